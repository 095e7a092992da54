/*
 * A common base for edit panels. It keeps the mandatory, changed and visible flags and a label
 * itself. Filled, enabled and read-only state are forwarded to an OKInfoEdit, which a subclass
 * must supply through setOKInfoEdit before any of those calls.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* <I>jen již naimplementované komponenty pro komponenty, co nevypadají jako textfieldy.</I>
* <LI>povinny, zmeneny, viditelny, jLabel</LI>
* <LI>vyplneny, pristupny a jenCteni se předávají nastavenému OKInfoEdit</LI>
 * @OK.typ AS BEAN
 **/
public class OKBeanPanelInfoEdit extends JPanel implements OKInfoEdit{
 
   public OKBeanPanelInfoEdit() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
private JLabel jLabel;boolean viditelny=true;boolean povinny=false;boolean zmeneny=false;
/**
 * This is the delegate for filled, enabled and read-only state. It stays null until setOKInfoEdit
 * is called, because the constructor does not set it.
 */
OKInfoEdit okInfoEdit;
private void jbInit() throws Exception {
  this.setSize(new Dimension(435, 119));
}
public boolean isPovinny() {
return povinny;
}
public void setOKInfoEdit(OKInfoEdit newOKInfoEdit){
  okInfoEdit=newOKInfoEdit;
}
public void setPovinny(boolean newBJePovinny) {
  povinny = newBJePovinny;
  ukazPovinny(povinny);
}
public void ukazPovinny(boolean newBJePovinny){}
public JLabel getSLabel() {
return jLabel;
}
public void setSLabel(JLabel newSLabel) {
jLabel = newSLabel;
}
public boolean isViditelny() {
  return viditelny;
}
public void setViditelny(boolean newBJeViditelny) {
  // Only stores the flag; the component's Swing visibility is left as it was.
  viditelny = newBJeViditelny;
}
public boolean isZmeneny() {
return zmeneny;
}
public void setZmeneny(boolean newZmeneny) {
  zmeneny = newZmeneny;
  // Only a change to true is reported to OKFce.posliZmeneny; setting it to false just stores the
  // flag.
  if (zmeneny == true){OKFce.posliZmeneny(this);}
}
public boolean isVyplneny() {
return okInfoEdit.isVyplneny();
}
public boolean isPristupny() {
  return okInfoEdit.isPristupny();
}
    public void setPristupny(boolean newPristupny) {
      okInfoEdit.setPristupny(newPristupny);
}
public boolean isJenCteni() {
  return okInfoEdit.isJenCteni();
}
public void setJenCteni(boolean newJenCteni) {
  okInfoEdit.setJenCteni(newJenCteni);
}

}
