/*
 * Tests OKDocumentFilter and OKMouseEventAdapter. The filter works out the text an edit would
 * produce and passes it to zmenaTextu with a caret position before the document changes. The
 * adapter sorts mouse releases into click, double click and popup. Both filters apply the proposed
 * text themselves: they remove the filter, call setText and install it again, so that setText does
 * not pass through the filter once more.
 */
package cz.sysazo.lib.gui.document;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.event.helper.OKMouseEventAdapter;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.text.AbstractDocument;

import org.junit.jupiter.api.Test;

class OKDocumentFilterTest
{
  /** Filtr ukáže text po úpravě dřív, než nastane (zde propustí jen číslice); myš rozliší klik, dvojklik a menu. */
  @Test
  void nahledTextuAMys() throws Exception
  {
    edt(() -> {
      OKTextField pole = new OKTextField();
      AbstractDocument doc = (AbstractDocument) pole.getDocument();
      List<String> nahledy = new ArrayList<>();
      OKDocumentFilter filtr = new OKDocumentFilter(pole)
      {
        public boolean zmenaTextu(String text, int kurzor)
        {
          nahledy.add(text);
          // Returning false for a non-digit leaves the document's old text.
          if (!text.matches("[0-9]*")) return false;
          doc.setDocumentFilter(null);
          pole.setText(text);
          doc.setDocumentFilter(this);
          return true;
        }
      };
      doc.setDocumentFilter(filtr);
      // Typing 1, a, 2 and Backspace previews 1, 1a, 12 and 1: the a is refused, so 2 lands after
      // 1 and Backspace removes it again.
      napis(pole, "1a2\b");
      assertEquals("1", pole.getText());
      assertEquals(List.of("1", "1a", "12", "1"), nahledy);
      // Replacing the first character with 45 previews 45 and applies it.
      doc.replace(0, 1, "45", null);
      assertEquals("45", pole.getText());
      pole.setJenCteni(true);
      doc.insertString(0, "9", null);
      // In read-only mode the insert never reaches zmenaTextu, so the preview count stays at 5.
      assertEquals(5, nahledy.size());

      List<String> udalosti = new ArrayList<>();
      JPanel plocha = new JPanel();
      OKMouseEventAdapter mys = new OKMouseEventAdapter(plocha)
      {
        public void click(MouseEvent e) { udalosti.add("klik"); }
        public void doubleClick(MouseEvent e) { udalosti.add("dvojklik"); }
        public void showPopupMenu(int x, int y) { udalosti.add("menu " + x + "," + y); }
      };
      plocha.addMouseListener(mys);
      // The releases are a plain left click, a left double click, a right click and a left click
      // with Shift; the expected events are klik, dvojklik and menu at 7,9, with nothing for the
      // Shift click.
      int[][] pusteni = {{InputEvent.BUTTON1_MASK, 1}, {InputEvent.BUTTON1_MASK, 2}, {InputEvent.BUTTON3_MASK, 1},
          {InputEvent.BUTTON1_MASK | InputEvent.SHIFT_MASK, 1}};
      for (int[] p : pusteni)
      {
        plocha.dispatchEvent(new MouseEvent(plocha, MouseEvent.MOUSE_RELEASED, 0, p[0], 7, 9, p[1], false));
      }
      assertEquals(List.of("klik", "dvojklik", "menu 7,9"), udalosti);
      assertSame(plocha, mys.getParent());
    });
  }

  /** Po napsání i po přepsání výběru dostane zmenaTextu kurzor hned za vloženým textem. */
  @Test
  void kurzorZaVlozenymTextem() throws Exception
  {
    edt(() -> {
      OKTextField pole = new OKTextField();
      AbstractDocument doc = (AbstractDocument) pole.getDocument();
      List<Integer> kurzory = new ArrayList<>();
      doc.setDocumentFilter(new OKDocumentFilter(pole)
      {
        public boolean zmenaTextu(String text, int kurzor)
        {
          kurzory.add(kurzor);
          doc.setDocumentFilter(null);
          pole.setText(text);
          doc.setDocumentFilter(this);
          return true;
        }
      });
      napis(pole, "427");
      pole.selectAll();
      napis(pole, "5");
      assertEquals("5", pole.getText());
      // Each typed digit puts the caret right after itself (1, 2, 3), and replacing the whole
      // selection with 5 gives caret 1.
      assertEquals(List.of(1, 2, 3, 1), kurzory);
    });
  }
}
