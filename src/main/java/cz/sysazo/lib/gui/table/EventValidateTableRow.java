/*
 * Carries a TableRow and its TableData to InterfaceValidujTableRow listeners. Events are built by
 * one of two factories, and only opravaValidate records a row index. isNovy tells which factory
 * made the event.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

public class EventValidateTableRow
{
  boolean novy = false;
  TableRow tableRow_validate;
  TableData tableData;
  /**
   * Stays 0 for events from novyValidate, so read it only when isNovy is false.
   */
  int opravovanyTableRow;

  public static EventValidateTableRow novyValidate(TableRow newTableRow_validate,TableData newTableData)
  {
    EventValidateTableRow e = new EventValidateTableRow();
    e.novy = true;
    e.tableRow_validate= newTableRow_validate;
    e.tableData= newTableData;
    return e;
  }

  public static EventValidateTableRow opravaValidate(TableRow newTableRow_validate,TableData newTableData,int newOpravovanyTableRow)
  {
    EventValidateTableRow e = new EventValidateTableRow();
    e.novy = false;
    e.tableRow_validate= newTableRow_validate;
    e.tableData= newTableData;
    e.opravovanyTableRow = newOpravovanyTableRow;
    return e;
  }

  public boolean isNovy()
  {
    return novy;
  }

  public int getOpravovanyTableRow()
  {
    return opravovanyTableRow;
  }

  public TableData getTableData()
  {
    return tableData;
  }

  public TableRow getTableRow_validate()
  {
    return tableRow_validate;
  }
}
