/*
 * A 27 by 27 panel holding one JButton that stands in as a toolbar button. Enabled state and the
 * icon are delegated to the inner button. Clicks go through jButtonTlacitko_actionPerformed to
 * fireActionPerformed, which re-fires them to this panel's ActionListener list. The button starts
 * with no icon, so setIcon must be called for it to show one.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import oracle.jdeveloper.layout.PaneConstraints;
import oracle.jdeveloper.layout.PaneLayout;

public class OKTlacitkoToolBarPanel extends OKPanel {

  private PaneLayout paneLayout = new PaneLayout();
  private JButton jButtonTlacitko = new JButton();
  private transient ArrayList oKTopWindowListeners = new ArrayList(2);

  public OKTlacitkoToolBarPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(paneLayout);
    this.setSize(27,27);
    // The sizes are fixed at 27 by 27 so the panel stays square whatever layout holds it.
    this.setPreferredSize(new Dimension(27,27));
    this.setMaximumSize(new Dimension(27,27));
    this.setMinimumSize(new Dimension(27,27));
    jButtonTlacitko.setActionCommand("jButtonTlacitko");
    jButtonTlacitko.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         jButtonTlacitko_actionPerformed(e);
       }
    });
    this.add(jButtonTlacitko, new PaneConstraints("jButtonTlacitko", "jButtonTlacitko", "Root", 1.0F));
  }

  /**
   * Only the inner button is enabled or disabled; the panel's own enabled flag stays as it was.
   */
  public void setEnabled(boolean newEnabled) {
    jButtonTlacitko.setEnabled(newEnabled);
  }

  public boolean isEnabled() {
    return jButtonTlacitko.isEnabled();
  }

  public void setPristupny(boolean newPristupny) {
    this.setEnabled(newPristupny);
  }

  public boolean isPristupny() {
    return this.isEnabled();
  }

  /**
   * Invalidating and laying out again lets the button fit an icon of a different size.
   */
  public void setIcon(ImageIcon newImageIcon){
    jButtonTlacitko.setIcon(newImageIcon);
    this.invalidate();
    this.doLayout();
  }

  /**
   * Duplicates are ignored, so each listener is stored at most once.
   */
  public synchronized void addOKTopWindowListener(OKTopWindowListener l) {
    if (!oKTopWindowListeners.contains(l)) {
      oKTopWindowListeners.add(l);
    }
  }

  public synchronized void removeOKTopWindowListener(OKTopWindowListener l) {
    oKTopWindowListeners.remove(l);
  }

  private Icon icona = null;

  private transient ArrayList actionListeners = new ArrayList(2);

  /**
   * Duplicates are ignored, so each listener gets a click at most once.
   */
  public synchronized void addActionListener(ActionListener l) {
    if (!actionListeners.contains(l)) {
      actionListeners.add(l);
    }
  }

  public synchronized void removeActionListener(ActionListener l) {
    actionListeners.remove(l);
  }

  protected void fireActionPerformed(ActionEvent e) {
    List listeners;

      // Iterating a copy lets a listener register or remove listeners during the loop. Listeners
      // are called in the order they were added, each with the inner button's event and the
      // command jButtonTlacitko.
      listeners = (List) actionListeners.clone();

    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      ( (ActionListener) listeners.get(i)).actionPerformed(e);
    }
  }

  private void jButtonTlacitko_actionPerformed(ActionEvent e) {
    fireActionPerformed(e);
  }

}
