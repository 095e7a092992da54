package cz.sysazo.lib.obecne.data;

/**
 * Zdroj číselníků, který program předá OKCiselnikyData.setInterfaceGetCiselnik.
 */
public interface InterfaceGetCiselnik
{
  /**
   * Vrátí číselník daného názvu.
   * @param nazev název číselníku
   * @return číselník, nebo null, když takový není
   */
  CiselnikData getCiselnik(String nazev);
}
