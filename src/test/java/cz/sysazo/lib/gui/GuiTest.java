package cz.sysazo.lib.gui;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

/**
 * Pomůcky testů: běh na EDT, psaní kláves přes posluchače komponenty a čekání na okno.
 */
public final class GuiTest
{
  public interface Akce
  {
    void run() throws Exception;
  }

  private GuiTest()
  {
  }

  /** Spustí akci na EDT, počká na ni a předá její výjimku. */
  public static void edt(Akce akce) throws Exception
  {
    AtomicReference<Throwable> chyba = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        akce.run();
      }
      catch (Throwable t)
      {
        chyba.set(t);
      }
    });
    if (chyba.get() instanceof Exception) throw (Exception) chyba.get();
    if (chyba.get() != null) throw new AssertionError(chyba.get());
  }

  /** Napíše text do komponenty: stisk, znak a uvolnění klávesy projdou jejími posluchači. */
  public static void napis(Component c, String text)
  {
    KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    for (char ch : text.toCharArray())
    {
      int kod = (ch == '\n') ? KeyEvent.VK_ENTER : (ch == '\b') ? KeyEvent.VK_BACK_SPACE : KeyEvent.getExtendedKeyCodeForChar(ch);
      long t = System.currentTimeMillis();
      kfm.redispatchEvent(c, new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, kod, ch));
      kfm.redispatchEvent(c, new KeyEvent(c, KeyEvent.KEY_TYPED, t, 0, KeyEvent.VK_UNDEFINED, ch));
      kfm.redispatchEvent(c, new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, kod, ch));
    }
  }

  /** Počká nejvýš 5 s na zobrazené okno, které splní podmínku. */
  @SuppressWarnings("unchecked")
  public static <T extends Window> T cekejNaOkno(Class<T> trida, Predicate<T> podminka) throws Exception
  {
    long konec = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < konec)
    {
      for (Window w : Window.getWindows())
      {
        if (trida.isInstance(w) && w.isShowing() && podminka.test((T) w)) return (T) w;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("okno " + trida.getSimpleName() + " se neukázalo");
  }
}
