/*
 * Exercises the button classes of this package on the Swing event thread. Each button forwards a
 * click to its own typed callback interface, and toolbar buttons keep a 27 by 27 size. The refresh
 * and blink buttons alternate their icon with null from a timer until they are clicked. Tests that
 * watch blinking create the button outside edt, poll its icon from the test thread with cekej, and
 * then sleep so a pending timer tick can run after the stop. Icons are compared by the file name
 * taken from the ImageIcon description.
 */
package cz.sysazo.lib.gui.tlacitka;

import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.event.OKTopWindowAdapter;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNovy;

import java.awt.Container;
import java.awt.Dimension;
import java.util.function.BooleanSupplier;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class TlacitkaTest
{
  static String ikona(Icon i)
  {
    // The greedy pattern strips everything up to the last slash, so a description ending in
    // a/b/OK.gif compares as OK.gif. The cast assumes every icon is an ImageIcon.
    return i == null ? null : ((ImageIcon) i).getDescription().replaceAll(".*/", "");
  }

  static void cekej(BooleanSupplier podminka) throws Exception
  {
    // Polls at most 60 times at 50 ms, about 3 seconds, then asserts once more, so the test fails
    // if the condition is still false.
    for (int i = 0; i < 60 && !podminka.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(podminka.getAsBoolean());
  }

  static JButton vnitrni(Container c)
  {
    // The composite buttons tested here keep their real JButton as child 0, which the tests click
    // or inspect.
    return (JButton) c.getComponent(0);
  }

  /** A click calls the typed callback once per listener; a removed one is not called. */
  @Test
  void toolbarTlacitko() throws Exception
  {
    edt(() -> {
      OKTlacitkoNovy b = new OKTlacitkoNovy();
      assertEquals(new Dimension(27, 27), b.getPreferredSize());
      int[] n = new int[2];
      InterfaceActionNovy a = () -> n[0]++;
      InterfaceActionNovy c = () -> n[1]++;
      b.addActionNovy(a);
      // The same listener added twice is still called only once per click: after one click both
      // counters are 1.
      b.addActionNovy(a);
      b.addActionNovy(c);
      b.doClick();
      assertArrayEquals(new int[] {1, 1}, n);
      b.removeActionNovy(c);
      b.doClick();
      assertArrayEquals(new int[] {2, 1}, n);
      // setPristupny(false) disables the button, so doClick reaches no listener and the counts
      // stay at 2 and 1.
      b.setPristupny(false);
      b.doClick();
      assertArrayEquals(new int[] {2, 1}, n);
      b.setPristupny(true);
      assertTrue(b.isEnabled());
    });
  }

  /** Oprav turns into the view button when read-only; Refresh blinks, a click stops it. */
  @Test
  void opravProhlizeniARefreshBlika() throws Exception
  {
    // Created outside edt so the test thread can poll its icon while the blink timer runs.
    OKTlacitkoRefresh r = new OKTlacitkoRefresh();
    int[] n = new int[1];
    edt(() -> {
      OKTlacitkoOprav o = new OKTlacitkoOprav();
      o.setJenCteni(true);
      assertEquals("PROHL.gif", ikona(o.getIcon()));
      o.setJenCteni(false);
      assertEquals("OPRAV.gif", ikona(o.getIcon()));
      r.addActionRefresh(() -> n[0]++);
      // Marking the listener as changed starts the blinking.
      r.getListenerZmeneny().setZmeneny();
      assertTrue(r.isBlikat());
    });
    // The test waits first for the off phase with no icon, then for the icon to return, so a full
    // blink cycle has passed before the click.
    cekej(() -> r.getIcon() == null);
    cekej(() -> r.getIcon() != null);
    edt(() -> r.doClick());
    // The sleep lets any pending timer tick finish. Afterwards blinking is off, the refresh
    // callback has run once and the normal icon is back.
    Thread.sleep(700);
    assertFalse(r.isBlikat());
    assertEquals(1, n[0]);
    assertEquals("REFRESH.gif", ikona(r.getIcon()));
  }

  /** The blinking timers do not keep the program running. */
  @Test
  void blikaniNedrziProgram() throws Exception
  {
    // Threads alive beforehand are recorded, so only the timer threads started by the two buttons
    // are counted.
    java.util.Set<Thread> pred = new java.util.HashSet<>(Thread.getAllStackTraces().keySet());
    OKTlacitkoRefresh r = new OKTlacitkoRefresh();
    OKTlacitkoBlikat b = new OKTlacitkoBlikat();
    edt(() -> {
      r.setBlikat(true);
      b.setBlikat(true);
    });
    java.util.List<Thread> nove = new java.util.ArrayList<>(Thread.getAllStackTraces().keySet());
    // java.util.Timer threads are named Timer-N by default, which is how the blink timers are
    // picked out.
    nove.removeIf(t -> pred.contains(t) || !t.getName().startsWith("Timer-"));
    edt(() -> {
      r.setBlikat(false);
      b.setBlikat(false);
    });
    // Exactly one new timer per button is expected, each a daemon so that a running blink does not
    // keep the JVM alive.
    assertEquals(2, nove.size());
    for (Thread t : nove) assertTrue(t.isDaemon(), t.getName());
  }

  /** In the blink-off phase Refresh keeps 27x27 in a toolbar and Tiskni stays put. */
  @Test
  void blikajiciRefreshDrziRozmer() throws Exception
  {
    edt(() -> {
      OKTlacitkoRefresh r = new OKTlacitkoRefresh();
      OKTlacitkoTiskni t = new OKTlacitkoTiskni();
      javax.swing.JToolBar lista = new javax.swing.JToolBar();
      lista.add(new OKTlacitkoNovy());
      lista.add(r);
      lista.add(t);
      javax.swing.JFrame f = new javax.swing.JFrame();
      f.add(lista);
      f.pack();
      // Position of Tiskni before Refresh loses its icon; the layout done by validate must not
      // move it.
      int x = t.getX();
      r.setIcon(null); // blink-off phase, as RemindTask sets it
      lista.validate();
      f.dispose();
      assertEquals(x, t.getX());
      assertEquals(new Dimension(27, 27), r.getSize());
    });
  }

  /** The dialog buttons call their typed callbacks; a hidden icon comes back. */
  @Test
  void dialogovaTlacitka() throws Exception
  {
    edt(() -> {
      StringBuilder s = new StringBuilder();
      OKButtonOK ok = new OKButtonOK();
      ok.addActionOKListener(() -> s.append("O"));
      OKButtonCancel cancel = new OKButtonCancel();
      cancel.addActionCancelListener(() -> s.append("C"));
      OKButtonClose close = new OKButtonClose();
      close.addActionCloseListener(() -> s.append("Z"));
      OKButtonHelp help = new OKButtonHelp();
      help.addActionHelpListener(() -> s.append("H"));
      OKTlacitkoUlozNovy uloz = new OKTlacitkoUlozNovy();
      uloz.addActionUloz(() -> s.append("U").length() > 0);
      // Clicked in a fixed order, so the string shows both that each callback ran and in what
      // sequence.
      for (OKButtonDialog b : new OKButtonDialog[] {ok, cancel, close, help, uloz}) b.doClick();
      assertEquals("OCZHU", s.toString());

      ok.setZobrazitIkonu(false);
      assertNull(ok.getIcon());
      ok.setZobrazitIkonu(true);
      assertEquals("OK.gif", ikona(ok.getIcon()));
      OKButtonOKVyber vyber = new OKButtonOKVyber();
      // ActionSetRow(false) disables the selection OK button.
      vyber.ActionSetRow(false);
      assertFalse(vyber.isEnabled());
    });
  }

  /** OKTlacitkoBlikat and OKTlacitkoToolBarPanel pass a press of their button on. */
  @Test
  void tlacitkaNaPanelu() throws Exception
  {
    OKTlacitkoBlikat b = new OKTlacitkoBlikat();
    int[] n = new int[2];
    edt(() -> {
      b.addOKTopWindowListener(new OKTopWindowAdapter()
      {
        public void ActionNacti()
        {
          n[0]++;
        }
      });
      // Starts the blinking through the same adapter that carries the ActionNacti callback.
      b.getOKTopWindowAdapter().setZmeneny();
      OKTlacitkoToolBarPanel p = new OKTlacitkoToolBarPanel();
      p.addActionListener(e -> n[1]++);
      vnitrni(p).doClick();
      p.setPristupny(false);
      assertFalse(vnitrni(p).isEnabled());
    });
    // The click is made in the off phase. After it the button stops blinking, shows REFRESH.gif
    // and has called ActionNacti once.
    cekej(() -> vnitrni(b).getIcon() == null);
    edt(() -> vnitrni(b).doClick());
    Thread.sleep(700);
    assertFalse(b.isBlikat());
    assertEquals("REFRESH.gif", ikona(vnitrni(b).getIcon()));
    assertArrayEquals(new int[] {1, 1}, n);
  }

  /** A press of OKTlacitkoBlikat calls its action listener once. */
  @Test
  void blikatActionListener() throws Exception
  {
    edt(() -> {
      OKTlacitkoBlikat b = new OKTlacitkoBlikat();
      int[] n = new int[1];
      b.addActionListener(e -> n[0]++);
      vnitrni(b).doClick();
      assertEquals(1, n[0]);
    });
  }

  /** OKPanelToolBarVelky shows its big icon and text, the small icon in small mode. */
  @Test
  void panelToolBarVelky() throws Exception
  {
    edt(() -> {
      ImageIcon velka = cz.sysazo.lib.gui.OKFce.loadImageIcon("icony/NOVY.gif");
      ImageIcon mala = cz.sysazo.lib.gui.OKFce.loadImageIcon("icony/OPRAV.gif");
      OKPanelToolBarVelky p = new OKPanelToolBarVelky("Nový", velka, mala);
      JButton b = null;
      JLabel l = null;
      // Takes the last JButton and the last JLabel among the panel's direct children.
      for (java.awt.Component c : p.getComponents())
      {
        if (c instanceof JButton) b = (JButton) c;
        if (c instanceof JLabel) l = (JLabel) c;
      }
      assertSame(velka, b.getIcon());
      assertEquals("Nový", l.getText());
      // Small mode swaps in the small icon and the 27 by 27 toolbar size, and hides the caption.
      p.setZobrazit_velke(false);
      assertSame(mala, b.getIcon());
      assertEquals(new Dimension(27, 27), b.getPreferredSize());
      assertFalse(l.isVisible());
      p.setZobrazit_velke(true);
      assertSame(velka, b.getIcon());
      int[] n = new int[1];
      p.addActionListener(e -> n[0]++);
      // A click on the panel itself reaches the listeners added to it.
      p.doClick();
      assertEquals(1, n[0]);
    });
  }
}
