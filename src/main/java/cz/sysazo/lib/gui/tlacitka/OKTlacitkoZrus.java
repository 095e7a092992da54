/*
 * Toolbar button with the icony/ZRUS.gif icon. It stores InterfaceActionZrus listeners through the
 * inherited addAction and removeAction and calls ActionZrus on the listener passed to action, and
 * it also implements InterfaceActionZrus itself.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionZrus;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoZrus extends OKTlacitkoToolBar implements InterfaceActionZrus{
  public OKTlacitkoZrus() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setIcon(OKFce.loadImageIcon("icony/ZRUS.gif"));
  }

  synchronized public void addActionVyprazdni(InterfaceActionZrus l) {
    addAction(l);
  }

  synchronized public void removeActionVyprazdni(InterfaceActionZrus l) {
    removeAction(l);
  }

  @Override
public void action(EventListener l, ActionEvent e) {
    ((InterfaceActionZrus) l).ActionZrus();
  }

  /**
   * The body is empty, so if the button is registered as its own listener, this call does nothing.
   */
  public void ActionZrus() {
  }
}
