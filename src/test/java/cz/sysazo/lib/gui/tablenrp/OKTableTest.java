/*
 * Checks the SQL-backed table classes. CTableData loads rows with importTable from an in-memory H2
 * database, and setSloupec gives each column a caption, alignment, width and renderer. OKTable
 * then shows the result in a JTable inside its viewport. sDatabazi creates OSOBA, points the
 * CGetTabulka URL property at it and runs the check inside the action, so importTable must be
 * called from within that action. The column-visibility check defines column names only and needs
 * no database.
 */
package cz.sysazo.lib.gui.tablenrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cz.sysazo.lib.gui.GuiTest;
import cz.sysazo.lib.obecne.data.ctabulka.CGetTabulka;
import cz.sysazo.lib.obecne.data.ctabulka.CTabulka;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class OKTableTest
{
  static final String URL = "jdbc:h2:mem:tablenrp";

  /** Spustí akci nad databází OSOBA (tři řádky), na kterou míří cz.sysazo.jdbc.url. */
  static void sDatabazi(GuiTest.Akce akce) throws Exception
  {
    // The connection stays open for the whole action because an H2 in-memory database is dropped
    // when its last connection closes. That drop also lets the next test create OSOBA again
    // without a clash.
    try (Connection con = DriverManager.getConnection(URL))
    {
      con.createStatement().execute("CREATE TABLE OSOBA(ID INT, NAROZEN TIMESTAMP, AKTIVNI CHAR(1), RC VARCHAR(10));"
        + "INSERT INTO OSOBA VALUES (1, TIMESTAMP '1978-01-23 00:00:00', 'A', '7851233544'),"
        + "(2, TIMESTAMP '1990-12-01 08:30:00', 'N', '9012011234'), (3, NULL, NULL, '8001010000')");
      System.setProperty(CGetTabulka.PROP_URL, URL);
      GuiTest.edt(akce);
    }
    finally
    {
      // Cleared in finally so that a failing action does not leave later tests pointed at this
      // database.
      System.clearProperty(CGetTabulka.PROP_URL);
    }
  }

  static String text(JTable t, int row, int col)
  {
    // prepareRenderer returns the component configured for that cell, so the text is what the user
    // sees, not the raw model value. The cast holds only for renderers built on JLabel.
    return ((JLabel) t.prepareRenderer(t.getCellRenderer(row, col), row, col)).getText();
  }

  /** A query result shown with the date, A/N and birth-number renderers. */
  @Test
  void sqlMrizka() throws Exception
  {
    sDatabazi(() -> {
      CTableData data = new CTableData();
      data.importTable(null, "SELECT ID, NAROZEN, AKTIVNI, RC FROM OSOBA ORDER BY ID");
      data.setSloupec(0, "Číslo", ATableData.ZAROVNAT_VPRAVO, 50);
      data.setSloupec(1, "Narozen", ATableData.ZAROVNAT_DOPROSTRED, 90, data.DatumRenderer());
      data.setSloupec(2, "Aktivní", ATableData.ZAROVNAT_DOPROSTRED, 60, data.ANO_NERenderer());
      data.setSloupec(3, "Rodné číslo", ATableData.ZAROVNAT_VLEVO, 100, data.RodCisloRenderer());
      OKTable okTable = new OKTable();
      okTable.setCTableData(data);
      JTable t = (JTable) okTable.getViewport().getView();

      assertEquals(3, t.getRowCount());
      assertEquals("23.1.1978", text(t, 0, 1));
      assertEquals("", text(t, 2, 1));
      assertEquals("Ano", text(t, 0, 2));
      assertEquals("Ne", text(t, 1, 2));
      // The model gives an empty string for the NULL in the third row, yet the A/N renderer shows
      // Ne for it, just as it does for N.
      assertEquals("", data.getValueAt(2, 2));
      assertEquals("Ne", text(t, 2, 2));
      assertEquals("785123/3544", text(t, 0, 3));
      assertEquals("Rodné číslo", t.getColumnModel().getColumn(3).getHeaderValue());
      okTable.setNRowSelected(1);
      assertEquals(1, t.getSelectedRow());
      assertEquals("2", okTable.getValueAt(okTable.getNRowSelected(), 0));
    });
  }

  /** Pages through setPoziceMin/Max, a failed query keeps the old rows, a computed column by negative poradi. */
  @Test
  void strankyChybaAVypocetnySloupec() throws Exception
  {
    sDatabazi(() -> {
      CTableData data = new CTableData();
      data.importTable(null, "SELECT ID, RC FROM OSOBA ORDER BY ID");
      CTabulka ct = data.getTabulka();
      // With min 1 and max 3 the model exposes source rows 1 and 2, so row 0 is ID 2. Raising min
      // to 2 leaves only ID 3.
      data.setPoziceMin(1);
      data.setPoziceMax(3);
      assertEquals(2, data.getRowCount());
      assertEquals("2", data.getValueAt(0, 0));
      data.setPoziceMin(2);
      assertEquals(1, data.getRowCount());
      assertEquals("3", data.getValueAt(0, 0));

      // A query on a missing table returns normally and leaves the previously loaded CTabulka in
      // place.
      data.importTable(null, "SELECT NIC FROM NENI");
      assertSame(ct, data.getTabulka());

      // Index -1 adds a computed column whose value comes from getValue rather than from the
      // query.
      data.setSloupec(-1, "Pohlaví", ATableData.ZAROVNAT_VLEVO, 60, null, new CTableColumn()
      {
        public String getValue(int row, CTabulka tabulka)
        {
          return tabulka.getString("RC", row).charAt(2) >= '5' ? "Ž" : "M";
        }
      });
      // Row 0 is ID 2 here, with RC 9012011234 whose third character is 1, so M. After
      // setPoziceMin(0), row 0 is ID 1, whose third character is 5, so Ž.
      assertEquals("M", data.getValueAt(0, -1));
      data.setPoziceMin(0);
      assertEquals("Ž", data.getValueAt(0, -1));
    });
  }

  /** setColumnsVisible keeps the named columns, whatever their case, and hides the rest. */
  @Test
  void viditelneSloupce() throws Exception
  {
    GuiTest.edt(() -> {
      OKTable okTable = new OKTable();
      okTable.setDefiniceSloupcu(new String[] {"ID", "NAROZEN", "AKTIVNI", "RC"});
      okTable.setColumnsVisible(new String[] {"id", "rc"});
      JTable t = (JTable) okTable.getViewport().getView();
      assertEquals(2, t.getColumnCount());
      assertEquals("ID RC", t.getColumnModel().getColumn(0).getHeaderValue() + " " + t.getColumnModel().getColumn(1).getHeaderValue());
    });
  }
}
