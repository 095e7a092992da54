package cz.sysazo.lib.gui;

import javax.swing.JLabel;

/**
 * Editační komponenta, v editaci hlídá jestli byla editována
 */
public interface OKInfoEdit extends OKComponent {

  //<Metody>____________________________________________________________

  /** nastaví label komponenty
   * @param newSLabel JLabel
   */
  public void setSLabel(JLabel newSLabel);
  //</Metody>___________________________________________________________

  //<Properties>________________________________________________________

  /**
   *  @return povinnost
   */
  boolean isPovinny();

  /**
   * Nastavuje povinnost fieldu
   * @param newPovinny boolean
   */
  void setPovinny(boolean newPovinny);

  /**
   * vrací label komponenty
   * @return JLabel
   */
  JLabel getSLabel();

  /**
   * je vidět ?
   * @return boolean
   */
  boolean isViditelny();

  /**
   * nastaví, zda bude vidět
   * @param newViditelny boolean
   */
  void setViditelny(boolean newViditelny);

  /**
   *  Vrací jestli field je vyplněn
   */
  boolean isVyplneny();

  //</Properties>_______________________________________________________

}
