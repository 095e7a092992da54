/*
 * Routes the button's Swing clicks through a private listener list. On each click, action is
 * called once per registered listener. Subclasses override action to cast the listener to their
 * own interface and invoke it, so one click dispatch serves every dialog button type.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

public class OKButtonAction extends OKButton
{

	/**
	 * Holds listeners of any EventListener type. Which interface they really implement is up to
	 * the subclass's add methods.
	 */
	private transient ArrayList actionListeners = new ArrayList(2);

	public OKButtonAction()
	{
		super();
		this
				.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						fireAction(e);
					}
				});
	}

	protected synchronized void addAction(EventListener l)
	{
		// The contains check makes a repeated registration of an equal listener a no-op, so it is
		// not called twice per click.
		if (!actionListeners.contains(l))
		{
			actionListeners.add(l);
		}
	}

	protected synchronized void removeAction(EventListener l)
	{
		actionListeners.remove(l);
	}

	private void fireAction(ActionEvent e)
	{
		// Iterates over a copy, so listeners added or removed during a click take effect from the
		// next click on.
		List listeners = (List) actionListeners.clone();
		int count = listeners.size();
		for (int i = 0; i < count; i++)
		{
			action((EventListener) listeners.get(i), e);
		}
	}

	/**
	 * Hook called once per listener per click. It does nothing here, so a plain OKButtonAction
	 * notifies no one.
	 */
	public void action(EventListener l, ActionEvent e)
	{
	}

}
