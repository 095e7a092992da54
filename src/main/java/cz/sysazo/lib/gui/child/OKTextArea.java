/*
 * Wraps a JTextArea in a scroll pane and forwards text, tab size, wrapping, caret, focus and
 * editable state to that inner area, while the pane itself keeps the form flags (required,
 * accessible, visible, changed, read-only). The pane is the key listener of the inner area:
 * keyPressed and keyTyped consume text-changing events while read-only, keyTyped also enforces the
 * character limit, and keyReleased marks the field changed, which reports it through
 * OKFce.posliZmeneny. The setters for required, accessible, editable and read-only recolour the
 * area through KonfiguraceGUI.
 */
package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Textova oblast
 */
public class OKTextArea extends JScrollPane implements OKInfoEdit, KeyListener {
    /**
     * The component that holds the text and receives the keys; the scroll pane only frames it.
     */
    private JTextArea jTextArea = new JTextArea();
    private boolean bJePovinny;
    private boolean bJePristupny;
    private boolean bJeViditelny;
    private JLabel sLabel;
    /**
     * Last value passed to setSText or setText; the getters read the area instead, so typed text
     * never shows up here.
     */
    private String sText;
    private boolean bJeZmeneny;
    private boolean bJeVyplneny;
    private boolean bJenCteni;
    /**
     * Maximum length checked in keyTyped; zero, the default, or a negative value turns the check
     * off.
     */
    private int nPocetZnaku;

    public OKTextArea() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {

        jTextArea.setTabSize(5);
        jTextArea.setDisabledTextColor(Color.black);
        jTextArea.setText(sText);
        jTextArea.setFont(new Font("Dialog", Font.PLAIN, 11));
        this.getViewport().add(jTextArea,null);

        // Enables the area and recolours it; setJenCteni then recolours again with the read-only
        // flag cleared.
        this.setPristupny(true);
        this.setJenCteni(false);
        bJeViditelny = true;
        // The listener goes on the inner area because keyboard focus lands there, not on the pane.
        jTextArea.addKeyListener(this);
    }

    public void setCaretPosition(int newPos) {
        jTextArea.setCaretPosition(newPos);
    }

    public void setTabSize(int newTabSize) {
        this.jTextArea.setTabSize(newTabSize);
    }

    public int getTabSize() {
        return this.jTextArea.getTabSize();
    }

    public void setLineWrap(boolean bln) {
        this.jTextArea.setLineWrap(bln);
        this.jTextArea.setWrapStyleWord(bln);
    }


    public void keyTyped(KeyEvent e) {
		 	//Klávesové zkratky
			if(bJenCteni && OKFce.isEventZmenaTextu(e)) {
                e.consume();
                return;
			}

     	//Testování délky textu
        if(nPocetZnaku > 0) {
            // With a limit of 3 and text of length 3, 3 > 2 holds and the character is dropped;
            // there is no exception for backspace or a selection here, unlike OKTextField.
            if(jTextArea.getText().length() > nPocetZnaku-1)
                e.consume();
            return;
        }
    }

    public void keyPressed(KeyEvent e) {
        //Klávesové zkratky
        if(bJenCteni && OKFce.isEventZmenaTextu(e)) {
		        e.consume();
                return;
        }
     }

    public void keyReleased(KeyEvent e) {
        // Edits count as changes only while the area is not read-only.
        if(!bJenCteni && OKFce.isEventZmenaTextu(e))
            setZmeneny(true);
    }


    public boolean isVyplneny() {
        // Empty text is not filled; whitespace alone counts as filled.
        return !this.getSText().equals("");
    }
    public boolean isPovinny() {
        return bJePovinny;
    }

    public void setZmeneny(boolean newnJeZmeneny) {
        bJeZmeneny = newnJeZmeneny;
        if(bJeZmeneny)
            OKFce.posliZmeneny(this);
    }

    public void setPovinny(boolean newBJePovinny) {
        bJePovinny = newBJePovinny;
        obarvi();
    }

    public void setEditable(boolean newEditable) {
        this.jTextArea.setEditable(newEditable);
        obarvi();
    }

    public boolean isEditable() {
        return this.jTextArea.isEditable();
    }

    public boolean isPristupny() {
        return bJePristupny;
    }

    public void setPristupny(boolean newBJePristupny) {
        this.jTextArea.setEnabled(newBJePristupny);
        bJePristupny = newBJePristupny;
        obarvi();
    }

    public boolean isViditelny() {
        return bJeViditelny;
    }

    /**
     * Hides only the scroll pane; the label from setSLabel keeps its own visibility.
     */
    public void setViditelny(boolean newBJeViditelny) {
        bJeViditelny = newBJeViditelny;
        this.setVisible(bJeViditelny);
    }
    public boolean isZmeneny() {
        return bJeZmeneny;
    }

    public JLabel getSLabel() {
        return sLabel;
    }
    public void setSLabel(JLabel newSLabel) {
        sLabel = newSLabel;
    }
    public String getSText() {
        return this.jTextArea.getText();
    }
    public void setSText(String newSText) {
        sText = newSText;
        this.jTextArea.setText(sText);
    }
    public String getText() {
        return this.jTextArea.getText();
    }
    public void setText(String newSText) {
        sText = newSText;
        this.jTextArea.setText(sText);
    }
    public void setNPocetZnaku(int newNPocetZnaku) {
        nPocetZnaku = newNPocetZnaku;
    }

    public void setJenCteni(boolean newBJenCteni) {
        bJenCteni = newBJenCteni;
        obarvi();
    }

    public boolean isJenCteni() {
        return bJenCteni;
    }


    private void obarvi() {
        KonfiguraceGUI.getInstance().obarvi(jTextArea,this);
    }


    /**
     * Focus goes to the inner area so typing lands in the text.
     */
    public void requestFocus() {
        jTextArea.requestFocus();
    }
}
