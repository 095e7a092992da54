/*
 * Builds small Swing forms with required fields inside an OKTabbedPane or OKSplitPane and checks
 * that OKFce and ValidaceGuiKomponent report the failing fields. The modal message is awaited with
 * cekejNaOkno from the test thread, its HTML label is read with najdiHtml, and the dialog is then
 * disposed. Each failing field comes back as an AbstractValidaceKomponenty whose path lists the
 * title of the tab or named panel holding it. The instance testPovinnosti and the static
 * OKFce.testPovinnosti run on the same form and must give equal lists.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import static cz.sysazo.lib.gui.GuiTest.cekejNaOkno;
import static cz.sysazo.lib.gui.GuiTest.edt;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.child.OKDatum;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.container.OKPanelName;
import cz.sysazo.lib.gui.container.OKSplitPane;
import cz.sysazo.lib.gui.container.OKTabbedPane;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Kontrola povinných polí a validátorů se zprávou a cestou k poli. */
class ValidaceGuiKomponentTest
{
  /**
   * A field and not a local, because the event-thread lambdas assign it and a lambda cannot assign
   * a local variable.
   */
  OKPanel root;

  @Test
  @Timeout(30)
  void povinnePoleADatumNaZalozceOsoba() throws Exception
  {
    edt(() -> {
      OKTextField jmeno = new OKTextField();
      jmeno.setPovinny(true);
      jmeno.setSLabel(new JLabel("Jméno"));
      OKDatum datum = new OKDatum();
      datum.setSLabel(new JLabel("Narozen"));
      // Day 32 is not a real date, so the date field fails its check although it is not required;
      // with the empty required name that makes two failing fields.
      datum.setText("32.1.2024");
      OKPanel osoba = new OKPanel();
      osoba.add(jmeno);
      osoba.add(datum);
      OKTabbedPane tab = new OKTabbedPane();
      tab.addTab("Osoba", osoba);
      root = new OKPanel();
      root.add(tab);
    });
    AtomicReference<Boolean> vysledek = new AtomicReference<>();
    // The check shows a modal dialog and does not return until it closes, so it is queued with
    // invokeLater and the test thread waits for the dialog instead.
    SwingUtilities.invokeLater(() -> vysledek.set(OKFce.isTestPovinnostiMSG(root)));
    JDialog d = cekejNaOkno(JDialog.class, x -> true);
    String text = najdiHtml(d);
    edt(d::dispose);
    // Lets the event queue get past the queued check, which returns once the dialog is disposed,
    // so vysledek is set before it is read.
    edt(() -> {});
    assertEquals(Boolean.FALSE, vysledek.get());
    assertTrue(text.contains("<b>Osoba</b>") && text.contains("Jméno") && text.contains("Narozen"), text);

    // Druhá kontrola téhož formuláře hlásí pole znovu jen jednou.
    ValidaceGuiKomponent znovu = new ValidaceGuiKomponent(root);
    // Each round opens one message dialog, which is disposed before the next round is queued.
    for (int i = 0; i < 2; i++)
    {
      SwingUtilities.invokeLater(znovu::testPovinnostiMSG);
      JDialog dd = cekejNaOkno(JDialog.class, x -> true);
      edt(dd::dispose);
    }
    edt(() -> assertEquals(2, znovu.getInvalidKomponent().size()));

    edt(() -> {
      ValidaceGuiKomponent v = new ValidaceGuiKomponent(root);
      // The instance gets its own getInvalidKomponent list, while the OKFce call gets a new empty
      // list.
      ArrayList seznam = v.getInvalidKomponent();
      assertFalse(v.testPovinnosti(root, seznam));
      ArrayList oknoFce = new ArrayList();
      assertFalse(OKFce.testPovinnosti(root, oknoFce));
      for (ArrayList s : List.of(seznam, oknoFce))
      {
        assertEquals(2, s.size());
        for (Object o : s)
          assertEquals(List.of("Osoba"), ((AbstractValidaceKomponenty) o).getCesta().getCesta());
      }
    });
  }

  /** Formulář s OKSplitPane: prázdná povinná pole obou polovin se hlásí s cestou, vyplněný projde. */
  @Test
  void splitPaneVeFormulari() throws Exception
  {
    edt(() -> {
      // The titles set with setTitulek become the path entries, and the result lists the left
      // field before the right one.
      OKPanelName vlevo = new OKPanelName(), vpravo = new OKPanelName();
      vlevo.setTitulek("Vlevo");
      vpravo.setTitulek("Vpravo");
      OKTextField levy = new OKTextField(), pravy = new OKTextField();
      levy.setPovinny(true);
      pravy.setPovinny(true);
      vlevo.add(levy);
      vpravo.add(pravy);
      OKSplitPane split = new OKSplitPane();
      split.setLeftComponent(vlevo);
      split.setRightComponent(vpravo);
      root = new OKPanel();
      root.add(split);
      ArrayList seznam = new ArrayList(), oknoFce = new ArrayList();
      assertFalse(new ValidaceGuiKomponent(root).testPovinnosti(root, seznam));
      assertFalse(OKFce.testPovinnosti(root, oknoFce));
      for (ArrayList s : List.of(seznam, oknoFce))
      {
        assertEquals(2, s.size());
        assertEquals(List.of("Vlevo"), ((AbstractValidaceKomponenty) s.get(0)).getCesta().getCesta());
        assertEquals(List.of("Vpravo"), ((AbstractValidaceKomponenty) s.get(1)).getCesta().getCesta());
      }
      levy.setText("Jan");
      pravy.setText("Novák");
      // Both fields are filled now, so both variants return true; no dialog is awaited here
      // because none may open inside edt.
      assertTrue(OKFce.isTestPovinnostiMSG(root));
      assertTrue(OKFce.testPovinnostiMSG(root));
    });
  }

  /**
   * Searches the component tree depth first for the first JLabel whose text starts with <html>,
   * and returns null if there is none. String.valueOf turns a null text into "null", so startsWith
   * cannot throw.
   */
  private static String najdiHtml(Container c)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof JLabel && String.valueOf(((JLabel) k).getText()).startsWith("<html>")) return ((JLabel) k).getText();
      if (k instanceof Container)
      {
        String s = najdiHtml((Container) k);
        if (s != null) return s;
      }
    }
    return null;
  }
}
