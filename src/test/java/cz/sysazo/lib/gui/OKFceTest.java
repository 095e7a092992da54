package cz.sysazo.lib.gui;

import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** J44: pomocné funkce OKFce. */
class OKFceTest
{
  @Test
  @Timeout(20)
  void pomocneFunkce() throws Exception
  {
    assertTrue(OKFce.isCislice('7'));
    assertFalse(OKFce.isCislice('\u0663'));
    assertTrue(OKFce.isJenCislice("0123"));
    assertFalse(OKFce.isJenCislice("12a"));
    assertTrue(OKFce.validaceDatumu("5.3.2024"));
    assertFalse(OKFce.validaceDatumu("31.2.x"));
    assertEquals(Calendar.getInstance().get(Calendar.YEAR), OKFce.getAktualniRok());

    JLabel l = new JLabel();
    assertTrue(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b')));
    assertFalse(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
    assertFalse(OKFce.isEventZmenaTextu(new KeyEvent(l, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n')));

    edt(() -> {
      assertThrows(IllegalArgumentException.class, () -> OKFce.getRootWindow(l));
      JFrame f = new JFrame();
      f.getContentPane().add(l);
      assertSame(f, OKFce.getRootWindow(l));
      f.setSize(200, 100);
      OKFce.setCenterLocation(f);
      Dimension obr = f.getToolkit().getScreenSize();
      assertEquals(obr.width / 2 - 100, f.getX());
      assertEquals(obr.height / 2 - 50, f.getY());
      f.dispose();
    });

    CompletableFuture<Integer> priorita = new CompletableFuture<>();
    OKFce.spust(() -> priorita.complete(Thread.currentThread().getPriority()));
    assertEquals(Thread.MIN_PRIORITY, priorita.get(5, TimeUnit.SECONDS));
  }
}
