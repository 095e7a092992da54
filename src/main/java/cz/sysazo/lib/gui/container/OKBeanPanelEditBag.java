/*
 * Builds the same row of a read-only text field with select, edit and empty buttons, but each
 * setter sets button state directly rather than through one shared refresh. The empty button's
 * visibility is itself the state that isVyprazdni reads. Read-only mode goes to the edit button
 * and decides whether the other two are enabled. Mandatory and filled state are read from and
 * written to the text field, which jbInit wires in as the parent's OKInfoEdit.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoOprav;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoVyber;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoVyprazdni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionOprav;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyber;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyprazdni;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
* <I>OK panel s textovým polem a tlačítky výběr, oprava a vyprázdnění</I>
* 
* @OK.typ <B>as Bean</B>
*/
public class OKBeanPanelEditBag extends OKBeanPanelInfoEdit implements InterfaceActionVyber, InterfaceActionOprav, InterfaceActionVyprazdni {

private GridBagLayout gridBagLayout = new GridBagLayout();
private OKTlacitkoVyber oKTlacitkoVyber = new OKTlacitkoVyber();
private OKTlacitkoOprav oKTlacitkoOprav = new OKTlacitkoOprav();
private OKTlacitkoVyprazdni oKTlacitkoVyprazdni = new OKTlacitkoVyprazdni();
private OKTextField oKTextField = new OKTextField();
    /**
     * Holds the empty button's constraints, which setVyprazdni captures while that button is still
     * visible.
     */
    GridBagConstraints   gridBagConstraintstVyprazdni;
    boolean jenCteni=false;

public OKBeanPanelEditBag() {
    super();
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout);
    this.setSize(new Dimension(387, 27));
    this.setPreferredSize(new Dimension(382, 27));
    this.setMinimumSize(new Dimension(353, 27));
    oKTextField.setMinimumSize(new Dimension(300, 20));
    oKTextField.setPreferredSize(new Dimension(300, 20));
    oKTextField.setJenCteni(true);
    // With weightx 0 the field keeps its 300 pixel preferred width instead of taking extra space,
    // and the left inset of 3 sets it off from the panel edge.
    this.add(oKTextField, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 0), 0, 0));
    this.add(oKTlacitkoVyber, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(oKTlacitkoOprav, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(oKTlacitkoVyprazdni,
             new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    //napojení tlačítek
    setOKInfoEdit(oKTextField);
    oKTlacitkoVyber.addActionVyber(this);
    oKTlacitkoOprav.addActionOprav(this);
    oKTlacitkoVyprazdni.addActionVyprazdni(this);
  }

/**
 *Pokud vypnu vyprazdneni, tak nic vyprazdnovat!
 */
public void setVyprazdni(boolean newVyprazdni) {
  // The constraints are read only while the button is visible, before this call changes that.
  // After the change isVyprazdni reflects the new visibility, so hiding sets ipadx 27 on the
  // stored constraints and showing sets it back to 0.
  if(isVyprazdni())gridBagConstraintstVyprazdni= gridBagLayout.getConstraints(oKTlacitkoVyprazdni);
  this.oKTlacitkoVyprazdni.setVisible(newVyprazdni);
  if (!isVyprazdni())
    {gridBagConstraintstVyprazdni.ipadx = 27;}
  else
    gridBagConstraintstVyprazdni.ipadx = 0;
}
public boolean isVyprazdni() {
    // There is no separate flag: the button's visibility is the state.
    return oKTlacitkoVyprazdni.isVisible();
}
/**
 * Oprav handles read-only itself. When not read-only, Vyber is enabled and Vyprazdni only if the
 * text field is filled.
 */
public void setJenCteni(boolean newJenCteni) {
    jenCteni = newJenCteni;
    this.oKTlacitkoOprav.setJenCteni(newJenCteni);
    if (newJenCteni) 
      {oKTlacitkoVyber.setPristupny(false);oKTlacitkoVyprazdni.setPristupny(false);}
    else 
      {oKTlacitkoVyber.setPristupny(true);oKTlacitkoVyprazdni.setPristupny(isVyplneny());}
}
public boolean isJenCteni() {
    return jenCteni;
}
public OKTextField getOKTextField() {
    return oKTextField;
}
public void ActionVyber(){
}
public void ActionOprav(){
}
public void ActionVyprazdni(){
}


 /**
  * Mandatory state lives only in the text field, so the parent's povinny field and its ukazPovinny
  * hook are bypassed.
  */
 public void setPovinny(boolean newBJePovinny) {
     this.oKTextField.setPovinny(newBJePovinny);
 }

public boolean isPovinny() {
  return this.oKTextField.isPovinny();
}
/**
 * The text field's filled state also decides whether Vyprazdni is enabled in setJenCteni.
 */
public boolean isVyplneny() {
  return this.oKTextField.isVyplneny();
}

}
