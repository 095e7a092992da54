/*
 * Drives the library's message dialogs from the test thread. Each call that waits for an answer is
 * queued on the EDT, and the test finds the dialog by its message or title and answers it. It then
 * checks what the call returned or sent. Covered are plain errors and messages, the scrolling
 * error window with its send button, and the yes/no question.
 */
package cz.sysazo.lib.gui;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class OKErrorScrollTest
{
  OKErrorScroll okno;

  /** Počká na zprávu JOptionPane s daným textem a odpoví jejím tlačítkem. */
  static void odpovez(String text, int odpoved) throws Exception
  {
    // A dialog matches only when the first component of its content pane is a JOptionPane showing
    // exactly this text. Setting the pane's value on the EDT is how the test gives its answer.
    JDialog d = cekejNaOkno(JDialog.class, x -> x.getContentPane().getComponent(0) instanceof JOptionPane
        && text.equals(((JOptionPane) x.getContentPane().getComponent(0)).getMessage()));
    edt(() -> ((JOptionPane) d.getContentPane().getComponent(0)).setValue(odpoved));
  }

  /** OKError, OKMessageDialog, OKErrorScroll s tlačítkem hotline a dotaz ANO/NE. */
  @Test
  @Timeout(30)
  void hlaseniADotaz() throws Exception
  {
    // OKError.show is queued with invokeLater because it waits for the answer, which would keep
    // edt() and so the test thread waiting forever.
    SwingUtilities.invokeLater(() -> OKError.show("Chybí jméno"));
    odpovez("Chybí jméno", JOptionPane.OK_OPTION);
    // doPopup and handleException are called straight from the test thread, so the test relies on
    // them returning before their message is answered.
    OKMessageDialog.doPopup("Hotovo");
    odpovez("Hotovo", JOptionPane.OK_OPTION);
    OKMessageDialog.handleException("Tisk", new IllegalStateException("bez papíru"));
    // The expected message is the title, a line break and the exception's toString.
    odpovez("Tisk\njava.lang.IllegalStateException: bez papíru", JOptionPane.OK_OPTION);

    List<String> odeslane = new ArrayList<>();
    // The send handler is a static setting, so it is cleared again below to keep it out of other
    // tests.
    OKErrorScroll.setInterfaceSendError(new InterfaceSendError()
    {
      public void sendError(String message) { odeslane.add(message); }

      public String getSendErrorTitle() { return "Poslat"; }
    });
    edt(() -> okno = new OKErrorScroll());
    SwingUtilities.invokeLater(() -> okno.show("NullPointerException v Uloz"));
    JDialog chyba = cekejNaOkno(JDialog.class, d -> "Chyba".equals(d.getTitle()));
    // The button carries the handler's title. Clicking it is expected to close the "Chyba" dialog
    // and pass the shown text once to sendError.
    edt(() -> {
      assertEquals("Poslat", okno.jButtonMail.getText());
      okno.jButtonMail.doClick();
      assertFalse(chyba.isShowing());
      assertEquals(List.of("NullPointerException v Uloz"), odeslane);
    });
    OKErrorScroll.setInterfaceSendError(null);

    // Each slot starts with the opposite of the expected answer, so the final check passes only if
    // each question really stored its result.
    boolean[] ano = {false, true};
    SwingUtilities.invokeLater(() -> ano[0] = OKFce.isDotazANO_NE("Smazat?", "Dotaz"));
    odpovez("Smazat?", JOptionPane.YES_OPTION);
    SwingUtilities.invokeLater(() -> ano[1] = OKFce.isDotazANO_NE("Smazat?", "Dotaz"));
    odpovez("Smazat?", JOptionPane.NO_OPTION);
    edt(() -> assertTrue(ano[0] && !ano[1]));
  }
}
