/*
 * A single-line text field that listens to its own keys. keyPressed and keyTyped consume
 * text-changing events while read-only, then keyTyped caps the length at nPocetZnaku and applies
 * the input mode set by setPsat (anything, uppercase letters or digits). keyReleased marks the
 * field changed, which reports it through OKFce.posliZmeneny. Typed accessors convert between the
 * text and int, long, float or double, and decimals are written with two places and a dot so they
 * parse back. The setters for required, accessible and read-only recolour the field through
 * KonfiguraceGUI, and validators are only collected here for callers to iterate.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKError;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.validatory.AbstractValidate;
import cz.sysazo.lib.gui.validatory.InterfaceValidate;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class OKTextField extends JTextField implements OKInfoEdit, KeyListener, InterfaceValidate {
    /**
     * Input modes for setPsat; any other value matches no case in keyTyped, so nothing is
     * filtered.
     */
    public static final int PSAT_VSE = 1;
    public static final int PSAT_JEN_VELKE = 2;
    public static final int PSAT_JEN_CISLICE = 3;

    protected boolean bJePovinny;
    protected boolean bJePristupny;
    protected JLabel sLabel;
    protected boolean bJeViditelny;
    protected boolean bJeZmeneny;
    /**
     * Read-only blocks keyboard edits only; setText and the typed setters still change the text.
     */
    protected boolean bJenCteni = false;
    protected int nPocetZnaku;
    protected int nPsat = PSAT_VSE;
    /**
     * Validators added through addAbstractValidate, kept in insertion order with duplicates
     * allowed; nothing in this class runs them.
     */
    protected ArrayList validatory = new ArrayList();

    public OKTextField() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {

        this.setDisabledTextColor(Color.black);
        bJePristupny = true;
        bJeViditelny = true;
        // The field is its own key listener, so the three key methods filter its input.
        addKeyListener(this);
    }



    public void keyTyped(KeyEvent ke) {

     //Klávesové zkratky
    if (bJenCteni && OKFce.isEventZmenaTextu(ke)) {
			ke.consume();
            return;
    }

    /*
     * Počet znaků
     * Je nutné mít možnost vymazat znaky přesahující povolený počet,
     * proto "ke.getKeyChar() != '\b'" - backspace
     * a "getSelectedText() == null" - pokud je označen nějaký text
     */

    if(nPocetZnaku > 0 && getText().length() > nPocetZnaku-1 && ke.getKeyChar() != '\b' && getSelectedText() == null)
        ke.consume();
    else
        switch (nPsat) {
            // The length check runs before this switch, so a key refused for length never reaches
            // a filter. With a limit of 4 and the text "ABCD", typing 'x' gives 4 > 3 and is
            // consumed, while a backspace, or typing over a selection, goes on to the filter.
            case PSAT_VSE:
                break;
            case PSAT_JEN_VELKE:
                pismeno(ke);
                break;
            case PSAT_JEN_CISLICE:
                cislica(ke);
        }

    }

    /**
     * Pouze velká písmena a Backspace
     */
    private void pismeno(KeyEvent ke) {
        // A-Z pass unchanged. Lowercase a-z are rewritten to uppercase on the event, so the
        // uppercase letter gets inserted. Control characters (Enter, Escape, Delete, Ctrl
        // shortcuts) type nothing and pass. Anything else shows an error and is consumed: digits,
        // diacritics and space.
        switch (ke.getKeyChar()) {
            // VK_BACK_SPACE equals the character '\b', so this case matches a typed backspace.
            case KeyEvent.VK_BACK_SPACE:
                break;
            case 'A':
                break;
            case 'B':
                break;
            case 'C':
                break;
            case 'D':
                break;
            case 'E':
                break;
            case 'F':
                break;
            case 'G':
                break;
            case 'H':
                break;
            case 'I':
                break;
            case 'J':
                break;
            case 'K':
                break;
            case 'L':
                break;
            case 'M':
                break;
            case 'N':
                break;
            case 'O':
                break;
            case 'P':
                break;
            case 'Q':
                break;
            case 'R':
                break;
            case 'S':
                break;
            case 'T':
                break;
            case 'U':
                break;
            case 'V':
                break;
            case 'W':
                break;
            case 'X':
                break;
            case 'Y':
                break;
            case 'Z':
                break;

			 //malá písmena
            case 'a':
				ke.setKeyChar('A');
                break;
            case 'b':
                ke.setKeyChar('B');
                break;
            case 'c':
                ke.setKeyChar('C');
                break;
            case 'd':
                ke.setKeyChar('D');
                break;
            case 'e':
                ke.setKeyChar('E');
                break;
            case 'f':
                ke.setKeyChar('F');
                break;
            case 'g':
                ke.setKeyChar('G');
                break;
            case 'h':
                ke.setKeyChar('H');
                break;
            case 'i':
                ke.setKeyChar('I');
                break;
            case 'j':
                ke.setKeyChar('J');
                break;
            case 'k':
                ke.setKeyChar('K');
                break;
            case 'l':
                ke.setKeyChar('L');
                break;
            case 'm':
                ke.setKeyChar('M');
                break;
            case 'n':
                ke.setKeyChar('N');
                break;
            case 'o':
                ke.setKeyChar('O');
                break;
            case 'p':
                ke.setKeyChar('P');
                break;
            case 'q':
                ke.setKeyChar('Q');
                break;
            case 'r':
                ke.setKeyChar('R');
                break;
            case 's':
                ke.setKeyChar('S');
                break;
            case 't':
                ke.setKeyChar('T');
                break;
            case 'u':
                ke.setKeyChar('U');
                break;
            case 'v':
                ke.setKeyChar('V');
                break;
            case 'w':
                ke.setKeyChar('W');
                break;
            case 'x':
                ke.setKeyChar('X');
                break;
            case 'y':
                ke.setKeyChar('Y');
                break;
            case 'z':
                ke.setKeyChar('Z');
                break;
			 //Vsechno ostatní včetně číslic a diakritiky

            default:
                if (Character.isISOControl(ke.getKeyChar())) break;
                // Each refused key shows its own message before it is consumed.
                OKError.show("Povolená jsou pouze velká písmena bez diakritiky");
                ke.consume();
                break;
        }
    }
    /**
     * Pouze číslice a Backspace
     */
    void cislica(KeyEvent ke) {

      // Matches the typed character; accepted keys pass unchanged, because unlike pismeno this
      // filter rewrites nothing.
      switch(ke.getKeyChar())
      {
      case KeyEvent.VK_BACK_SPACE:
          break;
      // VK_0 to VK_9 equal the characters '0' to '9', so comparing the typed character works. The
      // minus sign and decimal point are refused with a beep; control characters type nothing and
      // pass.
      case KeyEvent.VK_0:
          break;
      case KeyEvent.VK_1:
          break;
      case KeyEvent.VK_2:
          break;
      case KeyEvent.VK_3:
          break;
      case KeyEvent.VK_4:
          break;
      case KeyEvent.VK_5:
          break;
      case KeyEvent.VK_6:
          break;
      case KeyEvent.VK_7:
          break;
      case KeyEvent.VK_8:
          break;
      case KeyEvent.VK_9:
          break;
      default:
          if (Character.isISOControl(ke.getKeyChar())) break;
          // A refused key only beeps, whereas the uppercase filter shows a message.
          Toolkit.getDefaultToolkit().beep();
          ke.consume();
      }
    }

    public void keyPressed(KeyEvent e) {

        //Klávesové zkratky
        if (bJenCteni && OKFce.isEventZmenaTextu(e)) {
            e.consume();
            return;
        }
     }

     public void keyReleased(KeyEvent e) {
        // A text-changing release marks the field changed only when it is not read-only.
        if (OKFce.isEventZmenaTextu(e) && !isJenCteni())
            setZmeneny(true);
     }


    public boolean isVyplneny() {
        // Empty text is not filled; a single space counts as filled.
        if(this.getText().length() > 0 )
            return true;
        return false;
      }

      public boolean isPovinny() {
        return bJePovinny;
      }
      public void setPovinny(boolean newBJePovinny) {
        bJePovinny = newBJePovinny;
        obarvi();
      }

      public boolean isPristupny() {
        return bJePristupny;
      }
      public void setPristupny(boolean newBJePristupny) {
            this.setEnabled(newBJePristupny);
            bJePristupny = newBJePristupny;
            super.setEnabled(newBJePristupny);
            obarvi();
      }

      private void obarvi() {
            // The field is passed twice: as the component to paint and as its OKInfoEdit.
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

      /**
       * The attached label is shown or hidden together with the field.
       */
      public void setViditelny(boolean newBJeViditelny) {
        bJeViditelny = newBJeViditelny;
        if(bJeViditelny) {
            if(sLabel != null)
              sLabel.setVisible(true);
                // Runs whether or not a label is set; only the line above depends on the null
                // check.
                setVisible(true);
        } else {
            if(sLabel != null)
              sLabel.setVisible(false);
                setVisible(false);
        }
      }


      public void setZmeneny(boolean newnJeZmeneny) {
          bJeZmeneny = newnJeZmeneny;
          // Only setting the flag to true notifies OKFce; clearing it is silent.
          if(bJeZmeneny)
              OKFce.posliZmeneny(this);
      }

      public boolean isZmeneny() {
        return bJeZmeneny;
      }

      /**
       * Takes PSAT_VSE, PSAT_JEN_VELKE or PSAT_JEN_CISLICE; the mode applies to keys typed
       * afterwards, not to text already present.
       */
      public void setPsat(int psat) {
        nPsat = psat;
      }

      public int getPsat() {
        return nPsat;
      }

    /***
     * nastaveni a ziskani int hodnot
     */
    public int getInt() {
        // Empty text reads as 0. The text is not trimmed here, unlike in getLong, so surrounding
        // spaces or any non-integer text make Integer.valueOf throw NumberFormatException.
        if(this.getText().equals(""))
            return 0;
        else
            return Integer.valueOf(this.getText()).intValue();
    }
    public void setInt(int newInt) {
        // Both branches give the plain decimal form, e.g. 0 gives "0" and -42 gives "-42".
        if(newInt==0)
            this.setText("0");
        else
            this.setText(""+newInt);
      }

    /***
     * nastaveni a ziskani long
     */
    public long getLong() {
        // Empty text reads as 0; spaces around the number are trimmed, and any other non-numeric
        // text throws NumberFormatException.
        if(this.getText().equals(""))
            return 0;
        else
            return Long.parseLong(this.getText().trim());
    }
    public void setLong(long newLong) {
        if(newLong==0)
            this.setText("0");
        else
            this.setText(newLong+"");
    }


    /***
     * nastaveni a ziskani float
     */
    public void setFloat(float newFloat) {

        // Always two decimals, e.g. 3.14159 -> "3.14" and 0 -> "0.00". Czech symbols, whatever the
        // default locale, give ASCII digits and minus; the pattern has no grouping, so the only
        // comma is the Czech decimal comma. That comma is replaced by a dot, so getFloat/getDouble
        // can parse the text back.
        DecimalFormat dForm = new DecimalFormat("0.00");
        dForm.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("cs", "CZ")));

        dForm.getDecimalFormatSymbols().setDecimalSeparator('.');

        // Zero has its own branch but yields the same "0.00" as the general path.
        if(newFloat==0)
            this.setText(dForm.format(0d).replace(',','.'));
        else
            this.setText("" + dForm.format(newFloat).replace(',','.'));
    }
    public float getFloat() {
        // Empty text reads as 0; otherwise the trimmed dot form written by setFloat is parsed, and
        // a comma, as in "3,14", throws NumberFormatException.
        if(this.getText().equals(""))
            return 0;
        else
            return Float.parseFloat(this.getText().trim()) ;
    }


    /***
     * nastaveni a ziskani double
     */
    public void setDouble(double newDouble) {
        // Formats as setFloat does: 1234.567 becomes "1234,57" with Czech symbols and then
        // "1234.57".
        DecimalFormat dForm = new DecimalFormat("0.00");
        dForm.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("cs", "CZ")));
        dForm.getDecimalFormatSymbols().setDecimalSeparator('.');

        if(newDouble==0)
            this.setText(dForm.format(0d).replace(',','.'));
        else
            this.setText(dForm.format(newDouble).replace(',','.'));
    }
    public double getDouble() {
        // Empty text reads as 0; the text is trimmed before parsing, and a decimal comma throws
        // NumberFormatException.
        if(this.getText().equals(""))
            return 0;
        else
            return Double.parseDouble(this.getText().trim());
    }

    /**
     * Nastavi pocet znaku
     * @param newNPocetZnaku int
     */
      public void setPocetZnaku(int newNPocetZnaku) {
            // A value of 0 or less turns off the length check in keyTyped.
            nPocetZnaku = newNPocetZnaku;
      }

      public int getPocetZnaku() {
         return nPocetZnaku ;
      }

      public void setJenCteni(boolean newBJenCteni) {
          // Only the flag and the colours change; the key listeners read the flag on each event.
          bJenCteni = newBJenCteni;
          obarvi();
      }

    public boolean isJenCteni() {
        return bJenCteni;
    }




  public Iterator getAbstractValidate() {
      // Iterates the live list, so adding a validator during iteration makes the next step throw
      // ConcurrentModificationException.
      return validatory.iterator();
  }

  public void addAbstractValidate(AbstractValidate newAbstractValidate) {
      // Appends without checking for duplicates or null.
      validatory.add(newAbstractValidate);
  }

}
