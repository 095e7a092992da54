package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.event.InterfaceActionOK;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Tlačítko, které by mělo být v každém dialogu s významem ukončení dialogu s uložením proklikaných
 * dat. Samo nedělá nic. Využít toto tlačítko nespecifikuje, co se dále má dělat, jen co následuje po
 * jeho prokliknutí. Uložení je vykonáno ve třídě <code>OKDialogTouchScreen</code>.
 *
 * @see	cz.sysazo.lib.gui.touchscreen.window.OKDialogTouchScreen
 */
public class OKTouchScreenButtonOK extends OKTouchScreenButtonDialog {

	/**
	 * The label is set in jbInit. An exception there is only printed, and the button stays without
	 * its label.
	 */
	public OKTouchScreenButtonOK() {
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButtonOK constructor


	private void jbInit() throws Exception{
		this.setText("Ulo\u017eit");
	}

	/**
	 * přidání posluchače události na stisknutí tlačítka.
	 * Pro tlačítko platí, že musí mít v dialogu, ze kterého se spouští, svou obdobu pro pozdější
	 * uložení událostí. <code>InterfaceActionOK</code> je jen prvek pro vyvolání akce na stisknutí
	 * tlačítka.
	 * V jednom dialogu může být více než jedno tlačítko s událostí <code>OK</code> zároveň.
	 * @param l  metoda, která má být vykonána (tlačítkem ovládaný dialog).  
	 */
	public synchronized void addActionOKListener(InterfaceActionOK l) {
    // The typed parameter admits only InterfaceActionOK listeners, so action can cast every
    // listener it receives. Several OK buttons in one dialog may register the same listener.
    addAction(l);
  }//end of addActionOKListener

	/**
	 * odstranění posluchače události na stisknutí tlačítka.
	 * @param l posluchač události, který se má odstranit
	 */
	public synchronized void removeActionOKListener(InterfaceActionOK l) {
    removeAction(l);
  }//end of removeActionOKListener


	/**
	 * Calls ActionOK on each registered listener. The event itself is not passed on, so the
	 * listener does not know which OK button was pressed.
	 */
	public void action(EventListener l,ActionEvent e){
		((InterfaceActionOK)l).ActionOK();
	}//end of action

}
