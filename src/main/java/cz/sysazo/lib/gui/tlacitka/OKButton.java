/*
 * A JButton preset to 43 by 25 pixels with 2-pixel margins. setPristupny maps to enabled. It also
 * stores a read-only flag that this class only keeps and reports.
 */
package cz.sysazo.lib.gui.tlacitka;

import cz.sysazo.lib.gui.event.InterfaceActionPristupny;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;

public class OKButton extends JButton implements InterfaceActionPristupny
{
    /**
     * Only stored and returned here; nothing in this class reads it to change behaviour.
     */
    protected boolean jenCteni = false;

    public OKButton()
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
        this.setSize(new Dimension(43, 25));
        // Small margins leave room for an icon inside the compact 43 by 25 size.
        this.setMargin(new Insets(2, 2, 2, 2));
        this.setPreferredSize(new Dimension(43, 25));
    }

    public void setPristupny(boolean newPristupny)
    {
        this.setEnabled(newPristupny);
    }

    public void setJenCteni(boolean newJenCteni)
    {
        this.jenCteni = newJenCteni;
    }

    public boolean isJenCteni()
    {
        return jenCteni;
    }
}
