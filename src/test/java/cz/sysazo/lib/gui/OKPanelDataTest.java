/*
 * Tests OKPanelData through a small person form. The mode set by setNovy or setOprava decides the
 * state nastavStavTableRow gives the row in isSave and the kind of result event. A save started by
 * the save button or by ActionUloz first checks the mandatory name field. With no mode set, the
 * row stays unchanged and no result event can be made.
 */
package cz.sysazo.lib.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoUloz;
import cz.sysazo.lib.obecne.data.TableRow;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class OKPanelDataTest
{
  /**
   * Row type whose state the form sets; the name is its only data.
   */
  static class Osoba extends TableRow
  {
    String jmeno;
  }

  /** Formulář osoby, jak ho píše program: povinné jméno, isSave ukládá. */
  static class PanelOsoba extends OKPanelData
  {
    OKTextField jmeno = new OKTextField();
    Osoba ulozena;
    Osoba osoba = new Osoba();

    PanelOsoba()
    {
      jmeno.setPovinny(true);
      add(jmeno);
    }

    /**
     * Called when a save goes ahead: copies the field into the row, marks the row's state by the
     * current mode and keeps the row so the tests can see what was saved.
     */
    public boolean isSave()
    {
      osoba.jmeno = jmeno.getText();
      nastavStavTableRow(osoba);
      ulozena = osoba;
      return true;
    }
  }

  /** New and edit mode mark the row and give the result event; the save button saves. */
  @Test
  void novyAOprava() throws Exception
  {
    GuiTest.edt(() -> {
      PanelOsoba p = new PanelOsoba();
      OKTlacitkoUloz uloz = new OKTlacitkoUloz();
      uloz.addActionUloz(p);
      p.setNovy();
      p.jmeno.setText("Jan");
      uloz.doClick();
      assertEquals("Jan", p.ulozena.jmeno);
      assertEquals(TableRow.STAV_NOVY, p.ulozena.getStav());
      EventFormVysledky ev = p.getEventFormVysledky(p.ulozena);
      assertTrue(ev.isNovy());
      assertSame(p.ulozena, ev.getObject());

      // A fresh row shows that the edit mode sets its own state. The name field still holds "Jan",
      // so the mandatory check lets this save through.
      p.osoba = new Osoba();
      p.setOprava();
      uloz.doClick();
      assertEquals(TableRow.STAV_OPRAVENY, p.ulozena.getStav());
      assertTrue(p.getEventFormVysledky(p.ulozena).isOPRAVA());
    });
  }

  /** No mode: the row stays, no result event; an empty mandatory field stops the save with a message. */
  @Test
  @Timeout(20)
  void bezRezimuAPovinnePole() throws Exception
  {
    PanelOsoba p = new PanelOsoba();
    GuiTest.edt(() -> {
      Osoba o = new Osoba();
      p.nastavStavTableRow(o);
      assertEquals(TableRow.STAV_NEZMENENY, o.getStav());
      // Without a mode there is no result event to give, and the call throws.
      assertThrows(IllegalArgumentException.class, () -> p.getEventFormVysledky(o));
      p.setNovy();
    });
    AtomicReference<Boolean> vysledek = new AtomicReference<>();
    // ActionUloz is queued on the EDT because its message dialog waits to be closed. The reference
    // stays null until the call returns, which the loop below waits for after the dialog is
    // disposed.
    SwingUtilities.invokeLater(() -> vysledek.set(p.ActionUloz()));
    JDialog d = GuiTest.cekejNaOkno(JDialog.class, x -> "Informace".equals(x.getTitle()));
    GuiTest.edt(d::dispose);
    while (vysledek.get() == null) Thread.sleep(20);
    GuiTest.edt(() -> {
      // The empty mandatory field stops the save before isSave runs, so nothing is stored and the
      // row keeps its unchanged state.
      assertFalse(vysledek.get());
      assertEquals(null, p.ulozena);
      assertEquals(TableRow.STAV_NEZMENENY, p.osoba.getStav());
    });
  }
}
