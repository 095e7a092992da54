/*
 * Toolbar button with the PosunRadekDolu icon. action casts each listener to
 * InterfaceActionPosunRadekDolu and calls ActionPosunRadekDolu, ignoring the event. The button
 * implements the interface itself with an empty method, so registering it with itself does
 * nothing.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPosunRadekDolu;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPosunRadekDolu extends OKTlacitkoToolBar implements InterfaceActionPosunRadekDolu {
  public OKTlacitkoPosunRadekDolu() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/PosunRadekDolu.gif") );
  }

  public synchronized void addActionPosunRadekDolu(InterfaceActionPosunRadekDolu l) {
    addAction(l);
  };

  public synchronized void removeActionPosunRadekDolu(InterfaceActionPosunRadekDolu l) {
    removeAction(l);
  };

  public void ActionPosunRadekDolu() {
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPosunRadekDolu)listener).ActionPosunRadekDolu();
  }

}
