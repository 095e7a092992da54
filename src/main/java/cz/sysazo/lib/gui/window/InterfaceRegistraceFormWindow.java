package cz.sysazo.lib.gui.window;

/**
 * Registrace na události okenní formy<br>
 */
public interface InterfaceRegistraceFormWindow
{
  /**
   * Pro okna, které nejsou modalní, je nutné pro registraci na události okna
   * @param newFormParent OKFrame is parrent for window
   */
  void createWindow(OKFrame newFormParent);
  /**
   * Pro okna, které nejsou modalní, je nutné při uzavření okna odebrat ze seznamu
   * @param newFormParent OKFrame is parrent for window
   */
  void closeWindow(OKFrame newFormParent);
}
