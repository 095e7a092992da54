/*
 * An OK button that is enabled or disabled by whether a row is set.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionSetRow;

public class OKButtonOKVyber
	extends cz.sysazo.lib.gui.tlacitka.OKButtonOK
	implements InterfaceActionSetRow
{
	
	public void ActionSetRow(boolean newNastaven)
	{
		setPristupny(newNastaven);
	}
	
}
