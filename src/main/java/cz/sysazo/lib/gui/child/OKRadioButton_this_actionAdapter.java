/*
 * Forwards each action event from the button to its package-private this_actionPerformed, which
 * marks the button changed.
 */
package cz.sysazo.lib.gui.child;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OKRadioButton_this_actionAdapter implements ActionListener {
  OKRadioButton adaptee;

  OKRadioButton_this_actionAdapter(OKRadioButton adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.this_actionPerformed(e);
  }
}
