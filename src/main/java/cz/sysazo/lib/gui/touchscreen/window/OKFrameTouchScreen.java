/*
 * Base full-screen frame for touchscreen views: fixed at 1280 by 1024, not resizable, ignoring the
 * title-bar close and restoring itself whenever it is minimized. It implements
 * InterfaceUserTimerActivity by forwarding resets and on/off switching to an optional
 * InactivityTimer, and registers the frame with that timer so the timer can dispose it, or call a
 * given InterfaceInactivity, once the timeout passes.
 */
package cz.sysazo.lib.gui.touchscreen.window;

import cz.sysazo.lib.gui.touchscreen.OKTouchScreenPanelImage;
import cz.sysazo.lib.gui.window.OKFrame;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Tato trida se pouzije jako zakladni frame pri tvorbe pohledu
 *
 */

public class OKFrameTouchScreen extends OKFrame implements InterfaceUserTimerActivity {

    private InactivityTimer inactivityTimer;

    /**
     * Odkaz na pozadi.
     */
    OKTouchScreenPanelImage pozadi = new OKTouchScreenPanelImage();

    public OKFrameTouchScreen() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        getContentPane().setBackground(SystemColor.control);
        setSize(new Dimension(1280, 1024));
        setResizable(false);
        // Subclasses must close the frame themselves, for example from a windowClosing handler.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // aby jsem mohl ten screen zpet vytahnout z iconifikace
        this.addWindowListener(new WindowAdapter() {
            public void windowIconified(WindowEvent e) {
                this_windowIconified(e);
            }
        });
    }

    /**
     * Each call adds another record for this frame to the timer; removeInactivityTimer drops all
     * records for it at once.
     */
    public void setInactivityTimer(InactivityTimer inactivityTimer) {
        this.inactivityTimer = inactivityTimer;
        if (inactivityTimer != null) {
            this.inactivityTimer.addWindow(this);
        }
    }

    public void setInactivityTimer(InactivityTimer inactivityTimer, InterfaceInactivity interfaceInactivity) {
        this.inactivityTimer = inactivityTimer;
        if (inactivityTimer != null) {
            this.inactivityTimer.addWindow(this, interfaceInactivity);
        }
    }

    public InactivityTimer getInactivityTimer() {
        return inactivityTimer;
    }

    /**
     * odstrani ze seznamu timeru aktualne nastaveny frame
     */
    public void removeInactivityTimer() {
        if (inactivityTimer != null) {
            inactivityTimer.removeWindow(this);
        }
    }

    /**
     * vyvola v timer metodu resetu
     */
    public void fireUserActivity() {
        // Keeps the timer from firing while the user is active; without a timer nothing happens.
        if (inactivityTimer != null) {
            inactivityTimer.resetInactivityTimer();
        }
    }

    public void setTimerovat(boolean newTimerovat) {
        if (inactivityTimer != null) {
            inactivityTimer.setTimerovat(newTimerovat);
        }
    }



/**
 * metoda zavola standartni setParent s nastavenym zapinanim a vypinanim viditelnosti okna
 */
public void setParent(JFrame newParentFrame) {
    super.setParent(newParentFrame, false);
}

/**
 * Puts the frame back to normal state and shows it again, so a minimized touchscreen cannot be
 * left hidden.
 */
final void this_windowIconified(WindowEvent e) {
    this.setState(Frame.NORMAL);
    this.show();
}


}
