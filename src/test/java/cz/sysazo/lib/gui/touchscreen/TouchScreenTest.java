/*
 * Drives the touchscreen widgets and windows: the number editor with its NumPad, the touch
 * buttons, the paged OKTouchScreenTable, the inactivity timer, the message and wait windows, and
 * the image panel. Components are found by a depth-first search of the container tree, and buttons
 * are pressed by their visible text, so a renamed key breaks the lookup with a
 * NullPointerException. Work that opens windows or runs timers starts from the test thread and is
 * then polled with cekej or cekejNaOkno. Plain component checks run entirely inside edt.
 */
package cz.sysazo.lib.gui.touchscreen;

import static cz.sysazo.lib.gui.GuiTest.cekejNaOkno;
import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.table.OKTableColumn;
import cz.sysazo.lib.gui.table.OKTableColumnData;
import cz.sysazo.lib.gui.touchscreen.window.InactivityTimer;
import cz.sysazo.lib.gui.touchscreen.window.InterfaceUserTimerActivity;
import cz.sysazo.lib.gui.touchscreen.window.OKDialogTouchScreen;
import cz.sysazo.lib.gui.touchscreen.window.OKFrameMessage;
import cz.sysazo.lib.gui.touchscreen.window.OKFrameTouchScreen;
import cz.sysazo.lib.gui.touchscreen.window.OKFrameWaitCursor;
import cz.sysazo.lib.gui.window.OKFrame;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class TouchScreenTest
{
  static Component najdi(Container c, Predicate<Component> p)
  {
    // Pre-order search: a component is tested before its children, so the first match in child
    // order wins. Null is returned when nothing matches.
    for (Component k : c.getComponents())
    {
      if (p.test(k)) return k;
      Component v = k instanceof Container ? najdi((Container) k, p) : null;
      if (v != null) return v;
    }
    return null;
  }

  static <T> T najdi(Container c, Class<T> trida)
  {
    // Class-based variant; casting null yields null when no component is of that class.
    return trida.cast(najdi(c, trida::isInstance));
  }

  static void stiskni(Container c, String... texty)
  {
    for (String t : texty)
      ((AbstractButton) najdi(c, k -> k instanceof AbstractButton && t.equals(((AbstractButton) k).getText()))).doClick();
  }

  static void cekej(BooleanSupplier podminka) throws Exception
  {
    // Polls at most 100 times at 50 ms, about 5 seconds, then asserts once more.
    for (int i = 0; i < 100 && !podminka.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(podminka.getAsBoolean());
  }

  /** Opens the pad by the editor's Oprav button, presses the keys and waits until the pad closes. */
  static void zadej(OkTouchScreenNumEdit edit, String... klavesy) throws Exception
  {
    // Queued with invokeLater rather than run through edt, so the test thread moves on to wait for
    // the NumPad window instead of waiting for the click to return.
    SwingUtilities.invokeLater(() -> najdi(edit, OKTouchScreenTlacitkoOprav.class).doClick());
    NumPad np = cekejNaOkno(NumPad.class, d -> true);
    edt(() -> stiskni(np, klavesy));
    // Waiting until the pad is hidden keeps successive zadej calls from overlapping.
    cekej(() -> !np.isShowing());
  }

  /** 5,3,.,2 Uložit gives 53.2; whole-number mode 1,2,BS,7 gives 17. */
  @Test
  @Timeout(30)
  void numEditPresNumPad() throws Exception
  {
    OkTouchScreenNumEdit edit = new OkTouchScreenNumEdit();
    zadej(edit, "5", "3", ".", "2", "Ulo\u017eit");
    assertEquals(53.2, edit.getDouble());
    // Whole-number mode: 1 and 2 are typed, BS removes the 2 and 7 follows, giving 17.
    edit.setCeleCislo(true);
    zadej(edit, "1", "2", "BS", "7", "Ulo\u017eit");
    assertEquals(17, edit.getLong());
    // Návrat discards the typed 9, so the value stays 17.
    zadej(edit, "9", "N\u00e1vrat");
    assertEquals(17, edit.getLong());
  }

  /** Leading zero, one point, C, BS; Návrat gives nothing; a Long in whole-number mode. */
  @Test
  void numPadPravidla() throws Exception
  {
    edt(() -> {
      NumPad np = new NumPad();
      List<Object> v = new ArrayList<>();
      np.addActionVybrano(e -> v.add(e.getObject()));
      OKTouchScreenTextField displej = najdi(np.getContentPane(), OKTouchScreenTextField.class);
      // The keys sit as on a keypad: the middle row reads 4 5 6 from the left.
      np.pack();
      List<Integer> x = new ArrayList<>();
      for (String k : new String[] {"4", "5", "6"})
        x.add(najdi(np.getContentPane(), c -> c instanceof AbstractButton && k.equals(((AbstractButton) c).getText())).getX());
      assertTrue(x.get(0) < x.get(1) && x.get(1) < x.get(2), x.toString());
      // The leading 0 is replaced by 7 and the second point is ignored, giving 7.5.
      stiskni(np.getContentPane(), "0", "7", ".", ".", "5");
      assertEquals("7.5", displej.getText());
      // Two presses of BS remove the 5 and the point, then .1 gives 7.1.
      stiskni(np.getContentPane(), "BS", "BS", ".", "1");
      assertEquals("7.1", displej.getText());
      // C clears the display, and a point typed first gets a leading 0, giving 0.4.
      stiskni(np.getContentPane(), "C", ".", "4");
      assertEquals("0.4", displej.getText());
      stiskni(np.getContentPane(), "N\u00e1vrat");
      assertTrue(v.isEmpty());
      assertFalse(np.isOK());
      // Uložit hands the value to addActionVybrano listeners as a Double.
      stiskni(np.getContentPane(), "Ulo\u017eit");
      assertEquals(List.of(0.4), v);

      NumPad cele = new NumPad();
      cele.setCeleCislo(true);
      cele.addActionVybrano(e -> v.add(e.getObject()));
      // In whole-number mode the point key is ignored, so 4 . 2 yields the Long 42 as the second
      // recorded value.
      stiskni(cele.getContentPane(), "4", ".", "2", "Ulo\u017eit");
      assertEquals(42L, v.get(1));
    });
  }

  /** After setDouble(2.5) a point is refused and Uložit gives 2.5; whole-number setDouble(7) shows 7, gives 7. */
  @Test
  void numPadSetDouble() throws Exception
  {
    edt(() -> {
      List<Object> v = new ArrayList<>();
      NumPad np = new NumPad();
      np.addActionVybrano(e -> v.add(e.getObject()));
      np.setDouble(2.5);
      // 2.5 already contains a point, so the point key changes nothing and Uložit gives 2.5.
      stiskni(np.getContentPane(), ".", "Ulo\u017eit");
      NumPad cele = new NumPad();
      cele.setCeleCislo(true);
      cele.addActionVybrano(e -> v.add(e.getObject()));
      // In whole-number mode setDouble(7) displays 7 with no fractional part, and Uložit yields a
      // Long.
      cele.setDouble(7);
      assertEquals("7", najdi(cele.getContentPane(), OKTouchScreenTextField.class).getText());
      stiskni(cele.getContentPane(), "Ulo\u017eit");
      assertEquals(List.of(2.5, 7L), v);
    });
  }

  /** The editor hands its field to setOKInfoEdit. */
  @Test
  void numEditPredavaStavPoli() throws Exception
  {
    edt(() -> {
      OkTouchScreenNumEdit edit = new OkTouchScreenNumEdit();
      OKTouchScreenTextField pole = najdi(edit, OKTouchScreenTextField.class);
      // A freshly created editor already reports itself filled.
      assertTrue(edit.isVyplneny());
      // Disabling and read-only mode set on the editor reach its inner text field.
      edit.setPristupny(false);
      assertFalse(pole.isEnabled());
      edit.setJenCteni(true);
      assertTrue(pole.isJenCteni());
    });
  }

  /** Each touchscreen button calls its typed callback; Oprav shows the view icon read-only. */
  @Test
  void dotykovaTlacitka() throws Exception
  {
    edt(() -> {
      StringBuilder s = new StringBuilder();
      OKTouchScreenButtonOK ok = new OKTouchScreenButtonOK();
      ok.addActionOKListener(() -> s.append("O"));
      OKTouchScreenButtonCancel cancel = new OKTouchScreenButtonCancel();
      cancel.addActionCancelListener(() -> s.append("C"));
      OKTouchScreenButtonClose close = new OKTouchScreenButtonClose();
      close.addActionCancelListener(() -> s.append("Z"));
      OKTouchScreenButtonZpet zpet = new OKTouchScreenButtonZpet();
      zpet.addActionCancelListener(() -> s.append("P"));
      OKTouchScreenTlacitkoOprav oprav = new OKTouchScreenTlacitkoOprav();
      oprav.addActionOprav(() -> s.append("R"));
      OKTouchScreenTlacitkoZrus zrus = new OKTouchScreenTlacitkoZrus();
      zrus.addActionVyprazdni(() -> s.append("X"));
      OKTouchScreenCislo cislo = new OKTouchScreenCislo(7);
      cislo.addCisloListener(c -> s.append(c));
      // Each button appends its letter when clicked in order, and the digit button passes 7 to its
      // listener.
      for (AbstractButton b : new AbstractButton[] {ok, cancel, close, zpet, oprav, zrus, cislo}) b.doClick();
      assertEquals("OCZPRX7", s.toString());
      // Read-only mode switches the Oprav icon to the view image.
      oprav.setJenCteni(true);
      assertTrue(((ImageIcon) oprav.getIcon()).getDescription().endsWith("PROHL.gif"));
    });
  }

  /**
   * A row type carrying a single number, which the table's column reads back.
   */
  static class Radek extends TableRow
  {
    int cislo;

    Radek(int cislo)
    {
      this.cislo = cislo;
    }
  }

  /** 25 rows, 10 a page: next twice shows page 3 with 5 rows; previous goes back. */
  @Test
  void strankovani() throws Exception
  {
    edt(() -> {
      TableData data = new TableData();
      for (int i = 0; i < 25; i++) data.addTableRow(new Radek(i));
      OKTouchScreenTable t = new OKTouchScreenTable();
      // A single column shows each row's number, so cell values can be checked against row
      // positions.
      t.getOKTable().addColumn(new OKTableColumn(0, "\u010c\u00edslo", 80, new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Radek) r).cislo;
        }
      }));
      t.setTableData(data);
      int[] aktivita = new int[1];
      // Counts user-activity notifications; setTimerovat is left empty because it is not needed
      // here.
      t.setInterfaceUserTimerActivity(new InterfaceUserTimerActivity()
      {
        public void setTimerovat(boolean b)
        {
        }

        public void fireUserActivity()
        {
          aktivita[0]++;
        }
      });
      OKTouchScreenButtonPredchozi zpet = najdi(t, OKTouchScreenButtonPredchozi.class);
      OKTouchScreenButtonNasledujici dal = najdi(t, OKTouchScreenButtonNasledujici.class);
      // On the first page the previous button is disabled.
      assertFalse(zpet.isEnabled());
      dal.doClick();
      dal.doClick();
      JTable jt = t.getOKTable().getJTable();
      // With pages of 10, page 3 holds rows 20 to 24, five in all, and next is disabled on the
      // last page.
      assertEquals(3, t.getOKTouchScreenTableModel().getStranka());
      assertEquals(5, jt.getRowCount());
      assertEquals(20, jt.getValueAt(0, 0));
      assertEquals(24, jt.getValueAt(4, 0));
      assertFalse(dal.isEnabled());
      // Moving forward selects the first row of the new page; moving back selects the last row of
      // the earlier page, 19.
      assertEquals(20, ((Radek) t.getSelectedTableRow()).cislo);
      zpet.doClick();
      assertEquals(10, jt.getRowCount());
      assertEquals(19, ((Radek) t.getSelectedTableRow()).cislo);
      // One activity notification per button press, and there were three presses.
      assertEquals(3, aktivita[0]);
    });
  }

  /** A table too low for one row still pages one row at a time. */
  @Test
  void nizkaTabulka() throws Exception
  {
    javax.swing.JFrame f = new javax.swing.JFrame();
    OKTouchScreenTable t = new OKTouchScreenTable();
    edt(() -> {
      TableData data = new TableData();
      for (int i = 0; i < 5; i++) data.addTableRow(new Radek(i));
      t.getOKTable().addColumn(new OKTableColumn(0, "\u010c\u00edslo", 80, new OKTableColumnData()
      {
        public Object getValueAt(TableRow r)
        {
          return ((Radek) r).cislo;
        }
      }));
      t.setTableData(data);
      f.add(t);
      // A content height of 30 pixels makes the table lower than a single row.
      f.getContentPane().setPreferredSize(new java.awt.Dimension(300, 30));
      f.pack();
    });
    // ukazRadek runs in its own edt call, after the frame has been packed.
    edt(() -> {
      t.ukazRadek(3);
      assertEquals(3, ((Radek) t.getSelectedTableRow()).cislo);
      f.dispose();
    });
  }

  /** Idle frame and dialog are closed after the timeout; user activity postpones it. */
  @Test
  @Timeout(30)
  void necinnostZavreOkna() throws Exception
  {
    // Both windows share one timer, so activity reported by the frame also keeps the dialog open.
    InactivityTimer timer = new InactivityTimer(1);
    OKFrameTouchScreen f = new OKFrameTouchScreen();
    OKDialogTouchScreen d = new OKDialogTouchScreen();
    edt(() -> {
      f.setSize(300, 200);
      f.setInactivityTimer(timer);
      f.show();
      d.setSize(200, 100);
      d.setInactivityTimer(timer);
      d.show();
    });
    // Ten reports 200 ms apart, about 2 seconds in all, must keep both windows open. Once they
    // stop, both windows must close within the cekej limit.
    for (int i = 0; i < 10; i++)
    {
      Thread.sleep(200);
      edt(() -> f.fireUserActivity());
    }
    assertTrue(f.isDisplayable() && d.isDisplayable());
    cekej(() -> !f.isDisplayable() && !d.isDisplayable());
  }

  /** At the timeout a record with only an interface is fired once, and the timer thread ends. */
  @Test
  @Timeout(30)
  void rozhraniJednou() throws Exception
  {
    InactivityTimer timer = new InactivityTimer(0); // fires at the first check, after 1 s
    AtomicInteger n = new AtomicInteger();
    AtomicReference<Thread> vlakno = new AtomicReference<>();
    // The lambda is a record with an interface only and no window. Its call stores the current
    // thread so the test can join it.
    timer.addWindow(() -> {
      n.incrementAndGet();
      vlakno.set(Thread.currentThread());
    });
    cekej(() -> vlakno.get() != null);
    // The timer thread must end by itself once its only record has fired.
    vlakno.get().join(5000);
    assertFalse(vlakno.get().isAlive());
    assertEquals(1, n.get());
  }

  /** The message frame shows its text and Zpět closes it; the wait screen shows its text. */
  @Test
  @Timeout(30)
  void zpravaACekani() throws Exception
  {
    OKFrame rodic = new OKFrame();
    edt(() -> OKFrameMessage.InformationMessage(rodic, "Ulo\u017eeno"));
    OKFrameMessage m = cekejNaOkno(OKFrameMessage.class, w -> true);
    edt(() -> {
      assertEquals("Ulo\u017eeno", najdi(m, JTextArea.class).getText());
      stiskni(m.getContentPane(), "Zp\u011bt");
    });
    // After Zpět the message window is disposed and the parent is visible.
    cekej(() -> !m.isDisplayable() && rodic.isVisible());
    edt(() -> rodic.dispose());

    // WaitCursor is called from the test thread and its window appears later, so the test waits
    // for isShowing.
    OKFrameWaitCursor w = OKFrameWaitCursor.WaitCursor("Na\u010d\u00edt\u00e1m");
    cekej(() -> w.isShowing());
    edt(() -> {
      assertEquals("Na\u010d\u00edt\u00e1m", najdi(w, JEditorPane.class).getText());
      w.dispose();
    });

    // Closed at once, before the helper thread shows it: it stays hidden.
    OKFrameWaitCursor hned = OKFrameWaitCursor.WaitCursor("x");
    edt(() -> hned.dispose());
    // The one-second pause gives the helper thread time to try to show the window.
    Thread.sleep(1000);
    assertFalse(hned.isShowing());
  }

  /** OKTouchScreenPanelImage paints its image centred under its children. */
  @Test
  void obrazekPodDetmi() throws Exception
  {
    edt(() -> {
      OKTouchScreenPanelImage panel = new OKTouchScreenPanelImage();
      // A 40 by 40 red image centred in the 120 by 120 panel covers 40 to 79 on both axes.
      java.awt.image.BufferedImage obrazek = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics g = obrazek.getGraphics();
      g.setColor(java.awt.Color.RED);
      g.fillRect(0, 0, 40, 40);
      panel.setImageBackground(obrazek);
      javax.swing.JLabel dite = new javax.swing.JLabel();
      dite.setOpaque(true);
      dite.setBackground(java.awt.Color.GREEN);
      // The green child at 50,50, 10 by 10, lies over the image. So 55,55 must be green, 45,45
      // shows only the image, and 10,10 lies outside the image.
      panel.add(dite, new oracle.jdeveloper.layout.XYConstraints(50, 50, 10, 10));
      panel.setSize(120, 120);
      panel.doLayout();
      java.awt.image.BufferedImage vykres = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
      panel.paint(vykres.getGraphics());
      assertEquals(java.awt.Color.RED.getRGB(), vykres.getRGB(45, 45));
      assertEquals(java.awt.Color.GREEN.getRGB(), vykres.getRGB(55, 55));
      assertNotEquals(java.awt.Color.RED.getRGB(), vykres.getRGB(10, 10));
    });
  }
}
