/*
 * Types birth numbers into OKRodneCislo, which keeps them in two fields, and into OKRodCislo,
 * which shows one field with a slash. Leaving the second field is simulated by calling its focus
 * listeners. At that point a valid number sends one ZmenaRodnehoCislaEvent with the date and sex,
 * while a refused one shows a message. Also checks read-only mode, keys that must not change the
 * text, the length limit and edits of the document.
 */
package cz.sysazo.lib.gui.child;

import static cz.sysazo.lib.gui.GuiTest.cekejNaOkno;
import static cz.sysazo.lib.gui.GuiTest.edt;
import static cz.sysazo.lib.gui.GuiTest.napis;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.ZmenaRodnehoCislaEvent;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Rodné číslo ve dvou polích (OKRodneCislo) a v jednom s lomítkem (OKRodCislo). */
class OKRodneCisloTest
{
  OKRodneCislo rc;
  /**
   * The second part of the number, held in child 0; the first part goes into child 1.
   */
  OKTextField za;
  /**
   * Collects every event rc sends.
   */
  List<ZmenaRodnehoCislaEvent> udalosti = new ArrayList<>();

  @Test
  @Timeout(20)
  void rodneCislo() throws Exception
  {
    edt(() -> {
      rc = new OKRodneCislo();
      rc.addZmenaRodnehoCislaListener(udalosti::add);
      za = (OKTextField) rc.getComponent(0);
      napis(rc.getComponent(1), "785123");
      // The second field takes four digits, so the fifth typed digit is dropped and the number
      // reads 7851233544.
      napis(za, "35449");
      opustPole();
      assertEquals("7851233544", rc.getText());
      assertEquals(1, udalosti.size());
      ZmenaRodnehoCislaEvent e = udalosti.get(0);
      // The event is expected to carry 23 January 1978 and false for isPohlavi. RodCislo2ZenaMuz
      // gives "F" for the same number.
      assertEquals(new GregorianCalendar(1978, Calendar.JANUARY, 23).getTime(), e.getDatum());
      assertFalse(e.isPohlavi());
      assertEquals("F", OKFce.RodCislo2ZenaMuz(rc.getText()));
      // Changing the last digit gives a number the field refuses, so a message appears and no
      // second event is sent.
      rc.setText("7851233540");
      opustPole();
    });
    JDialog chyba = cekejNaOkno(JDialog.class, x -> true);
    edt(chyba::dispose);
    edt(() -> {
      assertEquals(1, udalosti.size());
      rc.setJenCteni(true);
      // In read-only mode backspace and a digit leave the text as it was. Once the field is
      // editable again, they replace the last digit.
      napis(za, "\b9");
      assertEquals("7851233540", rc.getText());
      rc.setJenCteni(false);
      napis(za, "\b4");
      assertEquals("7851233544", rc.getText());
      OKRodCislo jedno = new OKRodCislo();
      napis(jedno, "7851233544");
      // The document holds a slash after six digits, while getText returns only the digits.
      assertEquals("785123/3544", jedno.getDocument().getText(0, jedno.getDocument().getLength()));
      assertEquals("7851233544", jedno.getText());
      napis(jedno, "\n");
      // Enter, Shift, Ctrl, Ctrl+C and the up arrow must all leave the text unchanged.
      stisk(jedno, 0, KeyEvent.VK_SHIFT);
      stisk(jedno, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_CONTROL);
      stisk(jedno, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_C);
      stisk(jedno, 0, KeyEvent.VK_UP);
      assertEquals("7851233544", jedno.getText());
      // A full number takes no eleventh digit.
      napis(jedno, "9");
      assertEquals(10, jedno.getText().length());
      jedno.setText("8501011233");
      assertEquals("8501011233", jedno.getText());
      jedno.setZmeneny(false);
      jedno.setJenCteni(true);
      napis(jedno, "\b9");
      assertEquals("8501011233", jedno.getText());
      // Keys refused in read-only mode do not mark the field changed.
      assertFalse(jedno.isZmeneny());
      jedno.setJenCteni(false);
      napis(jedno, "\b4");
      assertEquals("8501011234", jedno.getText());
      jedno.setText("");
      assertFalse(jedno.isVyplneny());
      // An incomplete number still counts as filled; the empty text does not.
      jedno.setText("85010");
      assertEquals("85010", jedno.getText());
      assertTrue(jedno.isVyplneny());
      jedno.setText("850101/1234");
      // Removing the third character from "850101/1234" drops a 0 before the slash, leaving 85101
      // and 1234, and getText joins them without the slash.
      jedno.getDocument().remove(2, 1);
      assertEquals("851011234", jedno.getText());
    });
  }

  /** Stisk a uvolnění klávesy, která nic nepíše. */
  private static void stisk(Component c, int modifikatory, int kod)
  {
    // Sends a press and a release with no character, so key handling is exercised without typing
    // anything.
    long t = System.currentTimeMillis();
    KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    kfm.redispatchEvent(c, new KeyEvent(c, KeyEvent.KEY_PRESSED, t, modifikatory, kod, KeyEvent.CHAR_UNDEFINED));
    kfm.redispatchEvent(c, new KeyEvent(c, KeyEvent.KEY_RELEASED, t, modifikatory, kod, KeyEvent.CHAR_UNDEFINED));
  }

  /** Ztráta fokusu přes posluchače pole (komponenta bez okna fokus nemá). */
  private void opustPole()
  {
    // The field is not in a window and so cannot get focus, so its focus listeners are called
    // directly with a FOCUS_LOST event.
    for (FocusListener l : za.getFocusListeners())
      l.focusLost(new FocusEvent(za, FocusEvent.FOCUS_LOST));
  }
}
