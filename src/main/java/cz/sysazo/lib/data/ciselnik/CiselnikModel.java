package cz.sysazo.lib.data.ciselnik;

/**
 * Položka číselníku pro OKComboBoxEdit (vedle String).
 */
public abstract class CiselnikModel
{
  /** Text, který se v seznamu zobrazuje a podle kterého se vyhledává. */
  public abstract String getTextProList();

  /** Seznam i editor comba ukazují položku tímto textem. */
  public String toString()
  {
    return getTextProList();
  }
}
