package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNovy;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Toolbar button with the NOVY icon whose action casts each listener to InterfaceActionNovy and
 * calls ActionNovy. The button also implements that interface itself, with an empty method.
 */
public class OKTlacitkoNovy extends OKTlacitkoToolBar implements InterfaceActionNovy {

  public OKTlacitkoNovy() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setIcon( OKFce.loadImageIcon("icony/NOVY.gif") );
  }

  public synchronized void addActionNovy(InterfaceActionNovy l) {
    addAction(l);
  };

  /**
   * Empty, so registering the button with its own addActionNovy makes its clicks reach it and do
   * nothing.
   */
  public void ActionNovy(){
  }

  public synchronized void removeActionNovy(InterfaceActionNovy l) {
    removeAction(l);
  }

  public void action( EventListener listener, ActionEvent e){
    ( (InterfaceActionNovy)listener).ActionNovy();
  }


}
