/*
 * Callbacks between a window or panel and its owner: five user actions (OK, cancel, close, load,
 * load new) plus setting and querying the changed state. OKTopWindowAdapter gives empty defaults
 * whose isZmeneny returns false. OKRegistraceZmeny passes setZmeneny and setNezmeneny on to every
 * listener, and its fireIsZmeneny returns true as soon as any listener's isZmeneny does.
 */
package cz.sysazo.lib.gui.event;

public interface OKTopWindowListener {

  //------------------------------------------------
  // metoda ActionOK.
  //------------------------------------------------
  public void ActionOK();

  //------------------------------------------------
  // metoda ActionCancel.
  //------------------------------------------------
  public void ActionCancel();

  //------------------------------------------------
  // metoda ActionClose.
  //------------------------------------------------
  public void ActionClose( );

  //------------------------------------------------
  // metoda ActionNacti.
  //------------------------------------------------
  public void ActionNacti();

  //------------------------------------------------
  // metoda ActionNactiNovy.
  //------------------------------------------------
  public void ActionNactiNovy();
  /**
  *   Nastavení změněného stavu.
  */
  public void setZmeneny( );

  /**
  *   Nastavení nezměněného stavu.
  */
  public void setNezmeneny( );
  /**
  *   Zmenena.
  */
  public boolean isZmeneny( );

}
