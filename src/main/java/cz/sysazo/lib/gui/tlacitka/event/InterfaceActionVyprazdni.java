/*
 * Callback type for OKTlacitkoVyprazdni; it extends InterfaceActionPristupny and adds
 * ActionVyprazdni.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

public interface InterfaceActionVyprazdni extends InterfaceActionPristupny {
  public void ActionVyprazdni();
}
