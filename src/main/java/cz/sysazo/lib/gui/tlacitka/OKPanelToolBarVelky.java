/*
 * A panel with a toolbar button above a caption label. It has two modes: large shows a 65 by 55
 * button with the large icon and the caption, and small shows a 27 by 27 button with the small
 * icon and no caption. Clicks on the inner button are passed on to the panel's own listener list.
 * setEnabled and setVisible are redirected to the children, so callers work with the panel as if
 * it were the button.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class OKPanelToolBarVelky extends JPanel
{
    private JButton jButtonAction = new JButton();
    private JLabel jLabelAction = new JLabel();

    /**
     * Listeners registered on the panel itself. They receive the inner button's events unchanged,
     * so the event source is the button, not the panel.
     */
    private transient ArrayList actionListeners = new ArrayList(2);
    private GridBagLayout gridBagLayout = new GridBagLayout();
    private boolean zobrazit_text = true;
    private boolean zobrazit_velke = true;
    private Dimension dim_tlac_velke = new Dimension(65, 55);
    private Dimension dim_tlac_male = new Dimension(27, 27);
    /**
     * The icon shown in large mode. It is swapped in by ukazVelikost.
     */
    ImageIcon iconaVelka;
    ImageIcon iconaMala;

	public OKPanelToolBarVelky(String newText, ImageIcon newIconaVelka,
				   ImageIcon newIconaMala)
	{
		// Each icon setter calls ukazVelikost, which applies the icon for the current mode. In
		// large mode, setting the small icon just reapplies the large one.
		this();
		setText(newText);
		setIconaVelka(newIconaVelka);
		setIconaMala(newIconaMala);
	}


    public OKPanelToolBarVelky()
    {
        super();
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

        this.setLayout(gridBagLayout);
        this.setSize(new Dimension(79, 89));

        jButtonAction.setMaximumSize(dim_tlac_velke);
        jButtonAction.setMinimumSize(dim_tlac_velke);
        jButtonAction.setPreferredSize(dim_tlac_velke);
        // Forwards every click on the inner button to the panel's listeners.
        jButtonAction.addActionListener(new java.awt.event.ActionListener()
        {public void actionPerformed(ActionEvent e)
            {
                fireActionPerformed(e);
            }
        });

        // Placeholder caption until setText replaces it.
        jLabelAction.setText("Action");
        jLabelAction.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabelAction.setHorizontalAlignment(SwingConstants.CENTER);
        // The label sits in grid row 1 and fills the width, so centred text stays centred under
        // the button.
        this.add(jLabelAction,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 5, 0, 5), 0, 0));
        this.add(jButtonAction,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Applies the size and icon of the current mode to the button. doLayout then lets the grid
     * reposition it at the new size.
     */
    private void ukazVelikost()
    {
        if (zobrazit_velke)
        {
            jButtonAction.setMaximumSize(dim_tlac_velke);
            jButtonAction.setMinimumSize(dim_tlac_velke);
            jButtonAction.setPreferredSize(dim_tlac_velke);
            jButtonAction.setIcon(iconaVelka);
        }
        else
        {
            jButtonAction.setMaximumSize(dim_tlac_male);
            jButtonAction.setMinimumSize(dim_tlac_male);
            jButtonAction.setPreferredSize(dim_tlac_male);
            jButtonAction.setIcon(iconaMala);
        }
        doLayout();
    }

    /**
     * Only the inner button is disabled; the panel and its label keep their own state.
     */
    public void setEnabled(boolean newEnabled)
    {
        jButtonAction.setEnabled(newEnabled);
    }

    /**
     * Hides the button and label but leaves the panel itself visible, so it still takes up its
     * place in the parent layout. Showing the label here ignores the text and size flags until
     * ukazText runs again.
     */
    public void setVisible(boolean newVisible)
    {
        jButtonAction.setVisible(newVisible);
        jLabelAction.setVisible(newVisible);
    }

    /**
     * Sets the button icon directly, bypassing the mode. The next ukazVelikost call replaces it
     * with iconaVelka or iconaMala.
     */
    public void setIcon(ImageIcon newImageIcon)
    {
        jButtonAction.setIcon(newImageIcon);
    }

    public Icon getIcon()
    {
        return jButtonAction.getIcon();
    }

    public void setText(String newText)
    {
        jLabelAction.setText(newText);
    }

    public String getText()
    {
        return jLabelAction.getText();
    }


    public synchronized void addActionListener(ActionListener l)
    {
        if (!actionListeners.contains(l))
        {
            actionListeners.add(l);
        }
    }

    public synchronized void removeActionListener(ActionListener l)
    {
        actionListeners.remove(l);
    }

    protected void fireActionPerformed(ActionEvent e)
    {
        // Dispatches from a copy, so listeners that register or unregister during a click affect
        // only later clicks.
        List listeners = (List) actionListeners.clone();
        int count = listeners.size();
        for (int i = 0; i < count; i++)
        {
            ((ActionListener) listeners.get(i)).actionPerformed(e);
        }
    }

    /**
     * Clicking the inner button fires its action listener, so the panel's listeners are notified
     * just as for a real click.
     */
    public void doClick()
    {
        jButtonAction.doClick();
    }

    private void ukazText()
    {
        // The caption shows only when text is enabled and the large mode is on. For example, small
        // mode hides it even if zobrazit_text is true.
        jLabelAction.setVisible(zobrazit_text && zobrazit_velke);
    }

    public boolean isZobrazit_text()
    {
        return zobrazit_text;
    }

    public void setZobrazit_text(boolean newZobrazit_text)
    {
        zobrazit_text = newZobrazit_text;
        ukazText();
    }

    public boolean isZobrazit_velke()
    {
        return zobrazit_velke;
    }

    /**
     * Size is applied before the caption, so switching to small mode first shrinks the button and
     * swaps the icon, then hides the label.
     */
    public void setZobrazit_velke(boolean newZobrazit_velke)
    {
        zobrazit_velke = newZobrazit_velke;
        ukazVelikost();
        ukazText();
    }

	public ImageIcon getIconaMala()
	{
		return iconaMala;
	}

	public void setIconaMala(ImageIcon newIconaMala)
	{
		iconaMala = newIconaMala;
		ukazVelikost();
	}

	public ImageIcon getIconaVelka()
	{
		return iconaVelka;
	}

	public void setIconaVelka(ImageIcon newIconaVelka)
	{
		iconaVelka = newIconaVelka;
		ukazVelikost();
	}	

	/**
	 * Overridden so the tooltip appears when hovering over the button rather than over the panel
	 * around it.
	 */
	public void setToolTipText(String text)
	{
	  jButtonAction.setToolTipText(text);
		}

	public String getToolTipText()
	{
	  return jButtonAction.getToolTipText();
		}
}
