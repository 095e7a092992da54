package cz.sysazo.lib.gui.touchscreen;

/**
 * Interface sloužící k ukládání číslíček.
 * Lze ho použít například ve formulářích.
 * 
 * @see	cz.sysazo.lib.gui.touchscreen.OKTouchScreenCislo
 */
public interface InterfaceCislo {
	/** event stlačení číslíčka.
	 * @param cislo číslo dle vybraného číslíčka.
	 */
	public void actionCislo(int cislo);
	
}
