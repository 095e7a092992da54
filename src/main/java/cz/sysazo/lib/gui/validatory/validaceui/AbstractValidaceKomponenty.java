/*
 * Holds the result of validating one UI component. hlasky maps VALIDACE_ codes to messages, and
 * cesta holds the names on the path to the component plus its show callbacks. Subclasses supply
 * getNazevKomponenty, which getNazevKomponentyDleUrovne indents by one tab per path entry.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import java.util.HashMap;
import java.util.Iterator;

abstract public class AbstractValidaceKomponenty {

	public static final int VALIDACE_POVINNA_NEVYPLNENA = 1;

	public static final int VALIDACE_NEPLATNE_DATUM = 2;

	public static final int VALIDACE_NEPLATNE_CISLO = 3;

	public static final int VALIDACE_UZIVATELSKA = 4;

	protected HashMap hlasky = new HashMap();

	protected ValidaceCesta cesta = new ValidaceCesta();

	/**
	 * The first message for a code wins; later calls with the same code are ignored.
	 */
	public void addHlaska(int validace_kod, String newHlaska) {
		Integer kod = new Integer(validace_kod);
		if (!(this.hlasky.containsKey(kod))) {
			this.hlasky.put(kod, newHlaska);
		}
	}

	public HashMap getHlasky() {
		return this.hlasky;
	}

	/**
	 * An unknown code throws instead of returning null.
	 */
	public String getHlaska(int validace_kod) {
		Integer kod = new Integer(validace_kod);
		if (this.hlasky.containsKey(kod)) {
			return (String) this.hlasky.get(kod);
		} else {
			throw new IllegalArgumentException("kod " + kod + " nebyl nalezen ");
		}
	}

	/**
	 * The key alone decides the result; the factories store an empty message under this code.
	 */
	public boolean isPovinnaNevyplnena() {
		return this.hlasky.containsKey(new Integer(VALIDACE_POVINNA_NEVYPLNENA));
	}

	public ValidaceCesta getCesta() {
		return this.cesta;
	}

	public void setCesta(ValidaceCesta newCesta) {
		this.cesta = newCesta;
	}

	public String getCestaText() {
		return this.cesta.getCestaText();
	}

	public abstract String getNazevKomponenty();

	public String getNazevKomponentyDleUrovne() {
		String uroven = "";
		for (int i = 0; i < getCesta().getCesta().size(); i++) {
			uroven += "\t";
		}
		return (uroven + getNazevKomponenty());
	}

	/**
	 * Runs the callbacks in list order; addShowValidComponent inserts at the front, so the last
	 * one added runs first.
	 */
	public void showValidComponent() {
		Iterator iter = this.cesta.getShowValidComponent().iterator();
		while (iter.hasNext()) {
			InterfaceShowFieldValidate i = (InterfaceShowFieldValidate) iter.next();
			i.show();
		}
	}

	public String getTextValidace() {
		String text = "";
		Iterator iter = this.hlasky.values().iterator();
		while (iter.hasNext()) {
			// HashMap iteration order is unspecified, so the order of the messages may vary.
			text += ("\r\t" + (String) iter.next());
		}
		return text;
	}
}
