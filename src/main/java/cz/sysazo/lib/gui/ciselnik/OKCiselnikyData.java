/*
 * Static cache of code lists keyed by name, shared by every component that calls it. getCiselnik
 * returns a cached list or fetches it once through interfaceGetCiselnik, which must be set before
 * the first name that is not cached. addCiselnik stores a list directly, and resetCiselniku drops
 * one list and fetches it again.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.obecne.data.CiselnikData;
import cz.sysazo.lib.obecne.data.InterfaceGetCiselnik;

import java.util.HashMap;
import java.util.Map;

/**
 * Mezipaměť číselníků načítaných přes InterfaceGetCiselnik
 */

public class OKCiselnikyData
{
  protected static Map mCiselniky = new HashMap();
  protected static InterfaceGetCiselnik interfaceGetCiselnik;

  public static void setInterfaceGetCiselnik(InterfaceGetCiselnik newInterfaceGetCiselnik)
  {
    interfaceGetCiselnik = newInterfaceGetCiselnik;
  }

  public static CiselnikData getCiselnik(String ciselnikNazev)
  {
    CiselnikData ciselnik = null;

    // containsKey is used instead of a null check, so a name the source answered with null stays
    // cached as null until resetCiselniku.
    if (mCiselniky.containsKey(ciselnikNazev))
    {
      ciselnik = (CiselnikData)mCiselniky.get(ciselnikNazev);
    }
    else
    {
    // ZJISTIT INFORMACE O CISELNIKU
      ciselnik = interfaceGetCiselnik.getCiselnik(ciselnikNazev);
      mCiselniky.put(ciselnikNazev, ciselnik);
    }

    return ciselnik;
  }

  public static void addCiselnik(String newCiselnikNazev, CiselnikData newCiselnikData)
  {
    mCiselniky.put(newCiselnikNazev, newCiselnikData);
  }

  public static CiselnikData resetCiselniku(String nazevCiselniku)
  {
    mCiselniky.remove(nazevCiselniku);
    return getCiselnik(nazevCiselniku);
  }


}
