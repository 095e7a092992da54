/*
 * Panel that shows one icon for the current form mode: edit, view or new. setRezim stores the mode
 * and swaps the label icon, which it loads through OKFce.loadImageIcon. The is/set pairs are
 * shortcuts over that one method. The constructor starts in edit mode. An unknown value is still
 * stored, but it is only reported through OKError.show and the previous icon stays.
 */
package cz.sysazo.lib.gui;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class OKPanelUkazRezim extends JPanel {


    public static final int REZIM_OPRAVA = 1;
    public static final int REZIM_PROHLIZENI = 2;
    public static final int REZIM_NOVY = 3;
    /**
     * Holds one of the three constants once jbInit has run; it is 0 only before that.
     */
    int rezim=0;

    JLabel jLabelRezim = new JLabel();


    CardLayout cardLayout1 = new CardLayout();

  public OKPanelUkazRezim() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }



  }
  private void jbInit() throws Exception {
    // A CardLayout with a single card makes the label fill the whole panel.
    this.setLayout(cardLayout1);
    this.setBackground(Color.gray);


    this.setSize(new Dimension(342, 116));

    jLabelRezim.setRequestFocusEnabled(false);
    jLabelRezim.setBackground(Color.gray);
    this.add(jLabelRezim,"jLabelRezim");

    // Starts in edit mode, so isOprava is true right after construction.
    setRezim(REZIM_OPRAVA);



    jLabelRezim.setIcon(OKFce.loadImageIcon("icony/OPRAV.gif"));
  }




  /**
   * Both the panel and the label are recolored, because the label would otherwise keep its own
   * gray background.
   */
  public void setBackgroudColor(Color newColor) {
    this.setBackground(newColor);
    jLabelRezim.setBackground(newColor);
    doLayout();



  }

    // ************************************
    // ************************************
    //              REZIM
    // ************************************
    // ************************************

    public void setRezim(int newRezim) {
	rezim = newRezim;

	switch (rezim) {
	       case REZIM_OPRAVA: {
		  jLabelRezim.setIcon(OKFce.loadImageIcon("icony/OPRAV.gif"));
		  } break;
	       case REZIM_PROHLIZENI: {
		  jLabelRezim.setIcon(OKFce.loadImageIcon("icony/PROHL.gif"));
		  } break;
	       case REZIM_NOVY: {
		  jLabelRezim.setIcon(OKFce.loadImageIcon("icony/NOVY.gif"));
		  } break;
	    // The value was already stored above, so for example setRezim(4) leaves getRezim returning
	    // 4, every is* method returning false, and the old icon showing.
	    default : {
		    OKError.show("Neznámý režim ( "+newRezim+" )");
		    }
	}
    }

    public int getRezim() { return rezim;}




    //  Oprava	
    public boolean isOprava() {
	return rezim == REZIM_OPRAVA;
    }

    public void setOprava() {
	setRezim(REZIM_OPRAVA);
    }




    //  NOVY

    public boolean isNovy() {
	return rezim == REZIM_NOVY;
    }

    public void setNovy() {
	setRezim(REZIM_NOVY);
    }


	// ************************************
	// ************************************
	// 		PROHLIZENI
	// ************************************
	// ************************************


    public boolean isProhlizeni() {
	return rezim == REZIM_PROHLIZENI;
    }

    public void setProhlizeni() {
	setRezim(REZIM_PROHLIZENI);

    }













}
