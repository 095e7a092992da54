/*
 * Input panel that splits the value between a six-digit field and a four-digit field separated by
 * a slash label, and joins them back without the slash. Typing the sixth digit moves focus to the
 * second field. When either field loses focus, OKRodneCisloValidator checks the value: an invalid
 * one brings up a popup and returns focus to that field. A number that passes in the second field
 * is sent to registered ZmenaRodnehoCislaListeners together with what the validator's
 * getDatumNarozeni and jeMuz return. Both focus handlers share the validation flags and the last
 * reported value, and the required, visibility, enabled and read-only settings are forwarded to
 * the two fields.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.OKMessageDialog;
import cz.sysazo.lib.gui.container.OKBeanPanel;
import cz.sysazo.lib.gui.event.ZmenaRodnehoCislaEvent;
import cz.sysazo.lib.gui.event.ZmenaRodnehoCislaListener;
import cz.sysazo.lib.gui.validatory.OKRodneCisloValidator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.EventListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.event.EventListenerList;

public class OKRodneCislo extends OKBeanPanel implements OKInfoEdit
{
  /**
   * Full value last reported as invalid; each handler shows its popup only for a different value,
   * so returning focus to the field doesn't repeat the popup for unchanged input.
   */
  private String ulozeniPosledniHodnoty = "";
  /**
   * First field's length at its previous key release; focus jumps only when the length has just
   * changed, so caret keys pressed with six digits present don't move focus again.
   */
  private int posledneZnakuPredLomitkem = 0;
  /**
   * When false no popup is shown; the change event in the second field's handler doesn't depend on
   * it.
   */
  private boolean bValidace = true;
  /**
   * Passed unchanged to the validator's two-argument checks.
   */
  private boolean bCastecnaValidace = false;
  private OKTextField oKTextFieldPredLomitkem = new OKTextField();
  private OKTextField oKTextFieldZaLomitkem = new OKTextField();
  private JLabel jLabelLomitko = new JLabel();
  private GridBagLayout gridBagLayout = new GridBagLayout();
  private JLabel jLabelVypln = new JLabel();
  private JLabel VyplnDole = new JLabel();
  private JLabel sLabel;
  private EventListenerList listeners = new EventListenerList();

  public OKRodneCislo()
  {
    try
    {
      // An exception while building the layout is only printed, leaving the panel partly set up.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public boolean isValidace()
  {
    return bValidace;
  }

  public void setValidace(boolean bValidace)
  {
    this.bValidace = bValidace;
  }

  public boolean isCastecnaValidace()
  {
    return bCastecnaValidace;
  }

  public void setCastecnaValidace(boolean bCastecnaValidace)
  {
    this.bCastecnaValidace = bCastecnaValidace;
  }

  private void jbInit() throws Exception
  {
    this.setSize(new Dimension(105, 29));
    this.setAlignmentX((float) 0.0);
    this.setAlignmentY((float) 0.0);
    this.setPreferredSize(new Dimension(100, 21));
    this.setMinimumSize(new Dimension(100, 21));
    this.setMaximumSize(new Dimension(100, 21));
    this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.setLayout(gridBagLayout);
    oKTextFieldPredLomitkem.setAlignmentX((float) 0.0);
    oKTextFieldPredLomitkem.setAlignmentY((float) 0.0);
    oKTextFieldPredLomitkem.setPreferredSize(new Dimension(45, 20));
    oKTextFieldPredLomitkem.setSize(new Dimension(322, 127));
    oKTextFieldPredLomitkem.setPsat(OKTextField.PSAT_JEN_CISLICE);
    oKTextFieldPredLomitkem.setPocetZnaku(6);
    // Tab from the first field goes to the second.
    oKTextFieldPredLomitkem.setNextFocusableComponent(oKTextFieldZaLomitkem);
    oKTextFieldPredLomitkem.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        oKTextFieldPredLomitkem_focusLost(e);
      }
    });
    oKTextFieldPredLomitkem.addKeyListener(new KeyAdapter()
    {
      public void keyReleased(KeyEvent e)
      {
        oKTextFieldPredLomitkem_keyReleased(e);
      }
    });
    oKTextFieldZaLomitkem.setPreferredSize(new Dimension(107, 20));
    oKTextFieldZaLomitkem.setMargin(new Insets(0, 0, 0, 0));
    oKTextFieldZaLomitkem.setMinimumSize(new Dimension(45, 20));
    oKTextFieldZaLomitkem.setPsat(OKTextField.PSAT_JEN_CISLICE);
    oKTextFieldZaLomitkem.setPocetZnaku(4);
    oKTextFieldZaLomitkem.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        oKTextFieldZaLomitkem_focusLost(e);
      }
    });
    jLabelLomitko.setText("  /");
    jLabelLomitko.setPreferredSize(new Dimension(2, 5));
    jLabelLomitko.setMaximumSize(new Dimension(3, 12));
    jLabelLomitko.setMinimumSize(new Dimension(3, 12));
    jLabelVypln.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    VyplnDole.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    VyplnDole.setMinimumSize(new Dimension(0, 0));
    // An internal padding of -74 takes the second field's 107-pixel preferred width down to 33 in
    // the grid.
    this.add(oKTextFieldZaLomitkem,
         new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(0, 0, 0, 0), -74, 0));
    this.add(oKTextFieldPredLomitkem,
             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 0, 0, 0), 4, 0));
    this.add(jLabelLomitko,
             new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 0, -2, 0), 12, 18));
    // Column 3 has the only horizontal weight, so extra width goes to this empty label and the
    // fields stay at the left.
    this.add(jLabelVypln,
             new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                    GridBagConstraints.CENTER,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 0, 0, 0), 0, 0));
    // The second row spans all four columns and has the only vertical weight, so extra height
    // falls below the fields.
    this.add(VyplnDole,
             new GridBagConstraints(0, 1, 4, 1, 0.0, 1.0,
                                    GridBagConstraints.CENTER,
                                    GridBagConstraints.VERTICAL,
                                    new Insets(0, 0, 0, 1), 19, 0));
  }

  // after the sixth digit is typed, focus moves to the part after the slash
  final void oKTextFieldPredLomitkem_keyReleased(KeyEvent e)
  {
    // Events whose source is not the first field are ignored.
    if(e.getComponent() == oKTextFieldPredLomitkem)
    {
      int length = oKTextFieldPredLomitkem.getText().length();

      if(posledneZnakuPredLomitkem != length)
      {
        posledneZnakuPredLomitkem = length;

        // Jumps only when the sixth character was just added at the end with nothing selected and
        // the key was not Backspace; deleting down to five digits and typing one again jumps
        // again.
        if(length == 6 &&
           oKTextFieldPredLomitkem.getSelectedText() == null &&
           oKTextFieldPredLomitkem.getCaretPosition() == 6 &&
           e.getKeyChar() != '\b')
        {
          oKTextFieldZaLomitkem.requestFocus();
        }
      }
    }
  }

  public String getText()
  {
    // For example "850101" and "1234" give "8501011234"; an empty second part gives just the
    // first.
    return oKTextFieldPredLomitkem.getText() + oKTextFieldZaLomitkem.getText();
  }

  public void setText(String newStr)
  {
    // null leaves both fields unchanged.
    if(newStr != null)
    {
      String textPredLomitkem;
      String textZaLomitkem;

      // Under 6 characters everything goes before the slash and the second field is cleared; 6 to
      // 9 put the rest after it; from 10 on, characters past the tenth are dropped, e.g.
      // "85010112345" gives "850101" and "1234".
      if(newStr.length() < 6)
      {
        textPredLomitkem = newStr.substring(0, newStr.length());
        textZaLomitkem = "";
      }
      else
      {
        textPredLomitkem = newStr.substring(0, 6);

        if(newStr.length() < 10)
          textZaLomitkem = newStr.substring(6, newStr.length());
        else
          textZaLomitkem = newStr.substring(6, 10);
      }

      oKTextFieldPredLomitkem.setText(textPredLomitkem);
      oKTextFieldZaLomitkem.setText(textZaLomitkem);
    }
  }

  public void setPovinny(boolean newPovinny)
  {
    oKTextFieldPredLomitkem.setPovinny(newPovinny);
    oKTextFieldZaLomitkem.setPovinny(newPovinny);
  }

  public boolean getPovinny()
  {
    return oKTextFieldPredLomitkem.isPovinny() ||
           oKTextFieldZaLomitkem.isPovinny();
  }

  final void oKTextFieldPredLomitkem_focusLost(FocusEvent e)
  {
    String textPredLomitkem = oKTextFieldPredLomitkem.getText();

    // Only the first part is validated, but the joined value is compared with the last reported
    // one, so editing either part lets the popup appear again.
    if(textPredLomitkem.length() > 0 && bValidace &&
      !OKRodneCisloValidator.isValidniCastPredLomitkem(textPredLomitkem,
      bCastecnaValidace) && !getText().equals(ulozeniPosledniHodnoty))
    {
      ulozeniPosledniHodnoty = getText();
      OKMessageDialog.doPopup("Chybně zadané rodné číslo (část před lomítkem).");
      oKTextFieldPredLomitkem.requestFocus();
    }
  }

  final void oKTextFieldZaLomitkem_focusLost(FocusEvent e)
  {
    // The else branch fires the change event only when the one-argument isValidni accepts the
    // number, whatever bValidace and bCastecnaValidace are; an invalid value already reported gets
    // neither popup nor event.
    String rodneCislo = getText();

    if(rodneCislo.length() > 0 && bValidace &&
      !OKRodneCisloValidator.isValidni(rodneCislo, bCastecnaValidace) &&
      !rodneCislo.equals(ulozeniPosledniHodnoty))
    {
      ulozeniPosledniHodnoty = rodneCislo;
      OKMessageDialog.doPopup("Chybně zadané rodné číslo.");
      oKTextFieldZaLomitkem.requestFocus();
    }
    else if(OKRodneCisloValidator.isValidni(rodneCislo))
      fireZmenaRodnehoCisla(new ZmenaRodnehoCislaEvent(this,
        rodneCislo, OKRodneCisloValidator.getDatumNarozeni(rodneCislo),
        OKRodneCisloValidator.jeMuz(rodneCislo)));
  }

  /**
   * Reads only the first field, whereas getPovinny is true if either field is required; the two
   * agree after setPovinny, which sets both fields.
   */
  public boolean isPovinny()
  {
    return oKTextFieldPredLomitkem.isPovinny();
  }

  public JLabel getSLabel()
  {
    return sLabel;
  }

  public void setSLabel(JLabel newSLabel)
  {
    sLabel = newSLabel;
  }

  public boolean isViditelny()
  {
    return oKTextFieldPredLomitkem.isViditelny();
  }

  public void setViditelny(boolean newBJeViditelny)
  {
    oKTextFieldPredLomitkem.setViditelny(newBJeViditelny);
    oKTextFieldZaLomitkem.setViditelny(newBJeViditelny);
  }

  /**
   * True only when both fields count as filled.
   */
  public boolean isVyplneny()
  {
    return oKTextFieldPredLomitkem.isVyplneny() &&
           oKTextFieldZaLomitkem.isVyplneny();
  }

  public synchronized void addZmenaRodnehoCislaListener(
    ZmenaRodnehoCislaListener l) {
    listeners.add(ZmenaRodnehoCislaListener.class, l);
  }

  public synchronized void removeZmenaRodnehoCislaListener(
    ZmenaRodnehoCislaListener l) {
    listeners.remove(ZmenaRodnehoCislaListener.class,
                     l);
  }

  protected void fireZmenaRodnehoCisla(ZmenaRodnehoCislaEvent e)
  {
    // getListeners returns a new array, so listeners added or removed during delivery don't change
    // this pass; each one is called synchronously from the focus handler.
    EventListener[] list = listeners.getListeners(
      ZmenaRodnehoCislaListener.class);
    ZmenaRodnehoCislaListener listener;

    for(int i = 0; i < list.length; i++)
    {
      listener = (ZmenaRodnehoCislaListener)list[i];
      listener.zmenaRodnehoCisla(e);
    }
  }

  public void ukazPristupny(boolean newPristupny)
  {
    oKTextFieldPredLomitkem.setPristupny(newPristupny);
    oKTextFieldZaLomitkem.setPristupny(newPristupny);
  }

  public void ukazJenCteni(boolean newJenCteni)
  {
    oKTextFieldPredLomitkem.setJenCteni(newJenCteni);
    oKTextFieldZaLomitkem.setJenCteni(newJenCteni);
  }
}
