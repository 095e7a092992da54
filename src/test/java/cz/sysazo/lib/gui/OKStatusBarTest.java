/*
 * Checks the text status bar and the icon status bar, which sets its text and icons on its own
 * thread. It also checks that the icon loaders find the library's images.
 */
package cz.sysazo.lib.gui;

import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.touchscreen.TouchScreenFce;

import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class OKStatusBarTest
{
  /**
   * Returns the label held in the i-th child container of the bar.
   */
  static JLabel stitek(OkStatusBarIcona lista, int i)
  {
    return (JLabel) ((Container) lista.getComponent(i)).getComponent(0);
  }

  /** Stav textem; lišta s ikonami nastaví text a obě ikony (ve svém vlákně). */
  @Test
  void stavoveListy() throws Exception
  {
    OKStatusBar stav = new OKStatusBar();
    stav.setStatus("Načteno 5 řádků");
    assertEquals("Načteno 5 řádků", stav.getStatus());
    OkStatusBarIcona lista = new OkStatusBarIcona();
    ImageIcon leva = OKFce.loadImageIcon("icony/OK.gif");
    ImageIcon prava = OKFce.loadImageIcon("icony/SAVE.gif");
    lista.setText("Tisk");
    lista.setIkonaLeva(leva);
    lista.setIkonaPrava(prava);
    // The bar updates later on its own thread, so the test polls every 100 ms, up to 50 times (5
    // s), until both icons and the text are in place.
    for (int i = 0; i < 50 && (stitek(lista, 0).getIcon() == null || stitek(lista, 1).getIcon() == null
        || !"Tisk".equals(stitek(lista, 2).getText())); i++) Thread.sleep(100);
    assertEquals("Tisk", stitek(lista, 2).getText());
    // The left icon sits in the second child and the right one in the first. The test expects the
    // very icon objects passed in.
    assertSame(leva, stitek(lista, 1).getIcon());
    assertSame(prava, stitek(lista, 0).getIcon());
  }

  /** Ikony knihovny a dotykové obrazovky se najdou. */
  @Test
  void ikonyKnihovny()
  {
    ImageIcon[] ikony = {OKFce.loadImageIcon("icony/SAVE.gif"), OKFce.loadImageIconTouchScreen("icony/IbInfo.gif"),
        TouchScreenFce.loadTouchScreenImage("icony/IbHodiny.gif")};
    for (ImageIcon i : ikony)
    {
      // A found image has a positive width; the description serves as the failure message.
      assertTrue(i.getIconWidth() > 0, i.getDescription());
    }
    // A missing resource gives null rather than an exception.
    assertNull(OKFce.loadImageIcon("icony/NENI.gif"));
  }
}
