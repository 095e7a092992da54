package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.tlacitka.OKButtonAction;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Základ dialogových tlačítek dotykové obrazovky (OK, Cancel, Close, Zpět): tlačítko 160x80
 * s textem ve velkém písmu. Typované akce (addAction, removeAction, action) dědí z OKButtonAction,
 * stejně jako tlacitka.OKButtonDialog.
 */
public class OKTouchScreenButtonDialog extends OKButtonAction {

	public OKTouchScreenButtonDialog() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}//end of catch
	}//end of OKTouchScreenButtonDialog constructor

	/**
	 * Rozměr 160x80 odpovídá místu tlačítka Zpět v OKFrameMessage a nahrazuje 43x25 z OKButton,
	 * do kterého by se text v písmu 25 nevešel.
	 */
	private void jbInit() throws Exception {
		this.setSize(new Dimension(160, 80));
		this.setPreferredSize(new Dimension(160, 80));
		this.setFont(new Font("Dialog", Font.BOLD, 25));
	}//end of jbInit

}
