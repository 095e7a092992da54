/*
 * Full-screen message frame: a read-only wrapping text area beside an information icon, plus a
 * back button in the bottom-left corner. Opening the frame switches the inactivity timer on, the
 * back button records user activity before closing, and the title-bar close unregisters the frame
 * from the timer before closing. The static helper builds, fills and shows one in a single call.
 */
package cz.sysazo.lib.gui.touchscreen.window;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.InterfaceActionClose;
import cz.sysazo.lib.gui.touchscreen.OKTouchScreenButtonZpet;
import cz.sysazo.lib.gui.window.OKFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

/**
 * Frame zobrazující zprávu.
 * Pokud bude chtít nečinnost týčastní, je třeba pro všechna tlačítka nastavit
 * fireUserActivity jako reset nečinnosti a registrovat metodu pro setKeybord
 *
 * <P><BR>Static metoda InformationMesage umoňuje rychlejší volání pro single thready.
 */

public class OKFrameMessage extends OKFrameTouchScreen {

  public static final int ICON_INFORMATION = 1;
  public static final int ICON_ERROR = 2;

  private XYLayout xYLayout1 = new XYLayout();
  private JPanel jPanelMain = new JPanel();
  private JPanel jPanelTlacitka = new JPanel();
  private XYLayout xYLayout3 = new XYLayout();
  private OKTouchScreenButtonZpet oKTouchScreenButtonZpet1 = new OKTouchScreenButtonZpet();
  private JPanel jPanelHlaska = new JPanel();
  private JTextArea jTextAreaHlaska = new JTextArea();
  private JLabel jLabelIcona = new JLabel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private XYLayout xYLayout2 = new XYLayout();

  /**
   * pokud chci pouzit jenom metodu prameneho parenta static
   * @param message String
   */
  public static void InformationMessage(OKFrame parent, String message) {
      // No inactivity timer is attached to a frame built here, so its timer calls do nothing
      // unless a caller sets one.
      OKFrameMessage frame = new OKFrameMessage();
      frame.centerWindow();
      // Goes through OKFrameTouchScreen.setParent, which passes false as the second argument of
      // OKFrame.setParent.
      frame.setParent(parent);
      frame.setHlaska(message);
      frame.show();
  }

  public OKFrameMessage() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    getContentPane().setLayout(xYLayout1);
    getContentPane().setBackground(SystemColor.control);
    // Components are placed with absolute XY coordinates inside this 1280 by 1024 frame, so
    // positions must be changed together with the size.
    setSize(new Dimension(1280, 1024));
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        this_windowClosing(e);
      }

      public void windowOpened(WindowEvent e) {
        this_windowOpened(e);
      }
    });
    jPanelMain.setBackground(new Color(170, 170, 170));
    jPanelMain.setLayout(borderLayout1);
    jPanelMain.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    jPanelTlacitka.setLayout(xYLayout3);
    jPanelTlacitka.setBackground(new Color(170, 170, 170));
    oKTouchScreenButtonZpet1.addActionCancelListener(new InterfaceActionClose() {
      public void ActionClose() {
        oKTouchScreenButtonZpet1_ActionClose();
      }
    });
    jPanelHlaska.setLayout(xYLayout2);
    jPanelHlaska.setBackground(new Color(170, 170, 170));
    jTextAreaHlaska.setBorder(BorderFactory.createBevelBorder(BevelBorder.
        RAISED));
    jTextAreaHlaska.setEditable(false);
    jTextAreaHlaska.setBackground(SystemColor.control);
    // The text wraps at word boundaries, so a long message fills the 545 by 125 box row by row
    // instead of running past its right edge.
    jTextAreaHlaska.setFont(new Font("Dialog", Font.PLAIN, 25));
    jTextAreaHlaska.setWrapStyleWord(true);
    jTextAreaHlaska.setLineWrap(true);
    jLabelIcona.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    // The information icon is loaded here for every message.
    jLabelIcona.setIcon(OKFce.loadImageIconTouchScreen("icony/IbInfo.gif"));
    jPanelHlaska.add(jTextAreaHlaska, new XYConstraints(375, 380, 545, 125));
    jPanelHlaska.add(jLabelIcona, new XYConstraints(220, 380, 130, 125));
    jPanelMain.add(jPanelHlaska, BorderLayout.WEST);
    jPanelMain.add(jPanelTlacitka, BorderLayout.NORTH);
    // The main panel ends at a height of 890, leaving the strip from 905 down for the back button.
    getContentPane().add(jPanelMain, new XYConstraints(10, 10, 1250, 880));
    getContentPane().add(oKTouchScreenButtonZpet1,
                         new XYConstraints(10, 905, 160, 80));
  }

    /**
     * nastavi danou ikonu
     * @param icona int
     */
    public void setIcona(int icona) {
      switch (icona) {
          case ICON_INFORMATION:
              break;
          case ICON_ERROR:
          default:
      }
    }

    public void setHlaska(String hlaska) {
        jTextAreaHlaska.setText(hlaska);
    }

    private void oKTouchScreenButtonZpet1_ActionClose() {
        // pro teto okno je vyjimecne volam v actionu taky fireUserActivity,
        // spoliham na pristi action clozlitem zpet
        fireUserActivity();
        close();
    }

    /**
     * OKFrameTouchScreen sets DO_NOTHING_ON_CLOSE, so the title-bar close does nothing by itself;
     * this handler does the unregistering and closing.
     */
    final void this_windowClosing(WindowEvent e) {
        // Removes the frame from the timer list and closes it, as the Zpět button does.
        removeInactivityTimer();
        close();
    }

    /**
     * Runs when the frame is first shown; turning timing on also restarts the countdown, so the
     * message gets the full timeout from the moment it appears.
     */
    final void this_windowOpened(WindowEvent e) {
        setTimerovat(true);
    }


}
