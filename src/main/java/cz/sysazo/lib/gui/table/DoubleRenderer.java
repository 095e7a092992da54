package cz.sysazo.lib.gui.table;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.SwingConstants;

/**
 * Desetinné číslo zarovnané vpravo, se dvěma desetinnými místy a tečkou jako
 * OKTextField.setDouble. Prázdná hodnota je prázdný text.
 */
public class DoubleRenderer extends OKColumnRenderer
{
  private DecimalFormat format = new DecimalFormat("0.00");

  public DoubleRenderer()
  {
    DecimalFormatSymbols symboly = new DecimalFormatSymbols();
    symboly.setDecimalSeparator('.');
    format.setDecimalFormatSymbols(symboly);
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public void setValue(Object value)
  {
    if (value instanceof Number)
      setText(format.format(((Number) value).doubleValue()));
    else
      setText("");
  }
}
