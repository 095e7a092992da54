/*
 * Blinking refresh button: a fixed-size panel around one JButton. A click first stops the blinking
 * and calls ActionNacti on each OKTopWindowListener, then passes the click on to this panel's
 * ActionListeners. setBlikat(true), or setZmeneny on the adapter from getOKTopWindowAdapter,
 * starts a daemon Timer that queues an icon toggle onto the event thread. setBlikat and RemindTask
 * share the blika flag, the saved icon in icona and the timer.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.jdeveloper.layout.PaneConstraints;
import oracle.jdeveloper.layout.PaneLayout;

public class OKTlacitkoBlikat extends OKPanel {

  private PaneLayout paneLayout = new PaneLayout();
  private JButton jButtonTlacitko = new JButton();
  /**
   * Holds no duplicates. fireActionNacti walks a copy, so a listener may add or remove listeners
   * while being notified.
   */
  private transient ArrayList oKTopWindowListeners = new ArrayList(2);

  public OKTlacitkoBlikat() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(paneLayout);
    // Current, preferred, minimum and maximum sizes are all 27 by 27, so layouts keep the button
    // square at that size.
    this.setSize(27,27);
    this.setPreferredSize(new Dimension(27,27));
    this.setMaximumSize(new Dimension(27,27));
    this.setMinimumSize(new Dimension(27,27));
    jButtonTlacitko.setIcon(OKFce.loadImageIcon("icony/REFRESH.gif"));
    jButtonTlacitko.setActionCommand("jButtonTlacitko");
    jButtonTlacitko.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         // ActionNacti listeners run before the ActionListeners, and blinking is already off when
         // either sees the click. The event passed on has the inner JButton as its source and
         // jButtonTlacitko as its command.
         fireActionNacti();
         fireActionPerformed(e);
       }
    });
    this.add(jButtonTlacitko, new PaneConstraints("jButtonTlacitko", "jButtonTlacitko", "Root", 1.0F));
  }

  /**
   * The enabled state lives on the inner button only; the panel's own flag is not changed.
   */
  public void setEnabled(boolean newEnabled) {
    jButtonTlacitko.setEnabled(newEnabled);
  }

  public boolean isEnabled() {
    return jButtonTlacitko.isEnabled();
  }

  public void setPristupny(boolean newPristupny) {
    this.setEnabled(newPristupny);
  }

  public boolean isPristupny() {
    return this.isEnabled();
  }

  /**
   * During blinking the next tick may overwrite the new icon, and setBlikat(false) brings back the
   * icon saved when blinking began.
   */
  public void setIcon(ImageIcon newImageIcon){
    jButtonTlacitko.setIcon(newImageIcon);
    this.invalidate();
    this.doLayout();
  }

  private boolean blika = false;

  /**
   * Acts only when the state changes, so a repeated true starts no second timer. A stop always
   * finds the timer created by the matching start.
   */
  public void setBlikat(boolean newParBlikat){
     if( newParBlikat != blika) {
      blika = newParBlikat;
      if( blika) {
        timer = new Timer(true);
        icona = jButtonTlacitko.getIcon();
        // The first toggle runs at once and later ones every 500 ms, so the icon is hidden and
        // shown in a 1-second cycle.
        timer.schedule(new RemindTask(this), 0, 500);
      }
      else {
        timer.cancel();
        // The last tick may have left the icon null, so the saved icon is put back.
        jButtonTlacitko.setIcon(icona);
      }
    }
  }

  public boolean isBlikat( ){
    return blika;
  }

  public OKTopWindowAdapter getOKTopWindowAdapter(){
    return new OKTopWindowAdapter() {
      public void setZmeneny(){
        setBlikat(true);
      }
    };
  }

  public synchronized void addOKTopWindowListener(OKTopWindowListener l) {
    if (!oKTopWindowListeners.contains(l)) {
      oKTopWindowListeners.add(l);
    }
  }

  public synchronized void removeOKTopWindowListener(OKTopWindowListener l) {
    oKTopWindowListeners.remove(l);
  }

  protected void fireActionNacti() {
    setBlikat(false);
    List listeners;
    // Iterating a copy keeps the loop unaffected if a listener registers or removes listeners
    // during ActionNacti.
    listeners = (List) oKTopWindowListeners.clone();

    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      OKTopWindowListener listener = (OKTopWindowListener) listeners.get(i);
      listener.ActionNacti();
    }

  }

  private Icon icona = null;
  /**
   * Created anew on each start and cancelled on each stop; it is null until blinking is first
   * turned on.
   */
  private Timer timer;

  // toggles the button icon on and off to make it blink
  static class RemindTask extends TimerTask {
    final OKTlacitkoBlikat tlacitko;

    RemindTask(OKTlacitkoBlikat tlacitko) {
      this.tlacitko = tlacitko;
    }

    /**
     * A null icon marks the off phase; the next tick puts the saved icon back. The toggle runs on
     * the event thread and does nothing once blinking has stopped.
     */
    public void run() {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (!tlacitko.blika) return;
          if( tlacitko.jButtonTlacitko.getIcon() == null )
            tlacitko.jButtonTlacitko.setIcon(tlacitko.icona);
          else
            tlacitko.jButtonTlacitko.setIcon(null);
        }
      });
    }
  }

  private transient ArrayList actionListeners = new ArrayList(2);

  public synchronized void addActionListener(ActionListener l) {
    if (!actionListeners.contains(l)) {
      actionListeners.add(l);
    }
  }

  public synchronized void removeActionListener(ActionListener l) {
    actionListeners.remove(l);
  }

  protected void fireActionPerformed(ActionEvent e) {
    List listeners;

      // A copy, for the same reason as in fireActionNacti; listeners get the event in the order
      // they were added.
      listeners = (List) actionListeners.clone();

    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      ( (ActionListener) listeners.get(i)).actionPerformed(e);
    }
  }

}
