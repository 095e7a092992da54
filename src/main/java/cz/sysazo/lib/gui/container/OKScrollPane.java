package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;

import javax.swing.JScrollPane;

/**
 * Scroll pane whose change tracking is delegated to its own OKRegistraceZmeny. The access and
 * read-only flags are kept here and pushed to the children through OKFce.
 */
public class OKScrollPane extends JScrollPane implements ContainerListener, OKRegistraceZmenyInterface, OKInfoPanel, AdjustmentListener{

	private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
	boolean bJePristupny = true;
	boolean bJenCteni = false;

	/** Konstruktor .
	 */
	public OKScrollPane() {
		try {
			jbInit();
		} catch (Exception e) {
			// A failure in jbInit goes to the shared handler and the pane is still created. The
			// steps after the failing one are then missing.
			KonfiguraceGUI.getInstance().zpracujException(e);
		}
	}
	
	/**
	 * The container listener is registered before setViewport, so the OKViewport added by
	 * setViewport is already reported to componentAdded. Swapping these steps would leave the
	 * viewport unregistered.
	 */
	private void jbInit() throws Exception {
		// Nastaveni rozmeru
		this.setSize(new Dimension(504, 299));
		// Each step of either scroll bar ends in adjustmentValueChanged, which revalidates the
		// pane.
		this.getHorizontalScrollBar().addAdjustmentListener(this);
		this.getVerticalScrollBar().addAdjustmentListener(this);
		this.addContainerListener(this);
		this.setViewport(new OKViewport());
	}

	/** Prida listener zachytavajici
	*/
	public void addOKTopWindowListener(OKTopWindowListener newListener) {
		oKRegistraceZmeny.addOKTopWindowListener(newListener);
	}
	public void removeOKTopWindowListener(OKTopWindowListener newListener) {
		oKRegistraceZmeny.removeOKTopWindowListener(newListener);
	}
	/** Oznami, ze byla zmenena hodnota.
	*/
	public void fireSetZmeneny() {
		oKRegistraceZmeny.fireSetZmeneny();
	}
	public void fireSetNezmeneny() {
		oKRegistraceZmeny.fireSetNezmeneny();
	}
	/** Zjistuje, jestli je zmenena hodnota.
	@return zda je zmenena hodnota.
	*/
	public boolean fireIsZmeneny() {
		return oKRegistraceZmeny.fireIsZmeneny();
	}

	/** Listener - z odposlouchavaneho kontejneru byla pridana komponenta.
	*/
	public void componentAdded(ContainerEvent e) {
		oKRegistraceZmeny.componentAdded(e);
	}//end of componentAdded(ContainerEvent)

	/** Listener - z odposlouchavaneho kontejneru byla odebrana komponenta.
	*/
	public void componentRemoved(ContainerEvent e) {
		oKRegistraceZmeny.componentRemoved(e);		
	}//end of componentRemoved(ContainerEvent)

	
	
	/**  Zjisti, zda jsou vyplneny vsechny povinne polozky.
	@return  zda jsou vyplneny vsechny povinne polozky.
	*/
	public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny) {
		return OKFce.testPovinnosti(this, nevyplneny);
    }//end of isVyplnenyPovinnePolozky()

	/** Zjisti, zda doslo k zmene dat v panelu.
	*/
	public boolean isZmeneny() {
    	return OKFce.testEditace(this);
	}//end of isZmeneny

	/**  Nastavi, zda doslo k zmene dat v panelu.
	*/
	public void setZmeneny(boolean newZmeneny) {
		// Only true is sent as an event. False fires nothing; it only clears the direct children
		// that are OKComponent.
		if (newZmeneny) fireSetZmeneny();
		else {
	    	int pocet = this.getComponentCount();
	    	for (int i=0; i < pocet; i++) {
	    		if (this.getComponent(i) instanceof OKComponent) {
	    			((OKComponent)this.getComponent(i)).setZmeneny(false);
	    		}
	    	}
		}
	}//end of setZmeneny()

	/** Vraci, podle editace nebo zobrazeni nastavit panel dostupny
	*/
	public boolean isPristupny() {
		return bJePristupny;
	}
	
	/** Podle editace nebo zobrazeni nastavit panel dostupny
	*/
    public void setPristupny(boolean newPristupny) {
    	// The flag is what isPristupny returns; OKFce applies the value to the contents.
    	bJePristupny = newPristupny;
    	OKFce.setPristupny(newPristupny, this);
	}

	/** Vraci, zda je pouze dostupny jen ke cteni
	*/
	public boolean isJenCteni() {
		return bJenCteni;
	}
	
	/** Nastavi panel dostupny jen ke cteni
	*/
    public void setJenCteni(boolean newJenCteni) {
    	bJenCteni = newJenCteni;
    	// The stored field and the argument hold the same value here.
    	OKFce.setJenCteni(bJenCteni, this);
	}

	/** AdjustmentListener - doslo ke zmene adjustment.
	*/
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Called on every adjustment of either bar, including while a bar is being dragged.
		revalidate();
	}
}
