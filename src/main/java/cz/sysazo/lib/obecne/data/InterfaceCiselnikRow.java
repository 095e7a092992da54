package cz.sysazo.lib.obecne.data;

/**
 * Řádek číselníku: číselný kód, řetězcový kód a text.
 */
public interface InterfaceCiselnikRow
{
  /** Číselný kód řádku. */
  int getKod();

  /** Řetězcový kód řádku. */
  String getSKod();

  /** Text řádku, jak se zobrazuje v komponentách. */
  String getText();
}
