/*
 * Listener that extends InterfaceActionPristupny and adds the parameterless void callback
 * ActionPosunDolu.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionPosunDolu extends InterfaceActionPristupny{
  public void ActionPosunDolu();
}
