package cz.sysazo.lib.obecne.data;

import java.io.Serializable;

/**
 * Řádek tabulky. Program z něj odvozuje vlastní třídu s vlastními položkami;
 * řádek nese svůj stav: nezměněný, nový nebo opravený.
 */
public class TableRow implements Serializable
{
  public static final int STAV_NEZMENENY = 0;
  public static final int STAV_NOVY = 1;
  public static final int STAV_OPRAVENY = 2;

  private int stav = STAV_NEZMENENY;

  /** Označí řádek jako nový. */
  public void setNovy()
  {
    stav = STAV_NOVY;
  }

  /** Označí řádek jako opravený; nový řádek zůstává novým, dokud není uložen. */
  public void setOpraveno()
  {
    if (stav != STAV_NOVY)
    {
      stav = STAV_OPRAVENY;
    }
  }

  public int getStav()
  {
    return stav;
  }
}
