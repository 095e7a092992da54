package cz.sysazo.lib.gui.event;

import cz.sysazo.lib.gui.OKFce;

import java.awt.event.ContainerEvent;
import java.util.ArrayList;
import java.util.List;

/**
* Třída OKRegistraceZmeny - centralizovaný bod registrací pro evnty dané komponenty.
*
* @name OKRegistraceZmeny
*/
public class OKRegistraceZmeny {

  
  //  Registrační evnenty
  //  --------------------
  
  private transient ArrayList oKTopWindowListeners = new ArrayList( 2 );

  /**
   * Adds an <code>OKTopWindowListener</code> to the panelel.
   * @param l the <code>OKTopWindowListener</code> that is to be notified
   */
  public synchronized void addOKTopWindowListener(OKTopWindowListener l) {
    // A listener already present by equals is not added again, so it is notified only once per
    // fire.
    if (!oKTopWindowListeners.contains(l))
      oKTopWindowListeners.add(l);
  }
  

  /**
   * Removes an <code>OKTopWindowListener</code> from the component.
   * @param l the listener to remove
   */
  public synchronized void removeOKTopWindowListener(OKTopWindowListener l) {
    oKTopWindowListeners.remove(l);
  }
  

  //  Eventy
  //  -------
  
  /**
  *   třídy slouží jako komponenta komundukující s aktuálně vlastníkem při uložení kontejneru.
  */
  public void fireSetNezmeneny( ) {
    // Notification runs over a copy of the list, so a listener may add or remove listeners during
    // the call without a ConcurrentModificationException.
    List listeners = (List)oKTopWindowListeners.clone( );
    int count = listeners.size( );
    for (int i = 0; i < count; i++)
      ((OKTopWindowListener)listeners.get( i )).setNezmeneny();
  }

  public void fireSetZmeneny( ) {
    OKFce.logger.info( "OKRegistraceZmeny.fireSetZmeneny( )" );

    List listeners = (List)oKTopWindowListeners.clone( );
    int count = listeners.size( );
    for (int i = 0; i < count; i++) {
      OKFce.logger.debug( new StringBuffer( "OKRegistraceZmeny.fireSetZmeneny, listeners.get(i)" ).append( listeners.get( i ).getClass( ).toString( ) ).toString( ) );
      ((OKTopWindowListener)listeners.get( i )).setZmeneny();
      }
  }

  public boolean fireIsZmeneny( ) {
    OKFce.logger.info( "OKRegistraceZmeny.fireIsZmeneny( )" );

    List listeners = (List)oKTopWindowListeners.clone( );
    int count = listeners.size( );
    for( int i = 0; i < count; i++ ) {
      OKFce.logger.debug( new StringBuffer( "OKRegistraceZmeny.fireIsZmeneny, listeners.get(i)" ).append( listeners.get( i ).getClass( ).toString( ) ).toString( ) );
      // Stops at the first listener that reports a change; with no listeners the result is false.
      if( ((OKTopWindowListener)listeners.get( i )).isZmeneny() ) return true;
    }

    return false;
  }
    
  public void componentAdded( ContainerEvent e ) {
    // Registers a forwarding adapter on the added child, so the child's setZmeneny and
    // setNezmeneny reach this object's listeners; adapters of one object are equal, so a child
    // added again keeps one.
    if( e.getChild( ) instanceof OKRegistraceZmenyInterface ) {
      ((OKRegistraceZmenyInterface)e.getChild( ))
        .addOKTopWindowListener( new ZmenenyZPanelu( "" ) );
    }
  }

  public void componentAdded( ContainerEvent e, String zdroj ) {
    if( e.getChild( ) instanceof OKRegistraceZmenyInterface ) {
      ((OKRegistraceZmenyInterface)e.getChild( ))
        .addOKTopWindowListener( new ZmenenyZPanelu( zdroj ) );
    }
  }

  public void componentRemoved( ContainerEvent e ) {
    if( e.getChild( ) instanceof OKRegistraceZmenyInterface ) {
      ((OKRegistraceZmenyInterface)e.getChild( ))
        .removeOKTopWindowListener( new ZmenenyZPanelu( "" ) );
    }
  }
    
  //  Akce
  //  -----
  
  /**
  *   Předává změny z vloženého panelu dál na registrované listenery.
  */
  class ZmenenyZPanelu extends OKTopWindowAdapter {
	  String zdroj = "";
      
    public ZmenenyZPanelu( String newZdroj ) {
      zdroj = newZdroj;
    }
    
    /**
     * isZmeneny is inherited and returns false, so when the child asks its listeners, this
     * object's state is not seen.
     */
    public void setZmeneny() {
	    fireSetZmeneny( );
    }
    
    public void setNezmeneny() {
	    fireSetNezmeneny( );
    }
    OKRegistraceZmeny registrace = OKRegistraceZmeny.this;
    public boolean equals( Object o ) {
      return o instanceof ZmenenyZPanelu && ((ZmenenyZPanelu)o).registrace == registrace;
    }
  }  

}
