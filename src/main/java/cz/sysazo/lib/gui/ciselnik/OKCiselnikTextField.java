/*
 * Text field that shows the text of one code-list row. setCiselnik or setCiselnikData chooses the
 * list, setKod stores the code and displays ciselnikData.getText for it, and
 * getInterfaceCiselnikRow finds the row again from the stored code.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.child.OKTextField;
import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.InterfaceCiselnikRow;

/**
 * zobrazuje textovou hodnotu číselníku daného kódem
 * 
 * Na rozdíl od OKCiselnik neobsahuje model, ale zobrazuje text
 * v textovém atributu převzatém z předka.
 */
public class OKCiselnikTextField extends OKTextField
{
  private CiselnikData ciselnikData;
  private int kod = 0;
  
    
  public String getCiselnik()
  {
    return ciselnikData.getNazev();
  }

  /**
   * Lets a caller supply a list directly, without going through the OKCiselnikyData cache.
   */
  public void setCiselnikData(CiselnikData ciselnikData)
  {
    this.ciselnikData = ciselnikData;
  }
  
  public void setCiselnik(String newCiselnik)
  {
    ciselnikData = OKCiselnikyData.getCiselnik(newCiselnik);
  }
  
  public void setKod(int newKod)
  {
    kod = newKod;
    // ciselnikData must be set before this call, since the shown text comes from it.
    setText(ciselnikData.getText(newKod));
  }
  
  public int getKod()
  {
    return kod;
  }
  
  public void setKod(long newKod)
  {
    kod = new Long(newKod).intValue();
    setKod(new Long(newKod).intValue());
  }
  
  public InterfaceCiselnikRow getInterfaceCiselnikRow()
  {
    if (!isVyplneny())
    {
      return null;
    }
    // Converts the stored code to its row index, then reads that row.
    return ciselnikData.getCiselnikRow(ciselnikData.getIndex(getKod()));
  }
  
}
