/*
 * Toolbar button with the Pridej icon. action casts each listener to InterfaceActionPridej and
 * calls ActionPridej. Acting as an InterfaceActionSetRow listener, the button is made accessible
 * or not, following the flag it is given.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPridej;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionSetRow;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPridej extends OKTlacitkoToolBar implements InterfaceActionSetRow  {
  public OKTlacitkoPridej() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Pridej.gif") );
  }

  public synchronized void addActionPridej(InterfaceActionPridej l) {
    addAction(l);
  };

  public synchronized void removeActionPridej(InterfaceActionPridej l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPridej)listener).ActionPridej();
  }

  /**
   * true makes the button accessible, false makes it inaccessible.
   */
  public void ActionSetRow( boolean newNastaven ) {
    this.setPristupny(newNastaven);
  }


}
