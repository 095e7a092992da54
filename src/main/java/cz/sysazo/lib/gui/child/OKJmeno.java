/*
 * Text field for names that recases text as keys are pressed. The first letter and any letter
 * after a space become upper case and the rest lower case, while a leading or doubled space is
 * dropped. keyPressed runs fceZnak on the text as it stands when the key goes down, so fceZnak
 * adjusts only the last character already typed. Text that has reached nPocetZnaku is shortened,
 * with a beep.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Pro jmeni ve stylu chybici prvni velke zbytek male.
 * Je sensitivni pro mezeru, teda psat mezery jen na prazdne policku nejde.
 */
public class OKJmeno extends OKTextField implements OKInfoEdit, KeyListener {

	protected String znak = "";		// znak pro zjisteni poradi v retezci 

    public OKJmeno() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        bJePristupny = true;
        bJeViditelny = true;
        this.addKeyListener(this);
    }

	public void keyTyped(KeyEvent e) {
		super.keyTyped(e);
    }

	public void keyPressed(KeyEvent e) {
		super.keyPressed(e);
		if (e.isConsumed()) return;
		// A limit of 0 means no limit; with 10, text of 10 or more characters is cut to 9.
		if ((nPocetZnaku > 0) && (getText().length() > nPocetZnaku - 1)) {
			Toolkit.getDefaultToolkit().beep();
			this.setText(getText().substring(0, nPocetZnaku - 1));
		}
        System.out.println(e.getKeyCode());
		if (e.getKeyCode() == KeyEvent.VK_SPACE) {
			this.setText(fceZnak(this.getText()));
		}
		// Codes above VK_DOWN other than Delete, such as letters, also trigger recasing; arrows
		// and Backspace do not.
		if (e.getKeyCode() > KeyEvent.VK_DOWN && e.getKeyCode() != KeyEvent.VK_DELETE) {
			this.setText(fceZnak(this.getText()));
		}
	}
	
    public void keyReleased(KeyEvent e) {
        super.keyReleased(e);
    }

	/**
	 * z daneho retezce udela prvni velke ostatni male 
	 * @param jmeno
	 * @return
	 */
	protected String fceZnak(String jmeno) {
		int len = jmeno.length();
		// A lone space becomes empty; any other single character is upper-cased, so "j" becomes
		// "J".
		if (len == 1) {
			if (jmeno.substring(len - 1, len).equals(" ")) {
						return "";
			}
			else znak = "V";
			return jmeno.toUpperCase();
		}
		else if (len > 1) {
			// After a space the last character is upper-cased ("jan n" becomes "jan N") and a
			// second space is removed; otherwise the last character is lower-cased.
			if (jmeno.substring(len - 2, len - 1).equals(" ")) {
				if (jmeno.substring(len - 1, len).equals(" ")) {
					return jmeno.substring(0, len - 1);
				}
				else return jmeno.substring(0, len - 1)+
							jmeno.substring(len - 1, len).toUpperCase();
			}
			return jmeno.substring(0, len - 1)+
					jmeno.substring(len - 1, len).toLowerCase();
		}
		else {
			return jmeno;
		}

	}

    public void setNPocetZnaku(int newNPocetZnaku) {
        nPocetZnaku =  newNPocetZnaku;
		this.setColumns(nPocetZnaku);
    }
	

}
