/*
 * Toolbar button with the icony/UberVse.gif icon. Its add and remove methods hand
 * InterfaceActionUberVse listeners to the inherited addAction and removeAction, and its action
 * override calls ActionUberVse on the listener it is given.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUberVse;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoUberVse extends OKTlacitkoToolBar {
  public OKTlacitkoUberVse() {
    try {
      jbInit();
    } catch (Exception ex){ex.printStackTrace();}
  }

  private void jbInit() throws Exception {
    setIcon(OKFce.loadImageIcon("icony/UberVse.gif"));
  }

  synchronized public void addActionUberVse(InterfaceActionUberVse l) {
    addAction(l);
  }

  synchronized public void removeActionUberVse(InterfaceActionUberVse l) {
    removeAction(l);
  }

  /**
   * The event argument is ignored, and the cast throws ClassCastException for any listener of
   * another type.
   */
  @Override
  public void action(EventListener l, ActionEvent e) {
    ((InterfaceActionUberVse) l).ActionUberVse();
  }
}
