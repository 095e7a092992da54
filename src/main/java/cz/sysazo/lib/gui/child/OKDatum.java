/*
 * Text field for a date held as text in d.M.yyyy form. Values come in as Date, java.sql.Date or
 * String and go out as Date, java.sql.Date, Timestamp or Calendar, all through getValue, which
 * returns null for empty or unparsable text. Enter and focus loss complete partial input through
 * OKDatumValidator.doplnitDatum and show a popup when it returns an empty string. valid_hodnota
 * remembers the last text checked, so focus loss skips text that has not changed.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.OKMessageDialog;
import cz.sysazo.lib.gui.validatory.AbstractValidate;
import cz.sysazo.lib.gui.validatory.OKDatumValidator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Textove pole pro zadavani data
 */
public class OKDatum extends OKTextField implements OKInfoEdit, KeyListener {
	private DateFormat df;
	/**
	 * Holds the text last checked on focus loss or rejected on Enter; isProvestValidaci compares
	 * the current text with it.
	 */
	private String valid_hodnota = "";
	
    public OKDatum() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
		// getValue reads d.M.yyyy, e.g. 5.3.2024, as setValue(Date) writes it; the Czech locale
		// keeps both Gregorian with ASCII digits whatever the default locale.
		df = new SimpleDateFormat("d.M.yyyy", new Locale("cs", "CZ"));
		this.setDisabledTextColor(Color.black);
		this.setMinimumSize(new Dimension(60, 20));
		this.setPreferredSize(new Dimension(60, 20));
		this.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				this_focusLost(e);
			}
		});
		this.addAbstractValidate(new ValidateDatum());
    }
	
	/**
	 * Umoznuje do datumoveho pole vlozit date ve stringu, napr. z tabulky
	 * @param value
	 */
	public void setValue(String value) {
		try {
			// Parses with the same d.M.yyyy format, so 5.3.2024 round-trips; unparsable or null
			// text is only printed and leaves the field unchanged.
			setValue(df.parse(value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setValue(Date value) {
		try {
			setText(df.format(value));
		} catch (Exception e) {
			// A null Date makes format throw, so it ends here and clears the field.
			setText("");
		}
	}

	public void setValueSql(java.sql.Date newDateSql) {
		// A null SQL date leaves the field unchanged, unlike setValue with a null Date, which
		// clears it.
		if (newDateSql != null) {
			this.setValue(new Date(newDateSql.getTime()));
		}
	}

	public Date getValue() {
		try {
			if (getText().equals("")){
				return null;
			} else {
				return df.parse(getText());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public java.sql.Date getValueSql() {
		Date dtmp = getValue();
		if (dtmp != null) {
			return new java.sql.Date(dtmp.getTime());
		}
		return null;
	}

	public Timestamp getValueTimestamp() {
		Date dtmp = getValue();
		if (dtmp != null) {
			return new Timestamp(dtmp.getTime());
		}
		return null;
	}

	public Calendar getValueCalendar() {
		Date dtmp = getValue();
		if (dtmp != null) {
			Calendar datum = Calendar.getInstance();
			datum.setTime(dtmp);
			return datum;
		}
		return null;
	}
	
	public boolean isProvestValidaci(){
		return !valid_hodnota.equals(getText());
	}
	
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER){
			if (getText().length()>0){
				String datum = OKDatumValidator.doplnitDatum(this.getText(),OKDatumValidator.VRAT_DATUM);
				if ("".equals(datum)){
					OKMessageDialog.doPopup("Neplatné datum.");
					// Storing the rejected text makes the next focus loss skip a second popup for
					// the same text.
					valid_hodnota = getText();
				} else {
					setText(datum);
				}
			} else {
				// Enter on an empty field fills in the current date from
				// OKDatumValidator.getCurDatum.
				this.setText(OKDatumValidator.getCurDatum());
			}
		}
		super.keyPressed(e);
	}


	
	class ValidateDatum extends AbstractValidate{
		public void validuj() {
			validni = true;
			// The text is checked only when isVyplneny is true; otherwise the field stays valid.
			if (OKDatum.this.isVyplneny()){
				if (OKDatumValidator.doplnitDatum(OKDatum.this.getText(),OKDatumValidator.VRAT_DATUM).equals("")){
					hlaska = "neplatné datum ( "+ OKDatum.this.getText() +" )"; 
					validni = false;
				}
			}
		}
	}

	public void this_focusLost(FocusEvent e) {
		if (this.getText().length()>0 && isProvestValidaci()){
			String str = OKDatumValidator.doplnitDatum(this.getText(), OKDatumValidator.VRAT_DATUM);
			if (!str.equals("")){
				this.setText(str);
			} else {
				OKMessageDialog.doPopup("Neplatné datum.");
				this.setRequestFocusEnabled(true);
				this.requestFocus();
			}
			// This is recorded even after a failed check, so returning focus with the same bad
			// text does not show the popup again.
			valid_hodnota = this.getText();
		} 
	}

	
	
}
