/*
 * Status bar with an icon slot on each side and a text label in the centre, inside a lowered bevel
 * border. The setters never touch the labels themselves. Each one wraps its argument in a
 * RunStatus and hands it to OKFce.spust. When run() executes, it casts the stored Object back to
 * ImageIcon or String and applies it. The text label starts as "Status:".
 */
package cz.sysazo.lib.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import oracle.jdeveloper.layout.PaneConstraints;
import oracle.jdeveloper.layout.PaneLayout;

public class OkStatusBarIcona extends JPanel {
  private BorderLayout borderLayoutMain = new BorderLayout();
  private JPanel jPanelIkonaZprava = new JPanel();
  private JPanel jPanelIkonaZleva = new JPanel();
  private JPanel jPanelText = new JPanel();
  private PaneLayout paneLayout1 = new PaneLayout();
  private JLabel jLabelIkonaZleva = new JLabel();
  private PaneLayout paneLayout2 = new PaneLayout();
  private JLabel jLabelIkonaPrava = new JLabel();
  private JLabel jLabel1 = new JLabel();
  private PaneLayout paneLayout3 = new PaneLayout();

  public OkStatusBarIcona() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setSize(new Dimension(549, 22));
    this.setPreferredSize(new Dimension(22, 22));
    this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.setLayout(borderLayoutMain);
    jPanelIkonaZprava.setLayout(paneLayout2);
    jPanelIkonaZleva.setLayout(paneLayout1);
    jPanelText.setLayout(paneLayout3);
    jLabel1.setText("Status:");
    // Each side panel has a PaneLayout with one root pane, so its label fills the panel.
    jPanelIkonaZprava.add(jLabelIkonaPrava, new PaneConstraints("jLabel1", "jLabel1", "Root", 1.0F));
    this.add(jPanelIkonaZprava, BorderLayout.EAST);
    jPanelIkonaZleva.add(jLabelIkonaZleva, new PaneConstraints("jLabel1", "jLabel1", "Root", 1.0F));
    this.add(jPanelIkonaZleva, BorderLayout.WEST);
    jPanelText.add(jLabel1, new PaneConstraints("jLabel1", "jLabel1", "Root", 1.0F));
    this.add(jPanelText, BorderLayout.CENTER);
  }


   // Runnable carrying the value to be shown
   abstract class RunStatus implements Runnable{
	  /**
	   * Holds the value captured when the setter was called; each run() casts it back to the type
	   * its own setter passed in.
	   */
	  Object data;
	  public RunStatus(Object newData ) {
	      data = newData;
	  }
   }


  public void setIkonaLeva(ImageIcon ikona) {
       // The icon reaches the label only when OKFce.spust runs this Runnable, and run() reads it
       // from data, not from the parameter.
       OKFce.spust(new RunStatus(ikona){
	  public void run()
	  {
	    jLabelIkonaZleva.setIcon((ImageIcon)data);
	    }
	  });
    }



  public void setIkonaPrava(ImageIcon ikona) {
       OKFce.spust(new RunStatus(ikona){
	  public void run()
	  {
	    // The same deferred path as the left icon, but it targets the right-hand label.
	    jLabelIkonaPrava.setIcon((ImageIcon)data);
	    }
	  });
    }


  public void setText(String text) {
       // A non-String would fail the cast in run(), but the parameter type prevents that here.
       OKFce.spust(new RunStatus(text){
	  public void run()
	  {
	      jLabel1.setText((String)data  );
	    }
	  });


    }


}
