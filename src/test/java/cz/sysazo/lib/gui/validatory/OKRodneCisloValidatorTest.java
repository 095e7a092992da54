/*
 * Checks the static helpers of OKRodneCisloValidator on ten- and nine-digit strings. isValidni
 * tests the length, the digits, the encoded date and the check digit. getDatumNarozeni, getDatum
 * and jeMuz decode the birth date and sex, and give null for an invalid number. With true as a
 * second argument, an incomplete prefix passes as long as the digits so far can still be valid.
 */
package cz.sysazo.lib.gui.validatory;

import static cz.sysazo.lib.gui.validatory.OKRodneCisloValidator.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class OKRodneCisloValidatorTest
{
  @Test
  void kontrolaDatumNarozeniAPohlavi()
  {
    // Month 51 is 1 plus 50, which marks a woman, so the date is 23.1.1978 and jeMuz gives FALSE;
    // 8501011233 has month 01 and gives TRUE.
    assertTrue(isValidni("7851233544"));
    assertEquals(new GregorianCalendar(1978, Calendar.JANUARY, 23).getTime(), getDatumNarozeni("7851233544"));
    assertEquals(Boolean.FALSE, jeMuz("7851233544"));
    assertEquals("23.1.1978", getDatum("7851233544"));
    assertEquals(Boolean.TRUE, jeMuz("8501011233"));
    // Devítimístné číslo je z 19xx a nemá kontrolní číslici, desetimístné pod 53 je z 20xx.
    assertEquals(new GregorianCalendar(1945, Calendar.JANUARY, 1).getTime(), getDatumNarozeni("450101123"));
    assertEquals(new GregorianCalendar(2004, Calendar.FEBRUARY, 29).getTime(), getDatumNarozeni("0402290009"));
    assertFalse(isValidni("0102290001"));   // 29.2.2001
    assertFalse(isValidni("530229123"));    // 29.2.1953
    // Only the last digit differs from the valid number, and then jeMuz and getDatumNarozeni
    // return null instead of decoding the date.
    assertFalse(isValidni("7851233540"));   // kontrolní číslice
    assertNull(jeMuz("7851233540"));
    assertNull(getDatumNarozeni("7851233540"));
    // Eight digits, or a letter among ten characters, fail the full check.
    assertFalse(isValidni("78512335"));
    assertFalse(isValidni("78512335a4"));
  }

  @Test
  void castecnaKontrola()
  {
    assertTrue(isValidni("7851", true));
    assertTrue(isValidni("78512335", true));
    assertFalse(isValidniCastPredLomitkem("7813", true));
    assertFalse(isValidni("785132", true));
    assertFalse(isValidni("78512335440", true));
    assertFalse(isValidni("7851233540", true));
    assertTrue(isValidniCastPredLomitkem("785123", false));
    assertFalse(isValidniCastPredLomitkem("78512", false));
    assertTrue(isValidniCastPredLomitkem("78512", true));
  }
}
