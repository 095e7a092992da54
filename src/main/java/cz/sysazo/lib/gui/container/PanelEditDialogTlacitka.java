/*
 * Vertical panel with OK and Cancel buttons. A press on either button is sent to every registered
 * OKTopWindowListener as ActionOK or ActionCancel. Listeners are kept without duplicates, and each
 * notification goes over a copy of the list. Enabling a button only stops that button's own
 * events, because the fire methods can still be called directly.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import oracle.jdeveloper.layout.VerticalFlowLayout;

/**
 * Slouží pro obsluhu tlačítek v dialogu.
 */
public class PanelEditDialogTlacitka extends OKPanel {
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  /**
   * Registration order is the order of notification; transient keeps listeners out of
   * serialization.
   */
  private transient ArrayList oKTopWindowListeners = new ArrayList( 2 );

  /** Vytvoří panel s tlačítky OK a Cancel.
   */
  public PanelEditDialogTlacitka() {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(verticalFlowLayout1);
    // Layout managers use the preferred size, while setSize only sets the first bounds before any
    // layout.
    this.setPreferredSize(new Dimension(50, 65));
    this.setSize(new Dimension(56, 300));
    jButtonOK.setMargin(new Insets(1, 10, 1, 10));
    jButtonOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fireActionOK();
      }
    });
    jButtonCancel.setMargin(new Insets(1, 10, 1, 10));
    jButtonCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fireActionCancel();
      }
    });
    this.add(jButtonOK, null);
    this.add(jButtonCancel, null);
		// The icons are loaded by relative path through the shared helper after both buttons are
		// in the panel.
		jButtonOK.setIcon(OKFce.loadImageIcon("icony/OK.gif"));
		jButtonCancel.setIcon(OKFce.loadImageIcon("icony/CANCEL.gif"));
  }

  /** Add a listener to OKTopWindowListener.
   */
  public synchronized void addOKTopWindowListener(OKTopWindowListener l) {
    if( !oKTopWindowListeners.contains( l ) )  oKTopWindowListeners.add( l );
  }
  /** Remove a listener for an OKTopWindowListener.
   */
  public synchronized void removeOKTopWindowListener(OKTopWindowListener l) {
    oKTopWindowListeners.remove( l );
  }
 
  /** Notifies all listeners that the OK button was pressed.
   */
  protected void fireActionOK() {
    // make a copy of the listener collection
    List listeners = (List) oKTopWindowListeners.clone();
    // The size is taken from the copy, so a listener that removes itself during ActionOK does not
    // shift the loop.
    int count = listeners.size();
    for( int i = 0; i < count; i++ ) {
      OKTopWindowListener l = (OKTopWindowListener) listeners.get( i );
      l.ActionOK();
    }
  }
  protected void fireActionCancel() {
    // make a copy of the listener collection
    List listeners = (List) oKTopWindowListeners.clone();
    int count = listeners.size();
    for( int i = 0; i < count; i++ ) {
      OKTopWindowListener l = (OKTopWindowListener) listeners.get( i );
      l.ActionCancel();
    }
  }


  public void setPristupnyOK(boolean parPristupny) {
    // A disabled OK button sends no action events, so ActionOK stops coming from clicks.
    this.jButtonOK.setEnabled(parPristupny);
  }

  /**
   * Reads the button's own enabled state, so it always matches the last setPristupnyOK.
   */
  public boolean isPristupnyOK() {
    return this.jButtonOK.isEnabled();
  }

  public void setPristupnyCancel(boolean parPristupny) {
    this.jButtonCancel.setEnabled(parPristupny);
  }


}
