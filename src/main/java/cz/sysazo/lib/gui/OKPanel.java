/*
 * Swing panel that hands its editing, required-field, accessibility and read-only checks to static
 * helpers in OKFce, and hands listener registration and child add/remove events to one
 * OKRegistraceZmeny instance. The constructor registers the panel as its own container listener,
 * so each child added or removed later is reported to that registry. Changed state is not stored
 * here: isZmeneny asks OKFce each time, setZmeneny(true) fires through the registry, and
 * setZmeneny(false) resets the direct OKComponent children. The accessible and read-only flags are
 * kept locally and also passed to OKFce with the panel.
 */
package cz.sysazo.lib.gui;

import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKRegistraceZmenyInterface;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.ArrayList;

import javax.swing.JPanel;

public class OKPanel extends JPanel implements OKInfoPanel,ContainerListener,OKRegistraceZmenyInterface {
  boolean bJeEditovany;
  boolean bJePristupny = true;
  boolean bJenCteni = false;



  /**
   * Holds the top-window listeners and receives the container events; every event method below
   * forwards to this one object.
   */
  OKRegistraceZmeny oKRegistraceZmeny  = new OKRegistraceZmeny();

  public OKPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }


  public boolean testEditace(){
    return OKFce.testEditace(this);
  }


  public boolean testPovinnostiMSG(){
    if (OKFce.isTestPovinnostiMSG(this)) return true;
    return false;
  }


  public boolean testPovinnosti(ArrayList nevyplneny) {
    return OKFce.testPovinnosti(this,nevyplneny);
  }

  public boolean testPovinnosti() {
    // The list of unfilled items that OKFce collects is dropped, so callers only get the pass/fail
    // result.
    ArrayList nevyplneny = new ArrayList();
    return OKFce.testPovinnosti(this,nevyplneny);
  }




  public boolean isPristupny() {
    return bJePristupny;
  }

  public void setPristupny(boolean newPristupny) {
    // The flag is stored before OKFce applies it, so isPristupny already reports the new value.
    bJePristupny = newPristupny;
    OKFce.setPristupny(newPristupny,this);
  }

  public boolean isZmeneny() {
    // Computed on each call from OKFce.testEditace instead of a stored flag, which is why
    // setZmeneny keeps no field.
    return testEditace();
  }



  public void setZmeneny(boolean newZmeneny) {
    OKFce.logger.info("OKPanel.setZmeneny( "+newZmeneny+" )");
    if (newZmeneny) fireSetZmeneny();
    else {
      // Only the direct children are visited; each one that is an OKComponent is set unchanged and
      // all others are skipped.
      int pocet = getComponentCount();
      for ( int i=0 ; i<pocet ; i++) {
          if (getComponent(i) instanceof OKComponent) {
              ((OKComponent) getComponent(i)).setZmeneny(false);
          }
      }


    }


  }


  public boolean isVyplnenyPovinnePolozky(){
    ArrayList nevyplneny = new ArrayList();
    return testPovinnosti(nevyplneny);
  }

  public boolean isVyplnenyPovinnePolozky(ArrayList nevyplneny){
    return testPovinnosti(nevyplneny);
  }




  private void jbInit() throws Exception {
    // With this registration in place, componentAdded and componentRemoved below run for every
    // child, and the registry sees each one.
    addContainerListener(this);
  }



  public void addOKTopWindowListenerChildOKPanel() {

  }

  // *******************
  // *******************
  // *******************
  // EVENT
  // *******************
  // *******************

  // ******************
  //     OKTopWindow
  // ******************

  public void addOKTopWindowListener(OKTopWindowListener l) {
    oKRegistraceZmeny.addOKTopWindowListener(l);
  }



  public void removeOKTopWindowListener(OKTopWindowListener l) {
    oKRegistraceZmeny.removeOKTopWindowListener(l);
  }

  public void fireSetZmeneny() {
    oKRegistraceZmeny.fireSetZmeneny();
  }

  public void fireSetNezmeneny() {
    oKRegistraceZmeny.fireSetNezmeneny();
  }

  public boolean fireIsZmeneny() {
    return oKRegistraceZmeny.fireIsZmeneny();
  }

  // *******************
  // ContainerListener
  // *******************

  public void componentAdded(ContainerEvent e) {
    oKRegistraceZmeny.componentAdded(e);
  }

  public void componentRemoved(ContainerEvent e) {
    oKRegistraceZmeny.componentRemoved(e);
  }

  public void setJenCteni(boolean newJenCteni) {
    // Stored first, then OKFce pushes the read-only state into the panel.
    bJenCteni = newJenCteni;
    OKFce.setJenCteni(bJenCteni,this);
  }
  public boolean isJenCteni() {
    return bJenCteni;
  }




}
