package cz.sysazo.lib.gui;

import java.util.ArrayList;

/**
 * Panel s editačními komponentami
 */

public interface OKInfoPanel extends OKComponent {

  //<Metody>_________________________________________________________________

  /**
   *  Testuje podřízené panely, resp. editační pole v nich
   * Do ArrayListu se přidávají všechny položky, co nemají splněnou podmínku.
   * @return false - při nesplnění podmínek
   */

  public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny);

  //</Metody>________________________________________________________________

}
