/*
 * Listener that extends InterfaceActionPristupny and adds the parameterless void callback
 * ActionTisk.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionTiskni extends InterfaceActionPristupny {
  public void ActionTisk();
}
