/*
 * Provides an internal frame whose content pane is watched for changes and whose closing can be
 * refused. Components added to or removed from the content pane are reported to an
 * OKRegistraceZmeny object, which also keeps the OKTopWindowListener registrations and carries out
 * the fire* calls. Closing from the frame's controls disposes the frame only when the content is
 * unchanged, or when isValidateData and isSave both return true, so subclasses can override those
 * two hooks to keep the frame open. Separately, setNovy and setOprava store a mode and pass it on
 * to direct content-pane children implementing InterfaceNastavRezim.
 */
package cz.sysazo.lib.gui.window;

import cz.sysazo.lib.gui.InterfaceNastavRezim;
import cz.sysazo.lib.gui.OKComponent;
import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.event.OKRegistraceZmeny;
import cz.sysazo.lib.gui.event.OKTopWindowListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import oracle.jdeveloper.layout.PaneLayout;

public class OKInternalFrame
    extends JInternalFrame
    implements ContainerListener, OKComponent {

    /**
     * Stored flags returned by the getters; the setters also push them to the content pane through
     * OKFce.
     */
    boolean bJenCteni = false;
    boolean pristupny = true;


    private static final int REZIM_NOVY = 1;
    private static final int REZIM_OPRAVA = 2;

    int rezim = -1;


    OKRegistraceZmeny oKRegistraceZmeny = new OKRegistraceZmeny();

    private PaneLayout paneLayout1 = new PaneLayout();
    /**
     * Caller-supplied value that is only stored and returned here.
     */
    private Object identifikaceInstance;

    public Object getIdentifikaceInstance() {
               return identifikaceInstance;
           }

           public void setIdentifikaceInstance(Object newIdentifikaceInstance) {
               identifikaceInstance = newIdentifikaceInstance;
           }


    public OKInternalFrame() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        this.getContentPane().setLayout(paneLayout1);
        this.setSize(new Dimension(500, 373));


        // The closing request is routed to this_internalFrameClosing, and DO_NOTHING_ON_CLOSE
        // below replaces the default DISPOSE_ON_CLOSE so that this handler alone decides whether
        // the frame goes away.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                this_internalFrameClosing(e);
            }
        });
        // Panels added to the content pane pass their changes to this frame's listeners.
        this.getContentPane().addContainerListener(this);
        //Rozhodnuti se zda se ma zavrit okno probiha v class event
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);


    }

    public boolean isZmeneny() {
        return OKFce.testEditace(getContentPane());
    }

    /**
     * Only false has an effect, resetting the content pane's change state; passing true returns
     * without doing anything.
     */
    public void setZmeneny(boolean newZmeneny) {
        if (newZmeneny==true) {
            return;
        } else {
            OKFce.setNezmeneny(getContentPane());
        }
    }
    public boolean isPristupny() {
        return pristupny;
    }

    public void setPristupny(boolean newPristupny) {
        pristupny = newPristupny;
        OKFce.setPristupny(newPristupny, getContentPane());
    }

    public void setJenCteni(boolean newJenCteni) {
        bJenCteni = newJenCteni;
        OKFce.setJenCteni(bJenCteni, getContentPane());
    }
    public boolean isJenCteni() {
        return bJenCteni;
    }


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


    /**
     * Forwarded together with this class's name as a label, letting the registration object track
     * the new component.
     */
    public void componentAdded(ContainerEvent e) {
        oKRegistraceZmeny.componentAdded(e, "OKInternalFrame");
    }

    public void componentRemoved(ContainerEvent e) {
        oKRegistraceZmeny.componentRemoved(e);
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


    protected void fireNastavRezim() {
        //zpracuje komponenty obsahu okna
        Component comp;
        // Only direct children of the content pane are notified.
        int n = getContentPane().getComponentCount();
        // With rezim still -1, matching components are visited but neither setter is called.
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


    public void showNovy(){
        setNovy();
        this.show();
    }


    public void showOprava(){
        setOprava();
        this.show();
    }


    /**
     * Example: the content was edited and isValidateData returns true but isSave returns false, so
     * nothing is disposed and the frame stays open. Unchanged content is disposed without calling
     * either hook.
     */
    final void this_internalFrameClosing(InternalFrameEvent e) {
        if (isZmeneny() == true) {
            if ((this.isValidateData() == true) && (this.isSave() == true)) {
                this.dispose();
            }
        } else {
            this.dispose();
        }
    }


    /**
     * Returns true by default; an override returning false keeps an edited frame open when the
     * user tries to close it.
     */
    public boolean isSave() {
        return true;
    }

    /**
     * Checked before isSave, so with the && short-circuit a false result here means isSave is
     * never called.
     */
    public boolean isValidateData() {
       return true;
   }

}
