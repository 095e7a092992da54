/*
 * Callback type for OKTlacitkoZrus, which also implements this interface itself.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionZrus extends EventListener {
  public void ActionZrus();
}
