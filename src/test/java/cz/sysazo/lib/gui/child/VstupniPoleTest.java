/*
 * Exercises the smaller input components, each built fresh inside GuiTest.edt, by typing through
 * napis or clicking. Each case reads back the text, the filled flag isVyplneny, the changed flag
 * isZmeneny and whether read-only mode blocks input. The last test runs without edt and records
 * the order in which AssignChildValue calls its registered children.
 */
package cz.sysazo.lib.gui.child;

import static cz.sysazo.lib.gui.GuiTest.edt;
import static cz.sysazo.lib.gui.GuiTest.napis;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.container.OKRadioButtonPanel;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoVyprazdni;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Menší vstupní pole. */
class VstupniPoleTest
{
  @Test
  void obdobiMMRRRR() throws Exception
  {
    edt(() -> {
      OKObdobiMMRRRR o = new OKObdobiMMRRRR();
      // Children 1 and 3 receive the month and the year and child 4 is the clear button, so the
      // test depends on that child order of OKObdobiMMRRRR.
      napis(o.getComponent(1), "3");
      napis(o.getComponent(3), "2024");
      assertEquals(3, o.getMesic());
      assertEquals(2024, o.getRok());
      assertTrue(o.isVyplneny());
      ((OKTlacitkoVyprazdni) o.getComponent(4)).doClick();
      assertFalse(o.isVyplneny());
      assertEquals(0, o.getRok());
      assertTrue(o.isZmeneny());
    });
  }

  @Test
  void jmeno() throws Exception
  {
    edt(() -> {
      OKJmeno j = new OKJmeno();
      napis(j, "jan novak");
      assertEquals("Jan Novak", j.getText());
      // The changed flag is reset first so the ignored read-only typing below can show that it
      // does not set the flag again.
      j.setZmeneny(false);
      j.setJenCteni(true);
      napis(j, "ek");
      assertEquals("Jan Novak", j.getText());
      assertFalse(j.isZmeneny());
      j.setJenCteni(false);
      napis(j, "ek");
      assertEquals("Jan Novakek", j.getText());
    });
  }

  @Test
  void titul() throws Exception
  {
    edt(() -> {
      OKTitulPredZa t = new OKTitulPredZa();
      t.setPovinny(true);
      assertFalse(t.isVyplneny());
      t.setSelectedItem("Ing.");
      assertTrue(t.isVyplneny());
      assertTrue(t.isZmeneny());
      // After setBPred(false) the component is expected to be unfilled again, even though Ing. was
      // selected.
      t.setBPred(false);
      assertFalse(t.isVyplneny());
      t.setTitul("Ph.D.");
      assertEquals("Ph.D.", t.getTitul());
      t.setJenCteni(true);
      assertFalse(t.isEditable());
      t.setJenCteni(false);
      JTextField ed = (JTextField) t.getEditor().getEditorComponent();
      ed.selectAll();
      napis(ed, "Th.D.");
      // postActionEvent notifies the editor's action listeners the way Enter would, which commits
      // the typed title so getTitul returns Th.D.
      ed.postActionEvent();
      assertEquals("Th.D.", t.getTitul());
    });
  }

  @Test
  void pohlaviZaskrtnutiAKody() throws Exception
  {
    edt(() -> {
      OKZenaMuz z = new OKZenaMuz();
      assertFalse(z.isVyplneny());
      ((OKRadioButton) z.getComponent(1)).doClick();
      assertEquals(OKZenaMuz.POHLAVI_MUZ, z.getZenaMuz());
      z.setZenaMuz(OKZenaMuz.POHLAVI_ZENA);
      assertEquals(OKZenaMuz.POHLAVI_ZENA, z.getZenaMuz());

      OKCheckBox c = new OKCheckBox();
      c.setAnoNe("A");
      assertFalse(c.isZmeneny());
      // A checkbox set to A flips to N on a click and becomes changed; the second click under
      // read-only must leave N.
      c.doClick();
      assertEquals("N", c.getAnoNe());
      assertTrue(c.isZmeneny());
      c.setJenCteni(true);
      c.doClick();
      assertEquals("N", c.getAnoNe());

      OKRadioButtonPanel p = new OKRadioButtonPanel();
      OKRadioButton r1 = new OKRadioButton(1);
      OKRadioButton r2 = new OKRadioButton(2);
      p.add(r1);
      p.add(r2);
      // Clicking r2 and then r1 checks that only one button stays selected and that the panel
      // reports r1's code, 1.
      r2.doClick();
      r1.doClick();
      assertEquals(1, p.getKodVybranehoRadioButtonu());
      assertFalse(r2.isSelected());
    });
  }

  @Test
  void hesloOblastACykler() throws Exception
  {
    edt(() -> {
      OKPasswordField h = new OKPasswordField();
      napis(h, "tajne");
      assertEquals("tajne", h.getText());
      assertTrue(h.isZmeneny());
      h.setJenCteni(true);
      napis(h, "x");
      assertEquals("tajne", h.getText());

      OKTextArea a = new OKTextArea();
      a.setNPocetZnaku(3);
      // The text is typed into the JTextArea inside the viewport; the limit of 3 then cuts abcd to
      // abc.
      napis((JTextArea) a.getViewport().getView(), "abcd");
      assertEquals("abc", a.getText());

      OKTextFieldComboMale m = new OKTextFieldComboMale();
      m.addValue("M", "muž");
      m.addValue("Z", "žena");
      // Typing m selects the entry with key M, and each space steps to the next entry, going from
      // Z back to M.
      napis(m, "m");
      assertEquals("muž", m.getText());
      napis(m, " ");
      assertEquals("Z", m.getPismeno());
      assertEquals("žena", m.getText());
      napis(m, " ");
      assertEquals("M", m.getPismeno());
    });
  }

  @Test
  void prirazeniHodnot()
  {
    List<String> volani = new ArrayList<>();
    class Dite extends ChildValueAdapter
    {
      String jmeno;
      Dite(String j) { jmeno = j; }
      public void setValue() { volani.add(jmeno); }
    }
    AssignChildValue a = new AssignChildValue();
    Dite d1 = new Dite("a");
    Dite d2 = new Dite("b");
    a.addChildValue(d1);
    a.addChildValue(d2);
    // d1 is added twice but is called once, so a duplicate is ignored; after removeChildValue only
    // b runs, and the list becomes a, b, b.
    a.addChildValue(d1);
    a.fireSetValue();
    assertEquals(List.of("a", "b"), volani);
    a.removeChildValue(d1);
    a.fireSetValue();
    assertEquals(List.of("a", "b", "b"), volani);
  }
}
