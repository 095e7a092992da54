/*
 * Checks the background colours KonfiguraceGUI.obarvi gives a field for each mix of mandatory,
 * accessible and read-only flags. It runs first with the default colours and then with colours set
 * by initBarvy.
 */
package cz.sysazo.lib.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class KonfiguraceGUITest
{
  /** Povinný žlutě, přístupný bíle, nepřístupný šedě; povinnost má přednost, jen čtení jen u přístupného. */
  @Test
  void poradiBarev()
  {
    KonfiguraceGUI k = KonfiguraceGUI.getInstance();
    JTextField c = new JTextField();
    k.obarvi(c, true, true, false);
    assertEquals(Color.yellow, c.getBackground());
    k.obarvi(c, false, true, false);
    assertEquals(Color.white, c.getBackground());
    k.obarvi(c, false, false, false);
    assertEquals(Color.lightGray, c.getBackground());
    // With read-only set, an accessible field takes the third colour given here (blue). Mandatory
    // still wins with the fourth colour (yellow), even on an inaccessible field.
    k.initBarvy(Color.gray, Color.white, Color.blue, Color.yellow);
    try
    {
      k.obarvi(c, true, false, true);
      assertEquals(Color.yellow, c.getBackground());
      k.obarvi(c, false, true, true);
      assertEquals(Color.blue, c.getBackground());
      k.obarvi(c, false, false, true);
      assertEquals(Color.gray, c.getBackground());
    }
    finally
    {
      // The colours are set on the object getInstance returns, so the defaults are put back even
      // when an assertion fails; otherwise later tests would see blue and gray.
      k.initBarvy(Color.lightGray, Color.white, Color.white, Color.yellow);
    }
  }
}
