/*
 * Panel that paints an optional background image centered over its normal background, with child
 * components placed by XYLayout.
 */
package cz.sysazo.lib.gui.touchscreen;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.jdeveloper.layout.XYLayout;

public class OKTouchScreenPanelImage extends JPanel {
  Image pozadi;
	private XYLayout xYLayout1 = new XYLayout();

  public OKTouchScreenPanelImage(){
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}//end of catch
  }//end of OKTouchScreenPanelImage constructor

	private void jbInit() throws Exception{
		this.setSize(new Dimension(598, 465));
		this.setLayout(xYLayout1);
	}


	public void setImageBackground(Image image){
    // A null image clears the background; repaint makes the change visible at once.
    pozadi = image;
    repaint();
  }//end of setImageBackground

	public Image getImageBackground(){
    return pozadi;
  }//end of getImageBackground
  public void paintComponent(Graphics g){
    super.paintComponent(g);
  	if (pozadi != null){
      int compWidth = getWidth();
      int compHeight = getHeight();

      int imageWidth = pozadi.getWidth(this);
      int imageHeight = pozadi.getHeight(this);
      // Width and height are negative until the image's size is known, so nothing is drawn yet;
      // the panel as observer is notified later. Example: a 598x465 panel and a 200x100 image give
      // x 199 and y 182.
      if ((imageWidth > 0) && (imageHeight > 0)){
		// obrázek vycentrovaný v panelu
		int x = (compWidth - imageWidth) / 2;
		int y = (compHeight - imageHeight) / 2;
        g.drawImage(pozadi, x, y, this);
      }
    }
  }//end of paintComponent


  public static void main(String[] args) {
    OKTouchScreenPanelImage panel = new OKTouchScreenPanelImage();
		JFrame frame = new JFrame();
		frame.setSize(1024, 768);
		frame.setContentPane(panel);
		frame.show();
  }//end of main

}
