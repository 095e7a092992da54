package cz.sysazo.lib.gui.touchscreen;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Tlačítko do klávesnice pro zadání čísla.
 * Není specifikováno, co má tlačítko dělat.
 */

public class OKTouchScreenButtonNumPad extends OKTouchScreenButton{
	public OKTouchScreenButtonNumPad() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButtonNumPad constructor

	/**
	 * Preferred, minimum and maximum sizes are all 120 x 50, so layouts that honour them keep the
	 * keys uniform.
	 */
	private void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(120, 50));
		this.setMaximumSize(new Dimension(120, 50));
		this.setMinimumSize(new Dimension(120, 50));
		this.setSize(new Dimension(120, 50));
		this.setFont(new Font("Dialog", Font.BOLD, 25));
	}//end of jbInit

}
