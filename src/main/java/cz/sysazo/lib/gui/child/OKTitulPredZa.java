/*
 * A combo box of academic titles, filled with either the before-name list or the after-name list
 * according to bPred. A user selection fires actionPerformed, which reports the change through
 * OKFce.posliZmeneny and sets the changed flag. setTitul and setBPred detach the listener while
 * they change the selection or the items, so their own events are not counted. Accessibility is
 * mapped onto the combo's editable flag, and read-only mode turns it off.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class OKTitulPredZa extends JComboBox implements OKInfoEdit, ActionListener {
    private JLabel sLabel;
    private boolean bJeViditelny;
    private boolean bJeZmeneny;
    private boolean bJePristupny;
    private boolean bJenCteni;
    private boolean bJePovinny;
    /**
     * The empty first entry stands for no title and is what a freshly filled list selects.
     */
    private static String[] TITUL_PRED = {"","Bc.","Dr.","Ing.","Ing. arch.","JUDr.","MUDr.",
                          "MVDr.","MgA.","Mgr.","PaedDr.","PhDr.","PhMr.",
                          "PharmDr.","RNDr.","RSDr.","ThDr.","ThLic.","akad.","akad. arch.","akad. malíř",
                          "akad. sochař","doc.","dr.", "dr. h. c.", "ing.", "ing. arch.", "prof."};
    private static String[] TITUL_ZA = {"","CSc.","DrSc.","Ph.D.","Th.D."};

    /**
     * Assigning this public field directly does not reload the items; only setBPred does.
     */
    public boolean bPred = true;

      public OKTitulPredZa() {
        try {
            jbInit();
        } catch (Exception e) {
          e.printStackTrace();
        }
	}
  private void jbInit() throws Exception {
      this.addActionListener(this);

      // Fills the list. The listener was added just before, and setBPred removes and re-adds it,
      // so one registration remains and the filling is not counted as a change.
      this.setBPred(bPred);
  }




  public void setTitul(String titul) {

    this.removeActionListener(this);
    this.setSelectedItem(titul);
    this.addActionListener(this);

  }

  public String getTitul() {
    return (String)this.getSelectedItem();
  }

  public void setBPred(boolean newBPred) {

    boolean oldBPred = this.bPred;
    this.bPred = newBPred;

    // Adding the first item to the emptied list selects it and fires an action event, which would
    // mark the field changed without this removal.
    this.removeActionListener(this);

    this.removeAllItems();

    if(this.bPred) {
      for(int i=0 ; i<TITUL_PRED.length ; i++) {
        this.addItem(TITUL_PRED[i]);
      }

    } else {
      for(int i=0 ; i<TITUL_ZA.length ; i++) {
        this.addItem(TITUL_ZA[i]);
      }
    }

    // Listeners get no event when the old and new values are equal.
    firePropertyChange("bPred", new Boolean(oldBPred), new Boolean(newBPred));

    this.addActionListener(this);
  }


  private void Obarvi() {
           KonfiguraceGUI.getInstance().obarvi(this,this);
  }

  public void actionPerformed(ActionEvent e) {
     // Notifies directly because setZmeneny in this class only stores the flag, unlike in the text
     // fields.
     OKFce.posliZmeneny(this);
     this.setZmeneny(true);
  }

  public void setPristupny(boolean newBJePristupny) {
     bJePristupny = newBJePristupny;
     // Accessibility drives setEditable, not setEnabled.
     this.setEditable(bJePristupny);

     Obarvi();
  }

  public boolean isPristupny() {
    return this.bJePristupny;
  }

  public void setJenCteni(boolean newJenCteni) {
    this.bJenCteni = newJenCteni;

    // Read-only is applied as not accessible.
    setPristupny(!newJenCteni);

    Obarvi();
  }

  public boolean isJenCteni() {
    return bJenCteni;
  }

  public boolean isVyplneny() {
    // The empty first entry means no title.
    return !"".equals(getSelectedItem());
  }


  public void setZmeneny(boolean newnJeZmeneny) {
    this.bJeZmeneny = newnJeZmeneny;
  }

  public boolean isZmeneny() {
    return bJeZmeneny;
  }

  public boolean isPovinny() {
    return bJePovinny;
  }

  public void setPovinny(boolean newBJePovinny) {
    this.bJePovinny = newBJePovinny;
    Obarvi();
  }


  public boolean isViditelny() {
      return bJeViditelny;
  }


  public void setViditelny(boolean newBJeViditelny) {
    bJeViditelny = newBJeViditelny;
    // The attached label is shown or hidden together with the combo.
    if(bJeViditelny) {
      if(sLabel != null)
        sLabel.setVisible(true);
      setVisible(true);
    } else {
        if(sLabel != null)
          sLabel.setVisible(false);
        setVisible(false);
    }
  }

  public JLabel getSLabel() {
    return sLabel;
  }

  public void requestFocus() {
    super.requestFocus();
  }

  public void setSLabel(JLabel newSLabel) {
    sLabel = newSLabel;
  }
}
