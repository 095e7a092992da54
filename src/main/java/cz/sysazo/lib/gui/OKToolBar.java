/*
 * Fixed toolbar that holds one OKPanelUkazRezim at an absolute position and forwards every mode
 * method to it. The mode therefore lives in that panel and never in the toolbar. setBarva stores
 * the color and applies it to both the indicator and the toolbar. barva stays null until setBarva
 * is called.
 */
package cz.sysazo.lib.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JToolBar;

import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

public class OKToolBar extends JToolBar implements InterfaceNastavRezim{
  OKPanelUkazRezim panelUkazRezim = new OKPanelUkazRezim();
  XYLayout xYLayoutToolBar = new XYLayout();

  public OKToolBar() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(xYLayoutToolBar);
    this.setPreferredSize(new Dimension(34, 34));
    xYLayoutToolBar.setWidth(484);
    xYLayoutToolBar.setHeight(33);
    // The indicator sits at x=10, y=5 in a 20x20 box inside the 484x33 XY area set above.
    this.add(panelUkazRezim, new XYConstraints(10, 5, 20, 20));
    setSize(34,600);


    // Not floatable, so the bar cannot be dragged out of its container.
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

    /**
     * Only written by setBarva, so getBarva returns null until that is called.
     */
    Color barva;
    public void setBarva(Color newBarva) {
	barva = newBarva;
	panelUkazRezim.setBackgroudColor(barva);
	setBackground(barva);
    }
    public Color getBarva() {
	return barva;
    }

}
