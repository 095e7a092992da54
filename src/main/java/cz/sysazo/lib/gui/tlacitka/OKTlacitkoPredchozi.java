/*
 * Toolbar button with the Predchozi icon that passes clicks to InterfaceActionPredchozi listeners
 * added through addAction. action casts the listener and calls ActionPredchozi, ignoring the
 * event; any other listener type fails the cast.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPredchozi;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPredchozi extends OKTlacitkoToolBar {

  public OKTlacitkoPredchozi() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Predchozi.gif") );
  }

  public synchronized void addActionPredchozi(InterfaceActionPredchozi l) {
    addAction(l);
  };

  public synchronized void removeActionPredchozir(InterfaceActionPredchozi l) {
    removeAction(l);
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPredchozi)listener).ActionPredchozi();
  }

}
