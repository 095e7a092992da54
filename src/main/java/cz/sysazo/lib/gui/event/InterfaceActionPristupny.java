package cz.sysazo.lib.gui.event;

import java.util.EventListener;

/**
* Součást editácních komponet. Event nastavení na dostupnost editačních prací. používá se pro celý panel.
*/
public interface InterfaceActionPristupny
extends EventListener {
  /**
   * Availability and read-only state are set separately, each through its own call.
   */
  public void setPristupny( boolean newPristupny );
  public void setJenCteni( boolean newJenCteni );
}
