package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Keeps editing state for a wrapped component and recolours it through KonfiguraceGUI whenever a
 * flag changes.
 */
public abstract class AdapterInfoEdit implements OKInfoEdit {
	protected JComponent comp;
	private JLabel label = null;
	boolean povinny = false;
	boolean pristupny= true;
	protected boolean viditelny = true;
	protected boolean zmeneny = false;
	protected boolean jenCteni = false;
	
	public AdapterInfoEdit(JComponent newComp) {
		comp = newComp;
	}

	public boolean isPovinny() {
		return povinny;
	}

	public void setPovinny(boolean newPovinny) {
		povinny = newPovinny;
		obarvi();
	}

	/**
	 * Vraci aktualni label komponenty
	 * @return
	 */
	public JLabel getSLabel() {
		return label;
	}

	/**
	 * Umoznuje nastavit label Komponente
	 * @param newLabel
	 */
	public void setSLabel(JLabel newLabel) {
		label =  newLabel;
	}

	public boolean isViditelny() {
		return viditelny;
	}

	public void setViditelny(boolean newViditelny) {
		viditelny = newViditelny;
		comp.setVisible(viditelny);
		
		if (label != null) {
			label.setVisible(viditelny);
		}
		// Recolouring is skipped while hidden and runs again when the component is shown.
		if (viditelny){
			obarvi();
		}
	}

	public abstract boolean isVyplneny();

	/**
	 * vraci, zda-li se udalost od posledniho cteni zmenila
	 * @return
	 */
	public boolean isZmeneny() {
		return zmeneny;
	}

	/**
	 * nastavi zda-li je udalost zmenena, pokud je true vysila udalost posliZmeneny
	 * @param newZmeneny
	 */
	public void setZmeneny(boolean newZmeneny) {
		zmeneny = newZmeneny;
		// Only a change to true notifies listeners; resetting to false is silent.
		if (zmeneny){
			OKFce.posliZmeneny(comp);
		}
	}

	/**
	 * Vraci vlastnost jestli je pristupna developerovi
	 * @return
	 */
	public boolean isPristupny() {
		return pristupny;
	}

	/**
	 * Nastavi vlastnost jestli je pristupna developerovi
	 * @param newPristupny
	 */
	public void setPristupny(boolean newPristupny) {
		pristupny = newPristupny;
		// Accessibility also drives the enabled state, while read-only only recolours, so the
		// component stays enabled.
		comp.setEnabled(pristupny);
		obarvi();
	}

	/**
	 * vraci zda-li je editacni komponenta z pohledu usera pristupna
	 * @return
	 */
	public boolean isJenCteni() {
		return jenCteni;
	}

	/**
	 * nastavi zda-li je editacni komponenta z pohledu usera pouze pro cteni
	 * @param newJenCteni
	 */
	public void setJenCteni(boolean newJenCteni) {
		jenCteni = newJenCteni;
		obarvi();
	}
	
	protected void obarvi(){
		KonfiguraceGUI.getInstance().obarvi(comp, this);
	}
}
