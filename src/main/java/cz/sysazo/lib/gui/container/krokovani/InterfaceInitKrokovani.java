package cz.sysazo.lib.gui.container.krokovani;

/**
*   Inicializace.
*   @see cz.sysazo.lib.gui.container.krokovani.OKPanelKrokovani
*/
public interface InterfaceInitKrokovani {

  /**
  *   Interface pro krokování záznamů.
  */
  void setInterfaceKrokovani( InterfaceKrokovani newInterfaceKrokovani );
  
  /**
  *   Interface na konrolu zda lze krokování provést. jestli se zachovali původní data
  */
  void setInterfaceLzeKrokovat( InterfaceLzeKrokovat newInterfaceLzeKrokovat );

  /**
  *   Metoda, která přečte nový objekt (záznam) z tabulky a naplní data do vstupních komponent.
  */
  void setInterfacePrenosDat( InterfacePrenosDat newInterfacePrenosDat );
}
