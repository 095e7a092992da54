package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.event.InterfaceActionClose;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Tlačítko, které by mělo být v uvedeném kontextu, s významem "Zavřít" tj. zavřít PANEL, do kterého byl navigován.
 * V každém dialogu s významem ukončení dialogu bez uložení dat.
 * Samo nedělá nic. Využít toto tlačítko nespecifikuje, co se dále má dělat, jen fakt, že je to 
 * tlačítko ukončující, rušící dialog.
 */
public class OKTouchScreenButtonZpet extends OKTouchScreenButtonDialog {

	/**
	 * The label is set in jbInit. An exception there is only printed, and the button stays without
	 * its label.
	 */
	public OKTouchScreenButtonZpet() {
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButtonZpet constructor


	private void jbInit() throws Exception{
		this.setText("Zp\u011bt");
	}

	/**
	 * přidání posluchače události na stisknutí tlačítka "Zpět".
	 * Následný postup je specifikován interface <code>InterfaceActionClose</code>.
	 * @param l  tlačítkem ovládaný dialog.
	 */
	public synchronized void addActionCancelListener(InterfaceActionClose l) {
    // Despite the name, this registers InterfaceActionClose listeners, the same type the Close
    // button uses, which keeps the cast in action valid.
    addAction(l);
  }//end of addActionCancelListener

	/**
	 * odstranění posluchače události na stisknutí tlačítka "Zpět".
	 * @param l posluchač "Close" události, který se má odstranit
	 */
	public synchronized void removeActionCancelListener(InterfaceActionClose l) {
    removeAction(l);
  }//end of removeActionCancelListener


	/**
	 * Calls ActionClose on each registered listener. The event is not passed on.
	 */
	public void action(EventListener l,ActionEvent e){
		((InterfaceActionClose)l).ActionClose();
	}//end of action

}
