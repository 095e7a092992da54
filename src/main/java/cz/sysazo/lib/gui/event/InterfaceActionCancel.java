/*
 * Event listener with a single no-argument ActionCancel callback.
 */
package cz.sysazo.lib.gui.event;

import java.util.EventListener;

public interface InterfaceActionCancel
extends EventListener {
  public void ActionCancel();
}
