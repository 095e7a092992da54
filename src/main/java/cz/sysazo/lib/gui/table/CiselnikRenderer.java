package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.ciselnik.OKCiselnikTextField;

/**
 * Shows the text that OKCiselnikTextField gives for a numeric code in the named ciselnik.
 */
class CiselnikRenderer extends OKColumnRenderer
{
  public OKCiselnikTextField okciselnik = new OKCiselnikTextField();

  public CiselnikRenderer(String newCiselnik)
  {
    okciselnik.setCiselnik(newCiselnik);
  }

  public void setValue(Object value)
  {
     // Long codes are narrowed to int. A null or other value type shows an empty cell.
     if (value instanceof Integer) okciselnik.setKod(((Integer)value).intValue());
     else    if (value instanceof Long) okciselnik.setKod((int) ((Long)value).longValue());
     else okciselnik.setText("");

     setText(okciselnik.getText());
  }



}
