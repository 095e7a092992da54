/*
 * Extra computed table column: a subclass returns the text for one row of a CTabulka, while poradi
 * places the column and nazev names it.
 */
package cz.sysazo.lib.gui.tablenrp;

import cz.sysazo.lib.obecne.data.ctabulka.CTabulka;

////////////
//
// CTableColumn
//
////////////

public abstract class CTableColumn
{
  public int poradi;
  public String nazev;
  public abstract String getValue(int row, CTabulka tabulka);
  public int getPoradi()
  {
    return poradi;
  }
  public void setPoradi(int newPoradi)
  {
    poradi = newPoradi;
  }
  public String getNazev(){
    return nazev;
  }
  public void setNazev(String newNazev){
    nazev = newNazev;
  }

};
