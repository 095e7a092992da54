/*
 * A radio button that records user edits and maps its selected state to the strings "A" and "N".
 * Clicks reach the package adapter, which calls this_actionPerformed and so setZmeneny(true), and
 * that hands the button to OKFce.posliZmeneny. Typed keys take the same route unless the read-only
 * flag is set, in which case key events are consumed. The label attached with setSLabel is shown
 * and hidden together with the button.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class OKRadioButton extends JRadioButton implements OKInfoEdit,ActionListener,KeyListener {
	protected boolean bJePristupny;
	protected JLabel sLabel;
	protected boolean bJeViditelny;
	protected boolean bJeZmeneny;
	protected boolean bJenCteni;
	/**
	 * Caller-supplied integer code, 0 unless set by the constructor or setKod; the button only
	 * stores and returns it.
	 */
	private int kod=0;

	public OKRadioButton() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public OKRadioButton(int newKod) {
		this();
		kod=newKod;
	}

	/**
	 * The adapter is registered before this object, so a click marks the button changed through
	 * this_actionPerformed while this object's own actionPerformed does nothing.
	 */
	private void jbInit() throws Exception {
		bJePristupny=true;
		bJeViditelny=true;

		addActionListener(new OKRadioButton_this_actionAdapter(this));
		addActionListener(this);
		addKeyListener(this);
	}

	/**
	 * The button always counts as filled and never as required; setPovinny ignores its argument.
	 */
	public boolean isVyplneny() {return true;}

	public boolean isPovinny() {return false;}

	public void requestFocus() {
		super.requestFocus();
	}

	public void setPovinny(boolean newBJePovinny) {}

	public boolean isPristupny() {return bJePristupny;}

	/**
	 * Keeps the flag and the Swing enabled state in step.
	 */
	public void setPristupny(boolean newBJePristupny) {
		bJePristupny = newBJePristupny;
		super.setEnabled(newBJePristupny);
	}

	private void Obarvi() {
		if (bJePristupny) setBackground(Color.white);
		else setBackground(Color.lightGray);
	}

	public boolean isViditelny() {return bJeViditelny;}

	/**
	 * With no label attached only the button itself is shown or hidden.
	 */
	public void setViditelny(boolean newBJeViditelny) {
		bJeViditelny=newBJeViditelny;
		if(bJeViditelny) {
			if(sLabel!=null) sLabel.setVisible(true);
			this.setVisible(true);
		}
		else {
			if(sLabel!=null) sLabel.setVisible(false);
			this.setVisible(false);
		}
	}

	/**
	 * Only true is passed on to OKFce.posliZmeneny; false just clears the flag.
	 */
	public void setZmeneny(boolean newnJeZmeneny) {
		bJeZmeneny = newnJeZmeneny;

		if (bJeZmeneny) {
			OKFce.posliZmeneny(this);
		}
	}

	public boolean isZmeneny() {return bJeZmeneny;}

	public void setSLabel(JLabel newSLabel) {
		sLabel = newSLabel;
	}

	public JLabel getSLabel() {
		return sLabel;
	}

	/**
	 * Selects for exactly "A"; any other string deselects, and null throws a NullPointerException
	 * because equals is called on it.
	 */
	public void setANO_NE(String newAnoNe) {
		setSelected(newAnoNe.equals("A"));
	}

	public String getANO_NE() {
		return isSelected()?"A":"N";
	}

	public void actionPerformed(ActionEvent e) {
	}

	public int getKod() {
		return kod;
	}

	public void setKod(int newKod) {
		kod=newKod;
	}

	/**
	 * Detaches only this object's own listener around the change and re-adds it afterwards; the
	 * adapter added in jbInit stays registered.
	 */
	public void setSelected(boolean newSelected) {
		this.removeActionListener(this);
		super.setSelected(newSelected);
		addActionListener(this);
	}

	public void setJenCteni(boolean bNewJenCteni) {
		bJenCteni = bNewJenCteni;
	}


	public boolean isJenCteni() {
		return bJenCteni;
	}

	/**
	 * In read-only mode the key is consumed and nothing is marked; otherwise any typed key marks
	 * the button changed.
	 */
	public void keyTyped(KeyEvent ke) {
		if (bJenCteni) {
			ke.consume();
			return;
		}

		setZmeneny(true);
	}

	public void keyPressed(KeyEvent e) {
		if (bJenCteni) {
			e.consume();
			return;
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	void this_actionPerformed(ActionEvent e) {
		setZmeneny(true);
	}
}
