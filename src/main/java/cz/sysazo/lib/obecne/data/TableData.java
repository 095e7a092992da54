package cz.sysazo.lib.obecne.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Řádky tabulky. Zrušené řádky se odkládají stranou, aby je šlo obnovit
 * (obnovZeZrusenych).
 */
public class TableData implements Serializable
{
  private ArrayList radky = new ArrayList();
  private ArrayList zrusene = new ArrayList();

  public TableRow getTableRow(int index)
  {
    return (TableRow) radky.get(index);
  }

  /**
   * Přidá řádek na konec.
   * @return index nového řádku
   */
  public int addTableRow(TableRow tableRow)
  {
    radky.add(tableRow);
    return radky.size() - 1;
  }

  public void setTableRow(int index, TableRow tableRow)
  {
    radky.set(index, tableRow);
  }

  /** Odebere řádek a odloží ho mezi zrušené. */
  public void removeTableRow(int index)
  {
    zrusene.add(radky.remove(index));
  }

  /** Odebere řádky na daných indexech (v libovolném pořadí) a odloží je mezi zrušené. */
  public void removeTableRows(int[] indexy)
  {
    int[] serazene = indexy.clone();
    Arrays.sort(serazene);
    for (int i = serazene.length - 1; i >= 0; i--)
    {
      removeTableRow(serazene[i]);
    }
  }

  /**
   * Vrátí zrušený řádek zpět na konec tabulky.
   * @param index index mezi zrušenými řádky (0 = první zrušený)
   */
  public void obnovZeZrusenych(int index)
  {
    radky.add(zrusene.remove(index));
  }

  public int getRowCount()
  {
    return radky.size();
  }
}
