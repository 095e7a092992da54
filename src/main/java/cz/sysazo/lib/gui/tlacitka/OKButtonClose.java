/*
 * A dialog button with the close icon. Each click calls ActionClose on every InterfaceActionClose
 * listener registered through addActionCloseListener.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.InterfaceActionClose;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public class OKButtonClose extends OKButtonDialog
{

	public OKButtonClose()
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

		// Goes through OKButtonDialog.setIcon, so the icon survives while zobrazitIkonu is turned
		// off.
		this.setIcon(OKFce.loadImageIcon("icony/CLOSE.gif"));
	}

	public synchronized void addActionCloseListener(InterfaceActionClose l)
	{
		addAction(l);
	}

	public synchronized void removeActionCloseListener(InterfaceActionClose l)
	{
		removeAction(l);
	}

	/**
	 * Relies on the list holding only InterfaceActionClose listeners; any other type fails the
	 * cast.
	 */
	public void action(EventListener l, ActionEvent e)
	{
		((InterfaceActionClose) l).ActionClose();
	}

}
