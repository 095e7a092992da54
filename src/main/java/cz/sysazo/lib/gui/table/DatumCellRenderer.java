package cz.sysazo.lib.gui.table;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Zobrazí datum podle masky, bez masky jako d.M.yyyy. Prázdná hodnota je prázdný text.
 */
public class DatumCellRenderer extends OKColumnRenderer
{
  private SimpleDateFormat formatDatum;

  public DatumCellRenderer()
  {
    this("d.M.yyyy");
  }

  public DatumCellRenderer(String newMaska)
  {
    formatDatum = new SimpleDateFormat(newMaska);
  }

  public void setValue(Object value)
  {
    if (value instanceof Date)
      setText(formatDatum.format((Date) value));
    else
      setText("");
  }
}
