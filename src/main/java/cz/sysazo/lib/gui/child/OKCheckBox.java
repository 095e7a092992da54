/*
 * Check box for the shared OKInfoEdit contract that keeps its own flags for access, visibility,
 * change and read-only, and hides or shows an optional attached label together with itself. A user
 * click reaches actionPerformed, which either undoes the click when the box is read-only or marks
 * the box changed and sends OKFce.posliZmeneny. Selection set from code goes through setSelected,
 * which detaches the listener first. Values map to the strings "A" and "N".
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class OKCheckBox extends JCheckBox implements OKInfoEdit, ActionListener {
	protected boolean bJePristupny;
	protected JLabel sLabel;
	protected boolean bJeViditelny;
	protected boolean bJeZmeneny;
	protected boolean bJenCteni;

	public OKCheckBox() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		bJePristupny = true;
        bJeViditelny = true;
        bJenCteni = false;
		// Registering itself as listener routes clicks to actionPerformed; setSelected depends on
		// removing and re-adding this same listener.
		addActionListener(this);
	}

	public boolean isVyplneny() {
		return true;
	}


	/**
	 * The box is never required, so setPovinny is ignored and isVyplneny always returns true.
	 */
	public boolean isPovinny() {
		return false;
	}
	
	public void setPovinny(boolean newBJePovinny) {
		//nepouzito
	}
	public boolean isPristupny() {
		return bJePristupny;
	}

	public void setPristupny(boolean newBJePristupny) {
		bJePristupny =  newBJePristupny;
		super.setEnabled(newBJePristupny);
	}
    private void Obarvi() {
        if (bJePristupny) {
            this.setBackground(Color.white);
		}
		else {
            this.setBackground(Color.lightGray);
		}
    }
	public boolean isViditelny() {
		return bJeViditelny;
	}

	public void setViditelny(boolean newBJeViditelny) {
		bJeViditelny =  newBJeViditelny;
		if (bJeViditelny) {
			if (sLabel != null) {
				sLabel.setVisible(true);
			}
			this.setVisible(true);
		}
		else {
			if (sLabel != null) {
				sLabel.setVisible(false);
			}
			this.setVisible(false);
		}
	}
	public void setZmeneny(boolean newnJeZmeneny) {
		bJeZmeneny = newnJeZmeneny;
	}
	public boolean isZmeneny() {
		return bJeZmeneny;
	}
	public void setSLabel(JLabel newSLabel) {
		sLabel = newSLabel;
	}
	public JLabel getSLabel() {
		return sLabel;
	}
    public void actionPerformed(ActionEvent e){
        if (bJenCteni) {
            // When read-only, the click has already toggled the box, so toggling it back through
            // the listener-free setSelected restores the old state without marking a change.
            this.setSelected(!this.isSelected());
        }
        else {
            bJeZmeneny = true;
            OKFce.posliZmeneny(this);
        }
    }

    /**
     * Nastavi vyber, aniz by se pritom vyvolala akce komponenty
     * @param newSelected
     */
    public void setSelected(boolean newSelected) {
        // The listener is detached only around super.setSelected, which keeps selection set from
        // code out of actionPerformed and leaves the listener registered once.
        this.removeActionListener(this);
        super.setSelected(newSelected);
        this.addActionListener(this);
    }
	public void setJenCteni(boolean bNewJenCteni) {
		bJenCteni = bNewJenCteni;
	}

	public boolean isJenCteni() {
		return bJenCteni;
	}

	public void setAnoNe(String anoNe){
		// Only exactly "A" selects the box; any other string, such as "a" or "N", clears it, and
		// null throws NullPointerException.
		setSelected(anoNe.equals("A") ? true:false);
	}
	
	public String getAnoNe(){
		if (this.isSelected()){
			return "A";
		}
		return "N";
	}
}
