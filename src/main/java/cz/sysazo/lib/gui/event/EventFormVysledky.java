package cz.sysazo.lib.gui.event;

/**
* Třída EventFormVysledky
*/

public class EventFormVysledky {

  /**
  * konstanty centralizace
  */
  private static int NOVY = 1;
  /**
   * Action codes run from 1 to 4 and 0 means no action; any other value makes every is method
   * return false.
   */
  private static int OPRAVA = 2;
  private static int ZRUSENI = 3;
  private static int VYBER = 4;

  /**
  * akce co s objektem - NOVY, OPRAVA, ZRUSENI, VYBER
  */
  private int akce = 0;

  /*
  * odesílaný objekt form na změnu.
  */
  Object object;
  
  
  /**
  *   Konstruktor.
  */
  public EventFormVysledky( int newAkce, Object newObject ) {
    // The code is stored unchecked, so an unknown value is kept but matches none of the constants.
    akce = newAkce;
    object = newObject; 
  }
  
  //
  // Akce
  // ------

  /**
  *   Vrací objekt který se ve form udělal.
  */
  public static EventFormVysledky EventNovy( Object newObject ) {
    return new EventFormVysledky( NOVY, newObject );
  }

  /**
  *   Vrací objekt který se ve form udělal.
  */
  public static EventFormVysledky EventOprava( Object newObject ) {
    return new EventFormVysledky( OPRAVA, newObject );
  }

  /**
  *   Vrací objekt který se ve form udělal.
  */
  public static EventFormVysledky EventZruseni( Object newObject ) {
    return new EventFormVysledky( ZRUSENI, newObject );
  }

  /**
  *   Vrací objekt který se ve form udělal.
  */
  public static EventFormVysledky EventVyber( Object newObject ) {
    return new EventFormVysledky( VYBER, newObject );
  }

  /**
  *   Vrací event bez akce.
  */
  public static EventFormVysledky Event( Object newObject ) {
    return new EventFormVysledky( 0, newObject ); 
  }

  //
  // Data
  // -----

  /**
  *   Vrací odesílaný objekt.
  */
  public Object getObject( ) {
    // Returns the object exactly as it was passed to the constructor, possibly null.
    return object;
  }

  //  Test jaká to je akce
  //  ---------------------

  public boolean isNovy( ) {
    return akce == NOVY;
  }

  public boolean isOPRAVA( ) {
    return akce == OPRAVA;
  }

  public boolean isZRUSENI( ) {
    return akce == ZRUSENI;
  }

  public boolean isVYBER( ) {
    return akce == VYBER;
  }
}
