/*
 * An OKTextField whose constructor switches the font to plain Dialog at size 25; everything else
 * is inherited unchanged.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.child.OKTextField;

import java.awt.Font;

/**
 * Textové pole OKTextField pro dotykovou obrazovku, s velkým písmem.
 */
public class OKTouchScreenTextField extends OKTextField
{

   public OKTouchScreenTextField()
   {
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         // A failure is only printed; the field keeps the inherited font.
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception
   {
      this.setFont(new Font("Dialog", Font.PLAIN, 25));
   }

}
