/*
 * Callback type for OKTlacitkoVyberVse; it extends InterfaceActionPristupny and adds
 * ActionVyberVse.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionVyberVse extends InterfaceActionPristupny {
  public void ActionVyberVse();
}
