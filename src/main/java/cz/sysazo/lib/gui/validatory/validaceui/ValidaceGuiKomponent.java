/*
 * Checks a Swing container tree for required fields left empty and for failed validators, then
 * reports them. testPovinnostiMSG clears the shared invalidKomponent list and fills it through the
 * Container overload of testPovinnosti. That overload recurses into accessible panels and hands
 * tables to the OKTable overload. Each entry carries a path, built by VytvorCestu from the titles
 * of the enclosing tabs and panels. When any check fails, the path's actions bring the first entry
 * into view, and a message dialog lists every entry.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

import cz.sysazo.lib.gui.OKInfoEdit;
import cz.sysazo.lib.gui.OKInfoPanel;
import cz.sysazo.lib.gui.container.InterfacePanelNazev;
import cz.sysazo.lib.gui.container.OKTabbedPane;
import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.validatory.AbstractValidate;
import cz.sysazo.lib.gui.validatory.InterfaceValidate;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Validace komponenty<br>
 *
 * <p> Title: objektove rozhrani myBeans </p>
 * <p> Description:  objektove rozhrani</p>
 */
public class ValidaceGuiKomponent
{
  /**
   * Upper bound of every path walk in VytvorCestu, and the parent of the message dialog.
   */
  Container root;
  /**
   * testPovinnostiMSG empties this list, fills it and then reads it.
   */
  ArrayList invalidKomponent = new ArrayList();

  public ValidaceGuiKomponent(Container newRoot)
  {
    root = newRoot;
  }

  /**
   * Returns the live list, which the next testPovinnostiMSG call clears and refills.
   */
  public ArrayList getInvalidKomponent()
  {
    return invalidKomponent;
  }

  public boolean testPovinnostiMSG()
  {
    invalidKomponent.clear();
    // testPovinnosti returns false only after adding at least one entry, so the get(0) call below
    // always has an element.
    if ( this.testPovinnosti(root, invalidKomponent) ) return true;
    else {
      String poleNevyplnena = "";

      int n = invalidKomponent.size();
      for (int i = 0; i < n; i++)
      {
        AbstractValidaceKomponenty validaceComponenty = (AbstractValidaceKomponenty)
          invalidKomponent.get(i);
        if (validaceComponenty.isPovinnaNevyplnena())
        {
          poleNevyplnena +=
            validaceComponenty.getNazevKomponenty() +
            " ( " +
            validaceComponenty.getCestaText() +
            " )" +
            "\n";
        }
      }
      Toolkit.getDefaultToolkit().beep();
      // The dialog text covers every collected entry, both empty required fields and failed
      // validators.
      ValidaceZobrazeni validaceZobrazeni = new ValidaceZobrazeni(
        invalidKomponent);
      // Zobrazí první nevyplněnou komponentu
      ( (AbstractValidaceKomponenty) invalidKomponent.get(0)).showValidComponent();
      JOptionPane.showMessageDialog(root, new JLabel(validaceZobrazeni.getTextHTMLGUI()),
                                    "Informace", JOptionPane.INFORMATION_MESSAGE);
    }
    return false;
  }
  /**
   * Kontroluje povinné sloupce ve všech řádcích tabulky
   *
   * @return boolean
   */
  public boolean testPovinnosti(OKTable okTable, ArrayList nevyplneny)
  {
    VytvorCestu vytvorCestu = new VytvorCestu();

    boolean navrat = true;
    // Only columns marked required are checked. A cell is empty when its value is null or exactly
    // "", so a string of spaces counts as filled.
    for (int i = 0; i < okTable.getRowCount(); i++)
    {
      for (int j = 0; j < okTable.getTableColumnModel().getColumnCount(); j++)
      {
        if (okTable.getOKTableColumn(j).isColumnPovinny())
        {
          Object value = okTable.getOKTableColumn(j).getColumnData().getValueAt(
            okTable.getTableRow(i));
          if ( (value == null) || ( (value instanceof String) &&
                                   (value.equals("")))) {
            // The path gets column j and row i, which the OKTable overload of getCesta takes in
            // that order.
            nevyplneny.add(ValidaceBunkyTabulky.povinnaNevyplnena(i,
              okTable.getOKTableColumn(j),
              vytvorCestu.getCesta(okTable, j, i)));
            navrat = false;
          }
        }
      }
    }
    return navrat;
  }

  /**
   * Vylistuje nevyplněné povinné položky<br>
   * Přístupné panely prochází rekurzivně <br>
   * Kontroluje povinné OKInfoEdit a komponenty s validátory
   * @return boolean
   */
  public boolean testPovinnosti(Container parContainer, ArrayList nevyplneny)
  {
    // A false result still lets the loop finish, so one call collects every empty or invalid
    // component in the subtree.
    VytvorCestu vytvorCestu = new VytvorCestu();

    boolean navrat = true;
    int pocet = parContainer.getComponentCount();
    for (int i = 0; i < pocet; i++)
    {
      // Children that are not JComponents, such as a split pane's divider, are passed over.
      if (!(parContainer.getComponent(i) instanceof JComponent)) continue;
      JComponent jcomp = (JComponent) parContainer.getComponent(i);
      
      // Only accessible OKInfoPanel children are descended into or checked as tables. Components
      // inside any other kind of container are not reached.
      if (jcomp instanceof OKInfoPanel && ((OKInfoPanel)jcomp).isPristupny())
      {
        if (jcomp instanceof OKTable)
        {
          if (this.testPovinnosti( (OKTable) jcomp, nevyplneny) == false)
            navrat = false;
        }
        else
        { // Kontroluje jen přístupný panel
          // Rekurze, pokud Container obsahuje Container
          if (this.testPovinnosti(jcomp, nevyplneny) == false)
            navrat = false;
        }
      }
      // Kontroluje, zda je OKInfoEdit povinný a nevyplněný
      if (jcomp instanceof OKInfoEdit && ( (OKInfoEdit) jcomp).isPovinny() &&
          ( (OKInfoEdit) jcomp).isVyplneny() == false)
      {
        // A component that is both a required empty OKInfoEdit and an InterfaceValidate can
        // produce two entries.
        nevyplneny.add(OKValidaceComponenty.povinnaNevyplnena( (OKInfoEdit) jcomp,
          vytvorCestu.getCesta(jcomp)));
        navrat = false;
      }

      // Kontroluje JComponent má interface InterfaceValidate
      if (jcomp instanceof InterfaceValidate)
      {
        Iterator iter = ( (InterfaceValidate) jcomp).getAbstractValidate();
        // One entry object serves all validators of this component and is added once, however many
        // of them fail.
        OKValidaceComponenty validaceComponenty = new OKValidaceComponenty();
        // The cast requires every InterfaceValidate component to also be an OKInfoEdit.
        validaceComponenty.setOKInfoEdit( (OKInfoEdit) jcomp);
        validaceComponenty.setCesta(vytvorCestu.getCesta(jcomp));
        while (iter.hasNext())
        {
          AbstractValidate abstractValidate = (AbstractValidate) iter.next();
          abstractValidate.validuj();
          if (abstractValidate.isValidni() == false)
          {
            validaceComponenty.addHlaska(AbstractValidaceKomponenty.VALIDACE_UZIVATELSKA,
                                         abstractValidate.getHlaska());
            // Chyba v datech, neplatné povinné položky
            if (!nevyplneny.contains(validaceComponenty)) nevyplneny.add(validaceComponenty);
            navrat = false;
          }
        }
      }

    }
    return navrat;
  }

  /**
   * Vygeneruje cestu k nevyplněné komponentě
   */
  class VytvorCestu
  {

    /**
     * Brings a tab into view by selecting the child component that lies on the path.
     */
    class ShowPanel
        implements InterfaceShowFieldValidate
    {
      OKTabbedPane tab;
      Component comp;
      public ShowPanel(OKTabbedPane newTab, Component newComp)
      {
        tab = newTab;
        comp = newComp;
      }

      public void show()
      {
        tab.setSelectedComponent(comp);
      }
    }

    /**
     * Moves keyboard focus to the failing component itself.
     */
    class ShowComp
        implements InterfaceShowFieldValidate
    {
      Component comp;
      public ShowComp(Component newComp)
      {
        comp = newComp;
      }

      public void show()
      {
        comp.requestFocus();
      }
    }

    /**
     * Ukáže nevyplněnou buňku v table
     */
    class ShowTableCell
        implements InterfaceShowFieldValidate
    {
      OKTable table;
      int row;
      int col;

      public ShowTableCell(OKTable newTable, int newRow, int newCol)
      {
        table = newTable;
        row = newRow;
        col = newCol;
      }

      /**
       * Ends any running edit first, so the table can start editing the target cell.
       */
      public void show()
      {
        // Ukončit editaci pokud je nějaká probíhá
        table.ukonciEditaci();

        table.getJTable().requestFocus();
        table.editujBunku(row, col);
      }
    }

    /**
     * Vygeneruje cestu ke komponentě
     */
    public ValidaceCesta getCesta(JComponent jcomp)
    {
      ValidaceCesta cesta = new ValidaceCesta();
      cesta.addShowValidComponent(new ShowComp(jcomp));
      // The walk starts at the component's parent, so the component's own name is not added to the
      // path list.
      naplnCestu(cesta, jcomp.getParent(), jcomp);
      return cesta;
    }

    /**
     * Vyhledá cestu k buňce tabulky
     */
    public ValidaceCesta getCesta(OKTable table, int col, int row)
    {
      ValidaceCesta cesta = new ValidaceCesta();
      cesta.addShowValidComponent(new ShowTableCell(table, row, col));
      // Passing the table as its own parent puts the table's own title into the path, unless an
      // earlier branch of naplnCestu matches it first.
      naplnCestu(cesta, table, table);
      return cesta;
    }

    /**
     * Walks outward and prepends each name, so outer containers come first. Example: a field in a
     * panel named Bydliště, inside the tab Adresa, gives the path [Adresa, Bydliště]. Root itself
     * adds nothing. If root is not an ancestor, the walk runs to the top of the hierarchy.
     */
    private void naplnCestu(ValidaceCesta cesta, Container newParent, Container newChild)
    {
      Container child = newChild;
      Container parent = newParent;
      // Prochází rodiče až po kořenový kontejner
      while (parent != null && !root.equals(parent))
      {
        if (parent instanceof OKTabbedPane)
        {
          OKTabbedPane tab = (OKTabbedPane) parent;
          cesta.addShowValidComponent(new ShowPanel(tab, child));
          // indexOfComponent needs child to be the tab's direct component, which holds because
          // child is always the previous step of the walk.
          cesta.getCesta().add(0,
                               tab.getTitleAt(tab.indexOfComponent(child)).trim());
        } else
        if (parent instanceof InterfacePanelNazev)
        {
          cesta.getCesta().add(0, ( (InterfacePanelNazev) parent).getNazev().
                               trim());
        } else
        if (parent instanceof OKTable)
        {
          cesta.getCesta().add(0, ( (OKTable) parent).getTitleProPovinnost());
        }
        child = parent;
        parent = parent.getParent();
      }
    }

  }

}
