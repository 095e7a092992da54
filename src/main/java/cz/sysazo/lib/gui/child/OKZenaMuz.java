package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * GUI komponent pro udávání pohlaví uživatele
 */
public class OKZenaMuz extends JPanel implements OKInfoEdit
{
  /**
   * textová konstanta, která označuje v databázích muže
   */
  public static final String POHLAVI_MUZ = "M";

  /**
   * textová konstanta, která označuje v databázích ženu
   */
  public static final String POHLAVI_ZENA="F";

  private boolean bJePovinny;
  private boolean bJePristupny;
  private JLabel sLabel = new JLabel("Pohlaví:");
  private boolean bJeViditelny;
  private boolean bJeZmeneny;
  private boolean bJeVyplneny;
  private Color colorOrig;
  private Border borderYellow;
  private Border borderBlack;
  private boolean bJenCteni;
  private OKRadioButton radioBoxZena = new OKRadioButton();
  private OKRadioButton radioBoxMuz = new OKRadioButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * vrací hodnotu pohlaví uživatele
   * @return konstanta POHLAVI_MUZ nebo POHLAVI_ZENA
   * @see #POHLAVI_MUZ
   * @see #POHLAVI_ZENA
   */
  public String getZenaMuz() {
    // Returns POHLAVI_ZENA whenever the Muž button is not selected, including when neither button
    // is selected. Check isVyplneny first to tell "F" from "not filled in".
    if (radioBoxMuz.isSelected())
      return POHLAVI_MUZ;
    else
      return POHLAVI_ZENA;
  }

  /**
   * nastavuje hodnotu pohlaví podle textové konstanty
   * @param newZenaMuz konstanta POHLAVI_MUZ nebo POHLAVI_ZENA
   * @see #POHLAVI_MUZ
   * @see #POHLAVI_ZENA
   */
  public void setZenaMuz(String newZenaMuz) {
    // Only an exact "M" selects Muž. Any other value, such as "F", "m" or an unknown code, selects
    // Žena. A null argument throws NullPointerException.
    if (newZenaMuz.equals(POHLAVI_MUZ))
    {
      radioBoxMuz.setSelected(true);
      radioBoxZena.setSelected(false);
    }
    else
    {
      radioBoxMuz.setSelected(false);
      radioBoxZena.setSelected(true);
    }
  }


  /**
   * nastavuje hodnotu pohlaví podle boolean hodnoty
   * @param jeMuz true pokud muž, jinak žena
   */
  public void setZenaMuz(boolean jeMuz) {
    if (jeMuz)
    {
      radioBoxMuz.setSelected(true);
      radioBoxZena.setSelected(false);
    }
    else
    {
      radioBoxMuz.setSelected(false);
      radioBoxZena.setSelected(true);
    }
  }


  /**
   * konstruktor
   */
  public OKZenaMuz()
  {
    // Exceptions from jbInit are only printed, so the constructor still returns an instance if
    // layout setup fails partway.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


/**
 * informuje zda je vyplněn
 * @return true pokud je vyplněn jinak false
 */
public boolean isVyplneny()
  {
    // A new instance has neither button selected. Once the user picks one, the ButtonGroup keeps
    // exactly one selected.
    return radioBoxMuz.isSelected() || radioBoxZena.isSelected();
  }
  
  private void jbInit() throws Exception
  {
    borderYellow = BorderFactory.createLineBorder(Color.yellow);
    borderBlack = BorderFactory.createLineBorder(Color.black);
    // The group keeps at most one of the two buttons selected.
    ButtonGroup group = new ButtonGroup();
    this.setLayout(gridBagLayout1);
    // The fixed widths 50 (Žena) and 45 (Muž) add up to 95. That fits the fixed 100 x 22 panel
    // size set below.
    this.radioBoxZena.setPreferredSize(new Dimension(50, 20));
    this.radioBoxZena.setMinimumSize(new Dimension(50, 20));
    this.radioBoxZena.setMaximumSize(new Dimension(50, 20));
    this.radioBoxMuz.setMaximumSize(new Dimension(45, 20));
    this.radioBoxMuz.setMinimumSize(new Dimension(45, 20));
    this.radioBoxMuz.setPreferredSize(new Dimension(45, 20));
    group.add(radioBoxZena);
    group.add(radioBoxMuz);
    this.setSize(new Dimension(100, 22));
    this.setMinimumSize(new Dimension(100, 22));
    this.setPreferredSize(new Dimension(100, 22));
    radioBoxZena.setActionCommand("Žena");
    radioBoxMuz.setActionCommand("Muž");
    radioBoxZena.setText("Žena");
    radioBoxMuz.setText("Muž");
    // Grid column 2 for Žena and 1 for Muž puts Muž on the left, whatever the add order.
    this.add(radioBoxZena, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(radioBoxMuz, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }

  private void posliZmeneny()
  {
    OKFce.posliZmeneny(this);
  }

  /**
   * informuje zda je komponent povinný
   * @return true pokud je komponent povinný jinak false
   */
  public boolean isPovinny()
  {
    return bJePovinny;
  }

  /**
   * informuje zda je komponent změněný
   * @return true pokud je komponent změněný jinak false
   */
  public boolean isZmeneny()
  {
    return bJeZmeneny;
  }

  /**
   * zapíná nebo vypíná příznak změněný
   * @param newnJeZmeneny true nebo false
   */
  public void setZmeneny(boolean newnJeZmeneny)
  {
    // Only setting the flag to true notifies OKFce. Clearing it is silent.
    bJeZmeneny = newnJeZmeneny;
    if (bJeZmeneny)
    {
      posliZmeneny();
    }
  }

  /**
   * informuje zda je komponent viditelný
   * @return true pokud je komponent viditelný jinak false
   */
  public boolean isViditelny()
  {
    return bJeViditelny;
  }

  /**
   * zapíná nebo vypíná viditelnost komponentu
   * @param newBJeViditelny true nebo false
   */
  public void setViditelny(boolean newBJeViditelny)
  {
    // The flag tracks only calls to this method, not direct setVisible calls.
    bJeViditelny = newBJeViditelny;
    if (bJeViditelny)
    {
      this.setVisible(true);
    }
    else
    {
      this.setVisible(false);
    }
  }

  private void Obarvi()
  {
  }

  /**
   * nastavuje přiřazený label ke komponentu
   * @param newSLabel label
   */
  public void setSLabel(JLabel newSLabel)
  {
    sLabel = newSLabel;
  }

  /**
   * vrací label přiřazený ke komponentu
   * @return label
   */
  public JLabel getSLabel()
  {
    return sLabel;
  }


  /**
   * informuje k zda je komponent přístupný
   * @return true pokud je komponent přístupný jinak false
   */
  public boolean isPristupny()
  {
    return bJePristupny;
  }

  /**
   * zapíná nebo vypíná zpřístupnění komponentu
   * @param newBJePristupny true nebo false
   */
  public void setPristupny(boolean newBJePristupny)
  {
    // Only the two buttons are enabled or disabled. The panel and its label stay as they are.
    bJePristupny = newBJePristupny;
    radioBoxMuz.setEnabled(newBJePristupny);
    radioBoxZena.setEnabled(newBJePristupny);
  }

  /**
   * zapíná nebo vypíná příznak povinnosti komponentu
   * @param newBJePovinny true nebo false
   */
  public void setPovinny(boolean newBJePovinny)
  {
    // The old value is kept for the property change event.
    boolean oldBJePovinny = bJePovinny;
    bJePovinny = newBJePovinny;
    if (bJePovinny)
    {
      setBorder(borderYellow);
    }
    else
    {
      setBorder(null);
    }
    // Changing the border changes the insets, so the layout is recomputed.
    invalidate();
    validate();
    firePropertyChange("bJePovinny", new Boolean(oldBJePovinny), new Boolean(newBJePovinny));
  }

  /**
   * informuje zda je komponent s navoleným nastavením "Jen čtení"
   * @return true pokud je komponent označen jako jen čtení jinak false
   */
  public boolean isJenCteni()
  {
    return bJenCteni;
  }

  /**
   * zapíná nebo vypíná příznak "Jen čtení" komponentu
   * @param newBJenCteni true nebo false
   */
  public void setJenCteni(boolean newBJenCteni)
  {
    bJenCteni = newBJenCteni;
  }
  
  
  /**
   * Focus goes to the Muž button, which is the left one.
   */
  public void requestFocus()
  {
    radioBoxMuz.requestFocus();
  }
  
  public boolean isRequestFocusEnabled()
  {
    return true;
  }
}
