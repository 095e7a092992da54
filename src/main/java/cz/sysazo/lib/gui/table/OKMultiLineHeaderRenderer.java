package cz.sysazo.lib.gui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Záhlaví sloupce OKTableColumn: text záhlaví na více řádcích (řádky odděluje
 * konec řádku), s vlastním písmem a tooltipem.
 */
public class OKMultiLineHeaderRenderer extends OKMultilineTableLabel implements TableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    setText(value == null ? "" : value.toString());
    return this;
  }
}
