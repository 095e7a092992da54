/*
 * Shows an error text in a modal dialog with an OK button. When a send handler has been
 * registered, the dialog also has a second button that passes the text to that handler. The
 * handler is static and is read in jbInit, so setInterfaceSendError must be called before the
 * frame is constructed for the button to appear. The frame only builds the panels, and each show
 * call moves the main panel into a new JDialog.
 */
package cz.sysazo.lib.gui;

import cz.sysazo.lib.gui.child.OKTextArea;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class OKErrorScroll
    extends JFrame {
  // Posílání chybového message boxu na hotline
  private static InterfaceSendError interfaceSendError;

  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  JPanel jPanelMain = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  OKTextArea oKTextArea1 = new OKTextArea();
  JButton jButton1 = new JButton();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Each show call sets this, and both button handlers dispose whichever dialog is current.
   */
  JDialog jd;
  JButton jButtonMail = new JButton();

  public OKErrorScroll() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanelMain.setLayout(borderLayout4);
    jButtonMail.setText("Zaslat email na hotline...");
    jButtonMail.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonMail_actionPerformed(e);
      }
    });
    this.getContentPane().add(jPanelMain, BorderLayout.CENTER);
    jPanel1.setLayout(flowLayout1);
    jPanel1.add(jButton1, null);
    jButton1.setText("OK");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jPanel2.setLayout(borderLayout2);
    jPanel2.add(oKTextArea1, BorderLayout.CENTER);
    jPanelMain.add(jPanel1, BorderLayout.SOUTH);
    jPanelMain.add(jPanel2, BorderLayout.CENTER);
    // tlačítko pro zaslání chyby jen při nastaveném rozhraní
    if (interfaceSendError != null) {
      // The button's text comes from the handler and replaces the fixed text set in the lines
      // above.
      jPanel1.add(jButtonMail, null);
      jButtonMail.setText(interfaceSendError.getSendErrorTitle());
    }

  }

  public void show(String text) {
    // Modal dialog owned by the frame from OKFce.setFrameProDialog. jd.show() blocks until OK, mail
    // or the window's close control disposes it.
    jd = new JDialog(OKFce.getFrameProDialog(), "Chyba", true);
    jd.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    oKTextArea1.setText(text);
     oKTextArea1.setLineWrap(true);
    // Adding jPanelMain to the dialog takes it out of any earlier parent, because a Swing
    // component has only one parent at a time.
    jd.getContentPane().add(jPanelMain, null);
    jd.setBounds(50, 50, 500, 500);
    // Centering uses the 500x500 size set just before, so setBounds must come first.
    OKFce.setCenterLocation(jd);
    OKFce.setCenterLocation(this);
    jd.show();
  }

  void jButton1_actionPerformed(ActionEvent e) {
    jd.dispose();
  }

  void jButtonMail_actionPerformed(ActionEvent e) {
    // This is reached only through the mail button, which jbInit adds only when a handler was set.
    interfaceSendError.sendError(oKTextArea1.getText());
    jd.dispose();
  }
  public static void setInterfaceSendError(InterfaceSendError newInterfaceSendError) {
    interfaceSendError = newInterfaceSendError;
  }

}
