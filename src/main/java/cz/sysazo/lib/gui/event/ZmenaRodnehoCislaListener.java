package cz.sysazo.lib.gui.event;

import java.util.EventListener;

/**
*   Listener na změnu rodného čísla.
*/
public interface ZmenaRodnehoCislaListener extends EventListener{
  /**
   * Called with an event that carries the number, the date and the pohlavi flag.
   */
  public void zmenaRodnehoCisla( ZmenaRodnehoCislaEvent e );
}
