package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.tlacitka.OKButtonAction;

import java.awt.Font;

/**
 * Základ tlačítek nástrojové lišty dotykové obrazovky (Oprav, Zruš): ikona a text ve velkém písmu.
 * Typované akce a jenCteni dědí z OKButtonAction.
 */
public class OKTouchScreenButtonToolBar extends OKButtonAction
{

   public OKTouchScreenButtonToolBar()
   {
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
   /**
    * Zrušení pevného rozměru 43x25 z OKButton: velikost se řídí ikonou a textem.
    */
   private void jbInit() throws Exception
   {
      this.setPreferredSize(null);
      this.setFont(new Font("Dialog", Font.BOLD, 25));
   }

}
