package cz.sysazo.lib.gui.container.krokovani;

/**
*   Posun mezi jednotlivýma indexama.
*   @see cz.sysazo.lib.gui.container.krokovani.OKPanelKrokovani
*/
public interface InterfaceKrokovani {
  
  /**
  *   Nastavit první řádek jako vybraný.
  */
  void setSelectedFirstRow();
  
  /**
  *   Je vybraný první řádek? 
  */
  boolean isSelectedFirstRow();

  /**
  *   Nastavit další řádek jako vybraný.
  */
  void setSelectedNextRow();
  
  /**
  *   Nastavit předchozí řádek jako vybraný.
  */
  void setSelectedPrevRow();
  
  /**
  *   Nastavit poslední řádek jako vybraný.
  */
  void setSelectedLastRow();
  
  /**
  *   Je vybraný poslední řádek? 
  */
  boolean isSelectedLastRow();

}
