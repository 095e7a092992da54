/*
 * Toolbar button with the icony/VYPRAZ_N.gif icon. It registers InterfaceActionVyprazdni listeners
 * through the inherited addAction and removeAction and calls ActionVyprazdni on the listener
 * handed to action.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyprazdni;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoVyprazdni extends OKTlacitkoToolBar {
	/**
	 * Exceptions from jbInit are printed and swallowed, leaving the button constructed but without
	 * its icon.
	 */
	public OKTlacitkoVyprazdni() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setIcon(OKFce.loadImageIcon("icony/VYPRAZ_N.gif"));
	}

	synchronized public void addActionVyprazdni(InterfaceActionVyprazdni l) {
		addAction(l);
	}

	synchronized public void removeActionVyprazdni(InterfaceActionVyprazdni l) {
		removeAction(l);
	}

	@Override
	public void action(EventListener l, ActionEvent e) {
		((InterfaceActionVyprazdni) l).ActionVyprazdni();
	}
}
