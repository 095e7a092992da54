/*
 * Toolbar button whose action casts each listener to InterfaceActionOprav and calls ActionOprav.
 * setJenCteni switches the icon between the PROHL and OPRAV images. The button implements the
 * interface itself with an empty method.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionOprav;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoOprav extends OKTlacitkoToolBar implements InterfaceActionOprav {
  public OKTlacitkoOprav() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/OPRAV.gif") );
  }

  public synchronized void addActionOprav(InterfaceActionOprav l) {
    addAction(l);
  }

  public void ActionOprav(){
  }

  public synchronized void removeActionNovy(InterfaceActionOprav l) {
    removeAction(l);
  };

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionOprav)listener).ActionOprav();
  }

  /**
   * Stores the flag in the inherited jenCteni and reads it back through isJenCteni. true shows
   * PROHL.gif and false restores the OPRAV.gif set at construction; each call loads the image
   * again.
   */
  public void setJenCteni(boolean newJenCteni) {
    jenCteni = newJenCteni;
    if( isJenCteni() )
      this.setIcon( OKFce.loadImageIcon("icony/PROHL.gif") );
    else
      this.setIcon( OKFce.loadImageIcon("icony/OPRAV.gif") );
  }
}
