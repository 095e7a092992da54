/*
 * Wraps a single-selection JTable in a scroll pane and gives callers one object for cell access,
 * selection, column filtering and model swapping. A selection listener copies the selected row
 * into nRowSelected, so the field follows both user clicks and programmatic selection. Data
 * arrives as a CTableData or ATableData model that carries its own column model. Swapping the
 * model moves the TableZmeneny listener to the new model, so inserted or deleted rows mark the
 * table as changed. The change state lives in one OKRegistraceZmeny object, and every fire and
 * listener method delegates to it.
 */
package cz.sysazo.lib.gui.tablenrp;

import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.event.ContainerEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.jdeveloper.layout.PaneLayout;

public class OKTable extends JScrollPane implements OKRegistraceZmenyInterface
{
	private JTable jTable = new JTable();
	/**
	 * Holds the selected row index, or -1 when nothing is selected. The selection listener and the
	 * setters keep it updated, and the model setters reset it.
	 */
	public int nRowSelected;
	private boolean bJePovinny;
	private boolean bJeViditelny;
	/**
	 * The last array given to setDefiniceSloupcu, kept only so the getter can return it.
	 */
	private String[] definiceSloupcu;

	private PaneLayout paneLayout1 = new PaneLayout();
	/**
	 * The single change registrar shared by this table and any OKTableRegistraceZmeny built on it.
	 */
	private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
	/**
	 * One listener instance, so the same object can be removed from the old model and added to the
	 * new one when the model is swapped.
	 */
	private TableZmeneny tableZmeneny = new TableZmeneny();

	public OKTable()
	{
		try
		{
			// An exception during setup is printed and swallowed, so the component is still built
			// even if it is only partly configured.
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * @throws Exception
	 */
	private void jbInit() throws Exception
	{
		this.add(jTable);
		// Putting the table into the viewport is what makes it scroll inside this pane.
		this.getViewport().add(jTable, null);
		jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTableHeader header = jTable.getTableHeader();
		header.setUpdateTableInRealTime(true);
		jTable.setAutoscrolls(false);
		// With auto-resize off, columns keep their own widths and a wide table scrolls sideways
		// instead of being squeezed.
		jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		bJeViditelny = true;
		ListSelectionModel rowSM = jTable.getSelectionModel();
		// Keeps nRowSelected in step with the selection model. Under single selection the minimum
		// index is the only selected row.
		rowSM.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				ListSelectionModel lsm = (ListSelectionModel) e.getSource();
				if (lsm.isSelectionEmpty())
				{
					nRowSelected = -1;
				} else
				{
					nRowSelected = lsm.getMinSelectionIndex();
				}
			}
		});

	}

	/**
	 * Dulezite, vloha se prima do jTable.
	 * 
	 * @param newValue
	 */
	public void setValueAt(Object newValue, int row, int column)
	{
		jTable.setValueAt(newValue, row, column);
	}

	public void setSelectionMode(int selmode)
	{
		jTable.setSelectionMode(selmode);
	}

	public TableModel getModel()
	{
		return jTable.getModel();
	}

	public void repaintTable()
	{
		jTable.repaint();
	}

	public ListSelectionModel getSelectionModel()
	{
		return jTable.getSelectionModel();
	}

	public Object getValueAt(int row, int col)
	{
		return jTable.getValueAt(row, col);
	}

	//Funkce zajistuje zobrazeni jen nazvu columnu definovanych v parametru
	// pokud columna neni uvedena v parametru, nebude zobrazena
	public void setColumnsVisible(String[] columns)
	{
		boolean uveden = false;
		TableColumn column = null;

		TableColumnModel tcm = jTable.getColumnModel();
		for (int i = tcm.getColumnCount() - 1; i >= 0; i--)
		{
			column = jTable.getColumnModel().getColumn(i);
			uveden = false;
			for (int j = 0; j < columns.length; j++)
			{
				if (String.valueOf(column.getHeaderValue()).toUpperCase().equals(columns[j].toUpperCase()))
				{
					uveden = true;
				}
			}
			if (!uveden)
			{
				jTable.removeColumn(column);
			}
		}
	}

	//Funkce nastavi specificky row id vysledkem filtrovani
	public void setRowFiltered(int col, String searchText)
	{
		Object hodnota;
		for (int i = 0; i < jTable.getRowCount(); i++)
		{
			hodnota = jTable.getValueAt(i, col);
			if (hodnota != null && hodnota.toString().equals(searchText))
			{
				jTable.setRowSelectionInterval(i, i);
			}
		}
	}

	public int getNRowSelected()
	{
		return nRowSelected;
	}

	public void nullRowSelected()
	{
		ListSelectionModel lsm = jTable.getSelectionModel();
		lsm.removeSelectionInterval(0, jTable.getModel().getRowCount());
	}

	public void setNRowSelected(int newNRowSelected)
	{
		nRowSelected = newNRowSelected;
		ListSelectionModel lsm = jTable.getSelectionModel();
		// Selecting the row also fires the selection listener, which writes the same index into
		// nRowSelected again.
		lsm.setSelectionInterval(newNRowSelected, newNRowSelected);
	}

	public boolean isPovinny()
	{
		return bJePovinny;
	}

	public void setPovinny(boolean newBJePovinny)
	{
		bJePovinny = newBJePovinny;
	}

	public boolean isViditelny()
	{
		return bJeViditelny;
	}

	public void setViditelny(boolean newBJeViditelny)
	{
		bJeViditelny = newBJeViditelny;
		// Hides or shows the whole scroll pane, not just the table.
		setVisible(bJeViditelny);
	}

	/**
	 * Detaches the change listener before the swap so the old model stops marking this table as
	 * changed. It then re-attaches the listener to the new model and installs the column model the
	 * data object carries. The refresh runs last, after the listener is attached, so any insert or
	 * delete events it fires count as changes.
	 */
	public void setCTableData(CTableData newCTableData)
	{
		jTable.getModel().removeTableModelListener(tableZmeneny);
		jTable.setModel(newCTableData);
		addZmenaListener();

		nRowSelected = -1;
		jTable.setColumnModel(newCTableData.tableColumnModel);
		newCTableData.refresh();
	}

	/**
	 * Pri vlozeni nebo smazani radku oznaci tabulku jako zmenenou.
	 */
	class TableZmeneny implements TableModelListener
	{
		public void tableChanged(TableModelEvent e)
		{
			switch (e.getType())
			{
			case TableModelEvent.DELETE:
			case TableModelEvent.INSERT:
				fireSetZmeneny();
				break;
			default:
				break;
			}
		}
	}

	private void addZmenaListener()
	{
		jTable.getModel().addTableModelListener(tableZmeneny);
	}

	public CTableData getCTableData()
	{
		// The cast throws ClassCastException if the current model is not a CTableData, for example
		// after setATableData.
		return (CTableData) jTable.getModel();
	}

	/**
	 * Follows the same order as setCTableData: move the listener, install the model and its column
	 * model, reset the selection field, then refresh.
	 */
	public void setATableData(ATableData newATableData)
	{
		jTable.getModel().removeTableModelListener(tableZmeneny);
		jTable.setModel(newATableData);
		addZmenaListener();

		nRowSelected = -1;
		jTable.setColumnModel(newATableData.tableColumnModel);
		newATableData.refresh();
	}

	public ATableData getATableData()
	{
		return (ATableData) jTable.getModel();
	}

	public String[] getDefiniceSloupcu()
	{
		return definiceSloupcu;
	}

	/**
	 * Adds one column per non-empty name, bound to the model index equal to its array position. An
	 * empty string still uses up an index, so {"A", "", "C"} adds columns for model indexes 0 and
	 * 2. The new columns are appended to any columns already present.
	 */
	public void setDefiniceSloupcu(String[] newDefiniceSloupcu)
	{
		TableColumn column = null;

		definiceSloupcu = newDefiniceSloupcu;
		for (int i = 0; i < definiceSloupcu.length; i++)
		{
			if (!"".equals(definiceSloupcu[i]))
			{
				column = new TableColumn(i);
				column.setHeaderValue(definiceSloupcu[i]);
				jTable.addColumn(column);
			}
		}
	}

	public void clearSelection()
	{
		jTable.clearSelection();
	}

	public int getSelectedRow()
	{
		return jTable.getSelectedRow();
	}

	public void setSurrendersFocusOnKeystroke(boolean parSurrenders)
	{
	}

	public void setAutoResizeColumn()
	{
		// Switches the table from fixed column widths to sharing the viewport width across all
		// columns.
		jTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	public void addOKTopWindowListener(OKTopWindowListener newListener)
	{
		oKRegistraceZmeny.addOKTopWindowListener(newListener);
	}

	public void removeOKTopWindowListener(OKTopWindowListener newListener)
	{
		oKRegistraceZmeny.removeOKTopWindowListener(newListener);
	}

	public void fireSetZmeneny()
	{
		oKRegistraceZmeny.fireSetZmeneny();
	}

	public void fireSetNezmeneny()
	{
		oKRegistraceZmeny.fireSetNezmeneny();
	}

	public boolean fireIsZmeneny()
	{
		return oKRegistraceZmeny.fireIsZmeneny();
	}

	/**
	 * A JTable that has no change state of its own. Every method forwards to the registrar of the
	 * OKTable passed in, so both objects report and change the same state.
	 */
	static class OKTableRegistraceZmeny extends JTable implements OKRegistraceZmenyInterface
	{
		final OKTable okTable;

		public OKTableRegistraceZmeny(OKTable okTable)
		{
			this.okTable = okTable;
		}

		public void addOKTopWindowListener(OKTopWindowListener newListener)
		{
			okTable.oKRegistraceZmeny.addOKTopWindowListener(newListener);
		}

		public void removeOKTopWindowListener(OKTopWindowListener newListener)
		{
			okTable.oKRegistraceZmeny.removeOKTopWindowListener(newListener);
		}

		public void fireSetZmeneny()
		{
			okTable.oKRegistraceZmeny.fireSetZmeneny();
		}

		public void fireSetNezmeneny()
		{
			okTable.oKRegistraceZmeny.fireSetNezmeneny();
		}

		public boolean fireIsZmeneny()
		{
			return okTable.oKRegistraceZmeny.fireIsZmeneny();
		}
		public void componentAdded(ContainerEvent e)
		{
			okTable.oKRegistraceZmeny.componentAdded(e);
		}
		public void componentRemoved(ContainerEvent e)
		{
			okTable.oKRegistraceZmeny.componentRemoved(e);
		}

	}
	/**
	 * Container events are passed to the registrar as well, which lets it react to components
	 * being added or removed.
	 */
	public void componentAdded(ContainerEvent e)
	{
		oKRegistraceZmeny.componentAdded(e);
	}
	public void componentRemoved(ContainerEvent e)
	{
		oKRegistraceZmeny.componentRemoved(e);
	}

}
