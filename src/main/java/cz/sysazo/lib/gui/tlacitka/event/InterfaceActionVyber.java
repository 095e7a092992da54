/*
 * Callback type for OKTlacitkoVyber, with the single parameterless method ActionVyber.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionVyber extends EventListener {
  public void ActionVyber();
}
