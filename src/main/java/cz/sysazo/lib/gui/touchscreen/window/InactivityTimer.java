package cz.sysazo.lib.gui.touchscreen.window;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * InactivityTimer slouží ke sledování času nepoužití navázaných oken nebo
 * metod. Přes tento timer se navazují jednotlivá okna. Všechny ostatní okna,
 * hlavně formuláře a dialogy, komunikují s timerem přes
 * OKFrameTouchScreen(Frame) a OKDialogTouchScreen(Dialog)
 */
public class InactivityTimer extends TimerTask {

  /**
   * seznam okno inactivity listener
   */
	private List listeners = Collections.synchronizedList(new ArrayList(2));

  /**
   * nastaveny timer pro uzavreni touchscreenu
   */

	private Timer timer;

  /**
   * timeout pred ukoncenim programu
   */
	private int inactivityTimerTimeoutSec;

  /**
   * posledni cas volani resetu nebo posledni uzivatelovy volani
   */
	private long inactivityTimerLastReset;

  /**
   * priznak spusteni/nespusteni timeru
   */
	private boolean timerovat = true;


  /**
   * Vytvoří timer pro sledování nepoužití
   * @param sec počet sekund timeoutu neaktivity
   */
	public InactivityTimer(int sec) {
		// Timeout is in seconds; run compares it as milliseconds, e.g. 60 gives 60000 ms.
		inactivityTimerTimeoutSec = sec;
    timer = new Timer();
    // Resets before scheduling, so inactivity is counted from construction.
    resetInactivityTimer();
    // First check after one second, then every second, on the Timer's own background thread, so
    // run and fireInactivityEvent execute outside the Swing event thread.
    timer.schedule(this, 1000, 1000);
	}

  /**
   * trida slouzi k drzeni INAKTIVITNIHO _TIMERU
   */
  private class InactivityTimerRecord {

    /**
     * Null when only an InterfaceInactivity was registered.
     */
    protected Window window;
    /**
     * interfac, ktery na metode implementovane interfacem objes predam
     * stisknuti tlacitka
     */
    protected InterfaceInactivity interfaceInactivity;

    public InactivityTimerRecord(Window newWindow, InterfaceInactivity newInterfaceInactivity) {
      window = newWindow;
      interfaceInactivity = newInterfaceInactivity;
    }
  }

  /**
   * přidá Window w, který půjde při uplynutí času zavřít
   */
  public void addWindow(Window w) {
    addWindow(w, null);
  }

  /**
   * přidá InterfaceInactivity interfaceInactivity, které bude uvolněno při
   * inactivitě.
   */
  public void addWindow(InterfaceInactivity interfaceInactivity) {
    addWindow(null, interfaceInactivity);
  }

  /**
   * přidá Window, ze kterého se bude volat interfaceInactivity.fireInactivity();
   */
  public void addWindow(Window w, InterfaceInactivity interfaceInactivity) {
    // A record needs at least one of the two. With no interface, fireInactivityEvent disposes the
    // window, so the window is then required.
    if (w == null && interfaceInactivity == null) {
      throw new IllegalArgumentException("Oba argumenty nemohou být null.");
    }

    listeners.add(new InactivityTimerRecord(w, interfaceInactivity));
    // jen kdyz je okno
    if (w != null) {
      // A closed window removes its own record.
      w.addWindowListener(new WindowAdapter() {
        public void windowClosed(WindowEvent e) {
          removeWindow(e.getWindow());
        }
      });
    }
  }

  public void removeWindow(Window w) {
    synchronized (listeners) {
      for (Iterator i = listeners.iterator(); i.hasNext(); ) {
        InactivityTimerRecord rec = (InactivityTimerRecord) i.next();
        // Records registered without a window are never matched here.
        if (rec.window != null && rec.window.equals(w)) {
          i.remove();
        }
      }
    }
  }

  public void fireInactivityEvent() {
    // toto je zajisteno jen, aby se uplne uzavrelo dialogove okno, pokud
    // jsou v nem drzeny tlacitka s akci stiskni
    // na neposledním okne jej nelze uzavřít !!!!!!
    Object[] zaznamy = listeners.toArray();
    for (int i = zaznamy.length - 1; i >= 0; i--) {
      InactivityTimerRecord record = (InactivityTimerRecord) zaznamy[i];
      if (record.interfaceInactivity == null) {
        record.window.dispose();
      } else {
        record.interfaceInactivity.fireInactivity();
      }
    }
  }


  /**
   * nastavuje přísun do metody run
   * @param newTimerovat
   */
  public void setTimerovat(boolean newTimerovat) {
    timerovat = newTimerovat;
    // Turning timing back on also resets, so the time spent paused is not counted.
    if (timerovat) {
      resetInactivityTimer();
    }
  }

	/**
	 * kontroluje čas pro ukončení programu
	 */
	public void run() {
		// testuju, zda nemu ukoncit
		if (timerovat
				&& System.currentTimeMillis() - inactivityTimerLastReset > inactivityTimerTimeoutSec * 1000) {
			// shutdown
			cancelTimer();
			// The timer is cancelled first so the event fires once; a cancelled Timer cannot be
			// restarted by this instance.
			fireInactivityEvent();
		}
	}

	/**
	 * nastavuje dobu, za kterou ma program bezet pokud nema aktivitu
	 */
	public void setInactivityTimeout(int sec) {
		// Applies at the next one-second check, measured from the last reset.
		inactivityTimerTimeoutSec = sec;
	}

	/**
	 * vraci aktualne nastavenou dobu nastaveni shutdown programu pri nepouzivani
	 */
	public int getInactivityTimeout() {
		return inactivityTimerTimeoutSec;
	}

  public void resetInactivityTimer() {
    inactivityTimerLastReset = System.currentTimeMillis();
  }

	/**
   * zastaví timer, který je nastavený po uplynutí času uvolní
   * aplikaci
	 */
  protected void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			// Cleared so repeated calls do nothing.
			timer = null;
		}
	}
}
