/*
 * Toolbar button with the Posledni icon that passes clicks to InterfaceActionPosledni listeners
 * added through addAction. action casts the listener and calls ActionPosledni, ignoring the event;
 * any other listener type fails the cast.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPosledni;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPosledni extends OKTlacitkoToolBar {
  public OKTlacitkoPosledni() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Posledni.gif") );
  }

  public synchronized void addActionPosledni(InterfaceActionPosledni l) {
    addAction(l);
  };

  public synchronized void removeActionOKListener(InterfaceActionPosledni l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPosledni)listener).ActionPosledni();
  }


}
