package cz.sysazo.lib.gui.event;

/**
*   Třída InterfaceFormVysledky.
*/
public interface InterfaceFormVysledky {

  /**
  *   Jestli uzivatel zmackl OK nebo Storno. pokud OK tak zapise novy objekt.
  */
  public boolean ActionVysledky( EventFormVysledky efv );

}
