/*
 * Editable OKComboBox with an initial size of 185 by 20 and without OKComboBoxEdit's type-ahead
 * filtering or key handling.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.KonfiguraceGUI;

import java.awt.Dimension;

public class OKComboBoxEditovatelny extends OKComboBox
  {
  public OKComboBoxEditovatelny()
    {
    try
      {
      jbInit();
      }
    catch (Exception e)
      {
       KonfiguraceGUI.getInstance().zpracujException(e);
      }
    }
  private void jbInit() throws Exception
    {
    setSize(new Dimension(185, 20));
    setEditable(true);
    }
  }
