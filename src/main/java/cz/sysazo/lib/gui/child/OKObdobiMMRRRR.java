/*
 * Edits a month and a year as two short text fields separated by a slash, after a caption label
 * and followed by a clear button, all in one GridBagLayout row. The panel registers itself with
 * the clear button, whose callback ActionVyprazdni empties both fields and marks the panel
 * changed. The ukaz methods pass read-only, required, enabled and visible states on to the fields,
 * and to the button where it applies. The vyprazdni flag decides whether the button may appear at
 * all. Month and year are read and written as ints through the fields' getInt and setInt.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.container.OKBeanPanel;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoVyprazdni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionVyprazdni;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

public class OKObdobiMMRRRR extends OKBeanPanel implements InterfaceActionVyprazdni
{
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel jLabelObdobi = new JLabel();
    private OKTextField oKTextFieldMM = new OKTextField();
    private JLabel jLabelPomlcka = new JLabel();
    private OKTextField oKTextFieldRRRR = new OKTextField();
    private OKTlacitkoVyprazdni oKTlacitkoVyprazdni = new OKTlacitkoVyprazdni();
    /**
     * Whether the clear button may be shown; setVyprazdni and ukazViditelny both honour it.
     */
    boolean vyprazdni = true;

    public OKObdobiMMRRRR()
    {
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        this.setLayout(gridBagLayout1);
        this.setSize(new Dimension(143, 32));
        jLabelObdobi.setText("Od:");
        // Preferred, minimum and maximum are all the same size, so the layout can neither stretch
        // nor shrink the field.
        oKTextFieldMM.setPreferredSize(new Dimension(20, 20));
        oKTextFieldMM.setMinimumSize(new Dimension(20, 20));
        oKTextFieldMM.setMaximumSize(new Dimension(20, 20));
        jLabelPomlcka.setText("/");
        jLabelPomlcka.setMaximumSize(new Dimension(5, 16));
        jLabelPomlcka.setMinimumSize(new Dimension(5, 16));
        jLabelPomlcka.setPreferredSize(new Dimension(5, 16));
        jLabelPomlcka.setRequestFocusEnabled(false);
        oKTextFieldRRRR.setMaximumSize(new Dimension(35, 20));
        oKTextFieldRRRR.setMinimumSize(new Dimension(35, 20));
        oKTextFieldRRRR.setPreferredSize(new Dimension(35, 20));
        this.add(jLabelObdobi, new GridBagConstraints(0, 0, 1, 1, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(oKTextFieldMM, new GridBagConstraints(1, 0, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.add(jLabelPomlcka, new GridBagConstraints(2, 0, 1, 1, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        this.add(oKTextFieldRRRR, new GridBagConstraints(3, 0, 1, 1, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(oKTlacitkoVyprazdni, new GridBagConstraints(4, 0, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        
        // Registers this panel as the clear button's listener, so pressing the button calls
        // ActionVyprazdni.
        oKTlacitkoVyprazdni.addActionVyprazdni(this);
        setSLabel(jLabelObdobi);

    }
    
    public void ActionVyprazdni()
    {
        //Vola tlacitko OKTlacitkoVyprazdni, u ktereho je tento panel zaregistrovan v jbInit

        oKTextFieldRRRR.setText("");
        oKTextFieldMM.setText("");
        // Marks the panel changed because the fields were emptied by the button, unlike setMesic
        // and setRok, which leave the changed flag alone.
        setZmeneny(true);
    }

    public boolean getVyprazdni()
    {
        return vyprazdni;
    }

    public void setVyprazdni(boolean newVyprazdni)
    {
        vyprazdni = newVyprazdni;
        
        oKTlacitkoVyprazdni.setVisible(vyprazdni);
        
        // Lays the row out again so it closes up or reopens the space of the hidden or shown
        // button.
        doLayout();
    }
    
    public void ukazJenCteni(boolean newJenCteni)
    {
        oKTextFieldRRRR.setJenCteni(newJenCteni);
        oKTextFieldMM.setJenCteni(newJenCteni);
        
        oKTlacitkoVyprazdni.setJenCteni(newJenCteni);
    }
    
    public void ukazPovinny(boolean newPovinny)
    {
        // Required state applies to the two fields only; the clear button is not touched.
        oKTextFieldRRRR.setPovinny(newPovinny);
        oKTextFieldMM.setPovinny(newPovinny);
    }
    
    public void ukazPristupny(boolean newPristupny)
    {
        oKTextFieldRRRR.setPristupny(newPristupny);
        oKTextFieldMM.setPristupny(newPristupny);
        
        oKTlacitkoVyprazdni.setPristupny(newPristupny);
    }
    
    public void ukazViditelny(boolean newBJeViditelny)
    {
        oKTextFieldRRRR.setViditelny(newBJeViditelny);
        oKTextFieldMM.setViditelny(newBJeViditelny);
        
        // The button shows only if the panel is visible and clearing is allowed, so hiding and
        // reshowing the panel does not bring back a button turned off by setVyprazdni.
        oKTlacitkoVyprazdni.setVisible(newBJeViditelny && vyprazdni);
    }
    
    public boolean isVyplneny()
    {
        // Filled only when both month and year have text; one of them alone counts as empty.
        if (oKTextFieldMM.isVyplneny() && oKTextFieldRRRR.isVyplneny()) return true;
        
        return false;
    }

    /**
     * Returns the caption label's text, not the entered period.
     */
    public String getText()
    {
        return jLabelObdobi.getText();
    }
    
    public void setText(String newText)
    {
        jLabelObdobi.setText(newText);
    }
    
    public int getMesic()
    {
        // No range check is done here; the value is whatever the field's getInt gives.
        return oKTextFieldMM.getInt();
    }
    
    public void setMesic(int mesic)
    {
        oKTextFieldMM.setInt(mesic);
    }
    
    public int getRok()
    {
        return oKTextFieldRRRR.getInt();
    }
    
    public void setRok(int rok)
    {
        oKTextFieldRRRR.setInt(rok);
    }
}
