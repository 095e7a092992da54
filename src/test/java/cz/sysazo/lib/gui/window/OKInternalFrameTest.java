/*
 * Checks OKInternalFrame windows on an OKDesktopPane inside a JFrame. Each test gets two new Okno
 * frames, a and b, added with addTopWindow in that order, and the JFrame is disposed afterwards.
 * Okno counts its isValidateData calls and returns the ulozeno flag from isSave, so closing can be
 * made to fail or to succeed. The tests cover change listeners, enabled and read-only states,
 * closing, the desktop's frame rules and lookup by class.
 */
package cz.sysazo.lib.gui.window;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.container.OKDesktopPane;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OKInternalFrameTest
{
  static class Okno extends OKInternalFrame
  {
    OKPanel panel = new OKPanel();
    OKTextField pole = new OKTextField();
    boolean ulozeno;
    int validace;

    Okno()
    {
      panel.add(pole);
      getContentPane().add(panel);
    }

    public boolean isValidateData() { validace++; return true; }

    public boolean isSave() { return ulozeno; }
  }

  JFrame hlavni;
  OKDesktopPane desk;
  Okno a, b;

  @BeforeEach
  void otevri() throws Exception
  {
    edt(() -> {
      desk = new OKDesktopPane();
      hlavni = new JFrame();
      hlavni.setContentPane(desk);
      hlavni.setSize(600, 400);
      hlavni.setVisible(true);
      a = new Okno();
      b = new Okno();
      // b is added last, and the second test finds it selected and maximized.
      desk.addTopWindow(a);
      desk.addTopWindow(b);
    });
  }

  @AfterEach
  void zavri() throws Exception
  {
    edt(() -> hlavni.dispose());
  }

  /** Změna pole dojde k posluchačům okna; nezměněné okno se zavře, změněné až po validaci a uložení. */
  @Test
  void zmeneneOknoSeZavreAzPoUlozeni() throws Exception
  {
    edt(() -> {
      int[] zmen = {0};
      b.addOKTopWindowListener(new OKTopWindowAdapter() { public void setZmeneny() { zmen[0]++; } });
      b.setPristupny(false);
      assertFalse(b.pole.isEnabled());
      b.setPristupny(true);
      b.setJenCteni(true);
      assertTrue(b.pole.isJenCteni());
      b.setJenCteni(false);
      a.doDefaultCloseAction();
      assertTrue(a.isClosed());
      napis(b.pole, "x");
      assertEquals(1, zmen[0]);
      b.doDefaultCloseAction();
      // The field is changed and isSave gives false, so the close is refused after one validation.
      assertFalse(b.isClosed());
      assertEquals(1, b.validace);
      b.ulozeno = true;
      b.doDefaultCloseAction();
      assertTrue(b.isClosed());
    });
  }

  /** Desktop dává oknům svá pravidla při přidání i po každé změně; hledání okna podle přesné třídy. */
  @Test
  void desktopNastavujeOknumPravidla() throws Exception
  {
    edt(() -> {
      assertTrue(a.isClosable() && a.isMaximizable() && a.isIconifiable());
      // Each rule set below is applied to frames that are already on the desktop.
      assertTrue(b.isSelected() && b.isMaximum());
      desk.setIFrameMaximum(false);
      assertFalse(b.isMaximum());
      desk.setIFrameClosable(false);
      desk.setIFrameRecizable(false);
      desk.setIFrameIconizable(false);
      desk.setIFrameMaximizable(false);
      for (JInternalFrame f : new JInternalFrame[] {a, b})
      {
        assertFalse(f.isClosable() || f.isResizable() || f.isIconifiable() || f.isMaximizable());
      }
      // Lookup is by exact class: a, added first, is found as Okno, OKInternalFrame finds nothing
      // because both frames are Okno, and a class that is not an internal frame throws
      // IllegalArgumentException.
      assertSame(a, desk.getFrameDleClass(Okno.class));
      assertEquals(2, desk.getFramesDleClass(Okno.class).length);
      assertFalse(desk.isFrameDleClass(OKInternalFrame.class));
      assertThrows(IllegalArgumentException.class, () -> desk.getFrameDleClass(JFrame.class));
    });
  }

  /** Panel, který program vloží do okna, je komponenta uprostřed okna. */
  @Test
  void panelProgramuVyplniOkno() throws Exception
  {
    edt(() -> {
      b.validate();
      // The centre point of the frame lies on the panel put into the frame, not on the content
      // pane around it.
      assertSame(b.panel, SwingUtilities.getDeepestComponentAt(b, b.getWidth() / 2, b.getHeight() / 2));
    });
  }
}
