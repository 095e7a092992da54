/*
 * A JLabel whose constructor switches the font to plain Dialog at size 25, for touch screens.
 */
package cz.sysazo.lib.gui.touchscreen;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Popisek pro dotykovou obrazovku, s velkým písmem.
 */
public class OKTouchScreenLabel extends JLabel
{

   public OKTouchScreenLabel()
   {
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         // A failure is only printed; the label keeps its default font.
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception
   {
      this.setFont(new Font("Dialog", Font.PLAIN, 25));
   }

}
