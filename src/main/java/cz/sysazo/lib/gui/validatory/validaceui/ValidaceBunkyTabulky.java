/*
 * Validation result for one table cell, identified by a row number and an OKTableColumn.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import cz.sysazo.lib.gui.table.OKTableColumn;

public class ValidaceBunkyTabulky extends AbstractValidaceKomponenty {

	int radek;

	OKTableColumn sloupec;

	public ValidaceBunkyTabulky(int newRadek, OKTableColumn newSloupec) {
		this.radek = newRadek;
		this.sloupec = newSloupec;
	}

	/**
	 * Like the field factory, it stores an empty message under the required-unfilled code.
	 */
	public static ValidaceBunkyTabulky povinnaNevyplnena(int newRadek,
			OKTableColumn newSloupec,
			cz.sysazo.lib.gui.validatory.validaceui.ValidaceCesta newCesta) {
		ValidaceBunkyTabulky validaceComponenty = new ValidaceBunkyTabulky(
				newRadek, newSloupec);
		validaceComponenty.setCesta(newCesta);
		validaceComponenty.addHlaska(VALIDACE_POVINNA_NEVYPLNENA, "");
		return validaceComponenty;

	}

	public String getNazevKomponenty() {
		// Row 3 in a column named "Cena" gives "Řadek 3: Cena"; the row is printed exactly as it
		// was passed in.
		return "Řadek " + this.radek + ": "
				+ this.sloupec.getColumnName();
	}
}
