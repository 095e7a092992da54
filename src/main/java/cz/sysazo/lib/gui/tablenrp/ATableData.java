/*
 * Base for a table model that defines columns: the setSloupec variants build Swing TableColumns
 * with header, preferred width, alignment, renderer and optional editor into tableColumnModel.
 * Extra computed columns are kept as CTableColumn objects and found by their poradi. The nested
 * renderers turn raw cell values into display text for A flags, Timestamps, strings longer than
 * six characters and codes looked up through OKCiselnikTextField. Row count and cell values here
 * are 0 and null, so a subclass supplies the data.
 */
package cz.sysazo.lib.gui.tablenrp;

import cz.sysazo.lib.gui.ciselnik.OKCiselnikTextField;

import java.awt.Color;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class ATableData extends AbstractTableModel {
  /**
   * Receives every column built by setSloupec; CTableData.resetSloupce replaces it with an empty
   * model.
   */
  public DefaultTableColumnModel tableColumnModel = new DefaultTableColumnModel();

  // konstanty informacnich sloucu
  public static final int ZAROVNAT_VLEVO = JLabel.LEFT;
  public static final int ZAROVNAT_DOPROSTRED = JLabel.CENTER;
  public static final int ZAROVNAT_VPRAVO = JLabel.RIGHT;

  /**
   * Extra CTableColumn objects, each tagged with the poradi it was registered under.
   */
  protected Vector vCTableColumns = new Vector();

  protected CTableColumn getCTableColumn(int poradi)
  {
      // Linear search by poradi rather than by vector index; returns the first match, or null when
      // no column carries that poradi.
      CTableColumn ctc = null;
      for (int i = 0; i < vCTableColumns.size(); i++)
      {
          ctc = (CTableColumn) vCTableColumns.get(i);
          if (ctc.getPoradi() == poradi)
          {
              return ctc;
          }
      }
      return null;
  }

  public void refresh()
  {
    fireTableDataChanged();
  }

  public void setSloupecPozadi(int index, Color newColor){
    TableColumn column = tableColumnModel.getColumn(index);
    // The cast assumes the column's renderer is a DefaultTableCellRenderer, as the setSloupec
    // variants install; the colour applies to the whole column because one renderer draws all its
    // cells.
    DefaultTableCellRenderer render = (DefaultTableCellRenderer)column.getCellRenderer();
    render.setBackground(newColor);
  }

  public void setSloupec(int poradi, String nazev, int zarovnat, int sirka, DefaultTableCellRenderer render,CTableColumn newSloupec) {
      // poradi becomes the TableColumn model index, so it names the model column that this view
      // column reads from.
      TableColumn column = new TableColumn(poradi);
      column.setHeaderValue(nazev);
      column.setPreferredWidth(sirka);
      if (render != null) {
          render.setHorizontalAlignment(zarovnat);
          column.setCellRenderer(render);
      }
      // A non-null newSloupec is registered as an extra column under the same poradi, overwriting
      // any poradi it had.
      if (newSloupec != null){
          newSloupec.setPoradi(poradi);
          vCTableColumns.add(newSloupec);
      }
      tableColumnModel.addColumn(column);
    }

  public void setSloupec(int poradi, String nazev, int zarovnat, int sirka) {
    TableColumn column = new TableColumn(poradi);
    column.setHeaderValue(nazev);
    column.setPreferredWidth(sirka);
    // A plain renderer is created so that the requested alignment has something to apply to.
    DefaultTableCellRenderer render = new DefaultTableCellRenderer();
    render.setHorizontalAlignment(zarovnat);
    column.setCellRenderer(render);
    tableColumnModel.addColumn(column);
  }

  public void setSloupec(int poradi, String nazev, int zarovnat, int sirka, DefaultTableCellRenderer render) {
    TableColumn column = new TableColumn(poradi);
    column.setHeaderValue(nazev);
    column.setPreferredWidth(sirka);
    render.setHorizontalAlignment(zarovnat);
    column.setCellRenderer(render);
    tableColumnModel.addColumn(column);
  }

  //---------------------Ano/Ne-----------------------------

  static class ANO_NERenderer extends DefaultTableCellRenderer {
    final ATableData owner;
    ANO_NERenderer(ATableData owner) {
      this.owner = owner;
    }
    public void setValue(Object value) {
      // Only the exact string A shows as Ano; any other string shows Ne.
      String newStr = ((String)value);
      if (newStr.equals("A"))
      setText("Ano");
      else
      setText("Ne");
    }
  }

  /**
   * Each call returns a new renderer, so columns do not share one instance.
   */
  public DefaultTableCellRenderer ANO_NERenderer() {
    return new ANO_NERenderer(this);
  }

  public void setSloupec(int poradi, String nazev, int zarovnat, int sirka, DefaultTableCellRenderer render, DefaultCellEditor editor) {
    TableColumn column = new TableColumn(poradi);
    column.setHeaderValue(nazev);
    column.setPreferredWidth(sirka);
    render.setHorizontalAlignment(zarovnat);
    column.setCellRenderer(render);
    column.setCellEditor(editor);
    tableColumnModel.addColumn(column);
  }

  //---------------------Datum-----------------------------

  static class DatumCellRenderer extends DefaultTableCellRenderer {
    final ATableData owner;
    private String maska;
    private SimpleDateFormat formatDatum;
    DatumCellRenderer(ATableData owner) {
      this.owner = owner;
    }
    public void setMaska(String newMaska){
      this.maska = newMaska;
      // The formatter is built from the mask here, so setMaska must run before the renderer draws
      // a value, as both factories ensure.
      formatDatum = new SimpleDateFormat(newMaska);
    }

    public void setValue(Object value) {
      // Values must be Timestamps, as CTableData returns for TIMESTAMP columns; null shows as an
      // empty cell.
      Timestamp tdt = (Timestamp)value;
      if (tdt == null)
        setText("");
      else
        setText(formatDatum.format(tdt));
    }
  }

  public DefaultTableCellRenderer DatumRenderer(String newMaska) {
    DatumCellRenderer cldr = new DatumCellRenderer(this);
    cldr.setMaska(newMaska);
    return cldr;
  }

  public DefaultTableCellRenderer DatumRenderer() {
      DatumCellRenderer cldr = new DatumCellRenderer(this);
      cldr.setMaska("d.M.yyyy");
      return cldr;
    }

  //---------------------Rodne cislo-----------------------------

  static class RodCisloCellRenderer extends DefaultTableCellRenderer {
    final ATableData owner;
    RodCisloCellRenderer(ATableData owner) {
      this.owner = owner;
    }
    public void setValue(Object value) {
      String newStr = ((String)value);
      // Strings longer than six characters get a slash after the sixth, so 1234567890 shows as
      // 123456/7890; six or fewer characters show blank.
      if (newStr.length() > 6)
        setText( newStr.substring(0,6) + "/" +newStr.substring(6,newStr.length()) );
      else
        setText("");
    }
  }

  public DefaultTableCellRenderer RodCisloRenderer() {
    return new RodCisloCellRenderer(this);
  }

  //---------------------Ciselnik-----------------------------

  static class CiselnikRenderer extends DefaultTableCellRenderer {
    final ATableData owner;
    public OKCiselnikTextField okciselnik;

    CiselnikRenderer(ATableData owner) {
      this.owner = owner;
      okciselnik = new OKCiselnikTextField();
    }

    public void setValue(Object value) {
      String newStr = ((String)value);
      // The string is parsed as an int code and handed to the field, whose text becomes the cell
      // text.
      okciselnik.setKod(Integer.valueOf(newStr).intValue());
      setText(okciselnik.getText());

    }
  }

  public DefaultTableCellRenderer CiselnikRenderer(String ciselnik) {
    CiselnikRenderer ciselnikrenderer = new CiselnikRenderer(this);
    // The ciselnik name goes to the renderer's own field before the renderer is returned.
    ciselnikrenderer.okciselnik.setCiselnik(ciselnik);
    return ciselnikrenderer;
  }

  //---------------------Pracoviste-----------------------------

  static class PracovisteRenderer extends DefaultTableCellRenderer {
    final ATableData owner;
    public OKCiselnikTextField okciselnik;

    PracovisteRenderer(ATableData owner) {
      this.owner = owner;
      okciselnik = new OKCiselnikTextField();
    }

    public void setValue(Object value) {
      String newStr = ((String)value);
      okciselnik.setKod(Integer.valueOf(newStr).intValue());
      setText(okciselnik.getText());
    }
  }

  //-----------------------------------------------------------------

  public int getRowCount() {
    // No rows and null values at this level; CTableData overrides these with real data.
    return 0;
  }

  public int getColumnCount() {
    return vCTableColumns.size();
  }

  public String getColumnName(int column) {
    return ((CTableColumn)vCTableColumns.get(column)).nazev;
  }

  public Object getValueAt(int nRow, int nCol) {
    return null;
  }


}
