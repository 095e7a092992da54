package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Dimension;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;

import javax.swing.JViewport;

/**
 * Viewport with the same change-tracking, access and read-only contract as the other containers
 * here.
 */
public class OKViewport extends JViewport implements ContainerListener, OKRegistraceZmenyInterface, OKInfoPanel {

	private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
	
	boolean bJeEditovany;
	boolean bJePristupny = true;
	boolean bJenCteni = false;

	/**
	 * <p>Konstruktor.</p> 
	 */
	public OKViewport() {
		try {
			jbInit();
		} catch (Exception e) {
			// Construction errors go to the shared handler and the viewport is still returned. A
			// failure before the listener is added leaves it untracked.
			KonfiguraceGUI.getInstance().zpracujException(e);
    }
  }
  private void jbInit() throws Exception {
		// Nastaveni rozmeru
    this.setSize(new Dimension(400, 209));
		// setView adds the view as a child, so this makes each new view reach componentAdded and
		// componentRemoved.
		this.addContainerListener(this);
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
		// True only fires the event. False fires nothing and clears the direct OKComponent
		// children.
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
    	// Stored first so isPristupny reflects the request; OKFce applies it to the view.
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
    	// The stored field is passed on, so the argument and the flag always match.
    	bJenCteni = newJenCteni;
    	OKFce.setJenCteni(bJenCteni, this);
	}

}
