/*
 * Callback type for OKTlacitkoUberVse; it extends InterfaceActionPristupny and adds ActionUberVse.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionUberVse extends InterfaceActionPristupny {
  public void ActionUberVse();
}
