/*
 * Ties a dialog to a shared InactivityTimer: registering adds the dialog to the timer's list, user
 * activity resets the countdown, and timing is switched on when the dialog opens. Every timer call
 * is skipped while no timer is set.
 */
package cz.sysazo.lib.gui.touchscreen.window;

import cz.sysazo.lib.gui.window.OKDialog;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * OKDialogTouchScreen navazuje na InactivityTimer
 *
 */
public class OKDialogTouchScreen extends OKDialog {


  private InactivityTimer inactivityTimer;

  public OKDialogTouchScreen() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike the no-argument constructor, this one installs no windowOpened listener, so opening the
   * dialog does not switch timing on.
   */
  public OKDialogTouchScreen(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  public void setInactivityTimer(InactivityTimer inactivityTimer) {
    this.inactivityTimer = inactivityTimer;
    if (inactivityTimer != null) {
      this.inactivityTimer.addWindow(this);
    }
  }

  /**
   * With a non-null interfaceInactivity the timer calls its fireInactivity on timeout instead of
   * disposing the dialog.
   */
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
    if (inactivityTimer != null) {
      inactivityTimer.resetInactivityTimer();
    }
  }

  /**
   * Passing true also restarts the countdown, because InactivityTimer.setTimerovat resets the
   * last-reset time when timing is switched on.
   */
  public void setTimerovat(boolean newTimerovat) {
    if (inactivityTimer != null) {
      inactivityTimer.setTimerovat(newTimerovat);
    }
  }

  private void jbInit() throws Exception {
    this.addWindowListener(new WindowAdapter() {

      public void windowOpened(WindowEvent e) {
        this_windowOpened(e);
      }
    });
  }

  final void this_windowOpened(WindowEvent e) {
    setTimerovat(true);
  }


}
