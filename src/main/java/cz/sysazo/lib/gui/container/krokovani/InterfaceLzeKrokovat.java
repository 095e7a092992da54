package cz.sysazo.lib.gui.container.krokovani;

/**
*   Metoda zjištění, jestli byly úpravy formuláře uloženy.
*   Jestli můžeme provést krokování.
*   @see cz.sysazo.lib.gui.container.krokovani.OKPanelKrokovani
*/
public interface InterfaceLzeKrokovat {
  
  /**
  *   Jestli můžeme provést krokování.
  */
  boolean isLzeKrokovat();

  /**
  *   Nastavení nezměněného stavu.
  */
  void setNezmeneny();
}
