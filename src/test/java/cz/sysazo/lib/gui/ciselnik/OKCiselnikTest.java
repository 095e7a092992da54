/*
 * Tests the code-list components OKCiselnik, OKCiselnikTextField and OKCiselnikMultiselect over
 * lists from the static OKCiselnikyData. OKCiselnikyData either asks a registered
 * InterfaceGetCiselnik or returns a list stored by addCiselnik. That store is shared, so each test
 * registers its own Zdroj first, and its dotazu counter shows how often the provider was really
 * asked.
 */
package cz.sysazo.lib.gui.ciselnik;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.sysazo.lib.gui.GuiTest;
import cz.sysazo.lib.gui.child.OKCheckBox;
import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.InterfaceGetCiselnik;

import java.awt.Container;

import org.junit.jupiter.api.Test;

class OKCiselnikTest
{
  /** Zdroj číselníků, jak ho píše program; počítá dotazy, řádků dává pocet. */
  static class Zdroj implements InterfaceGetCiselnik
  {
    int dotazu;
    int pocet = 2;

    public CiselnikData getCiselnik(String nazev)
    {
      dotazu++;
      // Only names starting with P get rows; any other name gets null, which the second test uses
      // as an unknown list.
      return nazev.startsWith("P") ? radky(nazev, pocet) : null;
    }
  }

  static CiselnikData radky(String nazev, int pocet)
  {
    CiselnikData cd = new CiselnikData(nazev);
    for (int i = 1; i <= pocet; i++)
    {
      // Row i gets code i, key "k" plus i and a letter as text: pocet 2 gives (1, k1, A) and (2,
      // k2, B).
      cd.addCiselnikRow(i, "k" + i, String.valueOf((char) ('A' + i - 1)));
    }
    return cd;
  }

  /** The three components over a list from the provider and from addCiselnik. */
  @Test
  void ciselnikyZeZdrojeIAddCiselnik() throws Exception
  {
    GuiTest.edt(() -> {
      Zdroj zdroj = new Zdroj();
      OKCiselnikyData.setInterfaceGetCiselnik(zdroj);
      OKCiselnikyData.addCiselnik("A", radky("A", 2));
      for (String nazev : new String[] { "P", "A" })
      {
        OKCiselnik c = new OKCiselnik();
        c.setCiselnik(nazev);
        c.setKod(2);
        // Code 2 sits at index 2 because index 0 holds an empty entry in front of the rows.
        assertEquals(2, c.getSelectedIndex());
        assertEquals("B", c.getSelectedItem());
        assertEquals("k2", c.getSKod());

        OKCiselnikTextField t = new OKCiselnikTextField();
        t.setCiselnik(nazev);
        t.setKod(2);
        assertEquals("B", t.getText());

        OKCiselnikMultiselect m = new OKCiselnikMultiselect();
        m.setCiselnik(nazev);
        m.setVyber(new long[] { 2 });
        assertArrayEquals(new long[] { 2 }, m.getVyber());
        assertFalse(m.isZmeneny());
        ((OKCheckBox) ((Container) m.getViewport().getView()).getComponent(0)).doClick();
        assertArrayEquals(new long[] { 1, 2 }, m.getVyber());
        assertTrue(m.isZmeneny());
      }
      // Three components read list P but the provider is asked once, so the list is kept after the
      // first lookup; list A never reaches the provider.
      assertEquals(1, zdroj.dotazu);
    });
  }

  /** Empty entry, unknown code, listener only on a user pick, reset reloads from the provider. */
  @Test
  void prazdnaPolozkaUdalostiAReset() throws Exception
  {
    GuiTest.edt(() -> {
      Zdroj zdroj = new Zdroj();
      OKCiselnikyData.setInterfaceGetCiselnik(zdroj);
      OKCiselnik c = new OKCiselnik();
      c.setCiselnik("P-reset");
      int[] udalosti = { 0 };
      c.addActionListener(e -> udalosti[0]++);
      assertEquals(0, c.getKod());
      assertEquals("", c.getSKod());
      c.setKod(2);
      assertEquals(0, udalosti[0]);
      assertFalse(c.isZmeneny());
      // Unknown code 9 falls back to the empty entry at index 0, which counts as unfilled.
      c.setKod(9);
      assertEquals(0, c.getSelectedIndex());
      assertFalse(c.isVyplneny());

      c.setSelectedIndex(1);
      // Selecting the same index twice fires one event. setKod never fires, so after setKod(2) the
      // next pick of index 1 brings the count to 2.
      c.setSelectedIndex(1);
      assertEquals(1, udalosti[0]);
      assertTrue(c.isZmeneny());
      assertEquals(1, c.getKod());
      c.setKod(2);
      c.setSelectedIndex(1);
      assertEquals(2, udalosti[0]);

      zdroj.pocet = 3;
      // reset asks the provider again (dotazu 2): with pocet 3 there are three rows plus the empty
      // entry, 4 items, and code 1 stays selected.
      c.reset();
      assertEquals(4, c.getItemCount());
      assertEquals(1, c.getKod());
      assertEquals(2, zdroj.dotazu);
      assertEquals(null, OKCiselnikyData.getCiselnik("nic"));
      assertEquals(null, OKCiselnikyData.getCiselnik("nic"));
      // The two lookups of the unknown list raise dotazu only from 2 to 3, so the null answer is
      // remembered after the first lookup.
      assertEquals(3, zdroj.dotazu);
    });
  }
}
