/*
 * Toolbar button with the Uber icon. action casts each listener to InterfaceActionUber and calls
 * ActionUber, ignoring the event. Acting as an InterfaceActionSetRow listener, it becomes
 * accessible or not as the flag says.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionSetRow;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUber;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoUber extends OKTlacitkoToolBar implements InterfaceActionSetRow {
  public OKTlacitkoUber() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Uber.gif") );
  }

  public synchronized void addActionUber(InterfaceActionUber l) {
    addAction(l);
  }

  public synchronized void removeActionUber(InterfaceActionUber l) {
    removeAction(l);
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionUber)listener).ActionUber();
  }

  /**
   * true makes the button accessible, false makes it inaccessible.
   */
  public void ActionSetRow( boolean newNastaven ) {
    this.setPristupny(newNastaven);
  }

}
