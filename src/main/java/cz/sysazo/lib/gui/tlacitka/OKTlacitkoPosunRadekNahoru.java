/*
 * Toolbar button with the PosunRadekNahoru icon. action casts each listener to
 * InterfaceActionPosunRadekNahoru and calls ActionPosunRadekNahoru, ignoring the event. The button
 * implements the interface itself with an empty method, so registering it with itself has no
 * effect.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPosunRadekNahoru;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoPosunRadekNahoru extends OKTlacitkoToolBar implements InterfaceActionPosunRadekNahoru {
  public OKTlacitkoPosunRadekNahoru() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/PosunRadekNahoru.gif") );
  }

  public synchronized void addActionPosunRadekNahoru(InterfaceActionPosunRadekNahoru l) {
    addAction(l);
  };

  public synchronized void removeActionPosunRadekNahoru(InterfaceActionPosunRadekNahoru l) {
    removeAction(l);
  };

  public void ActionPosunRadekNahoru() {
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionPosunRadekNahoru)listener).ActionPosunRadekNahoru();
  }

}
