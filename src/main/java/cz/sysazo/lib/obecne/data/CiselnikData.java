package cz.sysazo.lib.obecne.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pojmenovaný číselník: řádky s číselným kódem, řetězcovým kódem a textem
 * v pořadí, v jakém byly přidány.
 * <pre>
 *   CiselnikData cd = new CiselnikData("POHLAVI");
 *   cd.addCiselnikRow(1, "M", "Muž");
 *   cd.addCiselnikRow(2, "Z", "Žena");
 * </pre>
 */
public class CiselnikData implements Serializable
{
  private String nazev;
  private ArrayList<CiselnikRow> radky = new ArrayList<CiselnikRow>();

  public CiselnikData(String nazev)
  {
    this.nazev = nazev;
  }

  public String getNazev()
  {
    return nazev;
  }

  /** Přidá řádek na konec číselníku. */
  public void addCiselnikRow(int kod, String sKod, String text)
  {
    radky.add(new CiselnikRow(kod, sKod, text));
  }

  /**
   * Texty pro výběr: index 0 je prázdná položka (""), index i+1 je text řádku i.
   */
  public String[] getCiselnikText()
  {
    String[] texty = new String[radky.size() + 1];
    texty[0] = "";
    for (int i = 0; i < radky.size(); i++)
    {
      texty[i + 1] = getCiselnikClassRow(i).getText();
    }
    return texty;
  }

  public InterfaceCiselnikRow getCiselnikRow(int index)
  {
    return getCiselnikClassRow(index);
  }

  public CiselnikRow getCiselnikClassRow(int index)
  {
    return radky.get(index);
  }

  /**
   * @return index řádku s daným číselným kódem, -1 když není
   */
  public int getIndex(int kod)
  {
    for (int i = 0; i < radky.size(); i++)
    {
      if (getCiselnikClassRow(i).getKod() == kod)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * @return index řádku s daným řetězcovým kódem, -1 když není
   */
  public int getIndex(String sKod)
  {
    for (int i = 0; i < radky.size(); i++)
    {
      String s = getCiselnikClassRow(i).getSKod();
      if (s != null && s.equals(sKod))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * @return text řádku s daným číselným kódem, "" když kód v číselníku není
   */
  public String getText(int kod)
  {
    int index = getIndex(kod);
    return (index < 0) ? "" : getCiselnikClassRow(index).getText();
  }

  /**
   * @return číselný kód řádku na daném indexu
   */
  public int getKod(int index)
  {
    return getCiselnikClassRow(index).getKod();
  }

  /**
   * Řádek číselníku.
   */
  public static class CiselnikRow implements InterfaceCiselnikRow, Serializable
  {
    private final int kod;
    private final String sKod;
    private final String text;

    public CiselnikRow(int kod, String sKod, String text)
    {
      this.kod = kod;
      this.sKod = sKod;
      this.text = text;
    }

    public int getKod()
    {
      return kod;
    }

    public String getSKod()
    {
      return sKod;
    }

    public String getText()
    {
      return text;
    }

    public String toString()
    {
      return text;
    }
  }
}
