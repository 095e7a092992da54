package cz.sysazo.lib.gui.event;

/**
* Třída InterfaceFormVybrano pokud se editují detaily formu a tabulky nebo obdobné.
*/

public interface InterfaceFormVybrano {

  /**
  * Jestli uzivatel zmackl OK nebo Storno. pokud OK tak zapise novy objekt.
  */
  public void ActionVybrano( EventFormVysledky efv );

}
