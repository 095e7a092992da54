/*
 * Panel that shows multi-line text as a column of centred labels styled like a table header. All
 * labels are rebuilt on each setText.
 */
package cz.sysazo.lib.gui.table;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;

public class OKMultilineTableLabel extends JPanel
{
 String text;
  /**
   * The explicit null runs after the JPanel constructor, so any font stored through the overridden
   * setFont during construction is cleared again.
   */
  public Font font = null;

  public OKMultilineTableLabel()
 {
 }

 public OKMultilineTableLabel(String newText)
 {
   setText(newText);
 }

 public void setText(String newText)

 {
  text = newText;
  napisText();
 }

 private void napisText()
 {
  JLabel label;

  this.removeAll();
  // Carriage return and line feed each count as a delimiter and empty tokens are dropped, so
  // "A\r\n\r\nB" gives two labels in a two-row grid. A null text makes StringTokenizer throw.
  StringTokenizer strtok = new StringTokenizer(text,"\r\n");
  this.setLayout(new GridLayout(strtok.countTokens(),1));
  while (strtok.hasMoreElements())
    {
     label = new JLabel((String)strtok.nextElement(),JLabel.CENTER);
     LookAndFeel.installColorsAndFont(label, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
     if (font!=null) label.setFont(font);
     this.add(label);

    }
    LookAndFeel.installBorder(this, "TableHeader.cellBorder");

 }

  public Font getFont()
  {
    // Without an override, returns the look-and-feel's table header font, read from a throwaway
    // JLabel.
    if (font==null) return getDefaultFont();
    else return font;
  }
  private Font getDefaultFont()
  {
    JLabel label = new JLabel();
    LookAndFeel.installColorsAndFont(label, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
    return label.getFont();
  }

  public void setFont(Font newFont)
  {
    // Reaches the labels only at the next setText.
    font = newFont;
  }
  public void setDefaultFont()
  {
    font = null;
  }
}
