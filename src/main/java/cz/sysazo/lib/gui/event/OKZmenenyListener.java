package cz.sysazo.lib.gui.event;

/**
*   Rozhraní pro nastavení a zjištění stavu změny.
*/
public interface OKZmenenyListener {

  /**
  *   Nastavení změněného stavu.
  */
  public abstract void setZmeneny( );

  /**
  *   Nastavení nezměněného stavu.
  */
  public abstract void setNezmeneny( );
  /**
  *   Zmenena.
  */
  public abstract boolean isZmeneny( );

}
