/*
 * Toolbar button with the Prvni icon that passes clicks to InterfaceActionPrvni listeners added
 * through addAction. action casts the listener and calls ActionPrvni, ignoring the event.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPrvni;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPrvni extends OKTlacitkoToolBar {

  public OKTlacitkoPrvni() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Prvni.gif") );
  }

  public synchronized void addActionPrvni(InterfaceActionPrvni l) {
    addAction(l);
  };

  public synchronized void removeActionPrvni(InterfaceActionPrvni l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPrvni)listener).ActionPrvni();
  }


}
