/*
 * Combo box that shows the rows of a named code list and maps the selected position back to that
 * row's code. Swing's own selection events reach only this object, registered through
 * super.addActionListener, because the overridden addActionListener keeps outside listeners in a
 * separate list. actionPerformed relays an event to those listeners only when the index differs
 * from the one last set or seen. Programmatic setters detach the internal listener while
 * selecting, so loading a value neither marks the component changed nor notifies anyone.
 * setCiselnik must run before any code getter or setter, since they all read ciselnikData.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.InterfaceCiselnikRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * dynamický ComboBox pro číselník, pozor na vracení kódu, index v comboboxu je index v číselníku+1,
 * index 0 vždycky prázdný
 */

public class OKCiselnik extends JComboBox implements ActionListener, OKInfoEdit
{
  private transient Vector changeListeners = new Vector(2);
  private CiselnikData ciselnikData;
  private JLabel sLabel;
  private boolean bJeViditelny;
  private boolean bJeZmeneny;
  private boolean bJeVyplneny;
  private boolean bJePristupny;
  private boolean bJePovinny;
  private boolean bJenCteni;
  /**
   * Index last picked by the user or set by setKod/setSKod. It starts at -1, so the first
   * selection of any entry differs from it.
   */
  private int nastaveny_index = -1;


  /**
   * Konstruktor
   */
  public OKCiselnik()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    bJeViditelny = true;
    bJePovinny = false;
    super.addActionListener(this);

    bJePristupny = true;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Repeated events for the entry already shown, such as reselecting it, stop here, so the
    // change flag and outside listeners see only real changes.
    if (nastaveny_index != getSelectedIndex())
    {
      setZmeneny(true);
      // Index 0 is the empty entry, so only a real row counts as filled.
      if (getSelectedIndex() > 0)
      {
        bJeVyplneny = true;
      }
      else
      {
        bJeVyplneny = false;
      }
      // Remembered before relaying, so a listener that reselects the same entry does not trigger a
      // second relay.
      nastaveny_index = getSelectedIndex();
      fireActionPerformed(e);
    }
  }

  public String getCiselnik()
  {
    return ciselnikData.getNazev();
  }

  public void setCiselnik(String newSCiselnik)
  {
    // Looked up in the shared cache; when no list comes back, the current model is kept.
    ciselnikData = OKCiselnikyData.getCiselnik(newSCiselnik);
    if (ciselnikData != null)
    {
      DefaultComboBoxModel dcm = new DefaultComboBoxModel(ciselnikData.getCiselnikText());

      // The listener is detached while the model is swapped, so any selection event raised by the
      // swap is not taken as a user change.
      super.removeActionListener(this);
      setModel(dcm);
      super.addActionListener(this);
    }
  }

  private void Obarvi()
  {
    KonfiguraceGUI.getInstance().obarvi(this, this);
  }

  public boolean isPristupny()
  {
    return bJePristupny;
  }

  public void setPristupny(boolean newBJePristupny)
  {
    bJePristupny = newBJePristupny;
    setEnabled(bJePristupny);
    Obarvi();
  }

  public boolean isVyplneny()
  {
    return getSelectedIndex() > 0;
  }

  public void setZmeneny(boolean newnJeZmeneny)
  {
    bJeZmeneny = newnJeZmeneny;
    if (bJeZmeneny)
    {
      OKFce.posliZmeneny(this);
    }
  }

  public void setJenCteni(boolean newBJenCteni)
  {
    bJenCteni = newBJenCteni;
    Obarvi();
  }

  public boolean isJenCteni()
  {
    return bJenCteni;
  }

  public boolean isZmeneny()
  {
    return bJeZmeneny;
  }

  public boolean isPovinny()
  {
    return bJePovinny;
  }

  public void setPovinny(boolean newBJePovinny)
  {
    bJePovinny = newBJePovinny;
    Obarvi();
  }

  /**
   * Vrací long hodnotu aktuálně zvoleného kódu
   */
  public long getKodLong()
  {
    // Reads through getKod, so the empty entry gives 0 here too.
    return new Long(getKod()).intValue();
  }

  /**
   * Vrací int hodnotu aktuálně zvoleného kódu
   */
  public int getKod()
  {
    // Index 0 (empty entry) or -1 (nothing selected) gives code 0. Otherwise the row is one below
    // the combo index, e.g. combo index 3 reads row 2.
    if (getSelectedIndex() <= 0)
    {
      return 0;
    }
    return ciselnikData.getCiselnikRow(getSelectedIndex() - 1).getKod();
  }

  /**
   * Vrací string hodnotu aktuálně zvoleného kódu
   */
  public String getSKod()
  {
    // Same offset as getKod; the empty entry gives an empty string instead of a code.
    if (getSelectedIndex() <= 0)
    {
      return "";
    }
    return ciselnikData.getCiselnikClassRow(getSelectedIndex() - 1).getSKod();
  }

  public InterfaceCiselnikRow getInterfaceCiselnikRow()
  {
    if (getSelectedIndex() <= 0)
    {
      // Null stands for the empty entry or no selection, so callers must check before use.
      return null;
    }

    return ciselnikData.getCiselnikRow(getSelectedIndex() - 1);
  }

  /**
   * Nastavuje kód - long parametr
   */
  public void setKod(long newKod)
  {
    setKod(new Long(newKod).intValue());
  }
  
  /**
   * Nastavuje kód - int parametr
   */  
  public void setKod(int newKod)
  {
    // Programmatic selection is done without the listener, so it neither marks the component
    // changed nor notifies listeners. The index is remembered, so the user's next pick counts as a
    // change. The +1 skips the empty entry.
    super.removeActionListener(this);
    // Example: a code found at row 4 selects combo entry 5.
    setSelectedIndex(ciselnikData.getIndex(newKod) + 1);
    nastaveny_index = getSelectedIndex();
    super.addActionListener(this);
  }

  /**
   * Nastavuje kód - String parametr
   */
  public void setSKod(String newSKod)
  {
    super.removeActionListener(this);
    // Same steps as setKod(int), but the row is found by its string code.
    setSelectedIndex(ciselnikData.getIndex(newSKod) + 1);
    nastaveny_index = getSelectedIndex();
    super.addActionListener(this);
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
    return bJeViditelny;
  }

  public void setViditelny(boolean newBJeViditelny)
  {
    bJeViditelny = newBJeViditelny;
    if (bJeViditelny)
    {
      // The label is optional; when one is assigned, it is shown and hidden together with the
      // combo.
      if (sLabel != null)
      {
        sLabel.setVisible(true);
      }
      setVisible(true);
    }
    else
    {
      if (sLabel != null)
      {
        sLabel.setVisible(false);
      }
      setVisible(false);
    }
  }

  /**
   * Nahraje znovu data do komponenty
   */
  public void reset()
  {
    // Reloads the list and tries to keep the shown code. The code is read first (-1 when nothing
    // is selected, 0 for the empty entry). The cache entry is then dropped and refetched, the new
    // model is installed and moved to the empty entry, and the old code is selected again through
    // setKod.
    int kod;
    // NACHAZIME KOD
    if (getSelectedIndex() >= 0)
    {
      kod = getKod();
    }
    else
    {
      kod = -1;
    }
    // nacitame znovu data
    String nazev = ciselnikData.getNazev();
    OKCiselnikyData.resetCiselniku(nazev);
    setCiselnik(nazev);
    setSelectedIndex(0);
    // vratime kod
    if (kod != -1)
    {
      setKod(kod);
    }
  }

  // EVENTS
  transient private ArrayList actionListeners = new ArrayList(2);

  public synchronized void addActionListener(ActionListener l)
  {
    // Duplicates are ignored, so each listener gets one call per relayed event.
    if (!actionListeners.contains(l))
    {
      actionListeners.add(l);
    }
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    actionListeners.remove(l);
  }

  protected void fireActionPerformed(ActionEvent e)
  {
    // Iterates over a copy, so a listener may add or remove listeners while it is being notified.
    List listeners = (List)actionListeners.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    {
      ((ActionListener)listeners.get(i)).actionPerformed(e);
    }
  }

}
