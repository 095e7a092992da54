/*
 * A toolbar button labelled "Oprav" for touch screens whose registered InterfaceActionOprav
 * listeners are reached through action, which casts each one and calls ActionOprav. In read-only
 * mode it shows a different icon.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionOprav;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Tlacitko Oprav pro dotykovou obrazovku
 */
public class OKTouchScreenTlacitkoOprav extends OKTouchScreenButtonToolBar implements InterfaceActionOprav
{

   public OKTouchScreenTlacitkoOprav()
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
      this.setIcon(OKFce.loadImageIcon("icony/OPRAV.gif"));
      this.setText("Oprav");
   }
   public synchronized void addActionOprav(InterfaceActionOprav l)
   {
      addAction(l);
   }
   public synchronized void removeActionNovy(InterfaceActionOprav l)
   {
      removeAction(l);
   }
   /**
    * Every listener passed here must be an InterfaceActionOprav, because the cast throws
    * ClassCastException for any other type.
    */
   public void action(EventListener l, ActionEvent e)
   {
      ((InterfaceActionOprav) l).ActionOprav();
   }

   /**
    * Only the icon changes with read-only mode; the text stays "Oprav".
    */
   public void setJenCteni(boolean newJenCteni)
   {
      jenCteni = newJenCteni;
      if (isJenCteni())
      {
         this.setIcon(OKFce.loadImageIcon("icony/PROHL.gif"));
      }
      else
      {
         this.setIcon(OKFce.loadImageIcon("icony/OPRAV.gif"));
      }
   }

   public void ActionOprav()
   {
   }

}
