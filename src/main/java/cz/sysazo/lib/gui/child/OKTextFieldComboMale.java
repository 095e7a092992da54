package cz.sysazo.lib.gui.child;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * Seznam jednotlivych pismen. V textovem poli se zobrazuje hodnota odpovidajiciho
 * pismena. Po pismenech lze pohybovat pomoci tlacitka Space.
 */
public class OKTextFieldComboMale extends OKTextField {

  /**
   * texty and pismena are parallel lists: index i in one matches index i in the other. For
   * duplicate letters, the first match wins.
   */
  ArrayList texty = new ArrayList();
  ArrayList pismena = new ArrayList();
  /**
   * An empty string means nothing is selected. Space or an unknown key then throws
   * IllegalArgumentException, unless "" was added as a letter.
   */
  String vybrane_pismeno = "";

  public OKTextFieldComboMale() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // Fixed 30x20 size for a single letter.
    this.setSize(new Dimension(30, 20));
    this.setMinimumSize(new Dimension(30, 20));
    this.setPreferredSize(new Dimension(30, 20));
    // Added alongside the inherited listener, so the inherited read-only, limit and mode checks
    // still apply.
    this.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        this_keyReleased(e);
      }
    });
  }

  /**
   * Pridani pismena do seznamu
   * @param newZnak Pismeno
   * @param sText Text zobrazeny ve vybranem pismenu
   */
  public void addValue(String newZnak, String sText) {
    pismena.add(newZnak);
    texty.add(sText);
  }

  /**
   * Vraci index zadaneho pismena v seznamu. Pokud nebude pismeno nalezeno,
   * vyhodi chybu.
   * @param newPismeno hledane pismeno
   * @throws IllegalArgumentException pismeno nebylo v seznamu nalezeno
   * @return int index pismena v seznamu
   */
  private int getIndex(String newPismeno) {
    int index = -1;

    for (int i = 0; i < pismena.size(); i++) {
      if (newPismeno.equals(pismena.get(i))) {
        index = i;
        break;
      }
    }

    if (index < 0) {
      throw new IllegalArgumentException("piseno " + newPismeno + " není v seznamu");
    }

    return index;
  }

  /**
   * Vraci index vybraneho pismena
   * @return int
   */
  private int getIndex() {
    return getIndex(vybrane_pismeno);
  }

  /**
   * Nastavuje pismeno podle zadaneho indexu
   * @param newIndex int
   */
  private void setIndex(int newIndex) {
    this.setText((String) texty.get(newIndex));
    vybrane_pismeno = (String) pismena.get(newIndex);
  }

  /**
   * Nastavuje, jake pismeno je vybrane a jaky text je zobrazen v textovem poli
   * @param newPismeno vybrane pismeno
   */
  public void setPismeno(String newPismeno) {
    setIndex(getIndex(newPismeno));
  }

  /**
   * Vraci vybrane pismeno
   * @return String
   */
  public String getPismeno() {
    return this.vybrane_pismeno;
  }

  /**
   * Kontroluje, jestli je pismeno vyplnene
   * @return boolean je vyplnene
   */

  public boolean isVyplneny() {
    // Filled means a letter is chosen, regardless of the displayed text.
    return !vybrane_pismeno.equals("");
  }

  /**
   * Vraci, jestli zadane pismeno je v seznamu nebo ne
   * @param newPismeno hledane pismeno
   * @return boolean je v seznamu
   */
  private boolean isPismeno(String newPismeno) {
    boolean nalezeno = false;
    for (int i = 0; i < pismena.size(); i++) {
      if (newPismeno.equals(pismena.get(i))) {
        nalezeno = true;
        break;
      }
    }

    return nalezeno;
  }
  /**
   * Nastavi dalsi pismeno. Pokud je uz vybrano posledni, nastavi prvni
   * pismeno.
   */
  private void nastavNasledujici() {
    // Wraps to the first letter after the last; e.g. three letters at index 2 -> 0.
    int index = getIndex() + 1;
    if(index >= pismena.size())
      index = 0;

    setIndex(index);
  }

  /**
   * Pri uvolneni tlacitka Space se nastavi nasledujici pismeno. Jinak se vyhleda
   * pismeno, ktere odpovida stisknute klavese. Pokud najde takove, zobrazi
   * odpovidajici text, pokud ne, vykresli znovu puvodni text.
   * @param e KeyEvent
   */

  final void this_keyReleased(KeyEvent e) {

    if (!this.isJenCteni()) {
      // Space is matched by key code, letters by key character.
      if (e.getKeyCode() == KeyEvent.VK_SPACE) {
        nastavNasledujici();
        setZmeneny(true);
      }
      else {
        // The key is uppercased before lookup, so only letters added in uppercase are reachable.
        // Example: addValue("M", text) is chosen by typing m.
        String klavesa = String.valueOf(e.getKeyChar()).toUpperCase();

        if (isPismeno(klavesa)) {
          setPismeno(klavesa);
          setZmeneny(true);
        }
        else
          setPismeno(this.vybrane_pismeno);
      }

    }
    else
      e.consume();
    // After every release the caret returns to the start.
    this.setCaretPosition(0);

  }
}
