/*
 * Listener interface with one parameterless void callback, ActionPredchozi.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionPredchozi extends EventListener {
  public void ActionPredchozi();
}
