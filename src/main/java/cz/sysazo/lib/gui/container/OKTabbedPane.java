package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;

import javax.swing.JTabbedPane;

/**
 * Tabbed pane that tracks changes through its own OKRegistraceZmeny and walks its tabs itself for
 * access, change and read-only state.
 */
public class OKTabbedPane extends JTabbedPane implements OKInfoPanel, ContainerListener, OKRegistraceZmenyInterface {

	boolean bJePristupny = true;
	boolean bJenCteni = false;
	private OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();
		
  public OKTabbedPane() {
	  super();
	  // Adding a tab adds its component as a child, so this listener makes every tab reach
	  // componentAdded and componentRemoved.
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

	
	/** Vraci, podle editace nebo zobrazeni nastavit panel dostupny
	*/
	public boolean isPristupny() {
		return bJePristupny;
	}
	
	/** Podle editace nebo zobrazeni nastavit panel dostupny
	*/
    public void setPristupny(boolean newPristupny) {
    	// Only direct children are visited. A child that is both OKInfoPanel and OKInfoEdit gets
    	// only the panel call, because that branch is checked first.
    	bJePristupny = newPristupny;
    	int pocet = this.getComponentCount();
    	for (int i=0; i < pocet; i++) {
    		if (this.getComponent(i) instanceof OKInfoPanel) {
    			((OKInfoPanel)this.getComponent(i)).setPristupny(newPristupny);
			} else if (this.getComponent(i) instanceof OKInfoEdit) {
				((OKInfoEdit)this.getComponent(i)).setPristupny(newPristupny);
    		}
    	}
	}

	/**  Zjisti, zda jsou vyplneny vsechny povinne polozky.
	@return  zda jsou vyplneny vsechny povinne polozky.
	*/
	public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny) {
    	// Both names lead to the same OKFce check over this pane.
    	return testPovinnosti(nevyplneny);
    }//end of isVyplnenyPovinnePolozky

	public boolean testPovinnosti(ArrayList nevyplneny) {
		return OKFce.testPovinnosti(this, nevyplneny);
	}//end of testPovinnosti()
	/**
	 * The no-argument form always reports a change; it never clears.
	 */
	public void setZmeneny() {
		fireSetZmeneny();
	}

	/**
	 * Returns true at the first changed OKComponent child. A pane with no tabs, or with no
	 * OKComponent tabs, yields false.
	 */
	public boolean testEditace() {
    	int pocet = this.getComponentCount();
    	for (int i=0; i < pocet; i++) {
    		if (this.getComponent(i) instanceof OKComponent) {
	    		if (((OKComponent)this.getComponent(i)).isZmeneny()) return true;
    		}
    	}
		return false;
	}//end of testEditace
	public boolean isZmeneny() {
		return testEditace();
	}

	public void setZmeneny(boolean newZmeneny) {
		// True only fires the event. False fires nothing and resets each OKComponent tab.
		if (newZmeneny) fireSetZmeneny();
		else {
	    	int pocet = this.getComponentCount();
	    	for (int i=0; i < pocet; i++) {
	    		if (this.getComponent(i) instanceof OKComponent) {
	    			((OKComponent)this.getComponent(i)).setZmeneny(false);
	    		}
	    	}
    	}
	}

	/**  Nastaveni, zda jsou v panelu brana pouze data ke cteni.
	*/
	public void setJenCteni(boolean newJenCteni) {
		// Only children that are OKComponent receive the read-only flag; other tabs are left as
		// they are.
		bJenCteni = newJenCteni;
    	int pocet = this.getComponentCount();
    	for (int i=0; i < pocet; i++) {
    		if (this.getComponent(i) instanceof OKComponent) {
    			((OKComponent)this.getComponent(i)).setJenCteni(newJenCteni);
    		}
    	}
	}

	/**  Zjisti, zda jsou v panelu brana pouze data ke cteni.
	*/
	public boolean isJenCteni() {
		return bJenCteni;
	}

}
