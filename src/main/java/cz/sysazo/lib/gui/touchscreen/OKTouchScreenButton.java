package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.tlacitka.OKButton;

import java.awt.Font;

/**
 * Tlačítko pro dotykovou obrazovku s velkým písmem.
 * Rozměry si nastavují potomci, setPristupny dědí z OKButton.
 */
public class OKTouchScreenButton extends OKButton {

	public OKTouchScreenButton() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButton constructor

	private void jbInit() throws Exception {
		this.setFont(new Font("Dialog", Font.BOLD, 25));
	}//end of jbInit

}
