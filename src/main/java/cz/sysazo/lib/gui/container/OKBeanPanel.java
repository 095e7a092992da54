package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* <I>OK můj rodičovský panel, přidává vlastnosti položek panelů.</I>
* <BR>  povinny, zmeneny, pristupny, jenCteni, jLabel, viditelny
*/
public class OKBeanPanel extends JPanel implements OKInfoEdit {

	/**
	 * Exceptions from jbInit are only printed, so construction always completes, possibly with the
	 * default size unset.
	 */
	public OKBeanPanel() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
private JLabel jLabel;
boolean viditelny=true;
boolean povinny=false;
boolean zmeneny=false;
boolean pristupny=true;
boolean jenCteni=false;	
private void jbInit() throws Exception {
	setSize(new Dimension(435, 119));
	}

/**
 * Je panel povinný?
 * @return boolean
 */
public boolean isPovinny() {
	return povinny;
}
/**
 * Nastavuje, zda je panel povinný.
 * @param newPovinny boolean
 */
public void setPovinny(boolean newPovinny) {
	// The field is stored before the hook runs, so an overriding ukazPovinny already sees the new
	// value through isPovinny.
	povinny = newPovinny;
	ukazPovinny(povinny);
}

/**
 * Vizualizuje povinnost.
 * @param newPovinny boolean
 */
public void ukazPovinny(boolean newPovinny){
	//nadefinuj zobrazováni povinného v dědícım
	//voláme to automaticky při nastavovaní povinosti. 
}
/**
 * Vraci JLabel s nazvem panelu
 * @return JLabel
 */
public JLabel getSLabel() {
	return jLabel;
}
/**
 *nastavuje JLabel s nazvem panelu
 * @param newSLabel JLabel
 */
public void setSLabel(JLabel newSLabel) {
	jLabel = newSLabel;
}
/**
 * Vrací nastavenou viditelnost.
 * @return boolean
 */
public boolean isViditelny() {
	return viditelny;
}
/**
 * Nastavuje viditelnost a vizualizuje ji.
 * @param newBJeViditelny boolean
 */
public void setViditelny(boolean newBJeViditelny) {
	viditelny = newBJeViditelny;
	ukazViditelny(viditelny);
}

/**
* Vizualizuje viditelnost.
* @param newBJeViditelny
*/
public void ukazViditelny(boolean newBJeViditelny){
	//nadefinuj zobrazováni viditelnosti v dědicimi
}
/**
 * Vrací, zda byla položka změněna.
 * @return boolean 
 */
public boolean isZmeneny() {
	return zmeneny;
}
/**
 * Nastavuje změnu; při true se změna pošle přes OKFce.posliZmeneny.
 * @param newZmeneny boolean
 */
public void setZmeneny(boolean newZmeneny) {
	zmeneny = newZmeneny;
	// Only true notifies OKFce.posliZmeneny; setting false clears the flag without any
	// notification.
	if (zmeneny == true){OKFce.posliZmeneny(this);}	
}

/**
 *Zjišťuje jestli je neco vyplněno. Dědici tuto metodu přepisují.
 *@return boolean 
 */
public boolean isVyplneny() {
	// The base panel always reports itself as not filled; subclasses with content override this.
	return false;
}

public boolean isPristupny() {
	return pristupny;
}

public void setPristupny(boolean newPristupny) {
	pristupny = newPristupny;
	ukazPristupny(pristupny);
}

/**
 * Vizualizuje přístupnost.
 * @param newPristupny boolean
 */
public void ukazPristupny(boolean newPristupny){
	//nadefinuj zobrazováni dostupnosti v dědicím
}
/**
* Vrací nastavení stavu, jen pro čtení.
* @return boolean
*/
public boolean isJenCteni(){
	return jenCteni;
}
/**
* Nastavuje stav, zda je náš objekt jen pro čtení.
* @param newJenCteni boolean
*/
public void setJenCteni(boolean newJenCteni){
	jenCteni=newJenCteni;
	// The ukaz* methods are empty hooks here; subclasses override them to render the state.
	ukazJenCteni(newJenCteni);
}
/**
* Vizualizuje, že je položka jen pro čtení.
* @param newJenCteni boolean
*/
public void ukazJenCteni(boolean newJenCteni){
	
};


}
