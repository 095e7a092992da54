/*
 * Puts three bean panels into one OKPanel form and drives them through the OKFce helpers for
 * required fields, accessibility and read-only mode. The asserts also fix which child buttons are
 * enabled in each state, and that a changed bean makes the whole form changed.
 */
package cz.sysazo.lib.gui.container;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;

import java.awt.Component;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class OKBeanPanelTest
{
  /** Beany ve formuláři: povinnost, stav z formuláře, tlačítka podle obsahu a jen čtení, změna vzhůru. */
  @Test
  void beanyVeFormulari() throws Exception
  {
    edt(() -> {
      int[] vyber = {0};
      OKBeanPanelEditBag bag = new OKBeanPanelEditBag() { public void ActionVyber() { vyber[0]++; } };
      OKBeanPanelEdit edit = new OKBeanPanelEdit();
      OKBeanPanel bean = new OKBeanPanel();
      OKPanel form = new OKPanel();
      form.add(bag);
      form.add(edit);
      form.add(bean);
      bag.setPovinny(true);
      edit.setPovinny(true);
      // testPovinnosti collects the empty required panels into chybi; bag and edit are both
      // required and empty, so two entries.
      ArrayList chybi = new ArrayList();
      assertFalse(OKFce.testPovinnosti(form, chybi));
      assertEquals(2, chybi.size());
      edit.setText("Praha");
      // Filling edit's text enables its child 2 button.
      assertTrue(edit.isVyplneny() && edit.getComponent(2).isEnabled());
      OKFce.setPristupny(false, form);
      assertFalse(bag.isPristupny() || edit.isPristupny());
      OKFce.setJenCteni(true, form);
      assertTrue(bag.isJenCteni() && edit.isJenCteni());
      for (Component c : new Component[] {bag.getComponent(1), edit.getComponent(1), edit.getComponent(2)})
      {
        assertFalse(c.isEnabled());
      }
      OKFce.setJenCteni(false, form);
      // After read-only ends, bag's child 1, the button that calls ActionVyber, is enabled again
      // while child 3 stays disabled.
      assertTrue(bag.getComponent(1).isEnabled() && !bag.getComponent(3).isEnabled());
      ((javax.swing.JButton) bag.getComponent(1)).doClick();
      assertEquals(1, vyber[0]);
      bean.setZmeneny(true);
      assertTrue(form.isZmeneny());
    });
  }
}
