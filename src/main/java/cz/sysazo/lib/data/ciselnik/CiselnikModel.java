package cz.sysazo.lib.data.ciselnik;

/**
 * Položka číselníku pro OKComboBoxEdit (vedle String).
 */
public interface CiselnikModel
{
  /** Text, který se v seznamu zobrazuje a podle kterého se vyhledává. */
  String getTextProList();
}
