package cz.sysazo.lib.gui.container.krokovani;

/**
*   Interface zajistí přenos dat z TableRow do vstupních komponent a obráceně.
*   @see cz.sysazo.lib.gui.container.krokovani.OKPanelKrokovani
*/
public interface InterfacePrenosDat {

  /**
  *   Přenos dat z/do komponent.
  */
  void prenosDat();
}
