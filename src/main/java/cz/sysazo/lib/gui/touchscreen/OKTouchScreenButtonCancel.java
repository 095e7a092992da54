package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.event.InterfaceActionCancel;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Tlačítko, které by mělo být v každém dialogu s významem ukončení dialogu bez uložení dat.
 * Samo nedělá nic. Využít toto tlačítko nespecifikuje, co se dále má dělat, jen fakt, že je to 
 * tlačítko ukončující, rušící dialog.
 */
public class OKTouchScreenButtonCancel extends OKTouchScreenButtonDialog {

	/**
	 * The label is set in jbInit. An exception there is only printed, and the button stays without
	 * its label.
	 */
	public OKTouchScreenButtonCancel() {
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButtonCancel constructor


	private void jbInit() throws Exception{
		this.setText("N\u00e1vrat");
	}

	/**
	 * přidání posluchače události na stisknutí tlačítka "Cancel".
	 * Následný postup je specifikován interface <code>InterfaceActionCancel</code>.
	 * @param l  tlačítkem ovládaný dialog.  
	 */
	public synchronized void addActionCancelListener(InterfaceActionCancel l) {
    // The typed parameter admits only InterfaceActionCancel listeners, which keeps the cast in
    // action valid.
    addAction(l);
  }//end of addActionCancelListener

	/**
	 * odstranění posluchače události na stisknutí tlačítka "Cancel".
	 * @param l posluchač "Cancel" události, který se má odstranit
	 */
	public synchronized void removeActionCancelListener(InterfaceActionCancel l) {
    removeAction(l);
  }//end of removeActionCancelListener


	/**
	 * Calls ActionCancel on each registered listener. The event itself is not passed on, so
	 * listeners cannot tell which press triggered them.
	 */
	public void action(EventListener l,ActionEvent e){
		((InterfaceActionCancel)l).ActionCancel();
	}//end of action

}
