package cz.sysazo.lib.gui.touchscreen.window;

/**
 * Implementations are called on the inactivity timer's thread when the timeout expires.
 */
public interface InterfaceInactivity {

  /**
   * metoda poplaného času uvolní instanci, kterou drží
   *
   */
  public void fireInactivity();

}
