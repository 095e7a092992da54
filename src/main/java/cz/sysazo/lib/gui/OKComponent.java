package cz.sysazo.lib.gui;

/**
 * Editovací komponenta, přístupnost, jen čtení, a zda byla editována či ne
 */
public interface OKComponent {

  //<Metody>____________________________________________________________  

  /**
   * Nastaví příznak změny
   * @param newZmeneny boolean
   */
  public void setZmeneny(boolean newZmeneny);

  /**
   *  Nastaví jestli komponenta je nebo není editovatelná
   */
  public void setJenCteni(boolean newJenCteni);

  //</Metody>___________________________________________________________  
  //<Properties>________________________________________________________  
  /**
   *  
   * @return boolean
   */
  public boolean isZmeneny();
  
  /**
   * Accessibility and read-only are separate flags. KonfiguraceGUI.obarvi looks at jenCteni only
   * while the component is pristupny.
   */
  public boolean isPristupny();
  
  public void setPristupny(boolean newPristupny);
  
  /**  
   *  @return jen čtení
   */  
  boolean isJenCteni();
  
  //</Properties>_______________________________________________________  
}
