/*
 * Scrollable column of checkboxes, one per row of a named code list, for picking several codes at
 * once. setCiselnik loads the list through the shared cache, and addTexty builds the checkboxes on
 * the inner panel in row order, so the checkbox at position i maps to ciselnikData.getKod(i). Each
 * flag setter pushes its value to every existing checkbox; the povinny, pristupny and viditelny
 * values also go to checkboxes created later. isZmeneny gathers the flags back from the
 * checkboxes. A click on any checkbox returns through actionPerformed, which marks the component
 * changed, relays the event to this component's own listeners and then calls OKFce.posliZmeneny.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.child.OKCheckBox;
import cz.sysazo.lib.obecne.data.CiselnikData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import oracle.jdeveloper.layout.BoxLayout2;

/**
 * ComponentED pro multiselect číselníků
 *
 */
public class OKCiselnikMultiselect extends JScrollPane implements ActionListener, OKInfoEdit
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
  // EVENTS
  transient private ArrayList actionListeners = new ArrayList(2);
  // COMPONENTS
  transient private ArrayList checkBoxy = new ArrayList(4);
  private BoxLayout2 layout = new BoxLayout2();
  private OKPanel panel = new OKPanel();

  /**
   * Konstruktor
   */
  public OKCiselnikMultiselect()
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
    bJePristupny = true;
    // Y axis stacks the checkboxes in a single column inside the scrolled panel.
    layout.setAxis(BoxLayout.Y_AXIS);
    panel.setLayout(layout);
    getViewport().add(panel);
    setBorder(null);
  }

  public String getCiselnik()
  {
    return ciselnikData.getNazev();
  }

  /**
   * Odstraní všechny texty (checkboxy)
   */
  public void removeTexty()
  {
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      panel.remove(checkBox);
    }
    // Clears the list as well, so later index-based lookups start again from position 0.
    checkBoxy.clear();
  }

  public void addTexty(String[] texty)
  {
    // Starts at 1 because element 0 is the entry OKCiselnik shows as its empty choice. So checkbox
    // i shows text i+1 and stands for row i. An array of length 0 or 1 creates no checkboxes.
    for (int i = 1; i < texty.length; i++)
    {
      String string = texty[i];
      // create checkboxes
      OKCheckBox checkBox = new OKCheckBox();
      checkBox.setText(string);
      // A new checkbox takes the current povinny, pristupny and viditelny values; jenCteni and
      // zmeneny are not passed on here.
      checkBox.setPovinny(bJePovinny);
      checkBox.setPristupny(bJePristupny);
      checkBox.setViditelny(bJeViditelny);
      // add listener
      checkBox.addActionListener(this);
      checkBoxy.add(checkBox);
      panel.add(checkBox);
    }
  }

  public void setCiselnik(String newSCiselnik)
  {
    ciselnikData = OKCiselnikyData.getCiselnik(newSCiselnik);
    if (ciselnikData != null)
    {
      // Appends to any existing checkboxes; earlier ones stay unless removeTexty was called first.
      // A missing list adds nothing.
      addTexty(ciselnikData.getCiselnikText());
    }
  }

  public boolean isPristupny()
  {
    return bJePristupny;
  }

  public void setPristupny(boolean newBJePristupny)
  {
    // Only checkboxes that already exist are updated here; later ones read bJePristupny in
    // addTexty.
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      checkBox.setPristupny(newBJePristupny);
    }
    bJePristupny = newBJePristupny;
  }

  public boolean isVyplneny()
  {
    return true;
  }

  public void setZmeneny(boolean newnJeZmeneny)
  {
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      checkBox.setZmeneny(newnJeZmeneny);
    }
    bJeZmeneny = newnJeZmeneny;
  }

  public void setJenCteni(boolean newBJenCteni)
  {
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      checkBox.setJenCteni(newBJenCteni);
    }
    bJenCteni = newBJenCteni;
  }

  public boolean isJenCteni()
  {
    return bJenCteni;
  }

  public boolean isZmeneny()
  {
    boolean bZmeneny = false;

    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      // Every checkbox is checked, so one changed checkbox makes the whole component count as
      // changed, even when bJeZmeneny is false.
      bZmeneny |= checkBox.isZmeneny();
    }
    return bZmeneny | bJeZmeneny;
  }

  public boolean isPovinny()
  {
    return bJePovinny;
  }

  public void setPovinny(boolean newBJePovinny)
  {
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      checkBox.setPovinny(newBJePovinny);
    }
    bJePovinny = newBJePovinny;
  }


  /**
   * vrací pole vybraných kódů
   * @return array pro zadané kódy
   */
  public ArrayList getVyberAsArrayList()
  {
    ArrayList arrayList = new ArrayList();
    // Example: with checkboxes 0 and 2 ticked, the list holds getKod(0) and getKod(2) as Long
    // values, in checkbox order. With nothing ticked, the list is empty.
    for (int i = 0; i < checkBoxy.size(); i++)
    {
      OKCheckBox checkBox = (OKCheckBox)checkBoxy.get(i);
      if (checkBox.isSelected())
      {
        arrayList.add(new Long(ciselnikData.getKod(i)));
      }
    }
    return arrayList;
  }
  
  /**
   * vrací pole vybraných kódů
   * @return array pro zadané kódy
   */
  public long[] getVyber()
  {
    ArrayList arrayList = getVyberAsArrayList();
    // Copies the Long values into a primitive array of the same length and order.
    long[] vyslednePole = new long[arrayList.size()];
    for (int i = 0; i < arrayList.size(); i++)
    {
      vyslednePole[i] = ((Long)arrayList.get(i)).longValue();
    }
    return vyslednePole;
  }

  /**
   * Nastavuje výběr kódů podle parametru
   */
  public void setVyber(List list)
  {
    // Every checkbox is set, so codes missing from the list are unticked and an empty list clears
    // all. Matching uses Long equality, so the list must hold Long values.
    for(int i = 0; i < checkBoxy.size(); i++)
    {
      OKCheckBox checkBox = (OKCheckBox)checkBoxy.get(i);
      checkBox.setSelected(list.contains(new Long(ciselnikData.getKod(i))));
    }
  }

  /**
   * Nastavuje výběr kódů podle parametru
   */
  public void setVyber(long[] vyber)
  {
    // Wraps each code as a Long so it matches the equality test in setVyber(List).
    ArrayList arrayList = new ArrayList(vyber.length);
    for (int i = 0; i < vyber.length; i++)
    {
      arrayList.add(new Long(vyber[i]));
    }
    setVyber(arrayList);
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
    // Checkboxes are switched first, then the optional label and the scroll pane itself.
    for (Iterator iterator = checkBoxy.iterator(); iterator.hasNext();)
    {
      OKCheckBox checkBox = (OKCheckBox)iterator.next();
      checkBox.setViditelny(newBJeViditelny);
    }

    bJeViditelny = newBJeViditelny;
    if (bJeViditelny)
    {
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


  public synchronized void addActionListener(ActionListener l)
  {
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
    // The flag is set before listeners run, so a listener calling isZmeneny already sees true.
    bJeZmeneny = true;
    // A copy, so listeners may change the listener list during dispatch.
    List listeners = (List)actionListeners.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    {
      ((ActionListener)listeners.get(i)).actionPerformed(e);
    }
    // Runs after the component's own listeners have been notified.
    OKFce.posliZmeneny(this);
  }

  public void actionPerformed(ActionEvent e)
  {
     // addTexty registers this object on every checkbox, so every checkbox click arrives here.
     fireActionPerformed(e);
  }

}
