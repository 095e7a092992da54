/*
 * Listener interface with one parameterless void callback, ActionPosunRadekNahoru.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionPosunRadekNahoru extends EventListener {
  public void ActionPosunRadekNahoru();
}
