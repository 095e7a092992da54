package cz.sysazo.lib.gui.container;

import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * <P>Desktop, který přidaným oknům nastavuje požadované vlastnosti.</p>
 */

public class OKDesktopPane extends JDesktopPane {
  /**
   * All defaults are true: new frames open maximized and can be closed, resized, maximized and
   * iconified.
   */
  private boolean iFrameMaximum = true;// je otevírané okno maximized nebo ne
  private boolean iFrameMaximizable = true;//nastavuje moznost maximalizace okna
  private boolean iFrameClosable = true;//je možnost uzavírani okna
  private boolean iFrameRecizable = true;//je možnost změny velikosti okna
  private boolean iFrameIconizable = true;//je možnost zmenšení do ikony

  /**
   * Zjišťuje, zda desktop obsahuje okno dané třídy.
   * @param newClass Class
   * @return boolean
   */
  public boolean isFrameDleClass(Class newClass) {
    // True when at least one frame matches; the whole frame list is built just to count it.
    return (getFramesDleClass(newClass).length > 0);
  }

  /**
   * Vrací první Frame v desktopu vyhledaný dle třídy.
   * @param newClass Class
   * @return JInternalFrame
   */
  public JInternalFrame getFrameDleClass(Class newClass) {
    // The first match follows the order of getAllFrames. A class with no open frame throws
    // IllegalArgumentException, so check isFrameDleClass first.
    if(this.isFrameDleClass(newClass)) return this.getFramesDleClass(newClass)[0];
    else throw new IllegalArgumentException("OKDesktopPane neobsahuje okno class:" + newClass.toString());
  }

  /**
   * Vrací Frames v desktopu vyhledané dle třídy.
   * @param newClass Class
   * @return JInternalFrame[]
   */
  public JInternalFrame[] getFramesDleClass(Class newClass) {
    JInternalFrame[] frames = getAllFrames();
    ArrayList pole = new ArrayList();
    for (int i = 0; i < frames.length; i++) {
       // Exact class equality: frames of a subclass of newClass are not matched.
       if (frames[i].getClass().equals(newClass)) pole.add(frames[i]);
    }
    return (JInternalFrame[])pole.toArray(new JInternalFrame[pole.size()]);
  }

    /**
     * Přidává do desktopu dané okno. Také pro něj zajistuje požadovane vlastnosti.
     * SETTING
     * @param frame JInternalFrame
     */
    public void addTopWindow(JInternalFrame frame) {
      try {
        // The frame is added before its properties, visibility and selection are set, because a
        // frame outside the desktop cannot become the selected frame. Any exception is only
        // printed, and the frame stays added.
        add(frame);
        nastavVlastnosti(frame);
        frame.setVisible(true);
        setActiveFrame(frame);
      }catch(Exception ex) {
         ex.printStackTrace();
       }
    }

    /**
     * Nastavuje aktivní okno - je zvolené.
     * SETTING
     * @param frame JInternalFrame
     */
     public void setActiveFrame(JInternalFrame frame) {
      try {
        // setSelected can throw PropertyVetoException when a listener vetoes; it is printed, and
        // the frame stays unselected.
        frame.setSelected(true);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Nastavuje moznost zmenšení okna, vzápětí nastavuje pro všechna okna v desktopu.
   * @param newIFrameIconizable boolean
   */
  public void setIFrameIconizable(boolean newIFrameIconizable) {
    iFrameIconizable = newIFrameIconizable;
    zmenaVlastnosti();
  }

  /**
   *Nastavuje moznost maximalizace okna, vzápětí nastavuje pro všechna okna v desktopu.
   * @param newIFrameMaximizable boolean
   */
  public void setIFrameMaximizable(boolean newIFrameMaximizable) {
    iFrameMaximizable = newIFrameMaximizable;
    zmenaVlastnosti();
  }

  /**
   * Vrací stav, zda je okno maximalizované.
   * @return boolean
   */
  public boolean isIFrameMaximum() {
    return iFrameMaximum;
  }

  /**
   * Nastavuje stav, zda okno, jako aktivní je maximalizované, vzápětí nastavuje pro všechna okna v desktopu.
   * @param newIFrameMaximum boolean
   */
  public void setIFrameMaximum(boolean newIFrameMaximum) {
    iFrameMaximum = newIFrameMaximum;
    zmenaVlastnosti();
  }

  /**
   * Vrací stav zda lze okno maximalizovat
   * @return boolean
   */
  public boolean isIFrameMaximizable() {
    return iFrameMaximizable;
  }

  /**
   * Vrací stav zda lze okno zmenšit
   * @return boolean
   */
  public boolean isIFrameIconizable() {
    return iFrameIconizable;
  }

  /**
   * Vrací stav zda lze okno zavřít
   * @return boolean
   */
   public boolean isIFrameClosable() {
    return iFrameClosable;
  }

  /**
   * Nastavuje stav, zda lze okno zavřít.
   * @param newIFrameClosable boolean
   */
  public void setIFrameClosable(boolean newIFrameClosable) {
    iFrameClosable = newIFrameClosable;
    zmenaVlastnosti();
  }

  /**
   * Vrací stav zda lze oknu měnit velikost.
   * @return boolean
   */
  public boolean isIFrameRecizable() {
    return iFrameRecizable;
  }

    /**
     * Nastavuje stav, zda je mozne oknu měnit velikost. Vzápětí se nastaví i pro všechna InternalFrames
     * @param newIFrameRecizable boolean
     */
    public void setIFrameRecizable(boolean newIFrameRecizable) {
      iFrameRecizable = newIFrameRecizable;
      zmenaVlastnosti();
  }
    /**
     * Nastavuje vlastnosti všem oknům desktopu dle nastavených hodnot.
     */
    private void zmenaVlastnosti() {
      // One try wraps the whole loop, so an exception on one frame leaves the remaining frames
      // without the new settings.
      try{
        JInternalFrame[] frames = getAllFrames();
        for(int i=0;i<frames.length;i++){
          nastavVlastnosti(frames[i]);
          if( frames[i].isSelected() )//změnu na to, zda je maximalizované děláme jen pro zvolené okno
            frames[i].setMaximum(iFrameMaximum);
        }
      }catch(Exception ex) {
        ex.printStackTrace();
      }
    }

    /**
     * Applied to every frame when it is added and again after each setter, so changed settings
     * also reach frames that are already open.
     */
    private void nastavVlastnosti(JInternalFrame newFrame){
      newFrame.setClosable(iFrameClosable);
      newFrame.setMaximizable(iFrameMaximizable);
      newFrame.setResizable(iFrameRecizable);
      newFrame.setIconifiable(iFrameIconizable);
      // A vetoed maximize is caught here, so the four properties set above stay applied.
      try{ newFrame.setMaximum(iFrameMaximum);}
      catch(Exception ex){ ex.printStackTrace();}
    }
}
