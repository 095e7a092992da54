/*
 * A dialog button with the OK icon and an Enter mnemonic. Each click calls ActionOK on every
 * InterfaceActionOK listener. It can also hand out a window adapter that enables the button when a
 * change is reported.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.InterfaceActionOK;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventListener;

public class OKButtonOK extends OKButtonDialog
{

	public OKButtonOK()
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
		this.setIcon(OKFce.loadImageIcon("icony/OK.gif"));
		this.setMnemonic(KeyEvent.VK_ENTER);
	}

	public synchronized void addActionOKListener(InterfaceActionOK l)
	{
		addAction(l);
	}

	public synchronized void removeActionOKListener(InterfaceActionOK l)
	{
		removeAction(l);
	}

	/**
	 * The cast assumes only InterfaceActionOK listeners were added through addActionOKListener.
	 */
	public void action(EventListener l, ActionEvent e)
	{
		((InterfaceActionOK) l).ActionOK();
	}
	/**
	 * Each call returns a new adapter, so a caller that later wants to unregister it must keep the
	 * same instance. Its setZmeneny enables the button.
	 */
	public OKTopWindowAdapter getZmenenyAdapter()
	{
		return new OKTopWindowAdapter()
		{
			public void setZmeneny()
			{
				setPristupny(true);
			}
		};
	}
}
