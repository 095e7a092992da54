package cz.sysazo.lib.gui;

import java.awt.Toolkit;

import javax.swing.JOptionPane;

/**
 * OKáčkový chybový message box
 * s pípnutím při zobrazení
 */
public class OKError {

  /**
   * Zobrazí informaci a pípne. Bez předání parentComp nastavuje null.
   * @param sendValues String
   */
  
  public static void show(String sendValues) {
    // Beeps before the modal dialog blocks. A null parent makes JOptionPane use its default frame.
    Toolkit.getDefaultToolkit().beep();
    JOptionPane.showMessageDialog(null, sendValues);

  }
}
