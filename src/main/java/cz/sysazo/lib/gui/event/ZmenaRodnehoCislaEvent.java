/*
 * Event passed to ZmenaRodnehoCislaListener, carrying a changed rodneCislo together with the date
 * and pohlavi flag given to its constructor.
 */
package cz.sysazo.lib.gui.event;

import java.util.Date;
import java.util.EventObject;

/**
*   Event o změně rodného čísla.
*/
public class ZmenaRodnehoCislaEvent extends EventObject{

  /**
   * The constructor stores its values as given, and the getters return the same references, so the
   * Date object is shared with the sender.
   */
  private String rodneCislo = "";
  private boolean pohlavi = false;
  private Date datum = null;

  public ZmenaRodnehoCislaEvent( Object source, String newRodneCislo, Date newDatum, boolean newPohlavi ) {
    super( source );
    rodneCislo = newRodneCislo;
    datum = newDatum;
    pohlavi = newPohlavi;
  }
  
  public Date getDatum( ) {
    return datum;
  }
  
  public boolean isPohlavi( ) {
    return pohlavi;
  }
  
  public String getRodneCislo( ) {
    return rodneCislo;
  }
  
}
