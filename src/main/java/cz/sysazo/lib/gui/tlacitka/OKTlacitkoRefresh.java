/*
 * Refresh toolbar button with mnemonic R that can blink. Blinking starts through setBlikat(true)
 * or the setZmeneny hook of the adapter from getListenerZmeneny. action stops the blinking and
 * then calls ActionRefresh on the listener. A daemon Timer queues RemindTask toggles onto the
 * event thread every 500 ms, through the button's own icon getter and setter. setBlikat and
 * RemindTask share the blika flag and the saved icon.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionRefresh;

import java.awt.event.ActionEvent;
import java.util.EventListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class OKTlacitkoRefresh extends OKTlacitkoToolBar {
  public OKTlacitkoRefresh() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/REFRESH.gif") );
    this.setMnemonic('R');
  }

  public synchronized void addActionRefresh(InterfaceActionRefresh l) {
    addAction(l);
  };

  public synchronized void removeActionRefresh(InterfaceActionRefresh l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    // Comes before the listener call so the icon is restored first. A call when blinking is
    // already off changes nothing.
    this.setBlikat(false);
    ( (InterfaceActionRefresh)listener).ActionRefresh();
  }

  // toggles the button icon on and off to make it blink
  static class RemindTask extends TimerTask {
    final OKTlacitkoRefresh tlacitko;

    RemindTask(OKTlacitkoRefresh tlacitko) {
      this.tlacitko = tlacitko;
    }

    /**
     * Toggles through this button's own icon getter and setter, with null as the off phase. The
     * toggle runs on the event thread and does nothing once blinking has stopped.
     */
    public void run() {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (!tlacitko.blika) return;
          if( tlacitko.getIcon() == null )
            tlacitko.setIcon(tlacitko.icona);
          else
            tlacitko.setIcon(null);
        }
      });
    }
  }

  private boolean blika = false;

  private Icon icona = null;

  /**
   * Acts only when the state changes, so a repeated true starts no second timer. A stop always
   * finds the timer from the matching start.
   */
  public void setBlikat(boolean newParBlikat){
     if( newParBlikat != blika) {
      blika = newParBlikat;
      if( blika) {
        timer = new Timer(true);
        icona = getIcon();
        // The first toggle runs at once and later ones every 500 ms, giving a 1-second
        // hide-and-show cycle.
        timer.schedule(new RemindTask(this), 0, 500);
      }
      else {
        timer.cancel();
        // The last tick may have left the icon null, so the icon saved at start is put back.
        setIcon(icona);
      }
    }
  }

  public boolean isBlikat( ){
    return blika;
  }

  public OKTopWindowAdapter getListenerZmeneny(){
    return new OKTopWindowAdapter() {
      public void setZmeneny(){
        setBlikat(true);
      }
    };
  }

  private Timer timer;
}
