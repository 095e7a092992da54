/*
 * Mode-forwarding toolbar like OKToolBar, laid out with GridBagLayout instead of fixed
 * coordinates. The indicator sits in column 0. An empty label in column 99 has weightx 1.0, so it
 * takes all spare width and keeps the indicator at the left edge. The constructor sets the color
 * to gray through setBarva, so getBarva returns gray until it is changed.
 */
package cz.sysazo.lib.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JToolBar;

public class OKToolBar2 extends JToolBar implements InterfaceNastavRezim{
    Color barva;
    OKPanelUkazRezim panelUkazRezim = new OKPanelUkazRezim();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel jLabelVypln = new JLabel();

  public OKToolBar2() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout1);
    // This is safe before panelUkazRezim is added, because field initializers have already created
    // it by the time the constructor body runs.
    this.setBarva(Color.gray);

    this.setPreferredSize(new Dimension(34, 34));
    this.setMinimumSize(new Dimension(34, 34));
    this.setSize(new Dimension(400, 35));
    // Anchored WEST with 5-pixel insets left and right, and no extra weight, so it keeps the
    // indicator's own size.
    this.add(panelUkazRezim, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    // Column 99 only has to come after 0, since gridx orders the cells. Weightx 1.0 makes this the
    // only cell that gets extra width.
    this.add(jLabelVypln, new GridBagConstraints(99, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    setFloatable(false);
  }

    // *******************
    // *******************
    // MODE
    // *******************
    // *******************
  public void setRezim(int newRezim) { panelUkazRezim.setRezim(newRezim); }
  public int getRezim() { return panelUkazRezim.getRezim(); }

  public boolean isOprava() { return panelUkazRezim.isOprava(); }
  public void setOprava() { panelUkazRezim.setOprava(); }

  public boolean isNovy() { return panelUkazRezim.isNovy(); }
  public void setNovy() {  panelUkazRezim.setNovy(); }

  public boolean isProhlizeni() { return panelUkazRezim.isProhlizeni(); }
  public void setProhlizeni() {  panelUkazRezim.setProhlizeni(); }




    public void setBarva(Color newBarva) {
	barva = newBarva;
	panelUkazRezim.setBackgroudColor(barva);
	setBackground(barva);
    }
    public Color getBarva() {
	return barva;
    }

}
