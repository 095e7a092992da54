package cz.sysazo.lib.gui.event;

import java.awt.event.ContainerEvent;

/**
* Interface na změnu stavu komponenty. registruji <code>OKTopWindowListener</code>.
*/
public interface OKRegistraceZmenyInterface {

  /**
   * Adds an <code>OKTopWindowListener</code> to the panelel.
   * @param l the <code>OKTopWindowListener</code> that is to be notified
   */
  public void addOKTopWindowListener(OKTopWindowListener l);

  /**
   * Removes an <code>OKTopWindowListener</code> from the component.
   * @param l the listener to remove
   */
  public void removeOKTopWindowListener(OKTopWindowListener l);

  /**
  *   třídy slouží jako komponenta komundukující s aktuálně vlastníkem při uložení kontejneru.
  */
  public void fireSetNezmeneny( );

  /**
   * Notifies every registered listener that the state has changed.
   */
  public void fireSetZmeneny( );

  /**
   * Returns true when any registered listener reports a change, otherwise false.
   */
  public boolean fireIsZmeneny( );

  //  Akce
  //  -----

  public void componentAdded( ContainerEvent e );

  /**
   * Counterpart of componentAdded for children taken out of the container.
   */
  public void componentRemoved( ContainerEvent e );
}
