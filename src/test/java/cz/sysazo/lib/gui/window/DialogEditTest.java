/*
 * Opens a PanelEdit in a DialogEdit and presses its OK button, first with the required field empty
 * and then with it filled. The toolbar and the button panel go into the PanelEdit before setNovy,
 * and the OK button is the first child of PanelEditDialogTlacitka. The dialog opens through
 * invokeLater, and the test thread waits with cekejNaOkno both for it and for the Informace
 * message.
 */
package cz.sysazo.lib.gui.window;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.OKToolBar;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.container.PanelEdit;
import cz.sysazo.lib.gui.container.PanelEditDialogTlacitka;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class DialogEditTest
{
  PanelEdit panel;
  OKToolBar lista;
  OKTextField pole;
  JButton ok;

  /** OK s prázdným povinným polem hlásí a nechá dialog otevřený; po vyplnění zavře s isOK(). */
  @Test
  @Timeout(20)
  void okZavreJenSVyplnenymPovinnym() throws Exception
  {
    edt(() -> {
      panel = new PanelEdit();
      lista = new OKToolBar();
      PanelEditDialogTlacitka tlacitka = new PanelEditDialogTlacitka();
      ok = (JButton) tlacitka.getComponent(0);
      OKPanel obsah = new OKPanel();
      pole = new OKTextField();
      pole.setColumns(10);
      pole.setPovinny(true);
      obsah.add(pole);
      panel.add(lista, BorderLayout.NORTH);
      panel.add(tlacitka, BorderLayout.EAST);
      panel.setPanel(obsah);
      panel.setSize(300, 150);
      panel.setNovy();
      assertTrue(lista.isNovy() && panel.isNovy());
    });
    SwingUtilities.invokeLater(() -> DialogEdit.ZobrazPanelEditDialog(panel, "Osoba"));
    DialogEdit d = cekejNaOkno(DialogEdit.class, x -> "Osoba".equals(x.getTitle()));
    // The click is queued rather than run with edt, because the refusal shows a modal message that
    // would block the call.
    SwingUtilities.invokeLater(() -> ok.doClick());
    JDialog zprava = cekejNaOkno(JDialog.class, x -> "Informace".equals(x.getTitle()));
    edt(() -> zprava.dispose());
    edt(() -> {
      assertTrue(d.isShowing() && !d.isOK());
      napis(pole, "Jan");
      ok.doClick();
      assertTrue(d.isOK() && !d.isShowing());
    });
  }
}
