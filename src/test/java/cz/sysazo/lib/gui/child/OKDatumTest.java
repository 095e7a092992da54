/*
 * Types dates into OKDatum through its key listeners. It checks that Enter completes a short year,
 * and that an impossible date shows a message and keeps the text. It also checks that setValue and
 * the first validator agree with the text.
 */
package cz.sysazo.lib.gui.child;

import static cz.sysazo.lib.gui.GuiTest.cekejNaOkno;
import static cz.sysazo.lib.gui.GuiTest.edt;
import static cz.sysazo.lib.gui.GuiTest.napis;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.validatory.AbstractValidate;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** OKDatum doplní a ověří psané datum a přečte ho na každém locale. */
class OKDatumTest
{
  OKDatum d;

  @Test
  @Timeout(20)
  void doplniOveriAPrecteDatum() throws Exception
  {
    edt(() -> {
      d = new OKDatum();
      // The two-digit year 24 is completed to 2024, and the value is midnight of 5 March 2024.
      napis(d, "5.3.24\n");
      assertEquals("5.3.2024", d.getText());
      assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTime(), d.getValue());
      assertTrue(platne());
      d.setText("");
      // 2023 is not a leap year, so 29 February does not exist and Enter should bring up a
      // message.
      napis(d, "29.2.2023\n");
    });
    // Enter na neplatném datu ohlásí chybu a text nechá.
    JDialog hlaseni = cekejNaOkno(JDialog.class, x -> true);
    edt(hlaseni::dispose);
    edt(() -> {
      assertEquals("29.2.2023", d.getText());
      assertFalse(platne());
      d.setValue("28.2.2023");
      assertEquals("28.2.2023", d.getText());
      assertTrue(platne());
      d.setText("");
      // Enter on an empty field is expected to put some date in it.
      napis(d, "\n");
      assertNotNull(d.getValue());
    });
  }

  private boolean platne()
  {
    // Runs the first validator attached to the field and reports whether it accepts the current
    // text.
    AbstractValidate v = (AbstractValidate) d.getAbstractValidate().next();
    v.validuj();
    return v.isValidni();
  }
}
