/*
 * A base for dialog buttons that resizes them to 43 by 27 and lets the icon be hidden without
 * being lost. setIcon always remembers the icon but only shows it while zobrazitIkonu is true, and
 * toggling the flag clears or restores it.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;

public class OKButtonDialog extends OKButtonAction
{
	boolean zobrazitIkonu = true;
	/**
	 * The last icon set, kept while hidden so it can be shown again.
	 */
	Icon icon;

	public OKButtonDialog()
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
		// Runs after OKButton's setup, so these 27-pixel heights replace its 25.
		this.setSize(new Dimension(43, 27));
		this.setMargin(new Insets(2, 2, 2, 2));
		this.setPreferredSize(new Dimension(43, 27));
	}

	public boolean isZobrazitIkonu()
	{
		return zobrazitIkonu;
	}

	public void setZobrazitIkonu(boolean newZobrazitIkonu)
	{
		zobrazitIkonu = newZobrazitIkonu;
		if (!zobrazitIkonu)
		{
			super.setIcon(null);
		} 
		else
		{
			super.setIcon(icon);
		}
	}

	/**
	 * Subclass setup calls this override, so an icon assigned while icons are off is stored and
	 * appears later when setZobrazitIkonu(true) is called.
	 */
	public void setIcon(Icon defaultIcon)
	{
		this.icon = defaultIcon;
		if (zobrazitIkonu)
		{
			super.setIcon(defaultIcon);
		}
	}
}
