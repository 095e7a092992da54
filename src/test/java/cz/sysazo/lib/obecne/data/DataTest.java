package cz.sysazo.lib.obecne.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DataTest
{
  /** Removed rows are kept aside and can be put back; indexes may come in any order. */
  @Test
  void tableDataZrusAObnov()
  {
    TableData td = new TableData();
    TableRow[] r = { new TableRow(), new TableRow(), new TableRow(), new TableRow() };
    for (int i = 0; i < r.length; i++) assertEquals(i, td.addTableRow(r[i]));
    td.removeTableRows(new int[] { 2, 0 });
    assertEquals(2, td.getRowCount());
    assertSame(r[1], td.getTableRow(0));
    assertSame(r[3], td.getTableRow(1));
    td.removeTableRow(0);
    td.obnovZeZrusenych(2);
    assertSame(r[1], td.getTableRow(1));
    assertEquals(2, td.getRowCount());
  }

  /** A new row stays new when edited; an unchanged row becomes edited. */
  @Test
  void stavRadku()
  {
    TableRow novy = new TableRow();
    novy.setNovy();
    novy.setOpraveno();
    assertEquals(TableRow.STAV_NOVY, novy.getStav());
    TableRow stary = new TableRow();
    stary.setOpraveno();
    assertEquals(TableRow.STAV_OPRAVENY, stary.getStav());
  }

  /** Index 0 of the texts is empty; unknown codes give -1 and "". */
  @Test
  void ciselnikHledani()
  {
    CiselnikData cd = new CiselnikData("X");
    cd.addCiselnikRow(10, "a", "Ano");
    cd.addCiselnikRow(20, null, "Ne");
    assertArrayEquals(new String[] { "", "Ano", "Ne" }, cd.getCiselnikText());
    assertEquals(1, cd.getIndex(20));
    assertEquals(-1, cd.getIndex(30));
    assertEquals(0, cd.getIndex("a"));
    assertEquals(-1, cd.getIndex("b"));
    assertEquals("Ne", cd.getText(20));
    assertEquals("", cd.getText(30));
    assertEquals(20, cd.getKod(1));
  }
}
