/*
 * Checks how a change in a field reaches the listeners of its panels, and how the OKFce helpers
 * set access, read-only state and the changed flag over a tree of panels. A counter listener
 * attached per panel records each setZmeneny notice. Typing goes through the field's key listeners
 * via napis, and all steps run on the EDT.
 */
package cz.sysazo.lib.gui;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.container.OKBeanPanel;
import cz.sysazo.lib.gui.container.OKPanelName;
import cz.sysazo.lib.gui.container.PanelEdit;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class OKPanelTest
{
  /**
   * Adds a listener that counts setZmeneny notices and returns its one-slot array, which the
   * anonymous class can change and the test can read.
   */
  static int[] pocitadlo(OKPanel panel)
  {
    int[] zmen = {0};
    panel.addOKTopWindowListener(new OKTopWindowAdapter() { public void setZmeneny() { zmen[0]++; } });
    return zmen;
  }

  /** Změna pole dojde k posluchačům panelu; pomůcky OKFce nad panelem. */
  @Test
  void zmenaPoleAPomuckyOKFce() throws Exception
  {
    edt(() -> {
      OKPanel panel = new OKPanel();
      OKTextField pole = new OKTextField();
      panel.add(pole);
      int[] zmen = pocitadlo(panel);
      napis(pole, "ab");
      // Each typed character sends one notice, so "ab" gives 2.
      assertEquals(2, zmen[0]);
      assertTrue(OKFce.testEditace(panel));
      OKFce.setNezmeneny(panel);
      assertFalse(pole.isZmeneny() || OKFce.testEditace(panel));
      // setPristupny(false) is expected to disable the field, and setJenCteni(true) to make it
      // read-only.
      OKFce.setPristupny(false, panel);
      assertFalse(pole.isEnabled());
      OKFce.setJenCteni(true, panel);
      assertTrue(pole.isJenCteni());
      // posliZmeneny sends one more notice from the field up to the panel, raising the count to 3.
      OKFce.posliZmeneny(pole);
      assertEquals(3, zmen[0]);
    });
  }

  /** Pomůcky OKFce projdou vnořené panely; na ostatní komponenty nesahají. */
  @Test
  void pomuckyOKFceProchaziVnorenePanely() throws Exception
  {
    edt(() -> {
      OKPanel vnejsi = new OKPanel();
      OKPanelName vnitrni = new OKPanelName();
      OKTextField pole = new OKTextField();
      OKBeanPanel bean = new OKBeanPanel();
      JLabel popis = new JLabel();
      vnitrni.add(pole);
      vnitrni.add(bean);
      vnejsi.add(vnitrni);
      vnejsi.add(popis);
      OKFce.setPristupny(false, vnejsi);
      assertFalse(vnitrni.isPristupny() || pole.isPristupny() || bean.isPristupny());
      // The plain label is not one of the library's components, so the helpers leave it enabled.
      assertTrue(popis.isEnabled());
      OKFce.setJenCteni(true, vnejsi);
      assertTrue(pole.isJenCteni() && bean.isJenCteni());
      // testEditace finds the bean panel's changed flag through the inner panel, and setNezmeneny
      // clears it.
      bean.setZmeneny(true);
      assertTrue(OKFce.testEditace(vnejsi));
      OKFce.setNezmeneny(vnejsi);
      assertFalse(bean.isZmeneny() || OKFce.testEditace(vnejsi));
    });
  }

  /** Změna jde vzhůru přes vnořené panely (i PanelEdit) po jedné zprávě; nulování nic neohlásí. */
  @Test
  void zmenaJdeVzhuruPresVnorenePanely() throws Exception
  {
    edt(() -> {
      PanelEdit vnejsi = new PanelEdit();
      OKPanelName stredni = new OKPanelName();
      OKPanel vnitrni = new OKPanel();
      OKTextField pole = new OKTextField();
      OKBeanPanel bean = new OKBeanPanel();
      vnitrni.add(pole);
      stredni.add(vnitrni);
      stredni.add(bean);
      vnejsi.setPanel(stredni);
      int[] zmen = pocitadlo(vnejsi);
      int[] zmenStredni = pocitadlo(stredni);
      napis(pole, "x");
      bean.setZmeneny(true);
      // Typing one character and marking the bean panel changed each give one notice, at the
      // middle panel and at the outer PanelEdit alike, so both counters reach 2.
      assertEquals(2, zmen[0]);
      assertEquals(2, zmenStredni[0]);
      assertTrue(vnejsi.isZmeneny());
      // Clearing the flag at the top resets every level below it and sends no notice, so the count
      // stays at 2.
      vnejsi.setZmeneny(false);
      assertFalse(pole.isZmeneny() || bean.isZmeneny() || vnejsi.isZmeneny());
      assertEquals(2, zmen[0]);
    });
  }
}
