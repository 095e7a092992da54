package cz.sysazo.lib.gui.event;

import cz.sysazo.lib.obecne.data.TableRow;

import java.util.EventListener;

/**
*   Interface při dvojitém zmáčknutí tlačítka.
*/
public interface InterfaceDoubleClick
extends EventListener {
  /**
   * Called on a double click with the TableRow passed in as cdmr.
   */
  public void doubleClick( TableRow cdmr );
}
