/*
 * Checks the mode indicator on both tool bars. They start in edit mode, switch with setNovy,
 * setProhlizeni or setRezim, and show the icon of the current mode.
 */
package cz.sysazo.lib.gui;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class OKToolBarTest
{
  /**
   * The icon's description is expected to end with the resource path of the mode's image, so it
   * tells which icon is shown.
   */
  static String ikona(OKPanelUkazRezim p)
  {
    return ((ImageIcon) p.jLabelRezim.getIcon()).getDescription();
  }

  /** Ukazatel režimu na obou lištách; začíná v opravě a ukazuje ikonu režimu. */
  @Test
  void listyUkazujiRezim()
  {
    OKToolBar lista = new OKToolBar();
    OKToolBar2 lista2 = new OKToolBar2();
    assertTrue(lista.isOprava() && lista2.isOprava());
    assertTrue(ikona(lista.panelUkazRezim).endsWith("icony/OPRAV.gif"));
    lista.setNovy();
    assertTrue(lista.isNovy() && !lista.isOprava());
    assertEquals(OKPanelUkazRezim.REZIM_NOVY, lista.getRezim());
    assertTrue(ikona(lista.panelUkazRezim).endsWith("icony/NOVY.gif"));
    lista2.setProhlizeni();
    assertTrue(lista2.isProhlizeni());
    assertTrue(ikona(lista2.panelUkazRezim).endsWith("icony/PROHL.gif"));
    lista2.setRezim(OKPanelUkazRezim.REZIM_OPRAVA);
    assertTrue(lista2.isOprava());
  }
}
