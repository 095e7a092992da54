package cz.sysazo.lib.gui.container;

/**
* <I>OK rozhraní pro panel s názvem</I>
* @OK.typ <B>Abstraktní</B>
* @OK.rozhrani as interface
*/
public interface InterfacePanelNazev {

    /**
    * Vrací název panelu....
    * @return jméno panelu, aby bylo mozne ho jednoduse urcit
    */
    public String getNazev();


}
