/*
 * Checks CTabulka, a table of rows with named and typed columns, and CGetTabulka, which fills one
 * from a query over the JDBC URL in a system property. The first test sets a row window and reads
 * values relative to it. The second uses an in-memory H2 database and clears the property in
 * finally.
 */
package cz.sysazo.lib.obecne.data.ctabulka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.sql.Types;

import org.junit.jupiter.api.Test;

class CTabulkaTest
{
  /** The window [min, max) of records, numbers and column names. */
  @Test
  void oknoAHodnoty()
  {
    CTabulka ct = new CTabulka(new String[] { "KOD", "CENA" }, new int[] { Types.VARCHAR, Types.DECIMAL });
    for (int i = 0; i < 5; i++) ct.addRadek(new Object[] { "k" + i, i == 4 ? null : i + ".70" });
    // With 5 rows, min 3 and max 10 leave rows 3 and 4, so row 0 of the window is k3; a max past
    // the end counts only the rows that exist.
    ct.setPoziceMin(3);
    ct.setPoziceMax(10);
    assertEquals(2, ct.getPocetRadku());
    assertEquals(5, ct.getPocetZaznamu());
    assertEquals("k3", ct.getString("kod", 0));
    // getNumber drops the fraction of 3.70, gives 0 for the null in row 4, and matches column
    // names regardless of case.
    assertEquals(3, ct.getNumber("CENA", 0));
    assertEquals(0, ct.getNumber("CENA", 1));
    assertThrows(IndexOutOfBoundsException.class, () -> ct.getString(0, 2));
    assertThrows(IllegalArgumentException.class, () -> ct.getString("NENI", 0));
    assertThrows(IllegalArgumentException.class, () -> ct.getTimestamp(0, 0));
    ct.setPoziceMin(7);
    assertEquals(0, ct.getPocetRadku());
  }

  /** The connection comes from cz.sysazo.jdbc.url; labels, types and NULL from a real query. */
  @Test
  void getTabulka() throws Exception
  {
    System.clearProperty(CGetTabulka.PROP_URL);
    assertThrows(SQLException.class, () -> CGetTabulka.getTabulka("SELECT 1"));
    System.setProperty(CGetTabulka.PROP_URL, "jdbc:h2:mem:");
    try
    {
      CTabulka ct = CGetTabulka.getTabulka("SELECT 2.5 AS CENA, CAST(NULL AS TIMESTAMP) AS KDY");
      assertEquals("KDY", ct.getNazevSloupce(1));
      assertEquals(Types.TIMESTAMP, ct.getTypSloupce(1));
      assertNull(ct.getTimestamp(1, 0));
      assertEquals(2, ct.getNumber("CENA", 0));
    }
    finally
    {
      System.clearProperty(CGetTabulka.PROP_URL);
    }
  }
}
