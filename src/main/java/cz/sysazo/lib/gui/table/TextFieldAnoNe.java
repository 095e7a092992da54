package cz.sysazo.lib.gui.table;

/**
 * Hodnotu A zobrazí jako Ano, N jako Ne; prázdná hodnota je prázdný text.
 */
public class TextFieldAnoNe extends OKColumnRenderer
{
  public void setValue(Object value)
  {
    if ("A".equals(value))
      setText("Ano");
    else if ("N".equals(value))
      setText("Ne");
    else
      setText("");
  }
}
