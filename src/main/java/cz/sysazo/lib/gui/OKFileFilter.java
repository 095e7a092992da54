package cz.sysazo.lib.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtry pro otevírání souborů
 */

public class OKFileFilter extends FileFilter
{
	// filtrovaná pole
	String popisFiltru;
	String [] pripony;

	/**
	 * Constructor - určuje filtrované přípony
	 * @param popis 			popis vlastního filtru - tak jak se zobrazuje 
	 * @param filtrovanePripony pole přípon souborů
	 */
	public OKFileFilter (String popis, String [] filtrovanePripony)
	{
		popisFiltru = popis;
		pripony = filtrovanePripony;
	}
	
	/**
	 * Vyhledá poslední tečku, vysekne z jména souboru zbytek za tečkou.
	 * @param jmenoSouboru	
	 * @return 		vrací pouze příponu souboru (bez tečky)
	 */
	public static String getPriponu (String jmenoSouboru)
	{
		String pripona  = "";
		int i = jmenoSouboru.lastIndexOf ('.');
		// A dot at the start or the end yields no extension. Examples: "a.txt" gives "txt", while
		// ".profile" and "a." give "".
		if (i > 0 && i < jmenoSouboru.length() - 1) {
			pripona = jmenoSouboru.substring (i + 1);
		}
		return pripona;
	}

	/**
	 * Funkce pro vlastní filtraci souboru.
	 * Adresáře propouští, soubory jen s příponou z pole přípon.
	 * @param f		filtrovaný soubor
	 * @return 		vrací true, je-li soubor vyhoven, nebo false pokud ne
	 */
	public boolean accept (File f)
	{
		// Directories always pass so the chooser can still navigate.
		if (f.isDirectory ()) {
			return true;
		}
		
		String name = f.getName ();
		String pripona = getPriponu (name);
		
		if (jeVPoli(pripona)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * vrací true, je-li 'pripona' v poli 'pripony' (bez ohledu na velikost písmen) nebo false pokud ne
	 */
	private boolean jeVPoli (String pripona) 
	{
		for (int i = 0; i < pripony.length; i++) {
			// Comparison ignores case. An empty string in pripony matches files without an
			// extension.
			if (pripony[i].toLowerCase ().equals(pripona.toLowerCase ()) ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return vrací popisný text filtru
	 */
	public String getDescription ()
	{
		return popisFiltru;
	}

}
