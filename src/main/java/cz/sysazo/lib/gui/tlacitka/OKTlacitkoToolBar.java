package cz.sysazo.lib.gui.tlacitka;

import java.awt.Dimension;

/**
 * Základ tlačítek nástrojové lišty (OKTlacitko*): čtvercové tlačítko 27x27 s ikonou.
 * Rozesílání stisku typovaným posluchačům (addAction, removeAction, action) dědí z OKButtonAction.
 */
public class OKTlacitkoToolBar extends OKButtonAction {

  public OKTlacitkoToolBar() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // Nahrazuje rozměr 43x25 z OKButton.
    this.setSize(new Dimension(27, 27));
    this.setPreferredSize(new Dimension(27, 27));
    this.setMinimumSize(new Dimension(27, 27));
    this.setMaximumSize(new Dimension(27, 27));
  }

}
