/*
 * Runs the application frame on a real screen. showMainFrame is expected to size the frame to
 * 1024x768, centre it and register it with AplikaceGUI. Screen pixels read by Robot show which
 * window is in front. The test then checks the library's error dialog and the disposing of frames.
 */
package cz.sysazo.lib.gui.aplikace;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.window.OKFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class AplikaceGUITest
{
  OKFrame hlavni;

  /** Barva bodu obrazovky; čeká nejvýš 5 s, až bude očekávaná. */
  static Color barvaPo(Point bod, Color cekana) throws Exception
  {
    // Polls the pixel every 100 ms, up to 50 times, since painting and window stacking finish
    // after the calls return.
    Robot robot = new Robot();
    Color c = robot.getPixelColor(bod.x, bod.y);
    for (int i = 0; i < 50 && !c.equals(cekana); i++, c = robot.getPixelColor(bod.x, bod.y)) Thread.sleep(100);
    return c;
  }
  JFrame jine;

  /** Hlavní okno 1024x768 uprostřed, přenesení do popředí, chyba v dialogu knihovny, zavření okna. */
  @Test
  @Timeout(20)
  void hlavniOknoAplikace() throws Exception
  {
    edt(() -> {
      new AplikaceGUI();
      hlavni = new OKFrame();
      AplikaceGUI.showMainFrame(hlavni);
      Dimension obr = hlavni.getToolkit().getScreenSize();
      assertSame(hlavni, AplikaceGUI.getInstance().getFrame());
      assertEquals(new Dimension(1024, 768), hlavni.getSize());
      // On a 1920x1080 screen the frame is expected at (448, 156).
      assertEquals(new Point((obr.width - 1024) / 2, (obr.height - 768) / 2), hlavni.getLocation());
      hlavni.getContentPane().setBackground(Color.blue);
      jine = new JFrame();
      jine.getContentPane().setBackground(Color.red);
      // A red frame with the same bounds is shown on top, so the middle point first reads red.
      jine.setBounds(hlavni.getBounds());
      jine.setVisible(true);
    });
    Point stred = new Point(hlavni.getX() + 512, hlavni.getY() + 384);
    assertEquals(Color.red, barvaPo(stred, Color.red));
    // showActiveWindow is expected to bring the main frame back to the front, which turns the
    // middle point blue.
    edt(AplikaceGUI::showActiveWindow);
    assertEquals(Color.blue, barvaPo(stred, Color.blue));
    // Queued with invokeLater because the error dialog waits to be closed; the test finds it by
    // its title "Chyba".
    SwingUtilities.invokeLater(() -> AplikaceGUI.showException(new IllegalStateException("disk plný"), "Uložení selhalo"));
    JDialog chyba = cekejNaOkno(JDialog.class, d -> "Chyba".equals(d.getTitle()));
    edt(() -> {
      chyba.dispose();
      AplikaceGUI.disposeFrame(jine);
      AplikaceGUI.disposeFrame(hlavni);
      assertFalse(jine.isDisplayable() || hlavni.isDisplayable());
    });
  }
}
