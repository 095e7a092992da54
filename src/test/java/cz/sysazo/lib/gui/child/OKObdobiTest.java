/*
 * Selects periods in OKObdobi by month, quarter, half-year, year or from–to dates and checks the
 * computed bounds, each printed to the millisecond. The upper bound is the first instant after the
 * period, so a month ends at midnight of the next month's first day. A from–to period with a
 * missing date, or with from after to, throws OKObdobiException with a code.
 */
package cz.sysazo.lib.gui.child;

import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** OKObdobi a jeho vypočtené hranice. */
class OKObdobiTest
{
  OKObdobi o;

  @Test
  void mesicBrezen2024() throws Exception
  {
    edt(() -> {
      o = new OKObdobi();
      o.jRadioButtonMesic.doClick();
      // Months are indexed from 0, so index 2 is March.
      o.jComboBoxMesic.setSelectedIndex(2);
      o.jComboBoxMRok.setSelectedItem("2024");
      assertEquals("1.3.2024 00:00:00.000 - 1.4.2024 00:00:00.000", hranice());
    });
  }

  @Test
  void hraniceRezimuAChyby() throws Exception
  {
    edt(() -> {
      o = new OKObdobi();
      o.zaskrtniCtvrtleti();
      o.jComboBoxCtvrtleti.setSelectedItem("2");
      o.jComboBoxCRok.setSelectedItem("2024");
      assertEquals("1.4.2024 00:00:00.000 - 1.7.2024 00:00:00.000", hranice());
      o.zaskrtniPololeti();
      o.jComboBoxPololeti.setSelectedItem("2");
      o.jComboBoxPRok.setSelectedItem("2024");
      // The second half of 2024 ends at the start of 2025.
      assertEquals("1.7.2024 00:00:00.000 - 1.1.2025 00:00:00.000", hranice());
      o.zaskrtniRok();
      o.jComboBoxRRok.setSelectedItem("2024");
      assertEquals("1.1.2024 00:00:00.000 - 1.1.2025 00:00:00.000", hranice());

      o.zaskrtniOdDo();
      assertEquals(OKObdobiException.KOD_OBDOBI_NEZADANO, chyba());
      assertFalse(o.isOdVetsiDnes());
      o.oKDatumOd.setText("7.3.2024");
      // With only the from date set, the period still counts as not entered.
      assertEquals(OKObdobiException.KOD_OBDOBI_NEZADANO, chyba());
      assertFalse(o.isDoVetsiDnes());
      assertFalse(o.isZadanoOdVetsiDo());
      o.oKDatumDo.setText("5.3.2024");
      assertEquals(OKObdobiException.KOD_OD_VETSI_NEZ_DO, chyba());
      o.oKDatumOd.setText("5.3.2024");
      o.oKDatumDo.setText("7.3.2024");
      // The end date is included: an end date of 7 March gives the bound midnight of 8 March.
      assertEquals("5.3.2024 00:00:00.000 - 8.3.2024 00:00:00.000", hranice());
    });
  }

  private String hranice() throws OKObdobiException
  {
    // Czech pattern with time and milliseconds, so a bound that is not exactly midnight would
    // show.
    SimpleDateFormat f = new SimpleDateFormat("d.M.yyyy HH:mm:ss.SSS", new Locale("cs", "CZ"));
    OKObdobiOdDo odDo = o.getOdDoVypocitane();
    return f.format(odDo.getDatumOd()) + " - " + f.format(odDo.getDatumDo());
  }

  private int chyba()
  {
    // Returns the code of the exception the period computation is expected to throw.
    return assertThrows(OKObdobiException.class, () -> o.getOdDoVypocitane()).getKod();
  }
}
