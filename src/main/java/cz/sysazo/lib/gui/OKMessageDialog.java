/*
 * Queues a beep and a message box onto the Swing event thread, so doPopup and handleException
 * return at once from any thread; handleException first prints the stack trace and appends the
 * exception's text.
 */
package cz.sysazo.lib.gui;

import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class OKMessageDialog implements Runnable {

  String message;

  OKMessageDialog(String msg) {
    message = msg;
  }

  public static void doPopup(String msg) {
    SwingUtilities.invokeLater(new OKMessageDialog(msg));
  }

  public static void handleException(String s, Throwable tx) {
    tx.printStackTrace();
    SwingUtilities.invokeLater(new OKMessageDialog(s + "\n" + tx.toString()));
  }

  public void run() {
    Toolkit.getDefaultToolkit().beep();
    JOptionPane.showMessageDialog(null, message);
  }
}
