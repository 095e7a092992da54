/*
 * Event listener with a single no-argument ActionOK callback.
 */
package cz.sysazo.lib.gui.event;

import java.util.EventListener;

public interface InterfaceActionOK
extends EventListener {
  public void ActionOK();
}
