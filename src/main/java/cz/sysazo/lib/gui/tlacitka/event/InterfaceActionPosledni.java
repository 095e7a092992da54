/*
 * Listener interface with one parameterless void callback, ActionPosledni.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionPosledni extends EventListener {
  public void ActionPosledni();
}
