/*
 * Fills OKCombo from a CTabulka with KOD and TEXT columns and checks selection by code. With true
 * as the second argument codes are read as ints, and with false as strings. Also checks the
 * optional blank first item, an unknown code and an empty table.
 */
package cz.sysazo.lib.gui.child;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.sysazo.lib.gui.GuiTest;
import cz.sysazo.lib.obecne.data.ctabulka.CTabulka;

import java.sql.Types;

import org.junit.jupiter.api.Test;

class OKComboTest
{
  /**
   * Two rows whose codes are strings, as CTabulka holds every non-timestamp value as text.
   */
  private static CTabulka mesta()
  {
    CTabulka ct = new CTabulka(new String[] { "KOD", "TEXT" }, new int[] { Types.INTEGER, Types.VARCHAR });
    ct.addRadek(new Object[] { "1", "Praha" });
    ct.addRadek(new Object[] { "2", "Brno" });
    return ct;
  }

  /** Int and String codes from a KOD/TEXT table. */
  @Test
  void plneniZCTabulky() throws Exception
  {
    GuiTest.edt(() -> {
      OKCombo c = new OKCombo();
      c.naplnSeznam(mesta(), true);
      // Filling the list is not a user change, and a selected item counts as filled.
      assertFalse(c.isZmeneny());
      assertTrue(c.isVyplneny());
      c.setIKod(2);
      assertEquals(2, c.getIKod());
      assertEquals("2", c.getKod());
      assertEquals("Brno", c.getSelectedItem().toString());

      c.naplnSeznam(mesta(), false);
      assertEquals(2, c.getItemCount());
      c.setSKod("1");
      assertEquals("1", c.getKod());
      assertEquals("Praha", c.getSelectedItem().toString());
    });
  }

  /** Blank first item, an unknown code, an empty table. */
  @Test
  void prazdnaPolozkaANeznamyKod() throws Exception
  {
    GuiTest.edt(() -> {
      OKCombo c = new OKCombo();
      c.setPrazdnaPolozka(true);
      c.naplnSeznam(mesta(), true);
      // The blank item comes first, so two rows give 3 items. The blank item is selected and reads
      // as code 0.
      assertEquals(3, c.getItemCount());
      assertEquals(0, c.getIKod());
      assertEquals("0", c.getKod());
      c.setIKod(2);
      // Code 9 is not in the list, so the selection stays on code 2.
      c.setIKod(9);
      assertEquals(2, c.getIKod());

      c.naplnSeznam(new CTabulka(new String[] { "KOD", "TEXT" }, new int[] { Types.INTEGER, Types.VARCHAR }), true);
      // An empty table gives no items at all, not even the blank one, and getIKod then returns -1.
      assertEquals(0, c.getItemCount());
      assertEquals(-1, c.getIKod());
    });
  }
}
