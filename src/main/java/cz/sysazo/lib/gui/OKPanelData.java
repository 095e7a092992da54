/*
 * Data-entry panel that adds a new-or-edit mode to OKPanel and uses it to mark a TableRow and to
 * build the result event. The mode starts at 0, which is neither mode, until setNovy or setOprava
 * is called. In that state nastavStavTableRow leaves the row untouched and getEventFormVysledky
 * throws. ActionUloz succeeds only when the required-field check passes and isSave returns true,
 * and isSave returns false unless a subclass overrides it.
 */
package cz.sysazo.lib.gui;

import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionUloz;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Dimension;

public class OKPanelData extends OKPanel implements InterfaceActionUloz{

    private static final int REZIM_NOVY = 1;
    private static final int REZIM_OPRAVA = 2;
    /**
     * 0 matches neither constant, so a freshly built panel is neither new nor edit.
     */
    private int rezim=0;




    public OKPanelData() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }


  private void jbInit() throws Exception {
    this.setSize(new Dimension(570, 407));

  }


    // ************************************
    // ************************************
    //              REZIM
    // ************************************
    // ************************************

    //  NOVY	
    public void setNovy() {
    rezim = REZIM_NOVY;
    }

    public boolean isNovy() {
    return rezim == REZIM_NOVY;
    }



    //  Oprava	
    public void setOprava() {
    rezim = REZIM_OPRAVA;
    }

    public boolean isOprava() {
    return rezim == REZIM_OPRAVA;
    }



    //////////////////
    //   NASTAV  STAV
    //////////////////

    public void nastavStavTableRow(TableRow parTableRow){
	// With no mode set, neither branch runs and the row keeps its state.
	if (isNovy()) parTableRow.setNovy();
	else if (isOprava()) parTableRow.setOpraveno();
    }

    //////////////////
    //   GET   RESUL
    //////////////////

    public EventFormVysledky getEventFormVysledky(Object obj){
	// Mode 0 ends in an IllegalArgumentException, so one of the two setters must be called before
	// asking for results.
	if (isNovy()) return EventFormVysledky.EventNovy(obj);
	else if (isOprava()) return EventFormVysledky.EventOprava(obj);
	else  throw new IllegalArgumentException("Chyba ve funkci getEventFormVysledky( ), není novy ani oprava ");
    }




    // ************************************
    // ************************************
    // 		AKCE
    // ************************************
    // ************************************

    public boolean ActionUloz(){
	// The && short-circuits: isSave runs only after the required-field check has passed.
	if (OKFce.isTestPovinnostiMSG(this) && isSave() ) return true;
	return false;
    }


    // ******************
    //     OKPanelData
    // ******************

    public boolean isSave(){
	// This base version always reports failure, so ActionUloz returns false here.
	return false;
    }

}
