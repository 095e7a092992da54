package cz.sysazo.lib.gui;

/**
 * Přepínání režimu: oprava, nový, prohlížení
 */
public interface InterfaceNastavRezim {

  /**
   * The three setters take no argument and each switches the component into the named mode.
   */
  boolean isOprava();


  void setOprava();

  boolean isNovy();


  void setNovy();


  boolean isProhlizeni();


  void setProhlizeni();


}
