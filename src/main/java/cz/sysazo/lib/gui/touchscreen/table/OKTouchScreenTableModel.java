package cz.sysazo.lib.gui.touchscreen.table;

import cz.sysazo.lib.gui.table.OKTableModel;
import cz.sysazo.lib.obecne.data.TableData;

/**
 * OKTouchScreenTableModel je model pro OKTouchScreenTable. Rozdíl mezi ním a
 * OKTableModelem je v tom, že zde je omezen počet zobrazovaných řádků na stránce,
 * umožňuje listovat stranami.
 */
public class OKTouchScreenTableModel extends OKTableModel {

	/**
	 * počet zobrazených řádků na jedné stránce
	 */
	private int radku_na_strance = 10;

	/**
	 * aktuální zobrazená strana.<br>
	 * <code>getRowFromModel</code> tak vrací radek na této stránce
	 */
	private int stranka = 1;

	/**
	 * Konstruktor dle zadaného parametru <code>tableData</code> vytvoří
	 * model.
	 */
	public OKTouchScreenTableModel(TableData tableData, int newRadku_na_strance) {
		super(tableData);
		radku_na_strance = newRadku_na_strance;
	}

	/**
	 * nastaví počet zobrazovaných řádků najednou
	 */
	public void setRadku_na_strance(int newRadku_na_strance) {
		radku_na_strance = newRadku_na_strance;
	}

	/**
	 * vrací nastavený počet zobrazovaných řádků najednou
	 */
	public int getRadku_na_strance() {
		return radku_na_strance;
	}

	/**
	 * vrátí číslo aktuální strany
	 */
	public int getStranka() {
		return stranka;
	}

	/**
	 * nastaví konkrétní stranu
	 */
	public void setStranka(int newStranka) {
		stranka = newStranka;
	}

	/**
	 * vypočítá řádek z TableModelu na základě aktuální strany a zadaného
	 * parametru <code>rowTable</code>
	 */
	public int getRowFromModel(int rowTable) {
		if (stranka > 1) {
			// Converts a page-relative row to a model row, e.g. page 3 with 10 rows per page and
			// rowTable 4 gives (3-1)*10+4 = 24. Page 1 or lower returns rowTable unchanged.
			return ((stranka - 1) * radku_na_strance) + rowTable;
		} else {
			return rowTable;
		}
	}

	/**
	 * nastaví další stranu
	 */
	public void dalsiStranka() {
		// Advances only if rows remain past the current page, e.g. 25 rows, 10 per page, page 2:
		// 20 < 25, so page 3 is set; on page 3, 30 >= 25 throws.
		if ((stranka * radku_na_strance) < getRowCountCelkem()) {
			stranka = stranka + 1;
		} else {
			throw new IllegalArgumentException(
					"pokus o nastavení neexistující strany");
		}
	}

	/**
	 * vrátí true, pokud je aktuální stranou poslední
	 */
	public boolean isPosledniStranka() {
		// An empty model makes page 1 the last page, since 1*10 >= 0.
		return ((stranka * radku_na_strance) >= getRowCountCelkem());
	}

	/**
	 * nastaví předchozí stranu
	 */
	public void predchoziStranka() {
		if (stranka > 1) {
			stranka = stranka - 1;
		} else {
			throw new IllegalArgumentException("pokus o nastavení strany 0");
		}
	}

	/**
	 * vrátí true, pokud je aktuální stranou 1
	 */
	public boolean isPrvniStranka() {
		return (stranka == 1);
	}

	/**
	 * vrací počet řádků na aktuální straně
	 */
	public int getRowCount() {
		if (isPosledniStranka()) {
			// The last page holds the remainder, e.g. 25 rows, 10 per page, page 3: 25 - 20 = 5.
			return getRowCountCelkem() - ((stranka - 1) * radku_na_strance);
		} else {
			return radku_na_strance;
		}
	}

	/**
	 * vrátí celkový počet řádků v modelu, tedy ne tý, co je zobrazen na
	 * straně
	 */
	public int getRowCountCelkem() {
		// Total comes from the superclass because getRowCount here is overridden to return the
		// page size.
		return super.getRowCount();
	}

	/**
	 * rušili řádku, navíc přepočítá dle aktuální strany
	 */
	public void zrus(int newIndexZruseny) {
		// The index is relative to the current page and is converted to a model row before
		// deletion.
		int radek = getRowFromModel(newIndexZruseny);
		super.zrus(radek);
	}

}
