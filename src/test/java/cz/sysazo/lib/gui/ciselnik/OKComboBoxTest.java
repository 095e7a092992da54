/*
 * Tests three combo boxes: OKComboBox, which reports selections to action listeners,
 * OKComboBoxEdit, which completes typed text against its items, and OKComboBoxEditovatelny, which
 * accepts free text. Text is typed into the editor text component through GuiTest.napis. Results
 * are read from the editor text, its selected part and the selected item. Mesto and the anonymous
 * CiselnikModel items show that non-string items are matched through their text.
 */
package cz.sysazo.lib.gui.ciselnik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.sysazo.lib.data.ciselnik.CiselnikModel;
import cz.sysazo.lib.gui.GuiTest;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class OKComboBoxTest
{
  /** Položka číselníku, jak ji píše program. */
  static class Mesto extends CiselnikModel
  {
    /**
     * nazev feeds both getTextProList and toString, so either path gives the same text.
     */
    final String nazev;

    Mesto(String nazev)
    {
      this.nazev = nazev;
    }

    public String getTextProList()
    {
      return nazev;
    }

    public String toString()
    {
      return nazev;
    }
  }

  /** OKComboBox forwards picks, OKComboBoxEdit completes typed text, OKComboBoxEditovatelny takes free text. */
  @Test
  void comboBoxy() throws Exception
  {
    GuiTest.edt(() -> {
      OKComboBox c = new OKComboBox();
      c.addItem("");
      c.addItem("Praha");
      int[] udalosti = { 0 };
      c.addActionListener(e -> udalosti[0]++);
      // Selecting the filled entry fires exactly one event and makes the box both changed and
      // filled.
      c.setSelectedIndex(1);
      assertEquals(1, udalosti[0]);
      assertTrue(c.isZmeneny() && c.isVyplneny());

      OKComboBoxEdit s = new OKComboBoxEdit();
      for (String m : new String[] { "Brno", "Praha", "Plzeň" }) s.addItem(m);
      JTextComponent ed = s.getEditorTextComponent();
      s.setSelectedIndex(1);
      assertEquals("Praha", ed.getText());
      // With all text selected the typed letters replace it; pl completes to Plzeň, and the
      // untyped rest zeň stays selected so the next key overwrites it.
      ed.selectAll();
      GuiTest.napis(ed, "pl");
      assertEquals("Plzeň", s.getSelectedItem());
      assertEquals("zeň", ed.getSelectedText());

      OKComboBoxEdit e = new OKComboBoxEdit();
      Mesto brno = new Mesto("Brno");
      e.addItem(new Mesto("Praha"));
      e.addItem(brno);
      e.getEditorTextComponent().selectAll();
      // Uppercase BR still finds Brno, so matching ignores case, and the selected item is the same
      // Mesto object.
      GuiTest.napis(e.getEditorTextComponent(), "BR");
      assertSame(brno, e.getSelectedItem());
      assertEquals("Brno", e.getEditorTextComponent().getText());

      OKComboBoxEditovatelny v = new OKComboBoxEditovatelny();
      v.addItem("Praha");
      JTextField ev = (JTextField) v.getEditor().getEditorComponent();
      ev.selectAll();
      GuiTest.napis(ev, "Ostrava");
      // postActionEvent commits Ostrava although it is not among the items.
      ev.postActionEvent();
      assertEquals("Ostrava", v.getSelectedItem());
    });
  }

  /** CiselnikModel items without their own toString() show by getTextProList(). */
  @Test
  void polozkyCiselnikModel() throws Exception
  {
    GuiTest.edt(() -> {
      OKComboBoxEdit e = new OKComboBoxEdit();
      for (String m : new String[] { "Praha", "Brno", "Břeclav" })
        e.addItem(new CiselnikModel() { public String getTextProList() { return m; } });
      JTextComponent ed = e.getEditorTextComponent();
      ed.selectAll();
      GuiTest.napis(ed, "b");
      assertEquals("Brno", ed.getText());
      GuiTest.napis(ed, "ř");
      assertEquals("Břeclav", ed.getText());
    });
  }

  /** Type-ahead rules: no match refuses the key, Backspace widens the selection, read-only ignores keys. */
  @Test
  void pravidlaDoplnovani() throws Exception
  {
    GuiTest.edt(() -> {
      OKComboBoxEdit e = new OKComboBoxEdit();
      e.addItem("Praha");
      e.addItem("Plzeň");
      JTextComponent ed = e.getEditorTextComponent();
      ed.selectAll();
      // The x after pl matches no item, so the key is refused and the text stays Plzeň at index 1.
      GuiTest.napis(ed, "plx");
      assertEquals("Plzeň", ed.getText());
      assertEquals(1, e.getSelectedIndex());
      // Backspace drops the last typed letter; p matches Praha first, so only the completed part
      // raha is selected.
      GuiTest.napis(ed, "\b");
      assertEquals("raha", ed.getSelectedText());
      // With false, only whole texts are found, ignoring case: pl gives -1 and PLZEŇ gives 1.
      assertEquals(-1, e.getDleTextu("pl", false));
      assertEquals(1, e.getDleTextu("PLZEŇ", false));
      // An Integer is not an accepted item value and is rejected with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> OKComboBoxEdit.getTextFromValue(Integer.valueOf(1)));

      e.setJenCteni(true);
      GuiTest.napis(ed, "pl");
      // Read-only typing changes nothing, so Praha from the Backspace step stays at index 0.
      assertEquals(0, e.getSelectedIndex());
      e.setJenCteni(false);
      // One more Backspace removes the only typed letter, leaving empty text and no selection.
      GuiTest.napis(ed, "\b");
      assertEquals(-1, e.getSelectedIndex());
      assertEquals("", ed.getText());

      OKComboBox c = new OKComboBox();
      c.addItem("");
      c.addItem("A");
      int[] udalosti = { 0 };
      c.addActionListener(x -> udalosti[0]++);
      c.setSelectedIndex(1);
      // Moving to the empty entry at index 0 fires no event, so only the two picks of index 1 are
      // counted.
      c.setSelectedIndex(0);
      c.setSelectedIndex(1);
      assertEquals(2, udalosti[0]);
      assertFalse(c.getSelectedIndex() == 0);
    });
  }
}
