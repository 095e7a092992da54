/*
 * Drives an OKDialog subclass through its modes, states and the OK and Cancel paths. Formular
 * counts the calls to isValidateData and isSave and returns the flags validni and ulozeno, so each
 * step can make validation or saving fail. odpovez answers modal questions: the action runs
 * through invokeLater, and the test thread waits for the dialog by its title and sets the answer
 * on its JOptionPane. All windows are disposed after each test, so a leftover dialog cannot
 * satisfy the next wait.
 */
package cz.sysazo.lib.gui.window;

import static cz.sysazo.lib.gui.GuiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.sysazo.lib.gui.OKToolBar;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.tlacitka.OKButtonOK;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class OKDialogTest
{
  static class Formular extends OKDialog
  {
    OKToolBar lista = new OKToolBar();
    OKTextField jmeno = new OKTextField();
    OKButtonOK ok = new OKButtonOK();
    boolean validni = true, ulozeno = true;
    int validace, ulozeni;

    Formular()
    {
      getContentPane().add(lista, BorderLayout.NORTH);
      getContentPane().add(jmeno, BorderLayout.CENTER);
      getContentPane().add(ok, BorderLayout.SOUTH);
      ok.addActionOKListener(this);
      jmeno.setPovinny(true);
      setSize(300, 120);
    }

    public boolean isValidateData() { validace++; return validni; }

    public boolean isSave() { ulozeni++; return ulozeno; }
  }

  Formular d;

  @AfterEach
  void zavri() throws Exception
  {
    edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  /** Spustí akci mimo čekání, počká na modální okno se zadaným titulkem a odpoví v něm. */
  static void odpovez(Runnable akce, String titulek, int odpoved) throws Exception
  {
    SwingUtilities.invokeLater(akce);
    JDialog okno = cekejNaOkno(JDialog.class, x -> titulek.equals(x.getTitle()));
    // The JOptionPane is taken as the first child of the dialog's content pane; setting its value
    // answers the question and closes the dialog.
    edt(() -> ((JOptionPane) okno.getContentPane().getComponent(0)).setValue(odpoved));
  }

  /** Režim k obsahu i posluchačům, stav k polím, dotaz před krokem u změněného formuláře, Storno. */
  @Test
  @Timeout(20)
  void rezimStavDotazAStorno() throws Exception
  {
    OKToolBar mimo = new OKToolBar();
    edt(() -> {
      d = new Formular();
      // The outside toolbar registered with addNastavRezim takes the mode set by showNovy, just
      // like the dialog's own toolbar.
      d.addNastavRezim(mimo);
      d.showNovy();
      assertTrue(d.lista.isNovy() && mimo.isNovy());
      d.setPristupny(false);
      assertFalse(d.jmeno.isEnabled());
      d.setPristupny(true);
      d.setJenCteni(true);
      assertTrue(d.jmeno.isJenCteni());
      d.setJenCteni(false);
      napis(d.jmeno, "Jan");
      assertTrue(d.isZmeneny());
    });
    boolean[] lze = {true};
    // Answering NO to the Dotaz question after a change makes isLzeKrokovat false and saves
    // nothing.
    odpovez(() -> lze[0] = d.isLzeKrokovat(), "Dotaz", JOptionPane.NO_OPTION);
    edt(() -> {
      assertFalse(lze[0]);
      assertEquals(0, d.ulozeni);
      d.ActionCancel();
      assertFalse(d.isShowing() || d.isOK());
    });
  }

  /** OK: povinná pole, pak isValidateData, pak isSave; každé selhání nechá dialog otevřený a změněný. */
  @Test
  @Timeout(20)
  void okKontrolujePovinnostValidaciAUlozeni() throws Exception
  {
    edt(() -> { d = new Formular(); d.showOprava(); });
    odpovez(() -> d.ok.doClick(), "Informace", JOptionPane.OK_OPTION);
    edt(() -> {
      assertTrue(d.isShowing() && !d.isOK());
      // While the required field is empty, the OK check stops before isValidateData.
      assertEquals(0, d.validace);
      napis(d.jmeno, "Jan");
      d.validni = false;
      d.ok.doClick();
      assertTrue(d.isShowing() && d.isZmeneny());
      assertEquals(0, d.ulozeni);
      d.validni = true;
      d.ulozeno = false;
      d.ok.doClick();
      assertTrue(d.isShowing() && d.isZmeneny() && d.jmeno.isZmeneny());
      // Two calls: the two clicks after the name was filled, since the first click never got that
      // far.
      assertEquals(2, d.validace);
      d.ulozeno = true;
      d.ok.doClick();
      assertTrue(d.isOK() && !d.isShowing());
      assertFalse(d.isZmeneny() || d.jmeno.isZmeneny());
    });
  }
}
