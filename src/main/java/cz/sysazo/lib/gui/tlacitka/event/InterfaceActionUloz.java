/*
 * ActionUloz returns a boolean, which OKTlacitkoUloz and OKTlacitkoUlozNovy both discard.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionUloz extends EventListener {
  public boolean ActionUloz();
}
