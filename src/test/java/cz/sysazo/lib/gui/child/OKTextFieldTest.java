package cz.sysazo.lib.gui.child;

import static cz.sysazo.lib.gui.GuiTest.cekejNaOkno;
import static cz.sysazo.lib.gui.GuiTest.edt;
import static cz.sysazo.lib.gui.GuiTest.napis;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** OKTextField, režimy psaní, počet znaků a čísla. */
class OKTextFieldTest
{
  OKTextField t;

  @Test
  void velkaCisliceACisla() throws Exception
  {
    edt(() -> {
      OKTextField v = new OKTextField();
      v.setPsat(OKTextField.PSAT_JEN_VELKE);
      napis(v, "abC");
      assertEquals("ABC", v.getText());
      OKTextField c = new OKTextField();
      c.setPsat(OKTextField.PSAT_JEN_CISLICE);
      napis(c, "12a3");
      assertEquals("123", c.getText());
      KeyEvent ctrlC = new KeyEvent(c, KeyEvent.KEY_TYPED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_UNDEFINED, '\u0003');
      c.keyTyped(ctrlC);
      assertFalse(ctrlC.isConsumed());
      assertEquals(123, c.getInt());
      c.setDouble(-1234.5);
      assertEquals("-1234.50", c.getText());
      assertEquals(-1234.5, c.getDouble());
    });
  }

  @Test
  @Timeout(20)
  void rezimyPsani() throws Exception
  {
    edt(() -> {
      t = new OKTextField();
      t.setPocetZnaku(3);
      napis(t, "abcd");
      assertEquals("abc", t.getText());
      t.setCaretPosition(3);
      napis(t, "\bx");
      assertEquals("abx", t.getText());
      assertTrue(t.isZmeneny());
      t.setJenCteni(true);
      napis(t, "\by");
      assertEquals("abx", t.getText());
      t.setFloat(3.14159f);
      assertEquals("3.14", t.getText());
      t.setJenCteni(false);
      t.setText("");
      t.setPsat(OKTextField.PSAT_JEN_VELKE);
    });
    // Číslice v režimu velkých písmen odmítne s hlášením OKError.
    SwingUtilities.invokeLater(() -> napis(t, "1"));
    JDialog d = cekejNaOkno(JDialog.class, x -> true);
    edt(d::dispose);
    edt(() -> assertEquals("", t.getText()));
    // Enter a Ctrl+C nic nepíší, hlášení nevyvolají.
    SwingUtilities.invokeLater(() -> napis(t, "\n\u0003"));
    edt(() -> assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing())));
  }
}
