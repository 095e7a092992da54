/*
 * Toolbar button with the icony/VyberVse.gif icon. InterfaceActionVyberVse listeners are added and
 * removed through the inherited methods, and action calls ActionVyberVse on the listener it
 * receives.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyberVse;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoVyberVse extends OKTlacitkoToolBar {
  public OKTlacitkoVyberVse() {
    try {
      jbInit();
    } catch (Exception ex){ex.printStackTrace();}
  }

  private void jbInit() throws Exception {
    setIcon(OKFce.loadImageIcon("icony/VyberVse.gif"));
  }

  synchronized public void addActionVyberVse(InterfaceActionVyberVse l) {
    addAction(l);
  }

  /**
   * Takes an InterfaceActionVyberVse, so it removes the listeners that addActionVyberVse
   * registered.
   */
  synchronized public void removeActionVyber(InterfaceActionVyberVse l) {
    removeAction(l);
  }

  @Override
  public void action(EventListener l, ActionEvent e) {
    ((InterfaceActionVyberVse) l).ActionVyberVse();
  }
}
