/*
 * Event listener with a single no-argument ActionClose callback.
 */
package cz.sysazo.lib.gui.event;

import java.util.EventListener;

public interface InterfaceActionClose
extends EventListener {
  public void ActionClose();
}
