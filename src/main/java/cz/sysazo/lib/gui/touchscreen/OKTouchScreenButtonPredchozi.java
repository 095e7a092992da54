package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKFce;

/**
 * Tlačítko předchozí strana stránkované tabulky OKTouchScreenTable, s ikonou jako OKTlacitkoPredchozi.
 */
public class OKTouchScreenButtonPredchozi extends OKTouchScreenButton
{

   public OKTouchScreenButtonPredchozi()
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
   private void jbInit() throws Exception
   {
      this.setIcon(OKFce.loadImageIcon("icony/Predchozi.gif"));
   }

}
