package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.obecne.data.ctabulka.CTabulka;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Combo whose items carry an int or String code and display their text; filled from a table with
 * KOD and TEXT columns.
 */
public class OKCombo extends JComboBox implements OKInfoEdit, ActionListener {

	private boolean bJePovinny;
	private boolean bJePristupny;
	private boolean bJenCteni;
	private JLabel sLabel;
	private boolean bJeViditelny;
	private boolean bJeZmeneny;
	private boolean bJeVyplneny;
	private boolean prazdnaPolozka;
	private Vector vKodText = new Vector();		/**< polozky comba v objektu */
	private int iKod;
	private String sKod;
	private boolean bIntTyp;
	private CTabulka tmpCT;
	private boolean bPlneni;

	public OKCombo() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.addActionListener(this);
	}

	/**
	 * Selection changes caused while naplnSeznam clears and fills the list do not mark the combo
	 * changed.
	 */
	public void actionPerformed(ActionEvent e) {
		if (!bPlneni) setZmeneny(true);
		if (getSelectedIndex() > -1) {
            bJeVyplneny = true;
        }
        else bJeVyplneny = false;
	}


	/**
	 * Metoda, ktera naplni combo z predane ctabulky;
	 * Predpoklada se jmeno sloupce KOD a TEXT;
	 * Pokud je tabulka empty, tak se nic nestane;
	 * @param cTabulka		spravne naplnena ctabulka
	 * @param bIntTyp		zda jsou kody cisla
	 */
	public void naplnSeznam(CTabulka cTabulka, boolean bIntTyp) {
        // A null or empty table leaves the combo cleared.
        tmpCT = cTabulka;
		this.bIntTyp = bIntTyp;
		bPlneni = true;
		this.removeAllItems();
		if (tmpCT != null && tmpCT.getPocetZaznamu() > 0) {
			// The blank first item has code 0 or " ", so getIKod returns 0 when it is selected.
			if (prazdnaPolozka) {
				if (bIntTyp) {
					CKodText tmpKT = new CKodText(0, " ");
					vKodText.addElement(tmpKT);
					this.addItem(tmpKT);
				} else {
					CSKodText tmpKT = new CSKodText(" ", " ");
					vKodText.addElement(tmpKT);
					this.addItem(tmpKT);
				}
			}
			// The item type must match the accessor used later: int codes need getIKod/setIKod and
			// string codes need setSKod, otherwise the cast throws ClassCastException.
			for (int i = 0; i < tmpCT.getPocetZaznamu(); i++) {
				if (bIntTyp) {
					CKodText tmpKT = new CKodText(tmpCT.getNumber("KOD", i),
							tmpCT.getString("TEXT", i));
					vKodText.addElement(tmpKT);
					this.addItem(tmpKT);
				} else {
					CSKodText tmpKT = new CSKodText(tmpCT.getString("KOD", i),
							tmpCT.getString("TEXT", i));
					vKodText.addElement(tmpKT);
					this.addItem(tmpKT);
				}
			}
		}
		bPlneni = false;
	}


	public boolean isVyplneny() {
		return bJeVyplneny;
	}

	public boolean isPovinny() {
		return bJePovinny;
	}

	public void setPovinny(boolean newBJePovinny) {
    	bJePovinny = newBJePovinny;
    	Obarvi();
	}

	public boolean isPristupny() {
		return bJePristupny;
	}

	public void setPristupny(boolean newBJePristupny) {
    	bJePristupny = newBJePristupny;
    	Obarvi();
	}

    public void setJenCteni(boolean newBJenCteni) {
    	bJenCteni = newBJenCteni;
    	Obarvi();
    }

    public boolean isJenCteni() {
        return bJenCteni;
    }

    /**
     * Accessibility here only recolours; unlike AdapterInfoEdit, setEnabled is never called.
     */
    private void Obarvi() {
		KonfiguraceGUI.getInstance().obarvi(this, this);
    }

    public JLabel getSLabel() {
        return sLabel;
    }
    public void setSLabel(JLabel newSLabel) {
        sLabel = newSLabel;
    }
    public boolean isViditelny() {
        return bJeViditelny;
    }
    public void setViditelny(boolean newBJeViditelny) {
        bJeViditelny = newBJeViditelny;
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
		if (bJeZmeneny) {
            OKFce.posliZmeneny(this);
        }
	}
	public boolean isZmeneny() {
		return bJeZmeneny;
	}

	/**
	 * Nastavi, zda do comba primo vkladat prazdnou polozku - default false
	 * @param jePrazdnaPolozka	napr. v selectCombu komponente
	 */
	public void setPrazdnaPolozka(boolean jePrazdnaPolozka) {
		prazdnaPolozka = jePrazdnaPolozka;
	}

	public boolean isPrazdnaPolozka() {
		return prazdnaPolozka;
	}



	class CKodText {
		String text;
		int kod;
		public CKodText(int nkod, String ntext) {
			kod = nkod;
			text = ntext;
		}

		public String toString() {
			return text;
		}
		public int getKod() {
			return kod;
		}
	}

	class CSKodText {
		String text;
		String kod;
		public CSKodText(String nkod, String ntext) {
			kod = nkod;
			text = ntext;
		}

		public String toString() {
			return text;
		}
		public String getKod() {
			return kod;
		}
	}

	/**
	 * Vraci aktualne vybrany kod comba
	 * @return	integer
	 */
	public int getIKod() {
		// -1 means nothing is selected, so a real code of -1 cannot be told apart from no
		// selection.
		if (getSelectedIndex() == -1) {
			return -1;
		} else {
			CKodText tmpKT = (CKodText) getSelectedItem();
			iKod = tmpKT.getKod();
			return iKod;
		}
	}

	/**
	 * Vraci aktualní kod komba jako retezec bez ohledu, zda-li typ comba je string nebo int
	 * @return
	 */
	public String getKod() {
		// Throws NullPointerException when nothing is selected.
		if (bIntTyp) {
			CKodText tmpKT = (CKodText) getSelectedItem();
			return "" + tmpKT.getKod();
		} else {
			CSKodText tmpKT = (CSKodText) getSelectedItem();
			return tmpKT.getKod();
		}
	}

	/**
	 * Nastavi kod v comboBoxu
	 * @param newIKod	cislo, ktere se nastavi
	 */
	public void setIKod(int newIKod) {
		// No match leaves both the selection and iKod unchanged.
		for (int i = 0; i < getItemCount(); i++) {
			CKodText tmpKT = (CKodText) getItemAt(i);
			if (newIKod == tmpKT.getKod()) {
				iKod = newIKod;
				this.setSelectedItem(tmpKT);
				break;
			}
		}
	}

	public void requestFocus() {
        super.requestFocus();
    }

	/**
	 * Nastavi v comboBoxu kod
	 * @param newSKod	kod jako retezec, ktery se nastavi
	 */
	public void setSKod(String newSKod) {
		// The loop is 1-based, so item i-1 is read; no match leaves the selection unchanged.
		for (int i = 1; i <= getItemCount(); i++) {
			CSKodText tmpKT = (CSKodText) getItemAt(i -1);
            if (i == 240) {
                sKod = "";
            }
			if (newSKod.equals(tmpKT.getKod())) {
				sKod = newSKod;
				this.setSelectedItem(tmpKT);
				break;
			}
		}
	}



}
