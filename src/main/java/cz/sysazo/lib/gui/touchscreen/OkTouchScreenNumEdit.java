/*
 * A number editor for touch screens: a digits-only, right-aligned text field starting at "0", with
 * an "Oprav" button on its right. The panel registers itself as the button's listener. Pressing
 * the button opens a NumPad, and the value chosen there is written back into the field as a whole
 * number or as a decimal, depending on celeCislo. The setters and getters for long and double
 * values pass straight through to that text field.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.gui.container.OKBeanPanelInfoEdit;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.event.InterfaceFormVybrano;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionOprav;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.SwingConstants;

/**
 * Editor čísla pro dotykovoou obrazovku
 */
public class OkTouchScreenNumEdit extends OKBeanPanelInfoEdit implements InterfaceActionOprav
{

   /**
    * Chooses between whole-number and decimal entry; it is read only when the button is pressed,
    * so changing it affects the next NumPad opened.
    */
   private boolean celeCislo = false;
   private OKTouchScreenTlacitkoOprav oKTouchScreenTlacitkoOprav = new OKTouchScreenTlacitkoOprav();
   private BorderLayout borderLayout1 = new BorderLayout();
   private OKPanel oKPanelProTextField = new OKPanel();
   private GridBagLayout gridBagLayout1 = new GridBagLayout();
   private OKTouchScreenTextField oKTouchScreenTextField = new OKTouchScreenTextField();

   public OkTouchScreenNumEdit()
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
      this.setSize(new Dimension(546, 63));
      this.setLayout(borderLayout1);
      oKPanelProTextField.setLayout(gridBagLayout1);
      oKTouchScreenTextField.setText("0");
      oKTouchScreenTextField.setPsat(OKTextField.PSAT_JEN_CISLICE);
      oKTouchScreenTextField.setHorizontalAlignment(SwingConstants.RIGHT);
      this.add(oKTouchScreenTlacitkoOprav, BorderLayout.EAST);
      // The field stretches across the width (weight 1, horizontal fill) with 54 px of extra
      // internal width and a 5 px gap before the button.
      oKPanelProTextField.add(oKTouchScreenTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 54, 0));
      this.add(oKPanelProTextField, BorderLayout.CENTER);
      // isVyplneny, setPristupny and setJenCteni of the panel are passed on to the field.
      setOKInfoEdit(oKTouchScreenTextField);
      oKTouchScreenTlacitkoOprav.addActionOprav(this);
   }
   /**
    * The NumPad gets the same celeCislo flag that selects the callback, so the value it reports
    * must be a Long in whole-number mode and a Double otherwise, or the cast throws. The callback
    * is registered before show so the chosen value reaches the text field.
    */
   public void ActionOprav()
   {
      NumPad np = new NumPad();
      np.setCeleCislo(celeCislo);
      if (celeCislo)
      {
         np.addActionVybrano(new InterfaceFormVybrano()
         {
            public void ActionVybrano(EventFormVysledky e)
            {
               oKTouchScreenTextField.setLong((Long)e.getObject());
            }
         });
      }
      else
      {
         np.addActionVybrano(new InterfaceFormVybrano()
         {
            public void ActionVybrano(EventFormVysledky e)
            {
               oKTouchScreenTextField.setDouble((Double)e.getObject());
            }
         });
      }

      np.show();
      np.dispose();
   }
   public boolean getCeleCislo()
   {
      return celeCislo;
   }

   public void setLong(long l)
   {
      oKTouchScreenTextField.setLong(l);
   }
   public long getLong()
   {
      return oKTouchScreenTextField.getLong();
   }
   public void setDouble(double d)
   {
      oKTouchScreenTextField.setDouble(d);
   }
   public double getDouble()
   {
      return oKTouchScreenTextField.getDouble();
   }
   public void setCeleCislo(boolean celeCislo)
   {
      this.celeCislo = celeCislo;
   }
}
