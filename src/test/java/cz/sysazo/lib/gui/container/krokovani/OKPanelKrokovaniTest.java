/*
 * Tests the four stepping buttons of OKPanelKrokovani (first, previous, next, last, as children 0
 * to 3) against Radky, a fake table with a current row and a row count. Before each test sestav
 * builds a fresh panel. Its permission callback reads the lze field, and its data-transfer
 * callback records the current row after each move, so prenesene shows the path of the selection.
 */
package cz.sysazo.lib.gui.container.krokovani;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OKPanelKrokovaniTest
{
  /** Tabulka o zadaném počtu řádků, vybraný je řádek radek. */
  static class Radky implements InterfaceKrokovani
  {
    /**
     * radek starts on the first row, 0, of three rows.
     */
    int radek, pocet = 3;

    public void setSelectedFirstRow() { radek = 0; }
    public boolean isSelectedFirstRow() { return radek == 0; }
    public void setSelectedNextRow() { radek++; }
    public void setSelectedPrevRow() { radek--; }
    public void setSelectedLastRow() { radek = pocet - 1; }
    public boolean isSelectedLastRow() { return radek == pocet - 1; }
  }

  OKPanelKrokovani panel;
  Radky radky = new Radky();
  boolean lze = true;
  List<Integer> prenesene = new ArrayList<>();

  @BeforeEach
  void sestav() throws Exception
  {
    edt(() -> {
      panel = new OKPanelKrokovani();
      panel.setInterfaceLzeKrokovat(new InterfaceLzeKrokovat()
      {
        public boolean isLzeKrokovat() { return lze; }
        public void setNezmeneny() { }
      });
      panel.setInterfacePrenosDat(() -> prenesene.add(radky.radek));
    });
  }

  JButton tl(int i)
  {
    return (JButton) panel.getComponent(i);
  }

  /** Přístupnost tlačítek první, předchozí, další, poslední. */
  String stav()
  {
    String s = "";
    // Builds a four-character mask, 1 for enabled, in the order first, previous, next, last.
    for (int i = 0; i < 4; i++) s += tl(i).isEnabled() ? "1" : "0";
    return s;
  }

  /** Tlačítka posunou výběr a přenesou data; nedovolí-li InterfaceLzeKrokovat, nestane se nic. */
  @Test
  void krokovani() throws Exception
  {
    edt(() -> {
      panel.setInterfaceKrokovani(radky);
      tl(2).doClick();
      tl(3).doClick();
      tl(1).doClick();
      tl(0).doClick();
      // Next moves 0 to 1, last to 2, previous to 1 and first to 0, each followed by one transfer.
      assertEquals(List.of(1, 2, 1, 0), prenesene);
      // Once isLzeKrokovat answers false, a click neither moves the row nor transfers data.
      lze = false;
      tl(2).doClick();
      assertEquals(0, radky.radek);
      assertEquals(4, prenesene.size());
    });
  }

  /** Na prvním řádku nejde zpět, na posledním vpřed, u jediného řádku nikam; bez tabulky nic. */
  @Test
  void tlacitkaNaPrvnimAPoslednimRadku() throws Exception
  {
    edt(() -> {
      // With no table set, all four buttons are disabled.
      assertEquals("0000", stav());
      panel.setInterfaceKrokovani(radky);
      assertEquals("0011", stav());
      tl(2).doClick();
      assertEquals("1111", stav());
      tl(3).doClick();
      assertEquals("1100", stav());
      // With a single row it is both first and last, so all four buttons stay disabled after the
      // table is set again.
      radky.pocet = 1;
      radky.radek = 0;
      panel.setInterfaceKrokovani(radky);
      assertEquals("0000", stav());
    });
  }
}
