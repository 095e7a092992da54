package cz.sysazo.lib.obecne.data.ctabulka;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Výsledek dotazu držený v paměti: názvy sloupců, jejich typy (kódy java.sql.Types)
 * a hodnoty po řádcích. Sloupce i řádky se číslují od 0.
 * <p>
 * Hodnota sloupce typu TIMESTAMP je java.sql.Timestamp, ostatní hodnoty jsou
 * řetězce tak, jak je vrátil JDBC (ResultSet.getString); SQL NULL je null.
 * <p>
 * Okno záznamů: setPoziceMin a setPoziceMax vymezí záznamy [min, max), které
 * tabulka ukazuje. getPocetRadku je počet řádků v okně a index řádku v getString,
 * getTimestamp a getNumber se počítá od začátku okna. getPocetZaznamu je počet
 * všech záznamů. Bez nastavení okna jsou vidět všechny záznamy.
 */
public class CTabulka implements Serializable
{
  private String[] nazvySloupcu;
  private int[] typySloupcu;
  private ArrayList<Object[]> radky = new ArrayList<Object[]>();
  private int poziceMin = 0;
  private int poziceMax = Integer.MAX_VALUE;

  /**
   * @param nazvySloupcu názvy sloupců
   * @param typySloupcu  typy sloupců (java.sql.Types), stejně dlouhé pole
   */
  public CTabulka(String[] nazvySloupcu, int[] typySloupcu)
  {
    this.nazvySloupcu = nazvySloupcu.clone();
    this.typySloupcu = typySloupcu.clone();
  }

  /**
   * Přidá záznam na konec; hodnoty jsou v pořadí sloupců.
   */
  public void addRadek(Object[] hodnoty)
  {
    radky.add(hodnoty.clone());
  }

  /** Počet všech záznamů bez ohledu na okno. */
  public int getPocetZaznamu()
  {
    return radky.size();
  }

  /** Počet řádků v okně [poziceMin, poziceMax). */
  public int getPocetRadku()
  {
    int konec = Math.min(poziceMax, radky.size());
    return Math.max(0, konec - poziceMin);
  }

  /** První záznam okna (od 0). */
  public void setPoziceMin(int poziceMin)
  {
    this.poziceMin = Math.max(0, poziceMin);
  }

  /** Záznam za posledním záznamem okna (od 0). */
  public void setPoziceMax(int poziceMax)
  {
    this.poziceMax = poziceMax;
  }

  public int getPocetSloupcu()
  {
    return nazvySloupcu.length;
  }

  public String getNazevSloupce(int col)
  {
    return nazvySloupcu[col];
  }

  /** Typ sloupce, kód java.sql.Types. */
  public int getTypSloupce(int col)
  {
    return typySloupcu[col];
  }

  /**
   * @return hodnota sloupce typu TIMESTAMP, null pro SQL NULL
   */
  public Timestamp getTimestamp(int col, int row)
  {
    Object hodnota = getHodnota(col, row);
    if (hodnota == null || hodnota instanceof Timestamp)
    {
      return (Timestamp) hodnota;
    }
    throw new IllegalArgumentException("sloupec " + nazvySloupcu[col] + " není typu TIMESTAMP");
  }

  /**
   * @return hodnota jako řetězec, "" pro SQL NULL
   */
  public String getString(int col, int row)
  {
    Object hodnota = getHodnota(col, row);
    return (hodnota == null) ? "" : hodnota.toString();
  }

  public String getString(String col, int row)
  {
    return getString(getIndexSloupce(col), row);
  }

  /**
   * @return hodnota jako celé číslo (desetinná část se odřízne), 0 pro SQL NULL
   */
  public int getNumber(String col, int row)
  {
    String hodnota = getString(col, row);
    return hodnota.isEmpty() ? 0 : new BigDecimal(hodnota.trim()).intValue();
  }

  /**
   * Index sloupce podle názvu (velikost písmen se nerozlišuje).
   */
  private int getIndexSloupce(String col)
  {
    for (int i = 0; i < nazvySloupcu.length; i++)
    {
      if (nazvySloupcu[i].equalsIgnoreCase(col))
      {
        return i;
      }
    }
    throw new IllegalArgumentException("sloupec " + col + " v tabulce není");
  }

  private Object getHodnota(int col, int row)
  {
    if (row < 0 || row >= getPocetRadku())
    {
      throw new IndexOutOfBoundsException("řádek " + row + ", počet řádků " + getPocetRadku());
    }
    return radky.get(poziceMin + row)[col];
  }
}
