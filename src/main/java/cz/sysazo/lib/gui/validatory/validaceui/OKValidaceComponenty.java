/*
 * Validation result tied to an OKInfoEdit field and named by the field's label text.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import cz.sysazo.lib.gui.OKInfoEdit;

public class OKValidaceComponenty extends AbstractValidaceKomponenty {

	OKInfoEdit infoEdit;

	/**
	 * Builds a result with an empty message under VALIDACE_POVINNA_NEVYPLNENA, so
	 * isPovinnaNevyplnena returns true for it.
	 */
	public static OKValidaceComponenty povinnaNevyplnena(
			OKInfoEdit newOKInfoEdit, cz.sysazo.lib.gui.validatory.validaceui.ValidaceCesta newCesta) {
		OKValidaceComponenty validaceComponenty = new OKValidaceComponenty();
		validaceComponenty.setOKInfoEdit(newOKInfoEdit);
		validaceComponenty.setCesta(newCesta);
		validaceComponenty.addHlaska(VALIDACE_POVINNA_NEVYPLNENA, "");
		return validaceComponenty;

	}

	public void setOKInfoEdit(OKInfoEdit newOKInfoEdit) {
		this.infoEdit = newOKInfoEdit;
	}

	public OKInfoEdit getOKInfoEdit() {
		return this.infoEdit;
	}

	public String getNazevKomponenty() {
		// Uses a fixed placeholder name when the field has no label.
		if (this.infoEdit.getSLabel() != null) {
			return this.infoEdit.getSLabel().getText().trim();
		} else {
			return "napiš label";
		}

	}
}
