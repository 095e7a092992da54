package cz.sysazo.lib.gui.validatory.validaceui;

import java.util.ArrayList;

public class ValidaceCesta {

	/**
	 * One level of indentation is eight non-breaking spaces.
	 */
	private static final String UROVEN = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";

	ArrayList cesta = new ArrayList();

	ArrayList showValidComponent = new ArrayList(); // action po volani metody show

	/** Getter for property cesta.
	 * @return Value of property cesta.
	 *
	 */
	public java.util.ArrayList getCesta() {
		return this.cesta;
	}

	/** Setter for property cesta.
	 * @param newCesta New value of property cesta.
	 *
	 */
	public void setCesta(java.util.ArrayList newCesta) {
		this.cesta = newCesta;
	}

	public String getCestaText() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < cesta.size(); i++) {
			// Each element is a bold paragraph indented by its own index, so the first element has
			// no indent.
			buffer.append("<p><b>"+getUrovenTab(i) + cesta.get(i)+"</b></p>");
		}
		return buffer.toString();
	}

	//vrati cestu pro novou hlaseni
	public String getCestaText(ArrayList newCestaPredch) {
		StringBuffer buffer = new StringBuffer();
		boolean vyhazuj_schodne = true;
		for (int i = 0; i < cesta.size(); i++) {
			if (vyhazuj_schodne == true) {
				// Elements are cast to String, so non-String entries throw ClassCastException.
				if ((newCestaPredch.size() <= i)
						|| (!((String) cesta.get(i)).equals((String) newCestaPredch
								.get(i)))) {
					vyhazuj_schodne = false;
				}
			}

			if (vyhazuj_schodne == false) {
				buffer.append("<p><b>"+getUrovenTab(i) + cesta.get(i)+"</b></p>");
			}
		}

		if (vyhazuj_schodne)
			return "";
		else
			return buffer.toString();
	}
	public int getUroven() {
		return cesta.size();
	}

	public String getUrovenTab() {
		// Gives the indent for the next level, one deeper than the last element.
		return getUrovenTab(cesta.size());
	}

	public String getUrovenTab(int kolik) {
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < kolik; i++) {
			buffer.append(UROVEN);
		}
		return buffer.toString();

	}

	/** Getter for property showValidComponent.
	 * @return Value of property showValidComponent.
	 *
	 */
	public java.util.ArrayList getShowValidComponent() {
		return this.showValidComponent;
	}

	/** Adds a component to the beginning of property showValidComponent.
	 * @param i component to add
	 *
	 */
	public void addShowValidComponent(InterfaceShowFieldValidate i) {
		// Inserts at the front, so the actions run in reverse order of adding.
		this.showValidComponent.add(0,i);
	}

	private String CRLF() {
		return "\n";
	}
}
