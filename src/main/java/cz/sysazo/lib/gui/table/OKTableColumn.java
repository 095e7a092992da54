/*
 * Swing table column that carries its own name, value class, editable, povinny and jenCteni flags,
 * a data accessor and an optional CellProperty. OKColumnRenderer reads the flags and the
 * CellProperty when painting. The static factories build columns with a fixed width and a matching
 * renderer. A cell value is fetched by asking the owning OKTable for the TableRow at a row index
 * and passing it to the column's OKTableColumnData. Changing povinny, jenCteni or the parent
 * repaints the owning table so the new colours appear.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.table.column.CellProperty;

import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.table.TableColumn;

public class OKTableColumn extends TableColumn
{

 public static OKTableColumn geColumnString(int newColumnId,String newColumnName,int newWidth,OKTableColumnData newOKTableColumnData)
 {
   OKTableColumn column = new OKTableColumn(newColumnId,newColumnName,newWidth,newOKTableColumnData);
   column.setCellRenderer(OKColumnRenderer.getTextFieldRenderer());
   return column;
 }

 /**
  * Decimal, date and Ciselnik columns default to 80 pixels wide; date-time columns get 120.
  */
 public static OKTableColumn geColumnDecimal(int colIndex,String title,OKTableColumnData column_data)
 {
   OKTableColumn column = new OKTableColumn(colIndex,title,80,column_data);
   column.setCellRenderer(OKColumnRenderer.getDecimalRenderer());
   return column;
 }

 public static OKTableColumn geColumnDate(int colIndex,String title,OKTableColumnData column_data)
 {
   OKTableColumn column = new OKTableColumn(colIndex,title,80,column_data);
   column.setCellRenderer(OKColumnRenderer.getDatumRenderer());
   return column;
 }

 public static OKTableColumn geColumnDateTime(int colIndex,String title,OKTableColumnData column_data)
 {
   OKTableColumn column = new OKTableColumn(colIndex,title,120,column_data);
   column.setCellRenderer(OKColumnRenderer.getDatumRenderer("d.M.yyyy H:mm:ss"));
   return column;
 }

 public static OKTableColumn getColumnCiselnik(int colIndex,String title,String ciselnik,OKTableColumnData column_data)
 {
   return getColumnCiselnik(colIndex ,title,80,ciselnik,column_data);
 }

 public static OKTableColumn getColumnCiselnik(int colIndex,String title, int newWidth,String ciselnik,OKTableColumnData column_data)
 {
   OKTableColumn column = new OKTableColumn(colIndex,title,newWidth,column_data);
   column.setCellRenderer(OKColumnRenderer.getCiselnikRenderer(ciselnik));
   return column;
 }



 /**
  * Kept separate from the header value: setColumnName does not change the displayed header.
  */
 private String columnName = "";
 private Class columnClass = String.class;
 private boolean columnEditable = false;
 private boolean columnPovinny = false;
 private boolean columnJenCteni = false;


 OKTableColumnData columnData;
 /**
  * Set through setParent. getValue and isColumnJenCteni dereference it, so both need a parent
  * first.
  */
 OKTable parent;
 CellProperty cellProperty;


 /**
  * Unlike the other constructors, leaves the header renderer unset, so the header font and tooltip
  * methods need one installed first.
  */
 public OKTableColumn()
  {
   columnName = "";
   columnClass = String.class;
   columnEditable = false;
   columnPovinny = false;
   columnData = null;
  }

  public OKTableColumn(int newColumnId,String newColumnName,int newWidth,OKTableColumnData newOKTableColumnData,Class newColumnClass,boolean newColumnEditable)
  {
   super(newColumnId,newWidth);
   // The header font and tooltip methods cast the header renderer to this type.
   setHeaderRenderer(new OKMultiLineHeaderRenderer());
   setHeaderValue(newColumnName);
   columnName = newColumnName;
   columnData = newOKTableColumnData;
   columnClass = newColumnClass;
   columnEditable = newColumnEditable;
  }


  public OKTableColumn(int newColumnId,String newColumnName,int newWidth,OKTableColumnData newOKTableColumnData,Class newColumnClass)
  {
   super(newColumnId,newWidth);
   setHeaderValue(newColumnName);
   setHeaderRenderer(new OKMultiLineHeaderRenderer());
   columnName = newColumnName;
   columnData = newOKTableColumnData;
   columnClass = newColumnClass;
   columnEditable = false;
  }

  public OKTableColumn(int newColumnId,String newColumnName,int newWidth,OKTableColumnData newOKTableColumnData)
  {
   super(newColumnId,newWidth);
   setHeaderRenderer(new OKMultiLineHeaderRenderer());
   setHeaderValue(newColumnName);
   columnName = newColumnName;
   columnData = newOKTableColumnData;
   columnClass = String.class;
   columnEditable = false;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public void setColumnName(String newColumnName)
  {
    columnName = newColumnName;
  }

  public Class getColumnClass()
  {
    return columnClass;
  }

  public void setColumnClass(Class newColumnClass)
  {
    columnClass = newColumnClass;
  }

  public boolean getColumnEditable()
  {
    return columnEditable;
  }

  public void setColumnEditable(boolean newColumnEditable)
  {
    columnEditable = newColumnEditable;
  }

  public OKTableColumnData getColumnData()
  {
    return  columnData;
  }

  public void setColumnData(OKTableColumnData newColumnData)
  {
    columnData = newColumnData;
  }

  public Object getValue(int row)
  {
       // The row index goes through the parent table to a TableRow, then to columnData; with the
       // base OKTableColumnData the result is null.
       return  columnData.getValueAt(getParent().getTableRow(row));
  }


  public Font getHeaderFont()
  {
    return ((OKMultiLineHeaderRenderer)getHeaderRenderer()).getFont();
  }

  public void setHeaderFont(Font newFont)
  {
    ((OKMultiLineHeaderRenderer)getHeaderRenderer()).setFont(newFont);
  }
  public void setDefaultHeaderFont()
  {
    ((OKMultiLineHeaderRenderer)getHeaderRenderer()).setDefaultFont();
  }

  public void setToolTipText(String text)
  {
    ((OKMultiLineHeaderRenderer)getHeaderRenderer()).setToolTipText(text);
  }

  public String getToolTipText()
  {
    return ((OKMultiLineHeaderRenderer)getHeaderRenderer()).getToolTipText();
  }

  /**
   * Empty hooks for header mouse actions, meant for subclasses to override.
   */
  public void headerClick()
  {
  }

  public void headerDoubleClick()
  {
  }

  public void headerShowPopupMenu(int x, int y,MouseEvent e)
  {
  }

  public boolean isColumnPovinny()
  {
    return columnPovinny;
  }

  public void setColumnPovinny(boolean newColumnPovinny)
  {
    columnPovinny = newColumnPovinny;
    // Repaints so that OKColumnRenderer recolours the cells with the new flag.
    repaintTable();
  }

  public boolean isColumnJenCteni()
  {
    // The column counts as jenCteni if either its own flag or the whole table is set.
    return columnJenCteni||parent.isJenCteni();
  }

  public void setColumnJenCteni(boolean newColumnJenCteni)
  {
    columnJenCteni = newColumnJenCteni;
    repaintTable();
  }

  public OKTable getParent()
  {
    return parent;
  }

  public void setParent(OKTable newParent)
  {
    parent = newParent;
    repaintTable();
  }

  private void repaintTable()
  {
    // Does nothing until a parent is set, so flags set earlier only show when setParent repaints.
    if (parent!=null) parent.repaintTable();
  }

  public CellProperty getCellProperty()
  {
    return cellProperty;
  }

  public boolean isCellProperty()
  {
    return (cellProperty!=null);
  }

  /**
   * Does not repaint; the new property shows at the table's next repaint.
   */
  public void setCellProperty(CellProperty newCellProperty)
  {
    cellProperty = newCellProperty;
  }
}
