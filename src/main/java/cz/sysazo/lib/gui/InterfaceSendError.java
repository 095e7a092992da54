package cz.sysazo.lib.gui;

/**
 * Pro OKErrorScroll
 */
public interface InterfaceSendError {

  //<Hlavní.interface>_______________________________________________________________________________________________  
  /**
   * Posíla chybovou hlášku
   * @param message text chyby
   */
  void sendError(String message);

  /**
   * titulek tlačítka pro zaslání chyby
   * @return String
   */
  public String getSendErrorTitle();
  //</Hlavní.interface>______________________________________________________________________________________________  

}
