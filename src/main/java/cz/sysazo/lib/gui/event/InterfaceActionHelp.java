/*
 * Event listener with a single no-argument ActionHelp callback.
 */
package cz.sysazo.lib.gui.event;

import java.util.EventListener;

public interface InterfaceActionHelp
extends EventListener {
  public void ActionHelp();
}
