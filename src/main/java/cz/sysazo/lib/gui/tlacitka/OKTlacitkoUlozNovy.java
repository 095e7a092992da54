/*
 * Dialog button with the same icony/SAVE.gif icon and the same InterfaceActionUloz listeners as
 * OKTlacitkoUloz, but built on OKButtonDialog and given the S key as its mnemonic. Add, remove and
 * action work the same way.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUloz;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventListener;

public class OKTlacitkoUlozNovy extends OKButtonDialog {
  /**
   * Any exception from jbInit is only printed, so construction still completes; steps after the
   * failing one, such as the mnemonic, are skipped.
   */
  public OKTlacitkoUlozNovy() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setIcon(OKFce.loadImageIcon("icony/SAVE.gif"));
    setMnemonic(KeyEvent.VK_S);
  }

  synchronized public void addActionUloz(InterfaceActionUloz l) {
    addAction(l);
  }

  synchronized public void removeActionUloz(InterfaceActionUloz l) {
    removeAction(l);
  }

  @Override
public void action(EventListener l, ActionEvent e) {
    ((InterfaceActionUloz) l).ActionUloz();
  }
}
