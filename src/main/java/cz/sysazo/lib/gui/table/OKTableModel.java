/*
 * Swing table model that serves rows from a TableData and columns from its own
 * DefaultTableColumnModel, where each column is an OKTableColumn whose column data reads or writes
 * one TableRow. Cell access maps the view row through getRowFromModel and finds the column by
 * model index through getColumnFromModel. The editing methods flag a row's state, change the
 * TableData, then notify listeners with a row-level event followed by a whole-table event.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.table.column.ContextCellProperty;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.util.Enumeration;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;

//////////////////////
//
// OKTableModel
//
//////////////////////

public class OKTableModel extends AbstractTableModel
{
    // Atributy
    //
    private OKTable parent;

	private TableData tableData;

    /**
     * Sets the column count and, by model index, which OKTableColumn serves each column; every
     * entry is cast to OKTableColumn.
     */
    DefaultTableColumnModel defaultTableColumnModel = new DefaultTableColumnModel();

    //------------------------------------------------

    public OKTableModel(TableData newTableData)
    {
		tableData = newTableData;
    }

    //------------------------------------------------

    public DefaultTableColumnModel getDefaultTableColumnModel()
    {
        return defaultTableColumnModel;
    }

    //----------------------------------------------------

    public void setDefaultTableColumnModel(DefaultTableColumnModel newDefaultTableColumnModel)
    {
        defaultTableColumnModel = newDefaultTableColumnModel;
    }

    //---------------------------------------------------

	public TableData geTableData() { return tableData; }

	public TableData getTableData() { return tableData; }

    /**
     * Metoda pro mapovani radku JTable na radek OKTableModel
     *
     * U cisteho OKTable predpojim konstantni mapovani
     * 1->1, 2->2, 3->3 atd.
     *
     * Metoda je virtualni, aby bylo mozno mapovani
     * modifikovat v nasledujici tride
     */
    public int getRowFromModel(int rowTable)
    {
        // Identity by default, so table row 3 reads TableData row 3; the row-editing methods below
        // use TableData indexes directly, without this mapping.
        return rowTable;
    }

    //---------------------------------------------------

    public Object getValueAt(int row, int col)
    {
		// The value comes from the column's data accessor applied to the mapped TableRow, so the
		// column decides which part of the row it shows.
		return getColumnFromModel(col).getColumnData().getValueAt( tableData.getTableRow( getRowFromModel(row) ) );
    }

    public void setValueAt(Object object, int row, int col)
    {
		getColumnFromModel(col).getColumnData().setValueAt( tableData.getTableRow( getRowFromModel(row) ), object );
    }

    //---------------------------------------------------
    // Metody pro informovani posluchacicu o zmenach tableData
    //---------------------------------------------------

    public int novy(TableRow newTableRow)
	{
        // The row is flagged as new before insertion; the index returned by addTableRow is used
        // for the event and returned to the caller.
        newTableRow.setNovy();
		int radek_novy = tableData.addTableRow( newTableRow );
		fireTableRowsInserted( radek_novy, radek_novy );
		fireTableDataChanged();
        return radek_novy;
    }
    //---------------------------------------------------

	public void oprav(TableRow newTableRow, int newRadek)
	{
        newTableRow.setOpraveno();
		tableData.setTableRow( newRadek, newTableRow );
		fireTableRowsUpdated(newRadek, newRadek);
		fireTableDataChanged();
    }

    //---------------------------------------------------

	public void zrus(int newIndexZruseny)
	{
		// The index is a TableData index; listeners get a single-row delete event for it before
		// the whole-table event.
		tableData.removeTableRow( newIndexZruseny );
		fireTableRowsDeleted( newIndexZruseny, newIndexZruseny );
		fireTableDataChanged();
    }

    //---------------------------------------------------

	public void zrus(int[] newIndexesZruseny)
	{
		// Several rows are removed in one call, followed only by a whole-table event and no
		// row-level delete event.
		tableData.removeTableRows( newIndexesZruseny );
		fireTableDataChanged();
    }

    //---------------------------------------------------

	public void obnovZeZrusenych(int index)
	{
		tableData.obnovZeZrusenych(index);
		fireTableDataChanged();
    }

    //---------------------------------------------------

	public void zmenaRadku(int prvni, int druhy)
	{
		// Swaps two rows: for zmenaRadku(2, 5), row 2 ends up holding the former row 5 and row 5
		// the former row 2, both flagged as edited.
		TableRow tableRow1 = tableData.getTableRow(prvni);
		TableRow tableRow2 = tableData.getTableRow(druhy);
		tableRow1.setOpraveno();
		tableRow2.setOpraveno();
		tableData.setTableRow(prvni, tableRow2);
		tableData.setTableRow(druhy, tableRow1);
        // The update event covers every row from prvni to druhy, not just the two swapped rows.
        fireTableRowsUpdated(prvni, druhy);
		fireTableDataChanged();
    }

    //---------------------------------------------------
    // Metody
    //---------------------------------------------------

    public int getRowCount()
    {
		return tableData.getRowCount();
    }

    public int getColumnCount()
    {
		// The count follows the column model, not the TableData, so a column exists for the table
		// only once it is added there.
		return defaultTableColumnModel.getColumnCount(); // vyrovnana polozka tableColumns
    }

    public String getColumnName(int nCol)
    {
        return getColumnFromModel(nCol).getColumnName();
    }

    public Class getColumnClass(int nCol)
    {
        return getColumnFromModel(nCol).getColumnClass();
    }

    public boolean isCellEditable(int nRow, int nCol)
    {
        boolean columnEditable = getColumnFromModel(nCol).getColumnEditable();

        // A cell property can only narrow editability: it is consulted only when the column itself
        // is editable, and its answer is ANDed in.
        if (columnEditable && getColumnFromModel(nCol).isCellProperty())
        {
            // The row given to the property is the table row as received, not passed through
            // getRowFromModel.
            ContextCellProperty context = new ContextCellProperty( getColumnFromModel(nCol), nRow );
            columnEditable = columnEditable && getColumnFromModel(nCol).getCellProperty().isCellEditable( context );
        }

        return columnEditable;
    }

    //--------------------------------------------------

    public OKTableColumn getColumnFromModel(int parModelIndex)
    {
        // hledani sloupce podle TableColumn.getModelIndex
        for (Enumeration e = defaultTableColumnModel.getColumns() ; e.hasMoreElements() ;)
        {
            OKTableColumn tableColumn = (OKTableColumn) e.nextElement();
            // Columns are matched by TableColumn model index, not by position in the column model,
            // so reordered columns are still found; the first match wins.
            if (tableColumn.getModelIndex() == parModelIndex)
            {
                return tableColumn;
            }
        }

        // A model index with no column ends the lookup with a NullPointerException carrying that
        // index, so each index the table asks for must be present in the column model.
        throw new NullPointerException("TableColumnModel neobsahuje hledan\u00fd sloupec, metoda OKTableModel.getColumn( int parModelIndex ), modelIndex = " + parModelIndex);
    }

    //--------------------------------------------------

    public OKTable getParent()
    {
        return parent;
    }

    //------------------------------------------------

    public void setParent(OKTable newParent)
    {
        parent = newParent;
    }
}
