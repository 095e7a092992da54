/*
 * Password input that plugs into the same edit framework as the other OK fields, tracking
 * required, accessible, read-only, visible and changed states. It listens to its own key events.
 * In read-only mode it consumes key presses and typed keys, and on release it marks itself changed
 * when OKFce judges the key to alter text. Setting required, accessible or read-only recolours it
 * through the KonfiguraceGUI singleton, and a changed flag set to true is reported through
 * OKFce.posliZmeneny.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class OKPasswordField extends JPasswordField implements OKInfoEdit, KeyListener
{
    protected boolean bJePovinny = false;
    protected boolean bJePristupny = true;
    protected JLabel sLabel;
    protected boolean bJeZmeneny = false;
    protected boolean bJenCteni = false;
    protected boolean bJeViditelny = true;

    public OKPasswordField()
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
        this.setSize(new Dimension(400, 20));
        // The field is its own key listener; the three key handlers below depend on this
        // registration.
        addKeyListener(this);
    }

    public void keyPressed(KeyEvent e)
    {
        if (bJenCteni)
        {
            // Consuming the press stops Swing key bindings such as delete or paste from editing
            // the read-only field.
            e.consume();
            return;
        }        
    }

    public void keyTyped(KeyEvent ke)
    {
        if (bJenCteni)
        {
            // Consuming the typed event stops the character from being inserted.
            ke.consume();
            return;
        }        
    }

    public void keyReleased(KeyEvent e)
    {
        if (OKFce.isEventZmenaTextu(e)) setZmeneny(true);
    }
    
    public boolean isPovinny()
    {
        return bJePovinny;
    }

    public void setPovinny(boolean newBJePovinny)
    {
        bJePovinny = newBJePovinny;
        obarvi();
    }
    
    public JLabel getSLabel()
    {
        return sLabel;
    }

    public void setSLabel(JLabel newSLabel)
    {
        sLabel = newSLabel;
    }
    
    public boolean isViditelny()
    {
        return bJeViditelny;
    }
    
    public void setViditelny(boolean newBJeViditelny)
    {
        bJeViditelny = newBJeViditelny;
        setVisible(bJeViditelny);
    }

    public boolean isVyplneny()
    {
        // Checks the character count of getPassword, without building a String of the password.
        if (this.getPassword().length > 0) return true;
            
        return false;
    }
    
    public boolean isZmeneny()
    {
        return bJeZmeneny;
    }
    
    public void setZmeneny(boolean newZmeneny)
    {
        bJeZmeneny = newZmeneny;

        // Only a change to true is reported; resetting to false is silent.
        if (bJeZmeneny) OKFce.posliZmeneny(this);
    }
    
    public boolean isPristupny()
    {
        return bJePristupny;
    }
    
    public void setPristupny(boolean newPristupny)
    {
        bJePristupny = newPristupny;
        obarvi();
    }
    
    public boolean isJenCteni()
    {
        return bJenCteni;
    }
    
    public void setJenCteni(boolean newJenCteni)
    {
        bJenCteni = newJenCteni;
        obarvi();
    }

    private void obarvi()
    {
        // Colouring depends on the current flags, so setPovinny, setPristupny and setJenCteni each
        // call this after updating their field.
        KonfiguraceGUI.getInstance().obarvi(this, this);
    }

    public String getText()
    {
        // Returns the password as a String built from the getPassword array.
        return new String(this.getPassword());
    }
}
