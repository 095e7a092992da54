/*
 * Dialog that lists validation failures. jbInit puts an info icon and a fixed heading in the top
 * row of a GridBag panel, with a read-only HTML pane in a scroll pane below spanning both columns.
 * A close button sits in the south panel. setValidaceKomponent loads HTML from a
 * ValidaceZobrazeni, scrolls to the top and shows the dialog, which blocks there when it was built
 * as modal.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.tlacitka.OKButtonClose;
import cz.sysazo.lib.gui.window.OKDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class DialogZobrazValidaci extends OKDialog {
    
    private BorderLayout borderLayout1 = new BorderLayout();
    private OKPanel oKPanelData = new OKPanel();
    private OKPanel oKPanelTlacitka = new OKPanel();
    private OKButtonClose oKButtonClose = new OKButtonClose();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel jLabelText = new JLabel();
    private JScrollPane jScrollPane = new JScrollPane();
    private JEditorPane jEditorPane = new JEditorPane();
    private JLabel jLabelIcona = new JLabel();
    
    public DialogZobrazValidaci(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        try {
            jbInit();
        } catch (Exception e) {
            // A failure in jbInit is only printed, leaving the dialog partly built.
            e.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception {
        setSize(new Dimension(545, 400));
        getContentPane().setLayout(borderLayout1);
        
        // Replaces whatever title the constructor received.
        setTitle("Informace");
        oKPanelData.setLayout(gridBagLayout1);
        jLabelText.setText("Data nelze uložit, protože nejsou vyplněny následující poviné položky:");
        jLabelText.setMinimumSize(new Dimension(400, 40));
        jLabelText.setMaximumSize(new Dimension(400, 40));
        jLabelText.setPreferredSize(new Dimension(400, 40));
        jEditorPane.setEditable(false);
        jEditorPane.setBackground(SystemColor.control);
        jLabelIcona.setMaximumSize(new Dimension(20, 20));
        jLabelIcona.setMinimumSize(new Dimension(20, 20));
        jLabelIcona.setPreferredSize(new Dimension(20, 20));
        oKPanelData.add(jLabelText, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 0, 20, 0), 0, 0));
        jScrollPane.getViewport().add(jEditorPane, null);
        // Weights of 1.0 with BOTH fill give the scroll pane all spare space, and a gridwidth of 2
        // spans the icon and label columns.
        oKPanelData.add(jScrollPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // An internal padding of 40 makes the icon cell larger than the label's own 20x20 size.
        oKPanelData.add(jLabelIcona, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 40, 40));
        
        getContentPane().add(oKPanelData, BorderLayout.CENTER);
        oKPanelTlacitka.add(oKButtonClose, null);
        
        getContentPane().add(oKPanelTlacitka, BorderLayout.SOUTH);
        oKButtonClose.addActionCloseListener(this);
        
        jLabelIcona.setIcon(OKFce.loadImageIcon("icony/Info.gif"));
        
        jEditorPane.setEditable(false);
        // Must be set before setText so the text is read as HTML markup rather than plain text.
        jEditorPane.setContentType("text/html");
    }
    
   
    public void setValidaceKomponent(ValidaceZobrazeni validace) {
        jEditorPane.setText(validace.getTextHTML());
        // Moves the caret back to the start so a long report opens scrolled to its top.
        jEditorPane.setCaretPosition(0);
        this.show();
    }
    
}
