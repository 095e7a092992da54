/*
 * Maps a TableRow to a cell value; this base ignores writes and reads null.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.obecne.data.TableRow;

public class OKTableColumnData
{
  public void setValueAt(TableRow tableRow,Object value)
  {
    return ;
  }

  public Object getValueAt(TableRow tableRow)
  {
    return null;
  }

}
