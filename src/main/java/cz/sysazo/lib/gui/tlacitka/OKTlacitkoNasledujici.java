/*
 * Toolbar button with the Nasledujici icon that passes clicks to InterfaceActionNasledujici
 * listeners added through addAction. action casts the listener it gets and calls
 * ActionNasledujici, ignoring the event. Any other listener type fails with ClassCastException.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNasledujici;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoNasledujici extends OKTlacitkoToolBar {

  public OKTlacitkoNasledujici() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/Nasledujici.gif") );
  }

  public synchronized void addActionNasledujici(InterfaceActionNasledujici l) {
    addAction(l);
  };

  public synchronized void removeActionOKListener(InterfaceActionNasledujici l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionNasledujici)listener).ActionNasledujici();
  }

}
