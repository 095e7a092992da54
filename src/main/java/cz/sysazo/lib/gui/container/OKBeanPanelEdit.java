/*
 * Builds one row of a read-only text field and three buttons (select, edit, empty), and keeps the
 * buttons' visibility and enabled state in step with the panel's flags and with whether the field
 * is filled. Every setter for those flags, for read-only mode and for the text ends in
 * ukazTlacitka, which recomputes all three buttons in one pass. setVisible applies ukazTlacitka
 * again after showing the children. Filled, enabled and mandatory state come from the text field,
 * which jbInit wires in as the parent's OKInfoEdit. Listeners added with addActionVybrano receive
 * results through fireActionVybrano.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.event.InterfaceFormVybrano;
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
import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.layout.BoxLayout2;

/**
* <I>šablona pro Vyber a edit položek</I>
* @OK.typ as BEAN
* instanci voláme OKBeanPanelEdit,
* <BR>      metody    setText(String )                                    
 *                        getText()
 *                        clearText()
 *                        addActionVybrano( InterfaceFormVybrano l)
 *                        removeActionVybrano( InterfaceFormVybrano l)
 *                        setJenCteni(boolean newJenCteni  )
 *                        isJenCteni();
*/
public class OKBeanPanelEdit extends OKBeanPanelInfoEdit implements InterfaceActionVyber, InterfaceActionOprav, InterfaceActionVyprazdni  {

    private OKTlacitkoVyber oKTlacitkoVyber = new OKTlacitkoVyber();
    private OKTlacitkoOprav oKTlacitkoOprav = new OKTlacitkoOprav();
    private OKTlacitkoVyprazdni oKTlacitkoVyprazdni = new OKTlacitkoVyprazdni();
    private BoxLayout2 boxLayout22 = new BoxLayout2();
    /**
     * This class keeps its own read-only flag, and setJenCteni and isJenCteni here use it instead
     * of delegating to the text field. The field therefore stays read-only, as jbInit set it.
     */
    boolean jenCteni= false;
    private OKTextField oKTextField = new OKTextField();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private boolean oprav=true;
    private boolean vyber=true;
    private boolean vyprazdni=true;
    /**
     * This flag is separate from the parent's viditelny. Only setVisible writes it, and
     * ukazTlacitka does nothing while it is false.
     */
    private boolean viditelny=true;
    //udalosti výsledků
    private transient ArrayList itemListeners = new ArrayList(2);



    public OKBeanPanelEdit() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setSize(new Dimension(434, 28));
        this.setLayout(gridBagLayout1);
        oKTextField.setJenCteni(true);
        // The field sits in column 0 with weightx 1.0 and horizontal fill, so it takes all extra
        // width. The buttons in columns 1 to 3 keep their preferred size, and ipadx widens the
        // field by 10 pixels.
        this.add(oKTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 10, 0));
        this.add(oKTlacitkoVyber, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(oKTlacitkoOprav, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(oKTlacitkoVyprazdni, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        //napojení textového pole a tlačítek
        setOKInfoEdit(oKTextField);
        // The panel listens to its own buttons, so a click arrives in ActionVyber, ActionOprav or
        // ActionVyprazdni below.
        oKTlacitkoVyber.addActionVyber(this);
        oKTlacitkoOprav.addActionOprav(this);
        oKTlacitkoVyprazdni.addActionVyprazdni(this);

    }
    /**
    * Vrací textové pole
    */
    public OKTextField getOKTextField() {
        return oKTextField;
    }
    /**
    *Pokud vypnu vyprazdneni, tak nic vyprazdnovat!
    */
    public void setVyprazdni(boolean newVyprazdni) {
        vyprazdni=newVyprazdni;
        ukazTlacitka();
    }
    public boolean isVyprazdni() {
        return vyprazdni;
    }
    public void setOprav(boolean newOprav) {
        oprav=newOprav;
        ukazTlacitka();
    }
    public boolean isOprav() {
        return oprav;
    }
    public void setVyber(boolean newVyber) {
        vyber=newVyber;
        ukazTlacitka();
    }
    public boolean isVyber() {
        return vyber;
    }

    @Override
    public void setJenCteni(boolean newJenCteni) {
        jenCteni = newJenCteni;
        ukazTlacitka();
    }
    @Override
    public void ukazPovinny(boolean newBJePovinny) {
        // The inherited setPovinny calls this after storing the flag, so the mandatory mark shows
        // on the text field.
        oKTextField.setPovinny(newBJePovinny);
    }

    /**
     * Changes made while the panel is hidden only take effect on the next setVisible(true).
     * Example: if not read-only and the field reports filled, all three buttons are enabled; if it
     * is not filled, only Vyber is enabled. In read-only mode all three are disabled whatever the
     * text.
     */
    private void ukazTlacitka(){
        if (viditelny){
            oKTlacitkoVyber.setVisible(vyber);
            oKTlacitkoOprav.setVisible(oprav);
            oKTlacitkoVyprazdni.setVisible(vyprazdni);
            if (isJenCteni()){ oKTlacitkoVyber.setPristupny(false);oKTlacitkoVyprazdni.setPristupny(false);oKTlacitkoOprav.setPristupny(false);}
            else {oKTlacitkoVyber.setPristupny(true);oKTlacitkoVyprazdni.setPristupny(isVyplneny());oKTlacitkoOprav.setPristupny(isVyplneny());}
        }
    }
    public boolean isJenCteni() {
        return jenCteni;
    }

    /**
     * This is the callback from the Vyber button and is empty here, so a subclass can override it
     * to react.
     */
    public void ActionVyber(){
    }

    public void ActionOprav(){
    }

    public void ActionVyprazdni(){
    }


    /**
     * Refreshing the buttons after the text changes lets Vyprazdni and Oprav follow whether the
     * field is now filled.
     */
    public void setText(String newText){
        oKTextField.setText(newText);
        ukazTlacitka();
    }

    public String getText(){
      return oKTextField.getText();
    }

    public void clearText(){
        // Goes through setText so the buttons are refreshed too.
        setText("");
    }

    /**
     * nastavuje viditelny i vsem dcerinym
     * @param newViditelny boolean
     */
    public void setViditelny(boolean newViditelny) {
        this.setVisible(newViditelny);
    }
    /**
     * Vrací nastavenou viditelnost
     * @return boolean
     */
    public boolean isViditelny() {
        return viditelny;
    }
    /**
     * The children are shown or hidden first, then ukazTlacitka hides again any button whose flag
     * is off. With vyber false, setVisible(true) shows Vyber here and the next step hides it.
     */
    public void setVisible(boolean aFlag) {
        viditelny=aFlag;
        this.oKTextField.setVisible(aFlag);
        this.oKTlacitkoVyber.setVisible(aFlag);
        this.oKTlacitkoVyprazdni.setVisible(aFlag);
        this.oKTlacitkoOprav.setVisible(aFlag);
        if (aFlag){ ukazTlacitka();}
        this.doLayout();
    }


    // postup odesilaní
    public synchronized void addActionVybrano(InterfaceFormVybrano l) {
        // A listener already present is ignored, so each listener is called at most once per
        // event.
        if (!itemListeners.contains(l))    itemListeners.add(l);
    }
    public synchronized void removeActionVybrano(InterfaceFormVybrano l) {
        itemListeners.remove(l);
    }

    protected void fireActionVybrano(EventFormVysledky e) {
        // The list is copied before calling out, so a listener may add or remove listeners without
        // disturbing the loop. Calls go in registration order.
        List listeners = (List)itemListeners.clone();
        int count = listeners.size();
        for (int i = 0; i < count; i++) ((InterfaceFormVybrano)listeners.get(i)).ActionVybrano(e);
    }

}
