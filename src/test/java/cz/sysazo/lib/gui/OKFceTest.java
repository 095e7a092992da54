/*
 * Exercises the static helpers of OKFce: character and date checks, which key events count as a
 * text change, finding and centring a window, and running work on a background thread. It also
 * covers the mandatory check that walks a form down into a table's cells. Window work runs inside
 * edt(), while the plain checks run on the test thread.
 */
package cz.sysazo.lib.gui;

import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.table.OKTableColumn;
import cz.sysazo.lib.gui.table.OKTableColumnData;
import cz.sysazo.lib.gui.table.OKTableModel;
import cz.sysazo.lib.gui.validatory.validaceui.AbstractValidaceKomponenty;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Pomocné funkce OKFce. */
class OKFceTest
{
  @Test
  @Timeout(20)
  void pomocneFunkce() throws Exception
  {
    assertTrue(OKFce.isCislice('7'));
    // A Unicode digit outside ASCII is expected to be rejected, so isCislice is stricter than
    // Character.isDigit, which accepts it.
    assertFalse(OKFce.isCislice('\u0663'));
    assertTrue(OKFce.isJenCislice("0123"));
    assertFalse(OKFce.isJenCislice("12a"));
    assertTrue(OKFce.validaceDatumu("5.3.2024"));
    assertFalse(OKFce.validaceDatumu("31.2.x"));
    // The date check is expected to reject a day the month lacks (February 2024 has 29 days) and
    // any text after the year.
    assertFalse(OKFce.validaceDatumu("31.2.2024"));
    assertFalse(OKFce.validaceDatumu("5.3.2024x"));
    assertEquals(Calendar.getInstance().get(Calendar.YEAR), OKFce.getAktualniRok());

    JLabel l = new JLabel();
    // Backspace counts as a text change, while a cursor key and Enter do not.
    assertTrue(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b')));
    assertFalse(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
    assertFalse(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n')));

    edt(() -> {
      // A label with no window above it makes getRootWindow throw.
      assertThrows(IllegalArgumentException.class, () -> OKFce.getRootWindow(l));
      JFrame f = new JFrame();
      f.getContentPane().add(l);
      assertSame(f, OKFce.getRootWindow(l));
      f.setSize(200, 100);
      // Centring puts the frame's middle at the screen's middle: on a 1920x1080 screen the 200x100
      // frame goes to (860, 490).
      OKFce.setCenterLocation(f);
      Dimension obr = f.getToolkit().getScreenSize();
      assertEquals(obr.width / 2 - 100, f.getX());
      assertEquals(obr.height / 2 - 50, f.getY());
      f.dispose();
    });

    CompletableFuture<Integer> priorita = new CompletableFuture<>();
    // The task reports the priority of its own thread, which the test expects to be the lowest.
    // The future is waited on for at most 5 s.
    OKFce.spust(() -> priorita.complete(Thread.currentThread().getPriority()));
    assertEquals(Thread.MIN_PRIORITY, priorita.get(5, TimeUnit.SECONDS));
  }

  /** Prázdnou povinnou buňku tabulky ve formuláři vypíše i OKFce.testPovinnosti, s cestou k tabulce. */
  @Test
  void povinnaBunkaTabulky() throws Exception
  {
    edt(() -> {
      // The column's data returns null for every row, so the single row has an empty value in a
      // mandatory column.
      OKTableColumn jmeno = OKTableColumn.geColumnString(0, "Jméno", 100, new OKTableColumnData()
      {
        public Object getValueAt(TableRow r) { return null; }
      });
      jmeno.setColumnPovinny(true);
      OKTable t = new OKTable();
      t.addColumn(jmeno);
      TableData data = new TableData();
      data.addTableRow(new TableRow());
      t.setOKTableModel(new OKTableModel(data));
      t.setNazev(new JLabel("Osoby"));
      OKPanel form = new OKPanel();
      form.add(t);
      ArrayList seznam = new ArrayList();
      // testPovinnosti is expected to return false and add one entry for the empty cell. The entry
      // is named by row number and column title, and its path is the table's label.
      assertFalse(OKFce.testPovinnosti(form, seznam));
      assertEquals(1, seznam.size());
      AbstractValidaceKomponenty bunka = (AbstractValidaceKomponenty) seznam.get(0);
      assertEquals("Řadek 0: Jméno", bunka.getNazevKomponenty());
      assertEquals(List.of("Osoby"), bunka.getCesta().getCesta());
    });
  }
}
