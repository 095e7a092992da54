/*
 * Builds a form of nested containers around three text fields: tabs holding a scroll pane, and a
 * split pane with a named panel. It checks that accessibility, read-only and the changed reset
 * pass down to every field, while each field's change travels up to the top listener. One typed
 * character per field gives one setZmeneny call, three in all.
 */
package cz.sysazo.lib.gui.container;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;

import org.junit.jupiter.api.Test;

class OKTabbedPaneTest
{
  /** Stav jde dolů přes záložky, posuvný panel a rozdělený panel, změny polí jdou nahoru. */
  @Test
  void stavDoluZmenyNahoru() throws Exception
  {
    edt(() -> {
      OKTextField a = new OKTextField(), b = new OKTextField(), c = new OKTextField();
      OKPanel osoba = new OKPanel();
      osoba.add(a);
      OKScrollPane posuv = new OKScrollPane();
      posuv.setViewportView(osoba);
      OKPanelName bydliste = new OKPanelName();
      bydliste.setTitulek("Bydliště");
      bydliste.add(b);
      OKPanel pozn = new OKPanel();
      pozn.add(c);
      OKSplitPane deleni = new OKSplitPane();
      deleni.setLeftComponent(bydliste);
      deleni.setRightComponent(pozn);
      OKTabbedPane zalozky = new OKTabbedPane();
      zalozky.addTab("Osoba", posuv);
      zalozky.addTab("Adresa", deleni);
      OKPanel form = new OKPanel();
      form.add(zalozky);
      int[] zmen = {0};
      // The listener sits on the outermost form, so it counts only changes that pass up through
      // all the containers.
      form.addOKTopWindowListener(new OKTopWindowAdapter() { public void setZmeneny() { zmen[0]++; } });

      // Disabling must reach the field inside the viewport and the fields on both sides of the
      // split.
      form.setPristupny(false);
      assertFalse(a.isEnabled() || b.isEnabled() || c.isEnabled());
      form.setPristupny(true);
      zalozky.setJenCteni(true);
      assertTrue(a.isJenCteni() && b.isJenCteni() && c.isJenCteni());
      zalozky.setJenCteni(false);
      napis(a, "x");
      napis(b, "y");
      napis(c, "z");
      assertEquals(3, zmen[0]);
      assertTrue(posuv.isZmeneny() && deleni.isZmeneny() && zalozky.isZmeneny());
      // Clearing the changed flag on the tab pane resets all three fields and also the outer form.
      zalozky.setZmeneny(false);
      assertFalse(a.isZmeneny() || b.isZmeneny() || c.isZmeneny() || form.isZmeneny());
      assertEquals("Bydliště", bydliste.getNazev());
    });
  }
}
