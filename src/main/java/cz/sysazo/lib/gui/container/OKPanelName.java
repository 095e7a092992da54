/*
 * A panel whose name is the title of its titled border. setTitulek installs the border, and
 * getTitulek and getNazev read the title back. While no border is set they return a fixed
 * placeholder text.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKPanel;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
* <I>panel s nastaveným titulkem  
*    </I>
 * @OK.typ as refactoring
*/
public class OKPanelName extends OKPanel implements InterfacePanelNazev  {
    public OKPanelName() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
      this.setSize(new Dimension(365, 165));
    }
    /**
     * Vrací titulek panelu
     * @return String
     */
    public String getTitulek(){
      if (getBorder()!=null) return ((TitledBorder)getBorder()).getTitle();
      else return "napiš název OKPanelName";
    }

    /**
     * Nastaví titulek panelu
     * @param newTitulek String
     */
    public void setTitulek(String newTitulek){
      // Replaces any border already on the panel.
      setBorder(BorderFactory.createTitledBorder(newTitulek));
    }

    public String getNazev(){
      // The name that InterfacePanelNazev requires is simply the border title.
      return getTitulek();
    }
}
