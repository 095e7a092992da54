/*
 * Modal touchscreen dialog for keying in one number. A read-only text field sits above a
 * calculator-style grid of digit, dot, backspace (BS) and clear (C) keys, with save and cancel
 * buttons below. Each key handler rewrites the field's text directly, while teckaVTextu records
 * whether the text already holds a dot so a second one is refused; C, BS and setDouble keep that
 * flag in step with the text. setCeleCislo switches between whole-number and decimal mode, which
 * disables the dot key and decides in isSave whether listeners receive a Long or a Double read
 * back from the field.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.touchscreen.window.OKDialogTouchScreen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Komponenta pro zadávání číselného údaje.
 * Je dovoleno zadávat jen praktická <code>double</code> čísla na 18 znaků dle textového pole v NumPadu.
 */
public class NumPad extends OKDialogTouchScreen {
	//je v textu tecka?
	private boolean teckaVTextu = false;
	/**
	 * Whole-number mode flag, false by default, so a new pad accepts decimals until
	 * setCeleCislo(true) is called; setDouble reads it for rounding and isSave for the type passed
	 * on.
	 */
	private boolean bCeleCislo ;

  //konstruktory
	public NumPad(){
		// An exception while building the layout is only printed, so the dialog is still
		// constructed even if part of its components were not added.
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Title and modal go to the superclass, but jbInit then sets its own title and forces modal to
	 * true, so those two arguments end up replaced.
	 */
	public NumPad(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
		} catch(Exception exception) {
			exception.printStackTrace();
		}//end of catch
	}//end of NumPad constructor


	/**
	 * Field initializers run before the constructor body even though they are declared below the
	 * constructors, so every component already exists when jbInit is called.
	 */
	private OKPanel oKPanelStred = new OKPanel();
	private BorderLayout borderLayout2 = new BorderLayout();
	private OKPanel oKPanelNahore = new OKPanel();
	private OKPanel oKPanelTlacitka = new OKPanel();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad1 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad2 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad3 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad4 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad5 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad6 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad7 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad8 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad9 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPad0 = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPadTecka = new OKTouchScreenButtonNumPad();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPadBS = new OKTouchScreenButtonNumPad();
	private OKTouchScreenTextField oKTouchScreenTextField = new OKTouchScreenTextField();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private OKTouchScreenButtonNumPad oKTouchScreenButtonNumPadC = new OKTouchScreenButtonNumPad();
	private OKPanel oKPanelDole = new OKPanel();
	private FlowLayout flowLayout1 = new FlowLayout();
	private OKPanel oKPanelDoleStred = new OKPanel();
	private GridLayout gridLayout2 = new GridLayout();
	private OKTouchScreenButtonOK oKTouchScreenButtonOK = new OKTouchScreenButtonOK();
	private OKTouchScreenButtonCancel oKTouchScreenButtonCancel = new OKTouchScreenButtonCancel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();

	//inicializační metoda
	private void jbInit() throws Exception {
		// This fixed size holds only until pack() is called, as main does, which resizes the
		// dialog to the layout's preferred size.
		this.setSize(new Dimension(530, 433));
		this.setTitle("Zad\u00e1n\u00ed \u010d\u00edsla");
		this.setModal(true);
		this.setResizable(true);
		this.getContentPane().setLayout(borderLayout1);
		oKPanelStred.setLayout(borderLayout2);
		oKPanelNahore.setLayout(gridBagLayout1);
		oKPanelTlacitka.setLayout(gridBagLayout2);
		oKPanelTlacitka.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		oKTouchScreenButtonNumPad1.setText("1");
		// All ten digit keys share one handler, which reads the digit from the pressed button's
		// text, so a key's label and the digit it enters are always the same string.
		oKTouchScreenButtonNumPad1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad2.setText("2");
		oKTouchScreenButtonNumPad2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad3.setText("3");
		oKTouchScreenButtonNumPad3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad4.setText("4");
		oKTouchScreenButtonNumPad4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad5.setText("5");
		oKTouchScreenButtonNumPad5.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad6.setText("6");
		oKTouchScreenButtonNumPad6.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad7.setText("7");
		oKTouchScreenButtonNumPad7.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad8.setText("8");
		oKTouchScreenButtonNumPad8.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad9.setText("9");
		oKTouchScreenButtonNumPad9.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		oKTouchScreenButtonNumPad0.setText("0");
		oKTouchScreenButtonNumPad0.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPad_actionPerformed(e);
			}
		});
		// The dot key has its own handler because, unlike digits, it may appear at most once in
		// the text.
		oKTouchScreenButtonNumPadTecka.setText(".");
		oKTouchScreenButtonNumPadTecka.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPadTecka_actionPerformed(e);
			}
		});
		// The field is read-only so its text changes only through the key handlers, and it starts
		// at "0", the value the digit handler treats as empty.
		oKTouchScreenTextField.setJenCteni(true);
		oKTouchScreenTextField.setText("0");
		oKTouchScreenTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		oKTouchScreenButtonNumPadC.setText("C");
		oKTouchScreenButtonNumPadC.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPadC_actionPerformed(e);
			}
		});
		oKPanelDole.setLayout(flowLayout1);
		oKPanelDoleStred.setLayout(gridLayout2);
		// GridLayout gives the save and cancel buttons equal size side by side; the 50-pixel gap
		// keeps them apart.
		gridLayout2.setHgap(50);
		oKTouchScreenButtonNumPadBS.setText("BS");
		oKTouchScreenButtonNumPadBS.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				oKTouchScreenButtonNumPadBS_actionPerformed(e);
			}
		});
		oKPanelDole.add(oKPanelDoleStred, null);
		oKPanelDoleStred.add(oKTouchScreenButtonOK, null);
		oKPanelDoleStred.add(oKTouchScreenButtonCancel, null);
		oKPanelStred.add(oKPanelNahore, BorderLayout.NORTH);
		// Keys are placed like a calculator keypad: rows 2 to 4 hold 7-8-9, 4-5-6 and 1-2-3, row 5
		// holds 0 and the dot in columns 1 and 2, and row 1 holds BS and C in columns 1 and 2 with
		// column 0 empty; weights of 1.0 with BOTH fill let every key stretch evenly on resize.
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad1, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad2, new GridBagConstraints(1, 4, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad3, new GridBagConstraints(2, 4, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad5, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad6, new GridBagConstraints(2, 3, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad7, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad8, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad9,	new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPad0,	new GridBagConstraints(1, 5, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPadTecka, new GridBagConstraints(2, 5, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPadC,	new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		oKPanelTlacitka.add(oKTouchScreenButtonNumPadBS, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// The display spans all three columns of row 0; a vertical weight of 0 keeps it from
		// growing in height while the keys take the extra space, and 452 pixels of internal
		// padding widen it.
		oKPanelTlacitka.add(oKTouchScreenTextField, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 452, 0));
		oKPanelStred.add(oKPanelTlacitka,BorderLayout.CENTER);
		oKPanelStred.add(oKPanelDole, BorderLayout.SOUTH);
		getContentPane().add(oKPanelStred,BorderLayout.CENTER);
		// The dialog itself is registered as cancel and OK listener, so its type must implement
		// InterfaceActionCancel and InterfaceActionOK; those buttons call back into the dialog,
		// not into the key handlers here.
		oKTouchScreenButtonCancel.addActionCancelListener(this);
		oKTouchScreenButtonOK.addActionOKListener(this);
	}

	/** dotaz, zda se používá číslo typu LONG . 
	 * @return	<code>true</code>, používá-li se číslo typu <code>long</code> (celé číslo), <code>false</code> jinak
	 */
	public boolean getCeleCislo() {
    return bCeleCislo;
  }
 
  /** nastavení číselného formátu.
   * @param celeCislo nastaveno-li jako <code>true</code>, bude se zadávat pouze celé - nedesetinné číslo typu <code>Long</code>.
   * nastaveno-li jako <code>false</code>, bude se zadávat desetinné číslo typu <code>Double</code> 
   */
  public void setCeleCislo(boolean celeCislo) {
    bCeleCislo = celeCislo;
    // Disabling the dot key in whole-number mode stops the user from typing a fractional part from
    // then on.
    oKTouchScreenButtonNumPadTecka.setEnabled(!celeCislo);
  }
 
    public static void main(String[] args) {
		NumPad numPad = new NumPad();
		// DISPOSE_ON_CLOSE releases the demo window when it is closed; the pad is opened without
		// an owner frame.
		numPad.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		numPad.pack();
		numPad.show();
    }//end of main

	private void oKTouchScreenButtonNumPad_actionPerformed(ActionEvent e){
		fireUserActivity();
		String cislice = ((OKTouchScreenButtonNumPad)e.getSource()).getText();
		String text = oKTouchScreenTextField.getText();
		// Exactly "0" counts as empty, so the first digit replaces it instead of leaving a leading
		// zero: "0" then 5 gives "5", while "0." then 5 gives "0.5" because "0." is not equal to
		// "0".
		if (text.equals("0")){
			oKTouchScreenTextField.setText(cislice);
		}else{
			// Digits are dropped once the text reaches 18 characters; "12" then 3 gives "123", but
			// an 18-character text stays unchanged.
			if (text.length()<18){
				oKTouchScreenTextField.setText(text + cislice);
			}
		}
	}//end of oKTouchScreenButtonNumPad_actionPerformed
	/**
	 * Appends the dot to whatever is shown, so from the initial "0" it yields "0."; further
	 * presses are ignored while teckaVTextu is true.
	 */
	private void oKTouchScreenButtonNumPadTecka_actionPerformed(ActionEvent e){
		fireUserActivity();
		String cislice = ((OKTouchScreenButtonNumPad)e.getSource()).getText();
		String text = oKTouchScreenTextField.getText();
		if (!teckaVTextu){
			teckaVTextu = true;
			oKTouchScreenTextField.setText(text + cislice);
		}
	}//end of oKTouchScreenButtonNumPadTecka_actionPerformed
	private void oKTouchScreenButtonNumPadC_actionPerformed(ActionEvent e){
		fireUserActivity();
		// Clear returns to the empty state "0" and resets the dot flag so a dot can be typed
		// again.
		oKTouchScreenTextField.setText("0");
		teckaVTextu = false;
	}//end of oKTouchScreenButtonNumPadC_actionPerformed
	private void oKTouchScreenButtonNumPadBS_actionPerformed(ActionEvent e){
		fireUserActivity();
		String text = oKTouchScreenTextField.getText();
		// One character or less falls back to "0" rather than an empty string, keeping the digit
		// handler's replace rule working: "7" becomes "0".
		if (text.length()<=1){
			oKTouchScreenTextField.setText("0");
			teckaVTextu = false;
		}else{
			oKTouchScreenTextField.setText(text.substring(0, text.length()-1));
			// If the removed last character was the dot, the flag is cleared so it can be typed
			// again: "12." becomes "12" with teckaVTextu false.
			if (text.substring(text.length()-1).equals(".")){teckaVTextu = false;}
		}
	}//end of oKTouchScreenButtonNumPadBS_actionPerformed

  /**
   * nastavení zobrazovaného čísla.
   * @param cislo číslo ke zobrazení (nezáleží, je-li <code>Long</code> nebo <code>Double</code>) 
   */
  public void setDouble(double cislo){
		oKTouchScreenTextField.setDouble(cislo);
		// In whole-number mode the formatted double is overwritten with Math.round of the value,
		// so 2.5 shows as 3 and 2.4 as 2.
		if (bCeleCislo){oKTouchScreenTextField.setLong(Math.round(cislo));}
		// The dot flag is recomputed from the displayed text, since the field's own formatting
		// decides whether a dot appears.
		teckaVTextu = oKTouchScreenTextField.getText().contains(".");
	}//end of setDouble

  /** zapsaná hodnota čísla.
   * @return zapsané číslo jako <code>double</code>
   */
  public double getDouble(){
		// The value comes from the text field's parsing of what is displayed; no separate number
		// is kept in this class.
		return oKTouchScreenTextField.getDouble();
	}//end of getDouble

	/**
	 * předání zapsaného čísla posluchačům (<code>Long</code> nebo <code>Double</code> podle nastavení).
	 * @return vždy <code>true</code> 
	 */
	public boolean isSave(){
		// The mode flag chooses the boxed type given to listeners: Long from the field's getLong
		// in whole-number mode, otherwise Double from getDouble; both branches return true.
		if (bCeleCislo){
			fireActionVybrano(EventFormVysledky.EventVyber(new Long(oKTouchScreenTextField.getLong())));
		}else{
			fireActionVybrano(EventFormVysledky.EventVyber(new Double(oKTouchScreenTextField.getDouble())));
		}
		return true;
	}//end of isSave

}
