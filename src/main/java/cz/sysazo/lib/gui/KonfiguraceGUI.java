/*
 * Holds one shared set of four background colours and paints a component with one of them
 * according to its mandatory, accessible and read-only flags. getInstance creates the single
 * instance lazily, and initBarvy replaces the colours for all later obarvi calls. The obarvi
 * overload taking OKInfoEdit reads the three flags from the editor and forwards them to the
 * boolean overload.
 */
package cz.sysazo.lib.gui;

import java.awt.Color;
import java.awt.Component;

/**
 * Konfigurace gui - barvy komponent
 *  Podle nastavených barev se komponenty obarví v obarvi();
 */

public class KonfiguraceGUI {

  //<Data>______________________________________________________________


  // <Barvy>____________________________________________________________
  private Color colorNepristupny = Color.lightGray;
  /**
   * These are the defaults until initBarvy runs; accessible and read-only are both white, so a
   * read-only field looks the same as an editable one unless initBarvy sets them apart.
   */
  private Color colorPristupny = Color.white;
  private Color colorPovinny = Color.yellow;
  private Color colorJenCteni = Color.white;
  // </Barvy>___________________________________________________________

  //</Data>_____________________________________________________________

  //<Konstruktor>_______________________________________________________
  private KonfiguraceGUI() {
  }

  //</Konstruktor>______________________________________________________

  //<Metody>____________________________________________________________

  /**
   * Nastaví barvy GUI
   * @param newColorNepristupny
   * @param newColorPristupny
   * @param newColorJenCteni
   * @param newColorPovinny
   */
  public void initBarvy(Color newColorNepristupny, Color newColorPristupny, Color newColorJenCteni, Color newColorPovinny) {
    // Each argument is stored as given. The parameter order (inaccessible, accessible, read-only,
    // mandatory) differs from the order the fields are declared in, so callers must follow the
    // parameter order.
    colorNepristupny = newColorNepristupny;

    colorPristupny = newColorPristupny;
    colorJenCteni = newColorJenCteni;
    colorPovinny = newColorPovinny;
  }

  //<Singleton>_____________________________________________

  private static KonfiguraceGUI instance;

  private static synchronized void createInstance() {
    if (instance == null) {
      instance = new KonfiguraceGUI();
    }
  }

  /**
   * The null check runs outside the lock and createInstance repeats it under the lock, so
   * concurrent first calls create only one instance.
   */
  public static KonfiguraceGUI getInstance() {
    if (instance == null) {
      createInstance();
    }
    return instance;
  }

  public void obarvi(Component comp, OKInfoEdit infoEdit) {
    obarvi(comp, infoEdit.isPovinny(), infoEdit.isPristupny(), infoEdit.isJenCteni());
  }

  /**
   * Example: povinny true with pristupny false still gives the mandatory colour. pristupny true
   * with jenCteni true gives the read-only colour. pristupny false gives the inaccessible colour
   * whatever jenCteni is.
   */
  public void obarvi(Component comp, boolean povinny, boolean pristupny, boolean jenCteni) {
    // povinnost má přednost před přístupností
    if (povinny) {
      comp.setBackground(colorPovinny);
    }
    else if (pristupny) {
      if (jenCteni) {
        comp.setBackground(colorJenCteni);
      }
      else {
        comp.setBackground(colorPristupny);
      }
    }
    else {
      comp.setBackground(colorNepristupny);
    }

  }

  public void zpracujException(Throwable e){
    e.printStackTrace();
  }

  //</Singleton>_____________________________________________



//</Metody>___________________________________________________________

  //<Properties>________________________________________________________

public Color getColorJenCteni() {
    return colorJenCteni;
}
public Color getColorNepristupny() {
    return colorNepristupny;
}
public Color getColorPovinny() {
    return colorPovinny;
}
public Color getColorPristupny() {
    return colorPristupny;
}


  //</Properties>_______________________________________________________
}
