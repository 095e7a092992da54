/*
 * Swing panel with four record-stepping buttons: first, previous, next and last. Each button calls
 * back into this panel. If InterfaceLzeKrokovat allows it, InterfaceKrokovani moves the selected
 * row, then krok loads that row into the form through InterfacePrenosDat, marks the form
 * unchanged, and re-enables the buttons for the new position. All three interfaces must be set
 * before a button is clicked, because the handlers call them directly.
 */
package cz.sysazo.lib.gui.container.krokovani;

import cz.sysazo.lib.gui.tlacitka.OKTlacitkoNasledujici;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPosledni;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPredchozi;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPrvni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNasledujici;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPosledni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPredchozi;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPrvni;

import java.awt.Dimension;

import javax.swing.JPanel;

import oracle.jdeveloper.layout.BoxLayout2;

/**
Třída OKPanelKrokovani
*/
public class OKPanelKrokovani extends JPanel
implements InterfaceInitKrokovani, InterfaceActionPredchozi
, InterfaceActionPrvni, InterfaceActionPosledni, InterfaceActionNasledujici {
  /**
   * These collaborators start null and are filled only by the three setters below; the handlers
   * and krok read them on every click.
   */
  InterfaceKrokovani interfaceKrokovani;
  InterfaceLzeKrokovat interfaceLzeKrokovat;
  InterfacePrenosDat interfacePrenosDat;

  private BoxLayout2 boxLayout21 = new BoxLayout2();
  /**
   * The buttons are added to the panel in jbInit in the order first, previous, next, last, which
   * is their order on screen.
   */
  private OKTlacitkoPrvni oKTlacitkoPrvni = new OKTlacitkoPrvni( );
  private OKTlacitkoNasledujici oKTlacitkoNasledujici = new OKTlacitkoNasledujici( );
  private OKTlacitkoPredchozi oKTlacitkoPredchozi = new OKTlacitkoPredchozi( );
  private OKTlacitkoPosledni oKTlacitkoPosledni = new OKTlacitkoPosledni( );

  /**
   * If jbInit throws, the exception is only printed, so the panel can be left partly built.
   */
  public OKPanelKrokovani() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    setLayout(boxLayout21);
    setSize(new Dimension(108, 27));
		
    add( oKTlacitkoPrvni, null );
		add( oKTlacitkoPredchozi, null );
		add( oKTlacitkoNasledujici, null );
		add( oKTlacitkoPosledni, null );

    oKTlacitkoPrvni.addActionPrvni( this );
    oKTlacitkoPredchozi.addActionPredchozi( this );
    oKTlacitkoNasledujici.addActionNasledujici( this );
    oKTlacitkoPosledni.addActionPosledni( this );
    
    // All four buttons stay disabled until setInterfaceKrokovani supplies a selection whose
    // position can be tested.
    oKTlacitkoPrvni.setPristupny( false );
    oKTlacitkoPredchozi.setPristupny( false );
    oKTlacitkoNasledujici.setPristupny( false );
    oKTlacitkoPosledni.setPristupny( false );

  }
  
  //  Inicializace
  //  -------------
  
  /**
  *   Interface pro krokování záznamů.
  */
  public void setInterfaceKrokovani( InterfaceKrokovani newInterfaceKrokovani ) {
    interfaceKrokovani = newInterfaceKrokovani;
    // Updates the buttons at once for the current selection; for example, with the first row
    // selected, first and previous stay disabled.
    ukazTlacitka( );
  }
  /**
  *   Interface na konrolu zda lze krokování provést. jestli se zachovali původní data
  */
  public void setInterfaceLzeKrokovat( InterfaceLzeKrokovat newInterfaceLzeKrokovat ){
    interfaceLzeKrokovat = newInterfaceLzeKrokovat;
  }
  
  public void setInterfacePrenosDat( InterfacePrenosDat newInterfacePrenosDat ) {
    interfacePrenosDat = newInterfacePrenosDat;
  }
  
  //
  // Krokování
  // ---------

  
  /****************************************************************************
  * uzivatelska akce. akce jednoho kliknuti. predchozi                        *
  ****************************************************************************/
  public void ActionPredchozi( ) {
    // Stepping happens only when isLzeKrokovat returns true, so unsaved edits block the move and
    // nothing changes on false; the other three handlers follow the same pattern.
    if( interfaceLzeKrokovat.isLzeKrokovat( ) ) {
      interfaceKrokovani.setSelectedPrevRow( );
      krok( );
    }
  }

  /****************************************************************************
  * uzivatelska akce. akce jednoho kliknuti. prvni                            *
  ****************************************************************************/
  public void ActionPrvni( ) {
    if( interfaceLzeKrokovat.isLzeKrokovat( ) ) {
      interfaceKrokovani.setSelectedFirstRow( );
      krok( );
    }
  }

  /****************************************************************************
  * uzivatelska akce. akce jednoho kliknuti. posledni                         *
  ****************************************************************************/
  public void ActionPosledni( ) {
    if( interfaceLzeKrokovat.isLzeKrokovat( ) ) {
      interfaceKrokovani.setSelectedLastRow( );
      krok( );
    }
  }

  /****************************************************************************
  * uzivatelska akce. akce jednoho kliknuti. nasledujici                      *
  ****************************************************************************/
  public void ActionNasledujici( ) {
    if( interfaceLzeKrokovat.isLzeKrokovat( ) ) {
      interfaceKrokovani.setSelectedNextRow( );
      krok( );
    }
  }

  private void krok( ) {
    // The data is transferred before setNezmeneny, so the form counts as unchanged after its
    // components are refilled with the new record.
    interfacePrenosDat.prenosDat( );
    interfaceLzeKrokovat.setNezmeneny( );
    ukazTlacitka( );
  }
  
  private void ukazTlacitka( ) {
    // First and previous depend on isSelectedFirstRow, and next and last depend on
    // isSelectedLastRow; when a single row is both first and last, all four buttons end up
    // disabled.
    oKTlacitkoPrvni.setPristupny( !interfaceKrokovani.isSelectedFirstRow() );
    oKTlacitkoPredchozi.setPristupny( !interfaceKrokovani.isSelectedFirstRow() );
    oKTlacitkoPosledni.setPristupny( !interfaceKrokovani.isSelectedLastRow() );
    oKTlacitkoNasledujici.setPristupny( !interfaceKrokovani.isSelectedLastRow() );
  }
}
