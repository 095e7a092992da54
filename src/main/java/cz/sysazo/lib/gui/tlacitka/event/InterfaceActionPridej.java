/*
 * Listener interface with one parameterless void callback, ActionPridej.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionPridej extends EventListener {
  public void ActionPridej();
}
