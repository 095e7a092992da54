/*
 * Provides a top-level window that can stand in for a parent frame: setParent copies the parent's
 * location and size, hides the parent once this window opens and, on closing, moves the parent to
 * this window's location and shows it again. The window also holds a mode, set by setNovy or
 * setOprava. That mode is pushed to direct content-pane children implementing
 * InterfaceNastavRezim, used to mark TableRow objects, and used to build EventFormVysledky events
 * for registered InterfaceFormVysledky listeners. Because rezim starts at -1, getEventFormVysledky
 * and fireActionVysledkyDleRezimu throw until one of those setters has run.
 */
package cz.sysazo.lib.gui.window;

import cz.sysazo.lib.gui.InterfaceNastavRezim;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.EventFormVysledky;
import cz.sysazo.lib.gui.event.InterfaceActionClose;
import cz.sysazo.lib.gui.event.InterfaceFormVysledky;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class OKFrame extends JFrame implements InterfaceActionClose {

    /**
     * Codes stored in rezim; its initial -1 matches neither, so every mode check is false until a
     * setter runs.
     */
    private static final int REZIM_NOVY = 1;
    private static final int REZIM_OPRAVA = 2;

    private boolean jenCteni=false;
    int rezim=-1;


    JFrame frameParent;
    /**
     * Untyped list of InterfaceFormVysledky listeners, changed only through the synchronized add
     * and remove methods; transient keeps it out of serialized state.
     */
    private transient java.util.ArrayList actionListeners = new java.util.ArrayList(2);

    public OKFrame() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Default size, replaced by the parent's size when setParent is called.
     */
    private void jbInit() throws Exception {
        this.setSize(new Dimension(1024, 768));

    }

    /**
    *
    * @param newParentFrame
    * Nastaví rodičovské okno a převezme jeho pozici a velikost.
    */
    public void setParent( JFrame newParentFrame)  {
        setParent(newParentFrame, true);
    }

    /**
    *
    * @param newParentFrame
    * @param showParentOnClosing
    * zobrazení rodičovského okna po zavření okna, true==ano, false==ne
    */
    public void setParent( JFrame newParentFrame, boolean showParentOnClosing)  {
        // newParentFrame must be non-null, because its location and size are read straight away.
        frameParent = newParentFrame;
        this.setLocation(frameParent.getLocation());
        this.setSize(frameParent.getSize());


         /** Hide the frame parent when this frame is opened */
        addWindowListener( new WindowAdapter() {
          public void windowOpened( WindowEvent e )  {
              if (frameParent != null) {
                  frameParent.setVisible(false);
              }
          }
        });

        // With false, closing from the title bar leaves the parent hidden, and only close() or
        // ActionClose brings it back.
        if (showParentOnClosing == true) {
            /** Open the frame parent if the process is closing */
            addWindowListener( new WindowAdapter() {
              public void windowClosing(WindowEvent e)
              {
                  onClose();

              }
            });
        }
    }


    public void centerWindow() {
        OKFce.setCenterLocation(this);
    }


    /**
     * The parent is restored before dispose, so it reappears at this window's current position.
     */
    public void close() {
        onClose();
        dispose();
    }

    /**
     * Shared by close() and the windowClosing listener; it does nothing when no parent was set.
     */
    final void onClose() {
        if (frameParent != null) {
          frameParent.setLocation(this.getLocation());
          frameParent.setVisible(true);
        }
    }

    public void ActionClose() {
        close();

    }

    /**
     * The mode is set before show, so content components are already switched when the window
     * becomes visible.
     */
    public void showNovy(){
        setNovy();
        this.show();
    }


    public void showOprava(){
        setOprava();
        this.show();
    }

    public void nastavJenCteni(boolean newJenCteni){
        jenCteni = newJenCteni;
        OKFce.setJenCteni(jenCteni, getContentPane());

    }

    public void setNovy(){
        rezim = REZIM_NOVY;
        fireNastavRezim();
    }

    public boolean isNovy(){
        return rezim==REZIM_NOVY;
    }

    public void setOprava(){
        rezim = REZIM_OPRAVA;
        fireNastavRezim();
    }

    public boolean isOprava(){
        return rezim==REZIM_OPRAVA;
    }

    /**
     * Throws IllegalArgumentException when no mode has been set, through getEventFormVysledky.
     */
    protected void fireActionVysledkyDleRezimu(Object obj) {
        fireActionVysledky(getEventFormVysledky(obj));
    }

    public synchronized void addActionVysledky(InterfaceFormVysledky l) {
        // A listener equal to one already registered is ignored, so it is notified only once per
        // event.
        if (!actionListeners.contains(l))
            actionListeners.add(l);
    }

    public synchronized void removeActionVysledky(InterfaceFormVysledky l) {
        actionListeners.remove(l);
    }

    protected void fireActionVysledky(EventFormVysledky e) {

        // Iterating a copy lets a listener add or remove listeners during dispatch without
        // disturbing this loop; instanceof is needed because the raw list is untyped.
        java.util.List l = (java.util.List) actionListeners.clone();
        int m = l.size();
        for (int i = 0; i < m; i++) {
            Object item = l.get(i);
            if (item instanceof InterfaceFormVysledky) {
                ( (InterfaceFormVysledky) item).ActionVysledky(e);
            }
        }
    }

    /**
     * If no mode is set, parTableRow is left unchanged.
     */
    public void nastavStavTableRow(TableRow parTableRow) {
        if(isNovy()==true){
            parTableRow.setNovy();
        } else if(isOprava()==true){
            parTableRow.setOpraveno();
        }
    }

    public EventFormVysledky getEventFormVysledky(Object obj){
        if(isNovy()==true){
            return EventFormVysledky.EventNovy(obj);
        }else if(isOprava()==true){
            return EventFormVysledky.EventOprava(obj);
        }
        throw new IllegalArgumentException("Chyba ve funkci getEventFormVysledky( ), není novy ani oprava ");
    }


    protected void fireNastavRezim() {
        //zpracuje komponenty obsahu okna
        Component comp;
        // Only direct children of the content pane are visited; components nested deeper receive
        // nothing from this loop.
        int n = getContentPane().getComponentCount();
        for (int i = 0; i < n; i++) {
            comp=getContentPane().getComponent(i);
            if( comp instanceof  InterfaceNastavRezim){
                if(isNovy() == true){
                    ( (InterfaceNastavRezim) comp).setNovy();
                } else if(isOprava() == true){
                    ( (InterfaceNastavRezim) comp).setOprava();
                }
            }
        }
    }


}
