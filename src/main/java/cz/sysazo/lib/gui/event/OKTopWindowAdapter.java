package cz.sysazo.lib.gui.event;

/**
 *  This class implements the OKTopWindowListener interface.
 */
public class OKTopWindowAdapter
    implements OKTopWindowListener {

  //------------------------------------------------
  // metoda ActionOK.
  //------------------------------------------------
  public void ActionOK() { }

  //------------------------------------------------
  // metoda ActionCancel.
  //------------------------------------------------
  public void ActionCancel() { }


  //------------------------------------------------
  // metoda ActionNacti.
  //------------------------------------------------
  public void ActionNacti() { }


  //------------------------------------------------
  // metoda ActionNactiNovy.
  //------------------------------------------------
  public void ActionNactiNovy() { }

  //------------------------------------------------
  // metoda ActionClose.
  //------------------------------------------------
  public void ActionClose() {

  }

  /**
  *   Nastavení změněného stavu.
  */
  public void setZmeneny() {
  }
  

  /**
  *   Nastavení nezměněného stavu.
  */
  public void setNezmeneny() {
  }

  /**
  *   zmenena.
  */
  public boolean isZmeneny() {
      // Reports unchanged by default. A subclass that tracks changes must override this, because
      // OKRegistraceZmeny.fireIsZmeneny decides its result only from these calls.
      return false;
  }

}
