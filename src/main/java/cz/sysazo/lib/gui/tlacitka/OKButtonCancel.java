/*
 * A dialog button with the cancel icon and a Backspace mnemonic. Its listeners are
 * InterfaceActionCancel objects, and each click calls ActionCancel on every one of them.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.InterfaceActionCancel;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventListener;

public class OKButtonCancel extends OKButtonDialog
{

	public OKButtonCancel()
	{
		super();
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// This goes through OKButtonDialog.setIcon, so the icon is remembered even while icons are
		// turned off.
		this.setIcon(OKFce.loadImageIcon("icony/CANCEL.gif"));
		this.setMnemonic(KeyEvent.VK_BACK_SPACE);
	}

	public synchronized void addActionCancelListener(InterfaceActionCancel l)
	{
		addAction(l);
	}

	public synchronized void removeActionCancelListener(InterfaceActionCancel l)
	{
		removeAction(l);
	}

	/**
	 * The cast holds because only addActionCancelListener feeds the list. Any other listener type
	 * added through addAction would throw ClassCastException here.
	 */
	public void action(EventListener l, ActionEvent e)
	{
		((InterfaceActionCancel) l).ActionCancel();
	}

}
