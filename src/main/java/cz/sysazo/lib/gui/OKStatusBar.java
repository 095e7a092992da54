/*
 * Single-line status bar: a panel with a lowered bevel border whose only label fills the
 * PaneLayout root, and getStatus and setStatus read and write that label's text directly.
 */
package cz.sysazo.lib.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import oracle.jdeveloper.layout.PaneConstraints;
import oracle.jdeveloper.layout.PaneLayout;

public class OKStatusBar extends JPanel {
  private PaneLayout paneLayoutStatus = new PaneLayout();
  private JLabel jLabelText = new JLabel();

  public OKStatusBar() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(paneLayoutStatus);
    this.setSize(new Dimension(549, 22));
    // A preferred size of 22x22 keeps the bar one label tall and leaves the width to the parent
    // layout.
    this.setPreferredSize(new Dimension(22, 22));
    this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.add(jLabelText, new PaneConstraints("jLabel1", "jLabel1", "Root", 1.0F));
  }

  public String getStatus() {
    return jLabelText.getText();

  }
  public void setStatus(String newStatus) {
    // The text is set directly on the calling thread, unlike OkStatusBarIcona, which routes its
    // updates through OKFce.spust.
    jLabelText.setText(newStatus);
  }
}
