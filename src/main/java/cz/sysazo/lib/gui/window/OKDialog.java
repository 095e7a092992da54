package cz.sysazo.lib.gui.window;

import cz.sysazo.lib.gui.InterfaceNastavRezim;
import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.container.krokovani.InterfaceInitKrokovani;
import cz.sysazo.lib.gui.container.krokovani.InterfaceKrokovani;
import cz.sysazo.lib.gui.container.krokovani.InterfaceLzeKrokovat;
import cz.sysazo.lib.gui.container.krokovani.InterfacePrenosDat;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.event.InterfaceActionCancel;
import cz.sysazo.lib.gui.event.InterfaceActionClose;
import cz.sysazo.lib.gui.event.InterfaceActionOK;
import cz.sysazo.lib.gui.event.InterfaceFormVybrano;
import cz.sysazo.lib.gui.event.InterfaceFormVysledky;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;
import cz.sysazo.lib.gui.event.OKTopWindowListener;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUloz;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;

import oracle.jdeveloper.layout.PaneLayout;

/**
 * Description: Rodič pro dialog<br>
 */
public class OKDialog extends JDialog implements
  InterfaceActionOK, InterfaceActionCancel, InterfaceActionUloz,
  InterfaceLzeKrokovat, OKComponent, ContainerListener, InterfaceActionClose
{
  OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();

  private static final int REZIM_NOVY = 1;
  private static final int REZIM_OPRAVA = 2;

  private boolean ok = false;
  private boolean jenCteni = false;
  private boolean zmeneny = false;
  private boolean pristupny = true;

  /** Režim dialogu, -1 dokud není nastaven */
  int rezim = - 1;
  private PaneLayout paneLayout1 = new PaneLayout();
  private PaneLayout paneLayoutDialogData = new PaneLayout();
  /**
   * One list holds all three listener kinds, and the fire methods filter by type. The contains
   * check stores an object only once, so a listener implementing two interfaces is removed for
   * both by either remove method.
   */
  private transient ArrayList actionListeners = new ArrayList(2);
  OKPanel panelContent = new OKPanel();

  public OKDialog()
  {
    // This resolves to the Frame constructor with a null owner, and unlike the other constructors
    // it is not modal.
    this(null, "", false);
  }

  /**
   * Returns null when the window is neither a Dialog nor a Frame, including a null argument.
   */
  public static OKDialog OKDialog(java.awt.Window wokno)
  {
    OKDialog okDialog = null;
    if (wokno instanceof Dialog)
    {
      okDialog = new OKDialog( (Dialog) wokno);
    }
    else if (wokno instanceof Frame)
    {
      okDialog = new OKDialog( (Frame) wokno);
    }

    return okDialog;
  }

  public OKDialog(Dialog parent, String title)
  {
    super(parent, title, true);
    initListener();
    addContentPaneZmeneny();
  }

  public OKDialog(Dialog parent)
  {
    super(parent, true);
    initListener();
    addContentPaneZmeneny();
  }

  public OKDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    initListener();
    addContentPaneZmeneny();
  }

  public OKDialog(Frame parent)
  {
    super(parent, true);
    initListener();
    addContentPaneZmeneny();
  }

  /**
   * Při každé změně nastavuje zmeneny=true<br>
   */
  private void addContentPaneZmeneny()
  {
    // Any change reported by the content panel marks the dialog changed and notifies this dialog's
    // own listeners.
    panelContent.addOKTopWindowListener(new OKTopWindowAdapter()
    {
      // Při každé změně nastavuje zmeneny=true
      public void setZmeneny()
      {
        OKDialog.this.setZmeneny(true);
      }
    });
    panelContent.setLayout(new BorderLayout());
    this.setContentPane(panelContent);

  }

  private void initListener()
  {
    /**
     * V době otevření se zapíná režim
     */
    this.addWindowListener(new WindowAdapter()
    {
      // The mode hooks run only on windowOpened, so setNovy or setOprava must be called before
      // show. showNovy and showOprava do this.
      public void windowOpened(WindowEvent e)
      {
        OKDialog.this.this_rezimWindow();
      }
    });

    this.addContainerListener(this);
  }

  public void setSize(int w, int h)
  {
    super.setSize(w, h);
  }

  public void show()
  {
    OKFce.setCenterLocation(this);
    super.show();
  }

  public void showNovy()
  {
    setNovy();
    show();
  }

  public void showOprava()
  {
    setOprava();
    show();
  }

  public void dispose(boolean newOk)
  {
    ok = newOk;
    super.dispose();
  }

  /**
   * The dialog stays open when saving fails.
   */
  public void ActionOK()
  {
    if (ActionUloz() == true)
    {
      dispose(true);
    }
  }

  /**
   * Ukládá data<br>
   * Metoda k přepsání v potomkovi
   */
  public boolean isSave()
  {
    return true;
  }

  public boolean isValidateData()
  {
    return true;
  }

  /**
   * Nastaví celý panel pouze pro čtení<br>
   *
   */
  public void nastavJenCteni(boolean newJenCteni)
  {
    jenCteni = newJenCteni;
    OKFce.setJenCteni(jenCteni, this.getContentPane());
  }

  public void ActionCancel()
  {
    dispose(false);
  }

  /**
   * Kontrola povinných položek, validace a uložení<br>
   * Používá ji ActionOK i krokování
   */
  public boolean ActionUloz()
  {
    // The steps run in order: required fields, then isValidateData, then isSave. A later step is
    // never called after an earlier one fails. Only full success clears the changed flag.
    if (OKFce.isTestPovinnostiMSG(this.getContentPane()) == true &&
        isValidateData() == true &&
        this.isSave() == true
        )
    {
      setZmeneny(false);
      return true;
    }
    return false;
  }

  public void setNovy()
  {
    rezim = REZIM_NOVY;
    fireNastavRezim();
  }

  public boolean isNovy()
  {
    return (rezim == REZIM_NOVY);
  }

  public void setOprava()
  {
    rezim = REZIM_OPRAVA;
    fireNastavRezim();
  }

  public boolean isOprava()
  {
    return (rezim == REZIM_OPRAVA);
  }

  public boolean isOK()
  {
    return ok;
  }

  /**
   * listener for object detail
   * @param l InterfaceFormVybrano
   */
  public synchronized void addActionVybrano(InterfaceFormVybrano l)
  {
    if (actionListeners.contains(l) == false)
    {
      actionListeners.add(l);
    }
  }

  /**
   * listener for object detail
   * @param l InterfaceFormVybrano
   */
  public synchronized void removeActionVybrano(InterfaceFormVybrano l)
  {
    actionListeners.remove(l);
  }

  /**
   * listener for object detail
   * @param l InterfaceFormVysledky
   */
  public synchronized void addActionVysledky(InterfaceFormVysledky l)
  {
    if (actionListeners.contains(l) == false)
    {
      actionListeners.add(l);
    }
  }

  /**
   * listener for object detail
   * @param l InterfaceFormVysledky
   */
  public synchronized void removeActionVysledky(InterfaceFormVysledky l)
  {
    actionListeners.remove(l);
  }

  /**
   * Registrace posluchače nastavení režimu
   *
   * @param l InterfaceNastavRezim
   */
  public synchronized void addNastavRezim(InterfaceNastavRezim l)
  {
    if (actionListeners.contains(l) == false)
    {
      actionListeners.add(l);
    }
  }

  /**
   * Odebrání posluchače nastavení režimu
   *
   * @param l InterfaceNastavRezim
   */
  public synchronized void removeNastavRezim(InterfaceNastavRezim l)
  {
    actionListeners.remove(l);
  }

  /**
   * Pouze pro dialog<br>
   * Sdělení kterémukoli objektu, že bylo vybráno
   * @param e EventFormVysledky
   */
  protected void fireActionVybrano(EventFormVysledky e)
  {
    // Listeners iterate over a copy, so they can register or unregister during dispatch without
    // disturbing the loop.
    List listeners = (List) actionListeners.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    {
      Object listener = listeners.get(i);
      if (listener instanceof InterfaceFormVybrano)
      {
        ( (InterfaceFormVybrano) listener).ActionVybrano(e);
      }
    }
  }

  /**
   * Odeslání výsledků dalším komponentám podle režimu (oprava nebo nový)
   */
  protected boolean fireActionVysledkyDleRezimu(Object obj)
  {
    return fireActionVysledky(getEventFormVysledky(obj));
  }

  /**
   * Every result listener is called even after one returns false. The result is true only if none
   * fails, which includes the case of no listeners.
   */
  protected boolean fireActionVysledky(EventFormVysledky e)
  {
    boolean uspesne = true;
    List listeners = (List) actionListeners.clone();
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    {
      Object listener = listeners.get(i);
      if (listener instanceof InterfaceFormVysledky)
      {
        boolean vysledky = ( (InterfaceFormVysledky) listener).ActionVysledky(e);
        if (vysledky == false) uspesne = false;
      }
    }
    return uspesne;
  }

  /**
   * Nastaví řádku stav vkládání nebo opravy podle režimu<br>
   * @param parTableRow TableRow
   */
  public void nastavStavTableRow(TableRow parTableRow)
  {
    // With no mode set, the row is left unchanged.
    if (isNovy())
    {
      parTableRow.setNovy();
    }
    else if (isOprava())
    {
      parTableRow.setOpraveno();
    }
  }

  public EventFormVysledky getEventFormVysledky(Object obj)
  {
    if (isNovy())
    {
      return EventFormVysledky.EventNovy(obj);
    }
    else if (isOprava())
    {
      return EventFormVysledky.EventOprava(obj);
    }
    else
    {
      // Reached while rezim is still -1, so setNovy or setOprava must come first.
      throw new IllegalArgumentException(
        "Chyba ve funkci getEventFormVysledky( ), není novy ani oprava ");
    }
  }

  /**
   * Nastavuji režim pro komponenty obsahu dialogu
   */
  protected void fireNastavRezim()
  {
    // Direct children of the content pane and the addNastavRezim listeners are notified; nested
    // components are not reached from here.
    List cile = new ArrayList(Arrays.asList(this.getContentPane().getComponents()));
    cile.addAll(actionListeners);
    int n = cile.size();
    for (int i = 0; i < n; i++)
    {
      Object comp = cile.get(i);
      if (comp instanceof InterfaceNastavRezim)
      {
        if (this.isNovy())
        {
          ( (InterfaceNastavRezim) comp).setNovy();
        }
        else if (this.isOprava())
        {
          ( (InterfaceNastavRezim) comp).setOprava();
        }
      }
    }
  }

  public void setNezmeneny()
  {
    setZmeneny(false);
    OKFce.setNezmeneny(this.getContentPane());
  }

  /**
   * Pokud nedošlo ke změnám, lze krokovat<br>
   * Pokud došlo ke změnám vznikne dialog ANO_NE
   * 1. Pokud ANO provede se validace a uložení
   * 2. Pokud NE, krokovat nelze<br>
   *
   * @return boolean
   */
  public boolean isLzeKrokovat()
  {

    // Unchanged data allows a step without asking. After "yes", a failed save still blocks the
    // step.
    if (this.isZmeneny() == false)
    {
      return true;
    }
    else
    {
      if (OKFce.isDotazANO_NE(this,
                              "Byla změněna data, přejete si změny uložit?",
                              "Dotaz") == true
          )
      {
        //Vykoná metodu ActionUloz, tak provede i odpovídající validace
        return ActionUloz();
      }
      else
      {
        return false;
      }
    }
  }

  public boolean isZmeneny()
  {
    return zmeneny;
  }

  public void setZmeneny(boolean newZmeneny)
  {
    zmeneny = newZmeneny;
    // false clears the changed state of the whole dialog tree; true only notifies registered
    // listeners.
    if (newZmeneny == false)
    {
      OKFce.setNezmeneny(this.getContentPane());
    }
    else
    {
      oKRegistraceZmeny.fireSetZmeneny();
    }
  }

  /**implementuje OKComponent
   * @return boolean
   */
  public boolean isPristupny()
  {
    return pristupny;
  }

  /** implementuje OKComponent*/
  public void setPristupny(boolean newPristupny)
  {
    pristupny = newPristupny;
    OKFce.setPristupny(newPristupny, this.getContentPane());
    // The mode is applied again to the children after access changes.
    fireNastavRezim();
  }

  public boolean isJenCteni()
  {
    return jenCteni;
  }

  public void setJenCteni(boolean newJenCteni)
  {
    jenCteni = newJenCteni;
    OKFce.setJenCteni(newJenCteni, this.getContentPane());
  }

  /**
   * Registrace posluchače změn komponent v této formě
   * @param l OKTopWindowListener
   */
  public void addOKTopWindowListener(OKTopWindowListener l)
  {
    oKRegistraceZmeny.addOKTopWindowListener(l);
  }

  /**
   * Odebrání posluchače změn komponent v této formě
   * @param l OKTopWindowListener
   */
  public void removeOKTopWindowListener(OKTopWindowListener l)
  {
    oKRegistraceZmeny.removeOKTopWindowListener(l);
  }

  /**
   * Oznámí registrovaným posluchačům změnu
   */
  public void fireSetZmeneny()
  {
    oKRegistraceZmeny.fireSetZmeneny();
  }

  /**
   * Oznámí registrovaným posluchačům, že data nejsou změněna
   */
  public void fireSetNezmeneny()
  {
    oKRegistraceZmeny.fireSetNezmeneny();
  }

  /**
   * Zjistí od registrovaných posluchačů, zda došlo ke změně
   */
  public boolean fireIsZmeneny()
  {
    return oKRegistraceZmeny.fireIsZmeneny();
  }

  /**
   * implementace interfacu pro registraci
   * ContainerEvent e
   */
  public void componentAdded(ContainerEvent e)
  {
    oKRegistraceZmeny.componentAdded(e, "OKDialog");
  }

  /**
   * ContainerEvent e
   */
  public void componentRemoved(ContainerEvent e)
  {
    oKRegistraceZmeny.componentRemoved(e);
  }

  public void setInterfaceKrokovat(InterfaceKrokovani
                                   newInterfaceKrokovani,
                                   InterfacePrenosDat
                                   newInterfacePrenosDat)
  {
    // setPanelKrokovani must be called first, or krokovani is null here.
    krokovani.setInterfaceKrokovani(newInterfaceKrokovani);
    krokovani.setInterfaceLzeKrokovat(OKDialog.this);
    krokovani.setInterfacePrenosDat(newInterfacePrenosDat);
  }

  InterfaceInitKrokovani krokovani;
  public void setPanelKrokovani(InterfaceInitKrokovani newKrokovani)
  {
    krokovani = newKrokovani;
  }

  public void ActionClose()
  {
    // Plain dispose leaves ok at its current value.
    this.dispose();
  }

  /**
   * Při otevření okna zavolá metodu podle režimu
   */
  final void this_rezimWindow()
  {
    // With rezim still -1, neither hook runs.
    if ( this.isNovy() ) rezimNovy();
    else if ( this.isOprava() ) rezimOprava();
  }

  /**
   * K přepsání v potomkovi, volá se při otevření v režimu nový
   */
  public void rezimNovy()
  {

  }

  /**
   * K přepsání v potomkovi, volá se při otevření v režimu oprava
   */
  public void rezimOprava()
  {

  }

}
