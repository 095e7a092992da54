/*
 * Toolbar button with the TISKNI icon whose action casts each listener to InterfaceActionTiskni
 * and calls ActionTisk, ignoring the event.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionTiskni;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoTiskni extends OKTlacitkoToolBar {
  public OKTlacitkoTiskni() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/TISKNI.gif") );
  }

  public synchronized void addActionTiskni(InterfaceActionTiskni l) {
    addAction(l);
  }

  public synchronized void removeActionTiskni(InterfaceActionTiskni l) {
    removeAction(l);
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionTiskni)listener).ActionTisk();
  }

}
