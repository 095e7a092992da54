/*
 * Shows a real JFrame with an OKTree over a root and one Uzel, and drives it with synthetic mouse
 * releases made by pust. Uzel counts its napln calls and supplies a popup menu. The test checks
 * that a double click fills the node once, expands it and reports it to listeners, and that the
 * right button shows the menu.
 */
package cz.sysazo.lib.gui.container;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.tree.OKMutableTreeNode;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.Test;

class OKTreeTest
{
  /** Uzel, který se při naplnění přidá jedno dítě a nabízí menu. */
  static class Uzel extends OKMutableTreeNode
  {
    int naplneni;
    JPopupMenu menu = new JPopupMenu();

    /**
     * Each call adds one child, so the count of 1 shows the second double click did not fill the
     * node again.
     */
    public void napln() { naplneni++; add(new OKMutableTreeNode()); }

    public JPopupMenu getPopupMenu() { return menu; }
  }

  static void pust(OKTree strom, int tlacitko, int kliku)
  {
    // The point (5, 25) is expected to fall on uzel's row below the root; kliku 2 makes a left
    // release a double click.
    strom.dispatchEvent(new MouseEvent(strom, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), tlacitko, 5, 25,
                                       kliku, false));
  }

  JFrame okno;

  /** Výběr hlásí klik, dvojklik naplní uzel jen jednou a rozbalí ho, pravé tlačítko ukáže menu. */
  @Test
  void klikDvojklikAMenu() throws Exception
  {
    edt(() -> {
      okno = new JFrame();
      OKMutableTreeNode koren = new OKMutableTreeNode();
      Uzel uzel = new Uzel();
      koren.add(uzel);
      OKTree strom = new OKTree();
      strom.setModel(new DefaultTreeModel(koren));
      okno.add(strom);
      okno.setSize(200, 200);
      // The frame is shown so the tree has laid-out rows at the clicked point.
      okno.setVisible(true);
      List<Object> kliky = new ArrayList<>(), dvojkliky = new ArrayList<>();
      strom.addInterfaceTreeClick(kliky::add);
      strom.addInterfaceTreeDoubleClick(dvojkliky::add);
      // Selecting both the root and uzel reports only uzel to the click listener.
      strom.setSelectionOKNode(new OKMutableTreeNode[] {koren, uzel});
      assertEquals(List.of(uzel), kliky);
      pust(strom, InputEvent.BUTTON1_MASK, 2);
      pust(strom, InputEvent.BUTTON1_MASK, 2);
      assertEquals(1, uzel.naplneni);
      assertEquals(List.of(uzel, uzel), dvojkliky);
      // Row 1 is uzel, expanded by the first double click.
      assertTrue(strom.isExpanded(1));
      pust(strom, InputEvent.BUTTON3_MASK, 1);
      assertTrue(uzel.menu.isVisible());
      uzel.menu.setVisible(false);
      okno.dispose();
    });
  }
}
