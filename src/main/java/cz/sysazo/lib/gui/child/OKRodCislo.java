package cz.sysazo.lib.gui.child;

import cz.sysazo.lib.gui.OKError;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKInfoEdit;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Single-field birth number editor that shows a slash after the sixth character.
 */
public class OKRodCislo extends OKTextField implements OKInfoEdit,KeyListener
{
  protected int nPocetZnaku;

  public OKRodCislo()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        this_focusLost(e);
      }
    });
    bJePristupny=true;
    bJeViditelny=true;
    addKeyListener(this);
  }

  public void keyTyped(KeyEvent keyEvent)
  {
    super.keyTyped(keyEvent);
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    super.keyPressed(keyEvent);
    if (keyEvent.isConsumed()) return;
    // This runs before the typed character is inserted, so it trims existing text to 10
    // characters. Deletion keys, Ctrl/Alt shortcuts and keys that type nothing are exempt.
    if (OKFce.isEventZmenaTextu(keyEvent) && !keyEvent.isControlDown() && !keyEvent.isAltDown() && keyEvent.getKeyCode() != keyEvent.VK_DELETE && keyEvent.getKeyCode() != keyEvent.VK_BACK_SPACE)
    {
      if(super.getText().length() > 10)
      {
       super.setText(super.getText().substring(0,10));
     }
    }
  }

  public void requestFocus()
  {
    super.requestFocus();
  }

  public void keyReleased(KeyEvent keyEvent)
  {
    super.keyReleased(keyEvent);

    // Inserts the slash once six characters are present, e.g. "850101" becomes "850101/".
    if(super.getText().length()==6 && super.getText().indexOf("/")==-1)
    {
      super.setText(super.getText() + "/");
    }
  }

  public String getText()
  {
    String tmp=super.getText();
    String tmpStr = super.getText();
    int lomitko = tmpStr.indexOf("/");

    // Drops the slash wherever an edit moved it, e.g. "850101/1234" gives "8501011234". Text
    // without a slash is returned as it is.
    if(lomitko>-1)
    {
      tmp=tmpStr.substring(0,lomitko);
      tmp=tmp + tmpStr.substring(lomitko+1,tmpStr.length());
    }

    return tmp;
  }

  public void setText(String newStr)
  {
    // Inserts the slash when the new value has none, e.g. "8501011234" shows as "850101/1234".
    // Any other value, "" too, is shown as given.
    if(newStr.length()>6 && newStr.indexOf("/")==-1)
    {
      super.setText(newStr.substring(0,6) + "/" + newStr.substring(6,newStr.length()));
    }
    else
      super.setText(newStr);
  }

  void this_focusLost(FocusEvent e)
  {
    // Warns for 1 to 9 characters, counting the slash. An empty field is allowed.
    if(super.getText().length() < 10 && super.getText().length()>0)
        OKError.show("Neúplné rodné číslo!");
  }
}
