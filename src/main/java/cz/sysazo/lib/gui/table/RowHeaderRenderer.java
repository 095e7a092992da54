/*
 * Draws each row-header cell in the table-header look: "N" for a new TableRow, "O" for a corrected
 * one, and empty text otherwise.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Záhlaví řádku ve vzhledu záhlaví tabulky: stav řádku, N u nového a O u opraveného.
 */
public class RowHeaderRenderer extends DefaultTableCellRenderer
{
  public RowHeaderRenderer()
  {
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    // Selection and focus are passed as false, so header cells never show a highlight.
    super.getTableCellRendererComponent(table, value, false, false, row, column);
    // Colours, font and border are installed on every call, so the current look-and-feel values
    // are always used.
    LookAndFeel.installColorsAndFont(this, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
    LookAndFeel.installBorder(this, "TableHeader.cellBorder");
    return this;
  }

  public void setValue(Object value)
  {
    // A value that is not a TableRow, such as null, is treated as unchanged and shows empty text.
    int stav = (value instanceof TableRow) ? ((TableRow) value).getStav() : TableRow.STAV_NEZMENENY;
    if (stav == TableRow.STAV_NOVY)
      setText("N");
    else if (stav == TableRow.STAV_OPRAVENY)
      setText("O");
    else
      setText("");
  }
}
