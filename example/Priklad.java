/*
 * Builds and shows a demo window on the Swing event thread. It first registers a "POHLAVI" code
 * list, then fills a form with a text field, a date field, a birth-number field and a code-list
 * combo. It then fills an OKTableKomplet with three Osoba rows, whose two columns read the row
 * fields through anonymous OKTableColumnData objects. The form goes north and the table in the
 * centre of one panel, which becomes the frame's content.
 */
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.aplikace.AplikaceGUI;
import cz.sysazo.lib.gui.child.OKDatum;
import cz.sysazo.lib.gui.child.OKRodneCislo;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.ciselnik.OKCiselnik;
import cz.sysazo.lib.gui.ciselnik.OKCiselnikyData;
import cz.sysazo.lib.gui.table.OKTableColumn;
import cz.sysazo.lib.gui.table.OKTableColumnData;
import cz.sysazo.lib.gui.table.OKTableKomplet;
import cz.sysazo.lib.gui.window.OKFrame;
import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Příklad: okno s formulářem (text, datum, rodné číslo, číselník) a tabulkou osob.
 */
public class Priklad
{
  /** Řádek tabulky programu. */
  static class Osoba extends TableRow
  {
    String jmeno;
    /**
     * Osoba keeps TableRow's default state STAV_NEZMENENY, so these rows get an empty row-header
     * cell.
     */
    Date narozen;

    Osoba(String jmeno, Date narozen)
    {
      this.jmeno = jmeno;
      this.narozen = narozen;
    }
  }

  public static void main(String[] args)
  {
    // All Swing components are created inside invokeLater, on the event dispatch thread.
    SwingUtilities.invokeLater(() -> {
      new AplikaceGUI();

      CiselnikData pohlavi = new CiselnikData("POHLAVI");
      pohlavi.addCiselnikRow(1, "M", "Muž");
      pohlavi.addCiselnikRow(2, "Z", "Žena");
      // The key registered here is the same name that setCiselnik uses below.
      OKCiselnikyData.addCiselnik("POHLAVI", pohlavi);

      OKPanel formular = new OKPanel();
      formular.setLayout(new FlowLayout(FlowLayout.LEFT));
      OKTextField jmeno = new OKTextField();
      jmeno.setColumns(15);
      jmeno.setText("Jana Nováková");
      OKDatum datum = new OKDatum();
      datum.setValue(new Date());
      OKRodneCislo rodneCislo = new OKRodneCislo();
      rodneCislo.setText("7851233544");
      OKCiselnik ciselnik = new OKCiselnik();
      ciselnik.setCiselnik("POHLAVI");
      // Code 2 is the second row added above ("Z", "Žena"); CiselnikData.getIndex(2) gives index
      // 1.
      ciselnik.setKod(2);
      formular.add(new JLabel("Jméno"));
      formular.add(jmeno);
      formular.add(new JLabel("Datum"));
      formular.add(datum);
      formular.add(new JLabel("Rodné číslo"));
      formular.add(rodneCislo);
      formular.add(new JLabel("Pohlaví"));
      formular.add(ciselnik);

      OKTableKomplet tabulka = new OKTableKomplet();
      tabulka.setTitle("Osoby");
      // Column index 0 with width 200; the value getter casts every row to Osoba.
      tabulka.addTableColumn(OKTableColumn.geColumnString(0, "Jméno", 200, new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          // Every row in the data is an Osoba; a row of another TableRow type would throw
          // ClassCastException here.
          return ((Osoba) r).jmeno;
        }
      }));
      // Column index 1 uses the date column factory, with no explicit width.
      tabulka.addTableColumn(OKTableColumn.geColumnDate(1, "Narozen", new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Osoba) r).narozen;
        }
      }));
      TableData data = new TableData();
      data.addTableRow(new Osoba("Jan Novák", new Date(0)));
      data.addTableRow(new Osoba("Eva Dvořáková", new Date()));
      data.addTableRow(new Osoba("Petr Svoboda", new Date(500000000000L)));
      // The rows are handed over only after both columns exist.
      tabulka.setTableData(data);

      OKPanel obsah = new OKPanel();
      obsah.setLayout(new BorderLayout());
      obsah.add(formular, BorderLayout.NORTH);
      obsah.add(tabulka, BorderLayout.CENTER);

      OKFrame okno = new OKFrame();
      okno.setTitle("Příklad cz.sysazo.lib.gui");
      okno.getContentPane().add(obsah);
      AplikaceGUI.showMainFrame(okno);
    });
  }
}
