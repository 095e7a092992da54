/*
 * Static helpers for this library's Swing forms: loading icons from class-path resources, checking
 * dates and digit strings, centering windows and asking yes/no questions with a shared owner
 * frame. Other helpers walk a container's direct children to test mandatory fields, run
 * validators, read or clear change flags and set accessibility or read-only state. For each
 * failing field, validation builds an entry whose ValidaceCesta lists the titles of enclosing tabs
 * and named panels and holds callbacks that select those tabs and focus the field. Until
 * setFrameProDialog is called, dialogs get a null owner.
 */
package cz.sysazo.lib.gui;

import cz.sysazo.lib.gui.container.InterfacePanelNazev;
import cz.sysazo.lib.gui.container.OKTabbedPane;
import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.touchscreen.NumPad;
import cz.sysazo.lib.gui.validatory.AbstractValidate;
import cz.sysazo.lib.gui.validatory.InterfaceValidate;
import cz.sysazo.lib.gui.validatory.validaceui.AbstractValidaceKomponenty;
import cz.sysazo.lib.gui.validatory.validaceui.InterfaceShowFieldValidate;
import cz.sysazo.lib.gui.validatory.validaceui.OKValidaceComponenty;
import cz.sysazo.lib.gui.validatory.validaceui.ValidaceCesta;
import cz.sysazo.lib.gui.validatory.validaceui.ValidaceGuiKomponent;
import cz.sysazo.lib.gui.validatory.validaceui.ValidaceZobrazeni;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OKFce {

  public static final int VRAT_DEN = 1;
  public static final int VRAT_MESIC = 2;
  public static final int VRAT_ROK = 3;
  public static final int VRAT_DATUM = 0;

  public static Log logger = LogFactory.getLog("LIB_GUI");

  /**
   * Načtení ikony ze zdroje
   * @param obj Object
   * @param iconFile String
   * @return ImageIcon
   */
  public static ImageIcon loadImageIcon(Object obj, String iconFile) {
    URL url = null;
    try {
      // getResource resolves a relative name against the package of obj's class. A missing
      // resource gives a null URL, new ImageIcon then throws, and the catch logs that and returns
      // null.
      url = obj.getClass().getResource(iconFile);
      return new ImageIcon(url);
    }
    catch (Exception e) {
      logger.error(iconFile, e);
      return null;
    }

  }

  /** Načtení ikony ze zdroje
   * @param iconFile String
   * @return ImageIcon
   */
  public static ImageIcon loadImageIcon(String iconFile) {
    // Resolves relative to the cz.sysazo.lib.gui package.
    return loadImageIcon(new OKFce(), iconFile);
  }

  /** Načtení ikony ze zdroje balíku touchscreen
   * @param iconFile String
   * @return ImageIcon
   */
  public static ImageIcon loadImageIconTouchScreen(String iconFile) {
    // A NumPad instance anchors the lookup in its package, cz.sysazo.lib.gui.touchscreen.
    return loadImageIcon(new NumPad(), iconFile);
  }

  /**
   * Validace textu, zda je validním datem
   */
  static public boolean validaceDatumu(String text) {
    // Uses d.M.yyyy, the format OKDatum reads and writes. parse with a ParsePosition returns null
    // instead of throwing when no date can be read; the whole text must be read and a day or month
    // out of range fails. The catch turns any other exception into false.
    DateFormat df = new SimpleDateFormat("d.M.yyyy", new Locale("cs", "CZ"));
    df.setLenient(false);

    try {
      ParsePosition pos = new ParsePosition(0);
      // A text with characters after a valid date leaves the index short of the length and fails.
      // A null text throws inside the try and gives false.
      return df.parse(text, pos) != null && pos.getIndex() == text.length();
    }
    catch (Exception ex) {
      return false;
    }
  }
  /**
   * Only the ASCII digits 0 to 9 pass; other Unicode digits give false.
   */
  public static boolean isCislice(char newChar){
    switch (newChar){
      case '0': return true;
      case '1': return true;
      case '2': return true;
      case '3': return true;
      case '4': return true;
      case '5': return true;
      case '6': return true;
      case '7': return true;
      case '8': return true;
      case '9': return true;

      default: return false;
    }
  }
  /**
   * An empty string contains no non-digit, so it gives true; a null string throws
   * NullPointerException.
   */
  public static boolean isJenCislice(String newStr){
    for (int i = 0; i<newStr.length(); i++){
      if (!isCislice(newStr.charAt(i))){
        return false;
      }
    }
    return true;
  }

  /**
   * Nastaví okno na střed
   * @param window Window
   */
  static public void setCenterLocation(Window window) {
    Dimension dim = window.getToolkit().getScreenSize();
    // Reads the window's current size, so the size must be set first. Example: a window 500 wide
    // on a screen 1920 wide gets x = 960 - 250 = 710.
    window.setLocation((dim.width / 2) - ((window.getWidth()) / 2), ( (dim.height) / 2) - (window.getHeight() / 2));
  }

  /**
   * This is null until setFrameProDialog runs; JOptionPane and JDialog then fall back to a shared
   * hidden frame.
   */
  static JFrame frameProDialog;

  public static void setFrameProDialog(JFrame newFrameProDialog) {
    frameProDialog = newFrameProDialog;
  }

  public static JFrame getFrameProDialog() {
    return frameProDialog;
  }

  public static boolean isDotazANO_NE(String newTextDotaz, String newTitulek) {
    // Only the YES button gives true; NO, closing the dialog and every other result give false.
    int result = JOptionPane.showConfirmDialog(OKFce.getFrameProDialog(), newTextDotaz, newTitulek, JOptionPane.YES_NO_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      return true;
    }
    return false;
  }

  public static boolean isDotazANO_NE(Component parent, String newTextDotaz, String newTitulek) {
    // Same as the two-argument form, but the dialog is owned by and placed relative to the given
    // parent.
    int result = JOptionPane.showConfirmDialog(parent, newTextDotaz, newTitulek, JOptionPane.YES_NO_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      return true;
    }
    return false;
  }

 public static int getAktualniRok() {
    // Formats the current time in the default time zone and reads the four-digit year back as an
    // int.
    Date dtm = new java.util.Date(System.currentTimeMillis());
    SimpleDateFormat formatRok = new SimpleDateFormat("yyyy");
    return Integer.parseInt(formatRok.format(dtm));
  }
 /**RodCislo2ZenaMuz
  * Zjištění zda je v rodném čísle zena /muz
  */
 public static String RodCislo2ZenaMuz(String newStr){
   // Reads characters 2 and 3 as a number: "52" is over 50 and gives "F", while "12" and exactly
   // "50" give "M". A string shorter than four characters throws StringIndexOutOfBoundsException,
   // and non-digits there throw NumberFormatException.
   String mesic = newStr.substring(2,4);
   if (Integer.valueOf(mesic).intValue()>50){
     return "F";
   } else {
     return "M";
   }
 }
 public static void posliZmeneny(Component parComp){
   Container parent = parComp.getParent();
   logger.info(new StringBuffer("OKFce.posliZmeneny: parComp").append(parComp.getClass().toString()).append(", parent:").append((parent==null?"null":parent.getClass().toString())).toString());

   // Only the direct parent is marked; the component itself and higher ancestors keep their flags.
   if (parent instanceof OKComponent){
    ((OKComponent)parent).setZmeneny(true);
   }
 }
 /**
  * Zda událost klávesy mění text (nejde o akční ani řídicí klávesu)
  * @return boolean
  */
 public static boolean isEventZmenaTextu(KeyEvent e){
   // True for any key that is not an action key (per KeyEvent.isActionKey) and is not one of the
   // listed modifier or control keys. Backspace and Delete are not in the list.
   return (!e.isActionKey()&&e.getKeyCode()!=KeyEvent.VK_CAPS_LOCK&&e.getKeyCode()!=KeyEvent.VK_ALT&&e.getKeyCode()!=KeyEvent.VK_SHIFT&&e.getKeyCode()!=KeyEvent.VK_CONTROL&&e.getKeyCode()!=KeyEvent.VK_TAB&&e.getKeyCode()!=KeyEvent.VK_ESCAPE&&e.getKeyCode()!=KeyEvent.VK_ENTER&&e.getKeyCode()!=KeyEvent.VK_INSERT);   
 }

 public static boolean isTestPovinnostiMSG(Container parRootContainer){
   // The whole check and message are delegated to a ValidaceGuiKomponent built on the given root.
   return new ValidaceGuiKomponent(parRootContainer).testPovinnostiMSG();
 }
  /** Při testu na povinnost vyplnění vypíše MSG s nevyplněnými komponentami nalezenými v containeru
   * @return boolean true vyplněno, false - někde nebyl komponent vyplněn
   */
  public static boolean testPovinnostiMSG(Container parContainer) {
    ArrayList nevyplneny = new ArrayList();

    if (OKFce.testPovinnosti(parContainer, nevyplneny)) {
      return true;
    }
    String poleNevyplnena = "";
    int n = nevyplneny.size();
    for (int i = 0; i < n; i++) {
      AbstractValidaceKomponenty validaceComponenty =
          (AbstractValidaceKomponenty) nevyplneny.get(i);
      if (validaceComponenty.isPovinnaNevyplnena()) {

        poleNevyplnena = new StringBuffer(poleNevyplnena).append(validaceComponenty.getNazevKomponenty()).append(" ( ").append(validaceComponenty.getCestaText()).append(" )").append("\n").toString();
      }
    }
    Toolkit.getDefaultToolkit().beep();
    // The next line calls showValidComponent on the first entry, so that field is brought forward
    // before the modal message blocks.
    ValidaceZobrazeni validaceZobrazeni = new ValidaceZobrazeni(nevyplneny);
    ((AbstractValidaceKomponenty)nevyplneny.get(0)).showValidComponent();
    JOptionPane.showMessageDialog(parContainer,  new JLabel(validaceZobrazeni.getTextHTMLGUI()), "Informace",
                                  JOptionPane.INFORMATION_MESSAGE);
    return false;
  }

  public static boolean testPovinnostOKTable(OKTable okTable, ArrayList nevyplneny) {
    // The root is a container outside the form, so each cell's path runs to the top, as getCesta's does.
    return new ValidaceGuiKomponent(new Container()).testPovinnosti(okTable, nevyplneny);
  }

  /**
   * <b>Testuje povinnost dat</b>
   * @param parContainer Container
   * @param nevyplneny ArrayList
   * @return boolean
   */
  public static boolean testPovinnosti(Container parContainer, ArrayList nevyplneny) {
    // Walks only the direct children. Nested content is checked only through OKInfoPanel. A
    // child that is not a JComponent, such as a split pane's divider, is passed over.
    boolean navrat = true;
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++)
    {

      if (!(parContainer.getComponent(i) instanceof JComponent)) continue;
      JComponent jcomp = (JComponent) parContainer.getComponent(i);
      // Test povinnosti přístupného OKInfoPanel, ten sám přidává nevyplněné komponenty do seznamu
      if (jcomp instanceof OKInfoPanel && ( (OKInfoPanel) jcomp).isPristupny()) {
        // The panel checks its own contents and adds its failing entries to the same list; an
        // inaccessible panel is skipped.
        if (!( (OKInfoPanel) jcomp).isVyplnenyPovinnePolozky(nevyplneny)) {
          navrat = false;
        }
      }
      // A mandatory editor that is empty gets an entry built from itself and its path. One child
      // can match several of these checks and add several entries.
      if (jcomp instanceof OKInfoEdit && ( (OKInfoEdit) jcomp).isPovinny() && ( (OKInfoEdit) jcomp).isVyplneny() == false) {
        nevyplneny.add(OKValidaceComponenty.povinnaNevyplnena( (OKInfoEdit) jcomp, OKFce.getCesta(jcomp)));
        navrat = false;
      }
      if (jcomp instanceof InterfaceValidate) {
        // testuj validace
        InterfaceValidate interfaceValidaceField = (InterfaceValidate) jcomp;
        Iterator iter = interfaceValidaceField.getAbstractValidate();
        // validuj runs before isValidni is read. Every failing validator adds its message to this
        // one shared entry, and the entry is appended to the list once per failure.
        OKValidaceComponenty validaceComponenty = new OKValidaceComponenty();
        validaceComponenty.setOKInfoEdit((OKInfoEdit) jcomp);
        validaceComponenty.setCesta(OKFce.getCesta(jcomp));
        while (iter.hasNext()) {
          AbstractValidate abstractValidate = (AbstractValidate) iter.next();
          abstractValidate.validuj();
          if (abstractValidate.isValidni() == false) {
            validaceComponenty.addHlaska(AbstractValidaceKomponenty.VALIDACE_UZIVATELSKA,abstractValidate.getHlaska());
            nevyplneny.add(validaceComponenty);
            navrat = false;
          }
        }

      }

    }
    // True only if no check on any direct child failed; the list keeps what earlier calls added,
    // so callers pass a fresh one.
    return navrat;
  }
    /**
     * Builds the path from the component up to the top-level container. Show callbacks are added
     * innermost first: focus the component, then, for each enclosing OKTabbedPane, select the tab
     * holding the current child. Names are inserted at index 0, so the list reads outermost first.
     * Example: a field on tab "Detail" of a tabbed pane inside a panel named "Form" gives [Form,
     * Detail].
     */
    public static ValidaceCesta getCesta(JComponent jcomp) {
      ValidaceCesta cesta = new ValidaceCesta();
      class ShowComp
          implements InterfaceShowFieldValidate {
        Component comp;
        public ShowComp(Component newComp) {
          comp = newComp;
        }

        public void show() {
          comp.requestFocus();
        }
      }
      cesta.addShowValidComponent(new ShowComp(jcomp));
      Container parent = jcomp.getParent();
      Container child = jcomp;
      while (parent != null) {
        if (parent instanceof OKTabbedPane) {
          final OKTabbedPane tab = (OKTabbedPane)parent;
          class ShowPanel implements InterfaceShowFieldValidate {
            OKTabbedPane tab;
            Component comp;

            public ShowPanel(OKTabbedPane newTab, Component newComp) {
              tab = newTab;
              comp = newComp;
            }

            public void show() {
              tab.setSelectedComponent(comp);
            }
          }
          cesta.addShowValidComponent(new ShowPanel(tab, child));
          // indexOfComponent looks for child, which is the ancestor one level below the pane and
          // not necessarily the field itself.
          cesta.getCesta().add(0,
              ( (OKTabbedPane) parent).getTitleAt( ( (OKTabbedPane) parent).indexOfComponent(child)).trim());
        }
        else if (parent instanceof InterfacePanelNazev) {
          cesta.getCesta().add(0, ( (InterfacePanelNazev) parent).getNazev().trim());
        }
        else if (parent instanceof OKTable) {
          // A table adds the fixed label "tabulka" instead of a name.
          cesta.getCesta().add(0, "tabulka");
        }
        // Moving child up along with parent keeps child as the direct child of the next parent
        // examined.
        child = parent;
        parent = parent.getParent();
      }
      return cesta;
    }

  /**
   * Checks only direct children and returns at the first changed one; nested content counts only
   * through a child's own isZmeneny.
   */
  public static boolean testEditace(Container parContainer) {
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++) {
      if (parContainer.getComponent(i) instanceof OKComponent) {
        if ( ( (OKComponent) parContainer.getComponent(i)).isZmeneny()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Clears the change flag of every direct OKComponent child, so testEditace returns false for
   * this container until a child is marked changed again.
   */
  public static void setNezmeneny(Container parContainer) {
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++) {
      if (parContainer.getComponent(i) instanceof OKComponent) {
        ( (OKComponent) parContainer.getComponent(i)).setZmeneny(false);
      }
    }
  }

  /**
   * OKInfoPanel is tested first, so an OKInfoEdit that is not an OKInfoPanel takes the second
   * branch. Other OKComponent children are left unchanged.
   */
  public static void setPristupny(boolean newPristupny, Container parContainer) {
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++) {
      if (parContainer.getComponent(i) instanceof OKInfoPanel) {
        ( (OKInfoPanel) parContainer.getComponent(i)).setPristupny(newPristupny);
      }
      else if (parContainer.getComponent(i) instanceof OKInfoEdit) {
        ( (OKInfoEdit) parContainer.getComponent(i)).setPristupny(newPristupny);
      }
    }
  }

  /**
   * Nastavuje jenCteni do zadaného containeru
   * @param newJenCteni boolean
   * @param parContainer Container
   */
  public static void setJenCteni(boolean newJenCteni, Container parContainer) {
    // Unlike setPristupny, this updates every OKComponent child, panels included.
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++) {
      if (parContainer.getComponent(i) instanceof OKComponent) {
        ( (OKComponent) parContainer.getComponent(i)).setJenCteni(newJenCteni);
      }
    }
  }

  
  
  /**Najde nejvyšší window, jinak vyhodí IllegalArgumentException
   * 
   */
  public static Window getRootWindow(Component comp) {
      // getRoot stops at the first Window ancestor. A component outside any window yields no
      // Window, and the call then throws.
      Component rootComp = SwingUtilities.getRoot(comp);
      if (rootComp instanceof Window) {
          return (Window)rootComp;
      } else {
          throw new IllegalArgumentException("Root component není Window");
      }
  }
  
  /**
   * Spouštění ve vlákně s nejnižší prioritou
   * @param spust Runnable
   */
  public static void spust(Runnable spust){
    Thread t = new Thread(spust);
    // The new thread inherits daemon status from the caller, so when started from a normal thread
    // it keeps the JVM running until it ends.
    t.setPriority(Thread.MIN_PRIORITY);
    t.start();    
  }

}
