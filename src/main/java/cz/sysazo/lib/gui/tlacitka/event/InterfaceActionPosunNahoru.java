/*
 * Listener that extends InterfaceActionPristupny and adds the parameterless void callback
 * ActionPosunNahoru.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionPosunNahoru extends InterfaceActionPristupny {
  public void ActionPosunNahoru();
}
