/*
 * Tests OKTable and its ready-made wrappers over TableData of Osoba rows. It covers column kinds
 * and their renderers, the new, edited and cancelled row states in OKTableModel, per-cell style,
 * editing a date cell and header clicks. It also covers button enabling from the selection,
 * required-column validation, OKTableKomplet and OKTableStep. text reads a cell as the table would
 * paint it, by preparing the renderer and taking its JLabel text. The validation test runs
 * testPovinnostiMSG through invokeLater, then waits for the dialog with cekejNaOkno and closes it.
 */
package cz.sysazo.lib.gui.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.sysazo.lib.gui.GuiTest;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.ciselnik.OKCiselnikyData;
import cz.sysazo.lib.gui.container.OKTabbedPane;
import cz.sysazo.lib.gui.table.column.AdapterCellProperty;
import cz.sysazo.lib.gui.table.column.ContextCellProperty;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoNovy;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoOprav;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoZrus;
import cz.sysazo.lib.gui.validatory.validaceui.AbstractValidaceKomponenty;
import cz.sysazo.lib.gui.validatory.validaceui.ValidaceGuiKomponent;
import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class OKTableTest
{
  /** Řádek tak, jak si ho odvozuje program. */
  static class Osoba extends TableRow
  {
    String jmeno;
    /**
     * Every row gets the same pay, timestamp and sex code; narozen starts as that Timestamp but is
     * typed Object so the date editor can later store a String in it.
     */
    Double plat = 1234.5;
    Timestamp zmena = new Timestamp(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTimeInMillis());
    Integer pohlavi = 1;
    Object narozen = zmena;

    Osoba(String jmeno)
    {
      this.jmeno = jmeno;
    }
  }

  static TableData data(String... jmena)
  {
    TableData data = new TableData();
    for (String j : jmena) data.addTableRow(new Osoba(j));
    return data;
  }

  static OKTableColumn sloupecJmeno()
  {
    // Column 0 both reads and writes jmeno, so cell edits and the row objects share one field; 100
    // is passed as the width.
    return OKTableColumn.geColumnString(0, "Jméno", 100, new OKTableColumnData()
    {
      public Object getValueAt(TableRow r)
      {
        return ((Osoba) r).jmeno;
      }

      public void setValueAt(TableRow r, Object value)
      {
        ((Osoba) r).jmeno = (String) value;
      }
    });
  }

  static String text(OKTable t, int row, int col)
  {
    JTable jt = t.getJTable();
    // The cast holds only for renderers that return a JLabel, which every column used here does.
    return ((JLabel) jt.prepareRenderer(jt.getCellRenderer(row, col), row, col)).getText();
  }

  /** Sloupce všech druhů, nový/oprav/zruš se stavem řádku, styl buňky, záhlaví. */
  @Test
  void tabulkaNadTableData() throws Exception
  {
    CiselnikData pohlavi = new CiselnikData("POHLAVI");
    pohlavi.addCiselnikRow(1, "M", "Muž");
    // POHLAVI goes into the static OKCiselnikyData before the table is built; the code-list
    // renderer finds it by this name.
    OKCiselnikyData.addCiselnik("POHLAVI", pohlavi);
    boolean[] kliknuto = new boolean[1];
    GuiTest.edt(() -> {
      OKTable t = new OKTable();
      t.addColumn(sloupecJmeno());
      t.addColumn(OKTableColumn.geColumnDecimal(1, "Plat", new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Osoba) r).plat;
        }
      }));
      t.addColumn(OKTableColumn.geColumnDate(2, "Narozen", new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Osoba) r).narozen;
        }

        public void setValueAt(TableRow r, Object value)
        {
          ((Osoba) r).narozen = value;
        }
      }));
      t.addColumn(OKTableColumn.geColumnDateTime(3, "Změna", new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Osoba) r).zmena;
        }
      }));
      // Column 4 overrides headerClick to set kliknuto, which the header click below checks.
      OKTableColumn ciselnik = new OKTableColumn(4, "Pohlaví", 80, new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Osoba) r).pohlavi;
        }
      })
      {
        public void headerClick()
        {
          kliknuto[0] = true;
        }
      };
      ciselnik.setCellRenderer(OKColumnRenderer.getCiselnikRenderer("POHLAVI"));
      t.addColumn(ciselnik);
      t.setOKTableModel(new OKTableModel(data("Jan", "Eva")));
      // The sizes give the table and its header a width, so header rectangles have real positions
      // for the click.
      t.getJTable().setSize(500, 100);
      t.getJTable().getTableHeader().setSize(500, 20);

      assertEquals(2, t.getRowCount());
      // Expected formats: the decimal with two places, 1234.50; the date as day.month.year; the
      // date-time with seconds; and code 1 shown by its text, Muž.
      assertEquals(Arrays.asList("Jan", "1234.50", "5.3.2024", "5.3.2024 14:30:00", "Muž"),
                   Arrays.asList(text(t, 0, 0), text(t, 0, 1), text(t, 0, 2), text(t, 0, 3), text(t, 0, 4)));
      // Prázdný kód za vyplněným ukáže prázdnou buňku.
      ((Osoba) t.getTableRow(1)).pohlavi = null;
      // A null code after a filled row must render as an empty cell, not as the earlier value.
      assertEquals("", text(t, 1, 4));

      // Nový, opravený a zrušený řádek; stav ukazuje záhlaví řádků.
      OKTableModel model = t.getOKTableModel();
      assertFalse(t.isZmeneny());
      // novy appends the row, so with two rows it returns index 2; the row is marked new and the
      // table becomes changed.
      int novy = model.novy(new Osoba("Petr"));
      assertEquals(2, novy);
      assertEquals(TableRow.STAV_NOVY, t.getTableRow(novy).getStav());
      assertTrue(t.isZmeneny());
      // oprav replaces row 1 with Jana and marks it edited.
      model.oprav(new Osoba("Jana"), 1);
      assertEquals(TableRow.STAV_OPRAVENY, t.getTableRow(1).getStav());
      assertEquals("Jana", text(t, 1, 0));
      JTable stav = (JTable) t.getRowHeader().getView();
      // The row header shows an empty mark for an unchanged row, O for edited and N for new.
      assertEquals(Arrays.asList("", "O", "N"), Arrays.asList(
          ((JLabel) stav.prepareRenderer(stav.getCellRenderer(0, 0), 0, 0)).getText(),
          ((JLabel) stav.prepareRenderer(stav.getCellRenderer(1, 0), 1, 0)).getText(),
          ((JLabel) stav.prepareRenderer(stav.getCellRenderer(2, 0), 2, 0)).getText()));
      // zrus hides row 0, so the count drops to 2 and Jana moves up to row 0; obnovZeZrusenych(0)
      // brings Jan back, now at the end as row 2.
      model.zrus(0);
      assertEquals(Arrays.asList(2, "Jana"), Arrays.asList(t.getRowCount(), text(t, 0, 0)));
      model.obnovZeZrusenych(0);
      assertEquals("Jan", text(t, 2, 0));

      // Styl buňky přes CellProperty.
      t.getOKTableColumn(0).setCellProperty(new AdapterCellProperty()
      {
        public Color getBackground(ContextCellProperty context)
        {
          // Only row 1 turns pink; other rows use the adapter default, expected to equal the table
          // background.
          return context.getRow() == 1 ? Color.PINK : super.getBackground(context);
        }
      });
      JTable jt = t.getJTable();
      assertEquals(Color.PINK, jt.prepareRenderer(jt.getCellRenderer(1, 0), 1, 0).getBackground());
      assertEquals(jt.getBackground(), jt.prepareRenderer(jt.getCellRenderer(0, 0), 0, 0).getBackground());

      // Datum editovaný v OKDatumTableColumn dojde do dat sloupce.
      OKTableColumn datum = t.getOKTableColumn(2);
      datum.setColumnEditable(true);
      datum.setCellEditor(new DefaultCellEditor(new OKDatumTableColumn()));
      // The column must be editable and have its editor before editujBunku; ukonciEditaci then
      // ends editing and writes the value back through setValueAt.
      t.editujBunku(0, 2);
      OKDatumTableColumn editor = (OKDatumTableColumn) jt.getEditorComponent();
      editor.setText("");
      GuiTest.napis(editor, "6.3.2024");
      t.ukonciEditaci();
      // The stored value is the edited text itself, a String.
      assertEquals("6.3.2024", ((Osoba) t.getTableRow(0)).narozen);

      // Klik do záhlaví dojde ke sloupci pod myší.
      int x = jt.getTableHeader().getHeaderRect(4).x + 5;
      // x lies 5 pixels into the header of column 4, so the release reaches that column's
      // headerClick.
      jt.getTableHeader().dispatchEvent(new MouseEvent(jt.getTableHeader(), MouseEvent.MOUSE_RELEASED,
          System.currentTimeMillis(), InputEvent.BUTTON1_MASK, x, 5, 1, false));
      assertTrue(kliknuto[0]);
      // Klik vpravo za posledním sloupcem nic nedělá.
      jt.getTableHeader().dispatchEvent(new MouseEvent(jt.getTableHeader(), MouseEvent.MOUSE_RELEASED,
          System.currentTimeMillis(), InputEvent.BUTTON1_MASK, jt.getColumnModel().getTotalColumnWidth() + 5, 5, 1, false));
    });
  }

  /** Nový model nad stejnými daty si ponechá sloupce a jejich rodiče. */
  @Test
  void novyModelPonechaSloupce() throws Exception
  {
    GuiTest.edt(() -> {
      OKTable t = new OKTable();
      OKTableColumn jmeno = sloupecJmeno();
      t.addColumn(jmeno);
      t.setOKTableModel(new OKTableModel(data("Jan")));
      // A second model over the table's own data keeps the same column object, with the table
      // still as its parent.
      t.setOKTableModel(new OKTableModel(t.getTableData()));
      assertSame(jmeno, t.getOKTableColumn(0));
      assertSame(t, jmeno.getParent());
      assertEquals("Jan", text(t, 0, 0));
    });
  }

  /** Vybraný řádek zpřístupní Oprav a Zruš; jen ke čtení Novy a Zrus zakáže a Oprav ukáže prohlížení. */
  @Test
  void tlacitkaSleduji_vyberAJenCteni() throws Exception
  {
    GuiTest.edt(() -> {
      OKTable t = new OKTable();
      OKTlacitkoNovy novy = new OKTlacitkoNovy();
      OKTlacitkoOprav oprav = new OKTlacitkoOprav();
      OKTlacitkoZrus zrus = new OKTlacitkoZrus();
      t.addActionNovyListener(novy);
      t.addActionOpravListener(oprav);
      t.addActionZrusListener(zrus);
      t.addColumn(sloupecJmeno());
      t.setOKTableModel(new OKTableModel(data("Jan", "Eva")));
      // With no row set, only Novy is enabled.
      t.fireRadekNenastaven();
      assertEquals(Arrays.asList(true, false, false), Arrays.asList(novy.isEnabled(), oprav.isEnabled(), zrus.isEnabled()));
      t.setSelectedRow(1);
      assertEquals(Arrays.asList(true, true, true), Arrays.asList(novy.isEnabled(), oprav.isEnabled(), zrus.isEnabled()));
      t.setJenCteni(true);
      // Read-only disables Novy and Zrus but keeps Oprav enabled, now in viewing mode.
      assertEquals(Arrays.asList(false, true, false), Arrays.asList(novy.isEnabled(), oprav.isEnabled(), zrus.isEnabled()));
      assertTrue(oprav.isJenCteni());
      t.setJenCteni(false);
      // Selecting -1 clears the selection and returns to the state with no row.
      t.setSelectedRow(-1);
      assertEquals(Arrays.asList(true, false, false), Arrays.asList(novy.isEnabled(), oprav.isEnabled(), zrus.isEnabled()));
    });
  }

  /** Prázdná buňka povinného sloupce se hlásí s cestou přes záložku a název tabulky. */
  @Test
  @Timeout(20)
  void povinnaPrazdnaBunka() throws Exception
  {
    // tab and t are made before the first edt block so both later blocks can reach them; v is an
    // array so the validator built inside the lambda can be read outside it.
    OKTabbedPane tab = new OKTabbedPane();
    OKTable t = new OKTable();
    ValidaceGuiKomponent[] v = new ValidaceGuiKomponent[1];
    GuiTest.edt(() -> {
      OKPanel panel = new OKPanel();
      panel.add(t);
      tab.addTab("Osoby", panel);
      OKTableColumn jmeno = sloupecJmeno();
      jmeno.setColumnPovinny(true);
      t.addColumn(jmeno);
      // The null name in the second row leaves the required column empty.
      t.setOKTableModel(new OKTableModel(data("Jan", null)));
      JLabel nazev = new JLabel("Zaměstnanci");
      t.setNazev(nazev);
      OKPanel okno = new OKPanel();
      okno.add(tab);
      // The validator covers the outer panel, so the reported path runs through the tab.
      v[0] = new ValidaceGuiKomponent(okno);
    });
    boolean[] vysledek = {true};
    // testPovinnostiMSG opens a message dialog, so it runs later on the event thread while this
    // thread waits for the dialog, disposes it and reads the result afterwards.
    SwingUtilities.invokeLater(() -> vysledek[0] = v[0].testPovinnostiMSG());
    GuiTest.cekejNaOkno(JDialog.class, d -> true).dispose();
    GuiTest.edt(() -> {
      assertFalse(vysledek[0]);
      ArrayList chyby = v[0].getInvalidKomponent();
      assertEquals(1, chyby.size());
      // The path lists the tab title first, then the label text given by setNazev.
      assertEquals(Arrays.asList("Osoby", "Zaměstnanci"), ((AbstractValidaceKomponenty) chyby.get(0)).getCesta().getCesta());
      assertFalse(t.isVyplnenyPovinnePolozky(new ArrayList()));
    });
  }

  static boolean[] pristupne(java.awt.Container panel)
  {
    // Child 0 of the panel is the button bar; its children 1 to 4 are the four buttons read here.
    java.awt.Container lista = (java.awt.Container) panel.getComponent(0);
    boolean[] stav = new boolean[4];
    for (int i = 0; i < 4; i++) stav[i] = lista.getComponent(i + 1).isEnabled();
    return stav;
  }

  /** OKTableKomplet, tlačítka Oprav a Zruš sledují výběr, Novy a refresh drží data. */
  @Test
  void tabulkaKomplet() throws Exception
  {
    GuiTest.edt(() -> {
      OKTableKomplet k = new OKTableKomplet();
      k.setTitle("Osoby");
      k.addTableColumn(sloupecJmeno());
      k.setTableData(data("Jan", "Eva"));
      int[] novy = new int[1];
      k.addActionNovyListener(() -> novy[0]++);
      // With no selection the last two of the four buttons are off; selecting row 0 enables all
      // four.
      assertTrue(Arrays.equals(new boolean[] {true, true, false, false}, pristupne(k)));
      k.getOKTable().setSelectedRow(0);
      assertTrue(Arrays.equals(new boolean[] {true, true, true, true}, pristupne(k)));
      ((OKTlacitkoNovy) ((java.awt.Container) k.getComponent(0)).getComponent(2)).doClick();
      // Clicking Novy, child 2 of the bar, calls the listener once.
      assertEquals(1, novy[0]);
      k.refresh();
      // After refresh the title, both rows and Eva in row 1 are still there.
      assertEquals(Arrays.asList("Osoby", 2, "Eva"), Arrays.asList(k.getOKTable().getTitleProPovinnost(),
          k.getOKTable().getRowCount(), text(k.getOKTable(), 1, 0)));
    });
  }

  /** OKTableStep, tlačítka první/předchozí/další/poslední posouvají výběr. */
  @Test
  void tabulkaKrokovani() throws Exception
  {
    GuiTest.edt(() -> {
      OKTableStep s = new OKTableStep();
      s.getOKTable().addColumn(sloupecJmeno());
      s.getOKTable().setOKTableModel(new OKTableModel(data("A", "B", "C")));
      // Child 1 of OKTableStep is the stepping bar, with first, previous, next and last as
      // children 0 to 3.
      java.awt.Container lista = (java.awt.Container) s.getComponent(1);
      ArrayList vybrane = new ArrayList();
      for (int i : new int[] {0, 2, 2, 1, 3, 2, 1})
      {
        ((javax.swing.AbstractButton) lista.getComponent(i)).doClick();
        vybrane.add(s.getOKTable().getSelectedRow());
      }
      // Trace over A, B, C: first gives 0, next 1, next 2, previous 1, last 2, next stays at 2 on
      // the last row, and previous gives 1.
      assertEquals(Arrays.asList(0, 1, 2, 1, 2, 2, 1), vybrane);
    });
  }
}
