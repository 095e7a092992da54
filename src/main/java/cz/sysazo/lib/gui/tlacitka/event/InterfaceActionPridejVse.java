/*
 * Listener that extends InterfaceActionPristupny and adds the parameterless void callback
 * ActionPridejVse.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionPridejVse extends InterfaceActionPristupny {
  public void ActionPridejVse();
}
