/*
 * A toolbar button labelled "Zruš" for touch screens whose InterfaceActionZrus listeners are
 * reached through action, which casts each one and calls ActionZrus.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionZrus;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * Tlacitko Zrus pro dotykovou obrazovku
 */
public class OKTouchScreenTlacitkoZrus extends OKTouchScreenButtonToolBar implements InterfaceActionZrus
{

   public OKTouchScreenTlacitkoZrus()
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
      this.setIcon(OKFce.loadImageIcon("icony/ZRUS.gif"));
      this.setText("Zruš");
   }
   public synchronized void addActionVyprazdni(InterfaceActionZrus l)
   {
      addAction(l);
   }
   public synchronized void removeActionVyprazdni(InterfaceActionZrus l)
   {
      removeAction(l);
   }
   /**
    * Listeners passed here must be InterfaceActionZrus instances, or the cast throws
    * ClassCastException.
    */
   public void action(EventListener l, ActionEvent e)
   {
      ((InterfaceActionZrus) l).ActionZrus();
   }
   public void ActionZrus()
   {
   }
}
