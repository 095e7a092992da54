/*
 * Shows a PanelEdit in a dialog centred on the screen. It wires the OK and Cancel buttons of the
 * panel's button bar to tlacitkoOK and tlacitkoCancel. OK closes the dialog only when the
 * required-field check, isTestUlozit and the save all succeed. isOK then tells the caller whether
 * the dialog closed through OK.
 */
package cz.sysazo.lib.gui.window;

import cz.sysazo.lib.gui.OKFce;
import cz.sysazo.lib.gui.container.PanelEdit;
import cz.sysazo.lib.gui.container.PanelEditDialogTlacitka;
import cz.sysazo.lib.gui.event.OKTopWindowAdapter;

import java.awt.BorderLayout;

import javax.swing.JDialog;

/**
 * Dialog s panelem Edit <br>
 */
public class DialogEdit extends JDialog
{
  boolean ok = false;
  PanelEdit panelEdit;
  BorderLayout borderLayout1 = new BorderLayout();

  public DialogEdit(String title)
  {
    super(OKFce.getFrameProDialog(), title, true);
  }

  public static void ZobrazPanelEditDialog(PanelEdit newPanelEdit,
                                           String newTitle)
  {
    // The dialog is modal, so show returns only after the dialog is disposed.
    DialogEdit dialogEdit = new DialogEdit(newTitle, true);
    dialogEdit.setPanelEditDialog(newPanelEdit);
    dialogEdit.show();
  }

  public DialogEdit(String title, boolean modal)
  {
    super(OKFce.getFrameProDialog(), title, modal);
  }

  public void setPanelEditDialog(PanelEdit newPanelEdit)
  {
    panelEdit = newPanelEdit;
    getContentPane().add(panelEdit, BorderLayout.CENTER);
    // The dialog takes the panel's current size, so the panel must be sized before this call.
    this.setSize(panelEdit.getSize());
    nastavOvladaciTlacitka();
    invalidate();
  }

  /**
   * Napojí tlačítka OK a Storno z PanelEditDialogTlacitka na dialog
   */
  private void nastavOvladaciTlacitka()
  {
    // Only direct children of the panel are searched, and the loop stops at the first button bar
    // it finds.
    for (int i = 0; i < panelEdit.getComponentCount(); i++)
    {
      if (panelEdit.getComponent(i) instanceof PanelEditDialogTlacitka)
      {
        PanelEditDialogTlacitka panelEditDialogTlacitka = (PanelEditDialogTlacitka)
            panelEdit.getComponent(i);
        panelEditDialogTlacitka.addOKTopWindowListener(new
            OKTopWindowAdapter()
        {
          public void ActionOK()
          {
            tlacitkoOK();
          }

          public void ActionCancel()
          {
            tlacitkoCancel();
          }
        });
        break;
      }
    }
  }

  /**
   * Zobrazí dialog na střed obrazovky
   */
  public void show()
  {
    OKFce.setCenterLocation(this);
    super.show();
  }

  public void dispose(boolean newOK)
  {
    ok = newOK;
    super.dispose();
  }

  /**
   * A plain dispose always reports the dialog as not confirmed.
   */
  public void dispose()
  {
    ok = false;
    super.dispose();
  }

  protected void setOK()
  {
    ok = true;
  }

  public boolean isOK()
  {
    return ok;
  }

  private void jbInit() throws Exception
  {
    getContentPane().setLayout(borderLayout1);
  }

  public void tlacitkoOK()
  {
    // vykonat uložení
    if ( (panelEdit.testPovinnostiMSG())
        && (panelEdit.isTestUlozit() == true)
        && (panelEdit.isUlozeno() == true)
        )
    {
      dispose(true);
    }
  }

  public void tlacitkoCancel()
  {
    dispose(false);
  }
}
