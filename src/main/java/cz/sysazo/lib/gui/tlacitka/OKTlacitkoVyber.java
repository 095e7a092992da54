/*
 * Toolbar button with the icony/VYBER.gif icon. It keeps InterfaceActionVyber listeners through
 * the inherited addAction and removeAction and calls ActionVyber on the listener passed to action.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyber;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoVyber extends OKTlacitkoToolBar {
	public OKTlacitkoVyber() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setIcon(OKFce.loadImageIcon("icony/VYBER.gif"));
	}

	/**
	 * The registration methods are synchronized on this button, so concurrent add and remove calls
	 * on one instance run one at a time.
	 */
	synchronized public void addActionVyber(InterfaceActionVyber l) {
		addAction(l);
	}

	synchronized public void removeActionVyber(InterfaceActionVyber l) {
		removeAction(l);
	}

	@Override
	public void action(EventListener l, ActionEvent e) {
		((InterfaceActionVyber) l).ActionVyber();
	}
}
