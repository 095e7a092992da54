/*
 * Wraps a main JTable in a scroll pane, and adds a second one-column JTable as the row header,
 * which shows each row's TableRow state. Columns and data come from an OKTableModel.
 * setOKTableModel swaps the model while keeping the previous columns and the change listener.
 * Model events refresh the row header and mark the table as changed, which is reported to the
 * registered top-window listeners. Each finished selection change recomputes which Novy/Oprav/Zrus
 * listeners are enabled, and notifies the set-row listeners.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.container.krokovani.InterfaceKrokovani;
import cz.sysazo.lib.gui.event.InterfaceActionPristupny;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;
import cz.sysazo.lib.gui.table.event.TableHeaderMouseAdapter;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionSetRow;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Dimension;
import java.awt.event.ContainerEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Tabulka nad TableData: JScrollPane kolem jedné JTable s modelem OKTableModel.
 * Sloupce (OKTableColumn) leží v DefaultTableColumnModel modelu; nový model
 * (setOKTableModel) převezme sloupce předchozího. Vybraný řádek zpřístupní
 * registrovaná tlačítka Oprav a Zrus, stav řádků ukazuje záhlaví řádků.
 */
public class OKTable extends JScrollPane implements OKRegistraceZmenyInterface, OKInfoPanel, InterfaceKrokovani
{
  private JTable jTable = new JTable();
  /**
   * Row-header table; setRowHeigth keeps its row height equal to the main table's so the rows line
   * up.
   */
  private JTable jTableStavRadku = new JTable();
  private OKTableModel oKTableModel;
  private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
  private JLabel nazev;
  private boolean bJePristupny = true;
  private boolean bJenCteni = false;
  private boolean bJeZmeneny = false;
  /**
   * Raw lists; the add methods reject duplicates. They are iterated over clones, so a listener may
   * change a list during a call.
   */
  private transient ArrayList opravListeners = new ArrayList(2);
  private transient ArrayList novyListeners = new ArrayList(2);
  private transient ArrayList zrusListeners = new ArrayList(2);
  private transient ArrayList setRowListeners = new ArrayList(2);

  /** Stav řádků pro záhlaví řádků: hodnotou sloupce je TableRow daného řádku. */
  private AbstractTableModel stavRadkuModel = new AbstractTableModel()
  {
    // The row count follows the main table, so each header row matches one data row.
    public int getRowCount()
    {
      return jTable.getRowCount();
    }

    public int getColumnCount()
    {
      return 1;
    }

    public Object getValueAt(int row, int col)
    {
      // Each value is the TableRow for that row, mapped through the model, and the renderer turns
      // it into N or O.
      return getTableRow(row);
    }
  };

  /** Vložení, zrušení nebo oprava řádku označí tabulku jako změněnou. */
  private TableModelListener tableZmeneny = new TableModelListener()
  {
    public void tableChanged(TableModelEvent e)
    {
      // The header is refreshed on every event, because inserts and deletes change its row count.
      stavRadkuModel.fireTableDataChanged();
      // INSERT and DELETE always mark the table changed. An UPDATE marks it only for a concrete
      // row range: fireTableCellUpdated(3, 1) gives rows 3..3 and marks it. fireTableDataChanged
      // gives rows 0..Integer.MAX_VALUE, and a structure change gives a negative first row;
      // neither marks it.
      if (e.getType() != TableModelEvent.UPDATE || (e.getFirstRow() >= 0 && e.getLastRow() != Integer.MAX_VALUE))
      {
        setZmeneny(true);
      }
    }
  };

  public OKTable()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      // A failure is only printed, and the table may stay partly set up.
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    // Sloupce určuje DefaultTableColumnModel modelu, JTable si je nesmí vytvářet sama.
    jTable.setAutoCreateColumnsFromModel(false);
    // Columns keep their own widths, and a horizontal scroll bar appears when they are wider than
    // the view.
    jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // The row-navigation methods below assume one selected row.
    jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTable.getTableHeader().addMouseListener(new TableHeaderMouseAdapter(this));
    jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Adjusting events are skipped, so the listeners react once per completed selection
        // change.
        if (!e.getValueIsAdjusting())
        {
          // getSelectedRow is -1 when nothing is selected.
          boolean nastaven = getSelectedRow() >= 0;
          nastavTlacitka(nastaven);
          fireSetRow(nastaven);
        }
      }
    });
    this.getViewport().add(jTable, null);

    jTableStavRadku.setModel(stavRadkuModel);
    jTableStavRadku.getColumnModel().getColumn(0).setCellRenderer(OKColumnRenderer.getRowHeaderRenderer());
    // The header takes neither focus nor selection, so both stay in the main table.
    jTableStavRadku.setFocusable(false);
    jTableStavRadku.setRowSelectionAllowed(false);
    // Width 20 pixels; the height comes from the scroll pane.
    jTableStavRadku.setPreferredScrollableViewportSize(new Dimension(20, 0));
    setUkazovat_stav_radku(true);

    // oKTableModel is still null here, so there are no columns to take over and no listener to
    // remove.
    setOKTableModel(new OKTableModel(new TableData()));
  }

  public JTable getJTable()
  {
    return jTable;
  }

  /**
   * Nastaví model. Model bez vlastních sloupců převezme sloupce dosavadního modelu.
   */
  public void setOKTableModel(OKTableModel newOKTableModel)
  {
    // Editing is finished first, so the edited value goes into the old model.
    ukonciEditaci();
    if (oKTableModel != null)
    {
      // Detached so that events from the old model no longer mark this table changed.
      oKTableModel.removeTableModelListener(tableZmeneny);
      // Example: the old model has three columns and the new one has none, so the new model gets
      // the same three-column DefaultTableColumnModel.
      if (newOKTableModel.getDefaultTableColumnModel().getColumnCount() == 0)
      {
        newOKTableModel.setDefaultTableColumnModel(oKTableModel.getDefaultTableColumnModel());
      }
    }
    oKTableModel = newOKTableModel;
    oKTableModel.setParent(this);
    // Each column must be an OKTableColumn, or the cast throws ClassCastException.
    for (Enumeration e = oKTableModel.getDefaultTableColumnModel().getColumns(); e.hasMoreElements(); )
    {
      ((OKTableColumn) e.nextElement()).setParent(this);
    }
    // The column model is set before the data model; with automatic column creation off, the
    // JTable keeps these columns.
    jTable.setColumnModel(oKTableModel.getDefaultTableColumnModel());
    jTable.setModel(oKTableModel);
    oKTableModel.addTableModelListener(tableZmeneny);
    stavRadkuModel.fireTableDataChanged();
  }

  public OKTableModel getOKTableModel()
  {
    return oKTableModel;
  }

  public TableData getTableData()
  {
    return oKTableModel.getTableData();
  }

  public void addColumn(OKTableColumn column)
  {
    column.setParent(this);
    // The column lands in the current model's DefaultTableColumnModel, so a later model without
    // columns inherits it.
    getTableColumnModel().addColumn(column);
  }

  public TableColumnModel getTableColumnModel()
  {
    return jTable.getColumnModel();
  }

  public OKTableColumn getOKTableColumn(int index)
  {
    return (OKTableColumn) getTableColumnModel().getColumn(index);
  }

  /**
   * Řádek dat pro řádek tabulky; model může řádky mapovat (stránkování).
   */
  public TableRow getTableRow(int row)
  {
    // The view row is first mapped to a model row, then used as an index into TableData.
    return getTableData().getTableRow(oKTableModel.getRowFromModel(row));
  }

  public int getRowCount()
  {
    return jTable.getRowCount();
  }

  public void repaintTable()
  {
    jTable.repaint();
    jTable.getTableHeader().repaint();
  }

  /** Ukončí probíhající editaci buňky a uloží její hodnotu. */
  public void ukonciEditaci()
  {
    if (jTable.isEditing())
    {
      // If stopCellEditing returns false because the editor rejects the value, editing simply
      // continues.
      jTable.getCellEditor().stopCellEditing();
    }
  }

  public void editujBunku(int row, int col)
  {
    // The cell is selected first, so the selection listener runs before editing starts.
    jTable.changeSelection(row, col, false, false);
    jTable.editCellAt(row, col);
  }

  /** Název tabulky v cestě k nevyplněné položce. */
  public String getTitleProPovinnost()
  {
    // Without a label the name is "tabulka"; otherwise the label text is trimmed.
    return (nazev == null) ? "tabulka" : nazev.getText().trim();
  }

  public void setNazev(JLabel newNazev)
  {
    nazev = newNazev;
  }

  //  Tlačítka Oprav, Novy, Zrus a posluchači vybraného řádku
  //  --------------------------------------------------------

  public synchronized void addActionOpravListener(InterfaceActionPristupny l)
  {
    // contains uses equals, so an equal listener is not added twice.
    if (!opravListeners.contains(l)) opravListeners.add(l);
  }

  public synchronized void addActionNovyListener(InterfaceActionPristupny l)
  {
    if (!novyListeners.contains(l)) novyListeners.add(l);
  }

  public synchronized void addActionZrusListener(InterfaceActionPristupny l)
  {
    if (!zrusListeners.contains(l)) zrusListeners.add(l);
  }

  public synchronized void addActionSetRowListener(InterfaceActionSetRow l)
  {
    if (!setRowListeners.contains(l)) setRowListeners.add(l);
  }

  private static void nastavPristupny(ArrayList listeners, boolean pristupny)
  {
    List kopie = (List) listeners.clone();
    for (int i = 0; i < kopie.size(); i++)
    {
      ((InterfaceActionPristupny) kopie.get(i)).setPristupny(pristupny);
    }
  }

  private static void nastavJenCteni(ArrayList listeners, boolean jenCteni)
  {
    List kopie = (List) listeners.clone();
    for (int i = 0; i < kopie.size(); i++)
    {
      ((InterfaceActionPristupny) kopie.get(i)).setJenCteni(jenCteni);
    }
  }

  /**
   * Novy je přístupné mimo režim jen ke čtení, Oprav při vybraném řádku,
   * Zrus při vybraném řádku mimo režim jen ke čtení.
   */
  private void nastavTlacitka(boolean radekNastaven)
  {
    // Example: read-only with a row selected gives Novy off, Oprav on and Zrus off.
    nastavPristupny(novyListeners, !isJenCteni());
    nastavPristupny(opravListeners, radekNastaven);
    nastavPristupny(zrusListeners, radekNastaven && !isJenCteni());
  }

  /** Žádný řádek není vybrán: Oprav a Zrus nejsou přístupné. */
  public void fireRadekNenastaven()
  {
    nastavTlacitka(false);
  }

  public void fireSetRow(boolean nastaven)
  {
    // A clone, so listeners may register or unregister during notification.
    List kopie = (List) setRowListeners.clone();
    for (int i = 0; i < kopie.size(); i++)
    {
      ((InterfaceActionSetRow) kopie.get(i)).ActionSetRow(nastaven);
    }
  }

  //  Výběr a vzhled
  //  ---------------

  public void setSelectionMode(int selectionMode)
  {
    jTable.setSelectionMode(selectionMode);
  }

  public void setRowHeigth(int rowHeight)
  {
    jTable.setRowHeight(rowHeight);
    // Both tables get the same height so the header rows stay aligned.
    jTableStavRadku.setRowHeight(rowHeight);
  }

  public int getRowHeigth()
  {
    return jTable.getRowHeight();
  }

  /** Zobrazí nebo skryje záhlaví řádků se stavem řádku (nový, opravený). */
  public void setUkazovat_stav_radku(boolean ukazovat_stav_radku)
  {
    // Passing null removes the row header from the scroll pane.
    setRowHeaderView(ukazovat_stav_radku ? jTableStavRadku : null);
  }

  public int getSelectedRow()
  {
    return jTable.getSelectedRow();
  }

  /** Vybere řádek a posune ho do viditelné části; řádek mimo tabulku výběr zruší. */
  public void setSelectedRow(int row)
  {
    // Example: -1 or getRowCount() clears the selection instead of throwing.
    if (row >= 0 && row < getRowCount())
    {
      jTable.setRowSelectionInterval(row, row);
      jTable.scrollRectToVisible(jTable.getCellRect(row, 0, true));
    }
    else
    {
      jTable.clearSelection();
    }
  }

  public void setSelectedFirstRow()
  {
    setSelectedRow(0);
  }

  public void setSelectedLastRow()
  {
    // In an empty table this is -1, which clears the selection.
    setSelectedRow(getRowCount() - 1);
  }

  public void setSelectedNextRow()
  {
    // With nothing selected, -1 + 1 selects row 0. On the last row it stays there. In an empty
    // table, min(0, -1) = -1 clears the selection.
    setSelectedRow(Math.min(getSelectedRow() + 1, getRowCount() - 1));
  }

  public void setSelectedPrevRow()
  {
    // With nothing selected, max(-2, 0) selects the first row.
    setSelectedRow(Math.max(getSelectedRow() - 1, 0));
  }

  public boolean isSelectedFirstRow()
  {
    // Also true when nothing is selected (-1).
    return getSelectedRow() <= 0;
  }

  public boolean isSelectedLastRow()
  {
    // In an empty table with no selection, -1 >= -1 is true.
    return getSelectedRow() >= getRowCount() - 1;
  }

  //  OKInfoPanel
  //  ------------

  public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny)
  {
    return OKFce.testPovinnostOKTable(this, nevyplneny);
  }

  public boolean isZmeneny()
  {
    return bJeZmeneny;
  }

  /** Změna se ohlásí registrovaným posluchačům. */
  public void setZmeneny(boolean newZmeneny)
  {
    bJeZmeneny = newZmeneny;
    // Only true is reported; setting false just resets the flag, and fireSetNezmeneny is a
    // separate call.
    if (bJeZmeneny) fireSetZmeneny();
  }

  public boolean isPristupny()
  {
    return bJePristupny;
  }

  public void setPristupny(boolean newPristupny)
  {
    bJePristupny = newPristupny;
    // Only the main table is enabled or disabled; the button listeners are left as they are.
    jTable.setEnabled(newPristupny);
  }

  public boolean isJenCteni()
  {
    return bJenCteni;
  }

  /** Jen ke čtení: předá se tlačítkům a sloupce se překreslí. */
  public void setJenCteni(boolean newJenCteni)
  {
    bJenCteni = newJenCteni;
    // Each button listener learns the mode first, then availability is recomputed from the current
    // selection.
    nastavJenCteni(novyListeners, newJenCteni);
    nastavJenCteni(opravListeners, newJenCteni);
    nastavJenCteni(zrusListeners, newJenCteni);
    nastavTlacitka(getSelectedRow() >= 0);
    // The repaint lets the renderers reflect the new mode.
    repaintTable();
  }

  //  OKRegistraceZmenyInterface
  //  ---------------------------

  public void addOKTopWindowListener(OKTopWindowListener newListener)
  {
    // All change-registration methods below delegate to the shared OKRegistraceZmeny.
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

  public void componentAdded(ContainerEvent e)
  {
    oKRegistraceZmeny.componentAdded(e);
  }

  public void componentRemoved(ContainerEvent e)
  {
    oKRegistraceZmeny.componentRemoved(e);
  }
}
