package cz.sysazo.lib.gui.window;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.event.EventFormVysledky;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OKFrameTest
{
  OKFrame rodic, okno;

  /** Okno převezme místo rodiče a při zavření mu vrátí svou polohu; výsledky podle režimu. */
  @Test
  void oknoVratiRodiciSvouPolohu() throws Exception
  {
    edt(() -> {
      rodic = new OKFrame();
      rodic.setLocation(100, 100);
      rodic.setVisible(true);
      okno = new OKFrame();
      okno.setParent(rodic);
      okno.setVisible(true);
    });
    // X server ohlašuje skrytí rodiče opožděně i s jeho starou polohou; počká se na to.
    Thread.sleep(300);
    List<EventFormVysledky> vysledky = new ArrayList<>();
    edt(() -> {
      assertFalse(rodic.isVisible());
      assertEquals(new Point(100, 100), okno.getLocation());
      okno.setLocation(300, 200);
      okno.setOprava();
      okno.addActionVysledky(e -> vysledky.add(e));
      okno.fireActionVysledkyDleRezimu("osoba");
      okno.close();
      assertTrue(rodic.isVisible() && !okno.isDisplayable());
      assertEquals(new Point(300, 200), rodic.getLocation());
      assertTrue(vysledky.get(0).isOPRAVA());
      assertEquals("osoba", vysledky.get(0).getObject());
      rodic.dispose();
    });
  }
}
