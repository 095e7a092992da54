/*
 * Table cell renderer that adds per-column styling on top of Swing's default renderer, plus static
 * factories for the renderer kinds OKTableColumn installs. For each cell the default renderer
 * first sets the text and colours. If the column is an OKTableColumn, its povinny and jenCteni
 * flags recolour unselected cells through KonfiguraceGUI. Any CellProperty of the column then
 * overrides the font, border and colours. Cells in other column types keep the default look.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.table.column.CellProperty;
import cz.sysazo.lib.gui.table.column.ContextCellProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class OKColumnRenderer extends DefaultTableCellRenderer

{
 /**
  * Each factory call returns a new renderer instance.
  */
 public static DefaultTableCellRenderer getTextFieldRenderer()
 {
   return new OKColumnRenderer()
     {
       public void setValueAt(Object value)
       {
         setText((String)value);
       }
     };
 }


 public static DefaultTableCellRenderer getDecimalRenderer()
 {
   return new DoubleRenderer();
 }

 public static DefaultTableCellRenderer getDatumRenderer()
 {
   return new DatumCellRenderer();
 }

 public static DefaultTableCellRenderer getDatumRenderer(String newMaska)
 {
   return new DatumCellRenderer(newMaska);
 }

 public static DefaultTableCellRenderer getAnoNeRenderer()
 {
   return new TextFieldAnoNe();
 }

 public static TableCellRenderer getCiselnikRenderer(String newCiselnik)
 {
   return new CiselnikRenderer(newCiselnik);
 }

 public static TableCellRenderer getRowHeaderRenderer()
 {
   return new RowHeaderRenderer();
 }


 public Component getTableCellRendererComponent(JTable table,
                                                          java.lang.Object value,
                                                          boolean isSelected,
                                                          boolean hasFocus,
                                                          int row,
                                                          int column)  {

  // Runs first so that the steps below override the text, colours and border it sets.
  super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);

  TableColumn tabcolumn = table.getColumnModel().getColumn(column);
  if (tabcolumn instanceof OKTableColumn)
  {
  // Selected or focused cells keep the selection colours the default renderer gave them.
  if (!isSelected && !hasFocus)
    {
  boolean povinny = ((OKTableColumn)tabcolumn).isColumnPovinny();
          boolean jenCteni=((OKTableColumn)tabcolumn).isColumnJenCteni();

          KonfiguraceGUI.getInstance().obarvi(this,povinny,true,jenCteni);
  }
  promitniCellProperty((OKTableColumn)tabcolumn,isSelected,hasFocus,row);
  }

 return this;
}

    private void promitniCellProperty(OKTableColumn column, boolean isSelected, boolean hasFocus, int row)
    {
      if (column.isCellProperty())
      {
        CellProperty property = column.getCellProperty();
        ContextCellProperty context = new ContextCellProperty(column,row);
        // Focus is tested before selection, so a focused cell that is also selected gets the focus
        // style and the property's selection border. Every other cell gets the standard no-focus
        // border.
        if (hasFocus)
        {
          promitniProperty(property.getFocusFont(context),property.getBorderSelection(context),property.getFocusForeground(context),property.getFocusBackground(context));
        }
        else if (isSelected)
        {
          promitniProperty(property.getSelectionFont(context),noFocusBorder,property.getSelectionForeground(context),property.getSelectionBackground(context));
        }
        else
        {
          promitniProperty(property.getFont(context),noFocusBorder,property.getForeground(context),property.getBackground(context));
        }
      }
    }

    private void promitniProperty(Font newFont,Border newBorder,Color newForeground,Color newBackground)
    {
      // A null value keeps the current setting. A CellProperty can therefore override, say, only
      // the background and leave the rest to the earlier steps.
      if (newFont!=null) setFont(newFont);
      if (newBorder!=null) setBorder(newBorder);
      if (newForeground!=null) setForeground(newForeground);
      if (newBackground!=null) setBackground(newBackground);
    }


}
