/*
 * Toolbar button with the icony/SAVE.gif icon. InterfaceActionUloz listeners are registered
 * through the inherited addAction and removeAction, and the action override calls ActionUloz on
 * the listener passed in.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUloz;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKTlacitkoUloz extends OKTlacitkoToolBar {
	public OKTlacitkoUloz() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setIcon(OKFce.loadImageIcon("icony/SAVE.gif"));
	}

	synchronized public void addActionUloz(InterfaceActionUloz l) {
		addAction(l);
	}

	synchronized public void removeActionUloz(InterfaceActionUloz l) {
		removeAction(l);
	}

	/**
	 * The boolean returned by ActionUloz is discarded here, and the event argument is unused.
	 */
	@Override
	public void action(EventListener l, ActionEvent e) {
		((InterfaceActionUloz) l).ActionUloz();
	}
}
