/*
 * Combo box whose outside action listeners hear only about real changes of the chosen item. It
 * registers itself with the underlying JComboBox, and actionPerformed passes an event on to its
 * own listener list only when the index is above 0 and differs from the last one seen. Index 0
 * counts as no choice, for isVyplneny too. Editing state (access, read-only, required, changed,
 * visible, label) is held by an InfoEditCombo adapter made through createAdapterInfoEdit, which
 * subclasses override; the accessors here just delegate to it.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.child.AdapterInfoEdit;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class OKComboBox extends JComboBox implements ActionListener, OKInfoEdit
  {
  private transient Vector changeListeners = new Vector(2);
  /**
   * Last index seen by actionPerformed; for example, choosing item 2 twice in a row forwards only
   * the first event.
   */
  private int puvSelectedIndex = -1;
  InfoEditCombo infoEdit = new InfoEditCombo(this);
  private transient ArrayList actionListeners = new ArrayList(2);

  public OKComboBox()
    {
    try
      {
      jbInit();
      }
    catch (Exception e)
      {
      // Setup failures go to the shared KonfiguraceGUI handler instead of propagating, so the
      // combo is still constructed.
      KonfiguraceGUI.getInstance().zpracujException(e);
      }
    }

  private void jbInit() throws Exception
    {
      // Replaces the field's default adapter with the one from the overridable factory, so
      // subclasses can extend colouring and read-only handling.
      infoEdit = createAdapterInfoEdit();
      setSize(new Dimension(106, 20));
      // super is called because the overridden addActionListener would only put this combo into
      // its own list, which JComboBox never notifies.
      super.addActionListener(this);
      setPreferredSize(new Dimension(200, 20));
      setMinimumSize(new Dimension(200, 20));
      setMaximumSize(new Dimension(200, 20));
      setEditable(false);
    }

  public void actionPerformed(ActionEvent e)
    {
    // Index 0 and -1 are never forwarded but are remembered, so picking an item again after the
    // combo was emptied counts as a change.
    if (getSelectedIndex() > 0)
      {
      if (puvSelectedIndex != getSelectedIndex())
        {
        puvSelectedIndex = getSelectedIndex();
        setZmeneny(true);
        fireActionPerformed(e);
        }
      }
    else
      puvSelectedIndex = getSelectedIndex();
  }
  protected InfoEditCombo createAdapterInfoEdit(){
  return new InfoEditCombo(this);
  }
  public boolean isPristupny()
    {
    return infoEdit.isPristupny();
    }
  public void setPristupny(boolean newBJePristupny)
    {
    infoEdit.setPristupny(newBJePristupny);
    }
  public boolean isVyplneny()
    {
      return (getSelectedIndex() > 0);
    }
  public void setZmeneny(boolean newnJeZmeneny)
    {
    infoEdit.setZmeneny(newnJeZmeneny);
    }
  public void setJenCteni(boolean newBJenCteni)
    {
    infoEdit.setJenCteni(newBJenCteni);
    }
  public boolean isJenCteni()
    {
    return infoEdit.isJenCteni();
    }
  public boolean isZmeneny()
    {
    return infoEdit.isZmeneny();
    }
  public boolean isPovinny()
    {
    return infoEdit.isPovinny();
    }
  public void setPovinny(boolean newBJePovinny)
    {
    infoEdit.setPovinny(newBJePovinny);
    }
  public JLabel getSLabel()
    {
    return infoEdit.getSLabel();
    }
  public void setSLabel(JLabel newSLabel)
    {
    infoEdit.setSLabel(newSLabel);
    }
  public boolean isViditelny()
    {
    return infoEdit.isViditelny();
    }
  public void setViditelny(boolean newBJeViditelny)
    {
    infoEdit.setViditelny(newBJeViditelny);
    }
  public synchronized void addActionListener(ActionListener l)
    {
    // Duplicates are ignored, so a listener added twice is notified once.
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
    // Iterates over a copy, so a listener may add or remove listeners during dispatch.
    List listeners = (List)actionListeners.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++)
      ((ActionListener)listeners.get(i)).actionPerformed(e);
    }
  protected class InfoEditCombo extends AdapterInfoEdit{
  public InfoEditCombo(JComponent newComp){
    super(newComp);
  }
  public boolean isVyplneny(){
  return ((OKComboBox)comp).getSelectedIndex() > 0;
  }
  protected void obarvi(){
    KonfiguraceGUI.getInstance().obarvi(comp, this);
  }
  }
}
