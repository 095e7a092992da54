/*
 * Full-screen waiting frame with an hourglass icon, a fixed wait label and a message text. The
 * static factory returns the frame at once and lets a helper thread fill, center and show it,
 * while dispose and the helper's show are serialised on a lock so a frame closed first is never
 * shown.
 */
package cz.sysazo.lib.gui.touchscreen.window;

import cz.sysazo.lib.gui.touchscreen.OKTouchScreenLabel;
import cz.sysazo.lib.gui.touchscreen.TouchScreenFce;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

/**
 * Zobrazuje obdelnik, nejlépe v popřipraveném threadu, čekací cursor.
 *
 */
public class OKFrameWaitCursor extends OKFrameTouchScreen {

    public static final int ICON_WAIT_CURSOR = 1;
    public static final int ICON_INFORMATION = 2;
    public static final int ICON_ERROR = 3;

    private XYLayout xYLayout1 = new XYLayout();
    private JLabel jLabelIcona = new JLabel();
    private JEditorPane jEditorPaneText = new JEditorPane();
    private JPanel jPanelHlaska = new JPanel();
    private XYLayout xYLayout2 = new XYLayout();
    private OKTouchScreenLabel oKTouchScreenLabelCekejte = new OKTouchScreenLabel();
    /**
     * Set only by dispose and read only by the helper thread, both under zamek.
     */
    private boolean zavreno = false;
    /**
     * Guards zavreno so the check in the helper and the flag set in dispose cannot interleave:
     * either dispose runs first and the frame stays hidden, or show completes and dispose then
     * hides it.
     */
    private final Object zamek = new Object();

    public OKFrameWaitCursor() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The frame is created on the caller's thread when WaitCursor is constructed, then filled and
     * shown on a new thread, unless it was disposed before.
     */
    public static OKFrameWaitCursor WaitCursor(String hlaska) {
        // Local Runnable carrying the message and the frame it will show.
        class WaitCursor implements Runnable {

            String hlaska = "";
            OKFrameWaitCursor frameWaitCursor = new OKFrameWaitCursor();

            public WaitCursor(String newHlaska) {
                hlaska = newHlaska;
            }

            public void run() {
                frameWaitCursor.setHlaska(hlaska);
                frameWaitCursor.centerWindow();
                // Only the visibility check and show need the lock; text and position are set
                // before it.
                synchronized (frameWaitCursor.zamek) {
                    if (!frameWaitCursor.zavreno) frameWaitCursor.show();
                }
            }
        }

        WaitCursor waitCursor = new WaitCursor(hlaska);
        Thread t = new Thread(waitCursor);
        t.setPriority(Thread.MAX_PRIORITY);
        t.start();
        // Returns at once; the frame may not yet be visible or have its text set. Closing it
        // before run shows it keeps it hidden.
        return waitCursor.frameWaitCursor;
    }

    /**
     * Marks the frame closed, so a later show by the helper thread does nothing.
     */
    public void dispose() {
        synchronized (zamek) {
            zavreno = true;
        }
        // The flag is set before the real dispose, so a helper thread that has not yet taken the
        // lock finds it set and skips show.
        super.dispose();
    }

    /**
     * prazdna metoda
     */
    public void run() {
    }

    private void jbInit() throws Exception {
        getContentPane().setBackground(SystemColor.control);
        setSize(new Dimension(1280, 1024));
        getContentPane().setLayout(xYLayout1);
        jLabelIcona.setBorder(BorderFactory.createBevelBorder(BevelBorder.
                RAISED));
        jEditorPaneText.setFont(new Font("Serif", Font.PLAIN, 24));
        jEditorPaneText.setEditable(false);
        jEditorPaneText.setBackground(SystemColor.control);
        jEditorPaneText.setBorder(BorderFactory.createBevelBorder(BevelBorder.
                RAISED));
        jPanelHlaska.setLayout(xYLayout2);
        jPanelHlaska.setBackground(new Color(170, 170, 170));
        jPanelHlaska.setBorder(BorderFactory.createBevelBorder(BevelBorder.
                RAISED));
        oKTouchScreenLabelCekejte.setText("\u010cekejte pros\u00edm ....");
        oKTouchScreenLabelCekejte.setFont(new Font("Dialog", Font.PLAIN, 25));
        // The label sits above the message box at the same x of 455, and the icon to the left of
        // both; all coordinates are absolute in the XYLayout.
        jPanelHlaska.add(jLabelIcona, new XYConstraints(290, 385, 130, 125));
        jPanelHlaska.add(jEditorPaneText, new XYConstraints(455, 385, 455, 125));
        jPanelHlaska.add(oKTouchScreenLabelCekejte, new XYConstraints(455, 330, 330, 25));
        getContentPane().add(jPanelHlaska, new XYConstraints(10, 10, 1255, 980));
        jLabelIcona.setIcon(TouchScreenFce.loadTouchScreenImage("icony/" +
                "IbHodiny.gif"));
    }

    /**
     * nastaveni hlasky
     * @param hlaska String
     */
    public void setHlaska(String hlaska) {
        // May be called on the helper thread before the frame is visible, or later by the caller
        // to change the text shown.
        jEditorPaneText.setText(hlaska);
    }
}
