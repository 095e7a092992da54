/*
 * Turns a list of validation entries into HTML text for a JLabel, giving each entry its path text
 * followed by a paragraph with the indent and the component name. Blank pieces are dropped, and
 * the remaining pieces are joined with newlines.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import java.util.ArrayList;

/**
 * Zobrazení validace: cesta a název nevyplněných komponent<br>
 *
 * <p> Title: objektove rozhrani myBeans </p>
 * <p> Description:  objektove rozhrani</p>
 */
public class ValidaceZobrazeni
{
  ArrayList seznamValidaceComponenty = new ArrayList();

  public ValidaceZobrazeni(ArrayList newSeznamValidaceComponenty)
  {
    // Keeps the caller's list itself, so later changes to that list show up in the text.
    seznamValidaceComponenty = newSeznamValidaceComponenty;
  }
  /**
   * Sestaví text s cestami a názvy nevalidních komponent
   * @return String
   */
  public String getTextHTML()
  {
    StringBuffer text = new StringBuffer();
    AbstractValidaceKomponenty validaceCompPredch = null;
    for (int i = 0; i < seznamValidaceComponenty.size(); i++)
    {
      AbstractValidaceKomponenty validaceComp = (AbstractValidaceKomponenty)
          seznamValidaceComponenty.get(i);
      if (i == 0)
      {
        pridejString(text, validaceComp.getCesta().getCestaText());
      }
      else
      {
        // Every entry after the first passes the previous entry's path list to the overload of
        // getCestaText.
        pridejString(text, validaceComp.getCesta().getCestaText(validaceCompPredch.getCesta().getCesta()));
      }
      pridejString(text, new StringBuffer().append("<p>").append(validaceComp
                                                 .getCesta().getUrovenTab()).
                   append(validaceComp.getNazevKomponenty()).append("</p>").
                   toString());
      validaceCompPredch = validaceComp;
    }
    return text.toString();
  }

  private void pridejString(StringBuffer buffer, String newText)
  {
    // Null and whitespace-only pieces are skipped, and no separator goes before the first piece.
    if (newText != null &&
        !newText.trim().equals(""))
    {
      if (buffer.length() > 0)
      {
        buffer.append(CRLF());
      }
      buffer.append(newText);
    }
  }

  private String CRLF()
  {
    return "\n";
  }

  /**
   * Pro použití v uživatelském rozhraní
   * @return String
   */
  public String getTextHTMLGUI()
  {
    return new StringBuffer()
        .append("<html><p>Data nelze uložit, protože nejsou vyplněny následující povinné položky:</p><p>&nbsp;</p>")
        .append(getTextHTML())
        .append("</html>").toString();
  }
}
