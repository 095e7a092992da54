/*
 * A validation-path callback that, when shown, selects its stored row in the table; the column
 * index is stored next to the row.
 */
package cz.sysazo.lib.gui;

import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.validatory.validaceui.InterfaceShowFieldValidate;

class ShowTableCell implements InterfaceShowFieldValidate {
  OKTable table;
  int row, cell;

  public ShowTableCell(OKTable newTable, int newRow, int newCell) {
    table = newTable;
    row = newRow;
    cell = newCell;
  }

  public void show() {
    table.setSelectedRow(row);
  }
}
