/*
 * A dialog button with the help icon. Each click calls ActionHelp on every InterfaceActionHelp
 * listener registered through addActionHelpListener.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.InterfaceActionHelp;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKButtonHelp extends OKButtonDialog
{

	public OKButtonHelp()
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
		this.setIcon(OKFce.loadImageIcon("icony/HELP.gif"));
	}

	public synchronized void addActionHelpListener(InterfaceActionHelp l)
	{
		addAction(l);
	}

	public synchronized void removeActionHelpListener(InterfaceActionHelp l)
	{
		removeAction(l);
	}

	/**
	 * The cast assumes only InterfaceActionHelp listeners were added.
	 */
	public void action(EventListener l, ActionEvent e)
	{
		((InterfaceActionHelp) l).ActionHelp();
	}

}
