package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKFce;

/**
 * Tlačítko následující strana stránkované tabulky OKTouchScreenTable, s ikonou jako OKTlacitkoNasledujici.
 */
public class OKTouchScreenButtonNasledujici extends OKTouchScreenButton
{

   public OKTouchScreenButtonNasledujici()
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
      this.setIcon(OKFce.loadImageIcon("icony/Nasledujici.gif"));
   }

}
