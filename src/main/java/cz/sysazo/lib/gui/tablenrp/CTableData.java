/*
 * Table model that reads cells from a CTabulka loaded by an SQL query, keeping ATableData's column
 * definitions and extra computed columns. With no table loaded it reports zero rows and columns,
 * and it forwards any table model event it receives to its own listeners.
 */
package cz.sysazo.lib.gui.tablenrp;

import cz.sysazo.lib.obecne.data.ctabulka.CGetTabulka;
import cz.sysazo.lib.obecne.data.ctabulka.CTabulka;

import java.net.URL;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;

//------------------------------------------------------------
//
// CTableData
//
//------------------------------------------------------------

public class CTableData extends ATableData implements TableModelListener {

  // Atributty
  public CTabulka m_ctabulka;

  // Metody

  public int getRowCount()
  {
    return (m_ctabulka == null) ? 0 : m_ctabulka.getPocetRadku();
  }

  public int getColumnCount()
  {
    return (m_ctabulka == null) ? 0 : m_ctabulka.getPocetSloupcu();
  }

  public String getColumnName(int column)
  {
    return m_ctabulka.getNazevSloupce(column);
  }

  public Object getValueAt(int nRow, int nCol)
  {
    // A negative column index selects an extra CTableColumn registered under that poradi, which
    // computes the value for the row.
    if (nCol < 0){
      CTableColumn ctc = getCTableColumn(nCol);
      return ctc.getValue(nRow,m_ctabulka);
    }
    // TIMESTAMP columns yield Timestamp objects, which DatumCellRenderer expects; every other type
    // is read as a string.
    if( m_ctabulka.getTypSloupce(nCol) == java.sql.Types.TIMESTAMP )
      return m_ctabulka.getTimestamp(nCol, nRow);
    else
      return m_ctabulka.getString(nCol, nRow);
  }

  public void setPoziceMin(int nParMinPozice)
  {
    m_ctabulka.setPoziceMin(nParMinPozice);
  }
  public void setPoziceMax(int nParMaxPozice)
  {
    m_ctabulka.setPoziceMax(nParMaxPozice);
  }

  public void setCTabulka(CTabulka ct) {
    this.m_ctabulka = ct;
  }


  public void importTable(URL dataURL, String sSQL)
  {
    try {
      // On failure the stack trace is printed and any previously loaded table stays in place.
      m_ctabulka = CGetTabulka.getTabulka(sSQL);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public CTabulka getTabulka(){
    return m_ctabulka;
  }

  public void resetSloupce(){
    tableColumnModel = new DefaultTableColumnModel();
  }

  public void tableChanged(TableModelEvent e) {
    fireTableChanged(e);
  }

}
