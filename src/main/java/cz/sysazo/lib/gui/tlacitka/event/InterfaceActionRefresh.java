/*
 * Listener interface with one parameterless void callback, ActionRefresh.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionRefresh extends EventListener {
  public void ActionRefresh();
}
