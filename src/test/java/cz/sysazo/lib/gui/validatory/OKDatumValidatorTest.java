/*
 * Checks the static date helpers of OKDatumValidator: doplnitDatum completes a day.month.year
 * text, taking a missing month and year from today and turning the year 24 into 2024, and returns
 * the whole date or only the part chosen by a VRAT_ constant. isValidni tells whether a year,
 * month and day form a real date, including leap years.
 */
package cz.sysazo.lib.gui.validatory;

import static cz.sysazo.lib.gui.validatory.OKDatumValidator.*;
import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class OKDatumValidatorTest
{
  @Test
  void doplneniData()
  {
    LocalDate dnes = LocalDate.now();
    assertEquals(dnes.getDayOfMonth() + "." + dnes.getMonthValue() + "." + dnes.getYear(), getCurDatum());
    assertEquals("5.3.2024", doplnitDatum("5.3.24", VRAT_DATUM));
    assertEquals("5.3." + dnes.getYear(), doplnitDatum("5.3", VRAT_DATUM));
    assertEquals("5." + dnes.getMonthValue() + "." + dnes.getYear(), doplnitDatum("5", VRAT_DATUM));
    assertEquals("05.03.2024", doplnitDatum("05.03.2024", VRAT_DATUM));
    assertEquals("3", doplnitDatum("5.3.2024", VRAT_MESIC));
    // Every bad text must give an empty string, and the text itself is the assertion message, so a
    // failure names its input.
    for (String spatne : new String[] { "", "1.2.3.4", "a.3.2024", "31.4.2024", "1.13.2024", "0.1.2024" })
      assertEquals("", doplnitDatum(spatne, VRAT_DATUM), spatne);
  }

  @Test
  void prestupneRoky()
  {
    assertTrue(isValidni(2024, 2, 29));
    assertTrue(isValidni(2000, 2, 29));
    assertFalse(isValidni(2023, 2, 29));
    assertFalse(isValidni(1900, 2, 29));
    assertFalse(isValidni(2024, 2, 30));
    assertTrue(isValidni(2023, 12, 31));
    assertFalse(isValidni(2023, 6, 31));
    assertFalse(isValidni(2023, 0, 1));
  }
}
