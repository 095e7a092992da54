/*
 * Listener interface with one parameterless void callback, ActionPosunRadekDolu.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionPosunRadekDolu extends EventListener {
  public void ActionPosunRadekDolu();
}
