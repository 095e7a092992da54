/*
 * Groups radio buttons so that only one is selected. The panel listens to its own container,
 * registers each OKRadioButton added directly to it, listens to their clicks and remembers the
 * selected one. actionPerformed enforces a single selection, or in read-only mode restores the
 * remembered one. The filled and mandatory checks look at the buttons' actual selected state.
 * Read-only, enabled and visible changes from the inherited setters reach the buttons through the
 * ukaz hooks.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.child.OKRadioButton;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.border.TitledBorder;

/**
* <B><I>Panel s radiobuttony</I></B>
* Radiobuttony přidané do panelu se registrují, panel poslouchá jejich 
* kliknutí a zajišťuje, že je vybrán jen jeden z nich.
* @OK.typ as refactoring
 */
public class OKRadioButtonPanel extends OKBeanPanel implements InterfacePanelNazev
        , ActionListener, ContainerListener {
        /**
         * Holds the registered buttons in the order they were added. Only componentAdded and
         * componentRemoved change it.
         */
        Vector radioButtons     = new Vector(2); //zde se drží odkazy na radiobuttony
        /**
         * The remembered selection, or null when there is none. actionPerformed uses it to undo
         * clicks in read-only mode.
         */
        OKRadioButton selectedButton = null;

    public void componentAdded(ContainerEvent e) { //Jelikož chci veškeré radiobuttony registrovat,
                                                                                        //poslouchám jaké komponenty jsou přidané
        if (e.getChild() instanceof OKRadioButton) {
            OKRadioButton rb = (OKRadioButton)e.getChild();
            radioButtons.add(rb);
            rb.addActionListener(this);
            // A button that is already selected when added becomes the remembered selection.
            if (rb.isSelected())
                    selectedButton = rb;
        }
    }

    public void componentRemoved(ContainerEvent e)
    {
        if (e.getChild() instanceof OKRadioButton) {
            OKRadioButton rb = (OKRadioButton)e.getChild();
            radioButtons.remove(rb);
            rb.removeActionListener(this);
            // Removing the selected button clears the selection, so getKodVybranehoRadioButtonu
            // then returns 0.
            if (rb == selectedButton) selectedButton = null;
        }
    }

    public void actionPerformed(ActionEvent e) //rozesílá se informace o
                                                                                          //stisknutém radiobuttonu do ostatních
    {
        OKRadioButton pressedButton = (OKRadioButton)e.getSource();
        // A button is marked changed only for a real new choice. Clicking the button already
        // selected, or clicking in read-only mode, marks nothing.
        if (!pressedButton.isJenCteni() && pressedButton != selectedButton)
                pressedButton.setZmeneny(true);
        Iterator i = radioButtons.iterator();
        while (i.hasNext()) {
            OKRadioButton b = (OKRadioButton)i.next();
            // Example: A is selected and B is clicked. If not read-only, B is marked changed, A is
            // deselected, and B becomes selected and remembered. In read-only mode each button is
            // set to whether it is the remembered one, so A stays selected and B's click is
            // undone.
            if (pressedButton.isJenCteni()) //podle režimu
                    b.setSelected(b == selectedButton); //jen čtení
            else {
                    b.setSelected(pressedButton == b);
                    selectedButton = pressedButton;
            }
        }
    }

    public boolean isPressedButton() {
        boolean pressed = false;
        Iterator i = radioButtons.iterator();
        while (i.hasNext()) {
            OKRadioButton b = (OKRadioButton)i.next();
            // Reads the actual selected state, so a button selected in code without a click still
            // counts.
            if (b.isSelected())
                    pressed = true;
        }
        return pressed;
    }
    
    /**
     * Chceš-li dát několik zkoušek, tak ji přepiš.
     * @param nevyplneny
     * @return false, pokud není vybrán žádný radiobutton
     */
     public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny) {
      if (!isPressedButton()){
      nevyplneny.add(this);
      return false;
    } else {
      return true;
    }
  }

    /** vrací hodnotu vybraného RB */
      public int getKodVybranehoRadioButtonu(){
          // Returns 0 when no button is selected.
          if (selectedButton!=null) return  selectedButton.getKod();
          else return 0;
      }
      public String getNazev(){
        if (getBorder()!=null) return ((TitledBorder)getBorder()).getTitle();
        else return "napiš název OKRadioButtonPanel";
      }
      public boolean isVyplneny(){
        return isPressedButton();
      }
      
      public void ukazJenCteni(boolean newJenCteni){
          OKFce.setJenCteni(newJenCteni,this);
          //calls all subitems
          super.ukazJenCteni(newJenCteni);
      }
      public void ukazPovinny(boolean newPovinny){
          super.ukazPovinny(newPovinny);
      }
      public void ukazPristupny(boolean newPristupny){
          OKFce.setPristupny(newPristupny,this);
          //calls all subitems
          super.ukazPristupny(newPristupny);
      }

      public void ukazViditelny(boolean newBJeViditelny){
          super.ukazViditelny(newBJeViditelny);
          Iterator i = radioButtons.iterator();
          while (i.hasNext()) {
              OKRadioButton b = (OKRadioButton)i.next();
              b.setViditelny(newBJeViditelny);
          }
      }
      
      
    
    public OKRadioButtonPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setSize(new Dimension(506, 261));
    // Only radio buttons added after this registration are tracked.
    this.addContainerListener(this);
  }

}
