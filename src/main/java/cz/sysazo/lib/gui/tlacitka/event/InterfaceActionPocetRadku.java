/*
 * Listener that extends InterfaceActionPristupny and adds the parameterless void callback
 * ActionPocetRadku.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionPocetRadku extends InterfaceActionPristupny {
  public void ActionPocetRadku();
}
