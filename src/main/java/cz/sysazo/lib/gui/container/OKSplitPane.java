package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;

import javax.swing.JSplitPane;

/**
 * Split pane with the same change-tracking, access and read-only contract as the other containers
 * here.
 */
public class OKSplitPane extends JSplitPane implements ContainerListener, OKRegistraceZmenyInterface, OKInfoPanel {

	private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
	
	boolean bJeEditovany;
	boolean bJePristupny = true;
	boolean bJenCteni = false;

	public OKSplitPane() {
		super();
		// Panes set later reach componentAdded, so their changes are passed up.
		addContainerListener(this);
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
		// Only true is sent as an event. False fires nothing; it only resets the direct children
		// that are OKComponent, and grandchildren only if those pass the call on.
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

	/** Zjisti, zda je povolen pristup na cely panel
	*/
	public boolean isPristupny() {
		return bJePristupny;
	}
	
	/** Nastaveni, zda je povolen pristup na cely panel
	*/
    public void setPristupny(boolean newPristupny) {
    	// The flag is stored first so isPristupny reports the requested value; OKFce applies it to
    	// the panel contents.
    	bJePristupny = newPristupny;
    	OKFce.setPristupny(newPristupny, this);
	}

	/** Zjisti, zda je cely panel pouze ke cteni
	*/
	public boolean isJenCteni() {
		return bJenCteni;
	}
	
	/** Nastaveni, zda je cely panel pouze ke cteni
	*/
    public void setJenCteni(boolean newJenCteni) {
    	// The field just set is passed on, so the argument and the stored flag always match.
    	bJenCteni = newJenCteni;
    	OKFce.setJenCteni(bJenCteni, this);
	}
}
