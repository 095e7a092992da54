/*
 * A touch-screen table that shows its data one page at a time, with "previous" and "next" buttons
 * in a bevelled strip on the right instead of a vertical scrollbar. setTableData wraps the data in
 * an OKTouchScreenTableModel built with the current page size. Each page change, resize, delete or
 * insert goes through refresh, which installs a new model for the same data and page, and
 * ukazTlacitka, which enables each button only when there is a page in its direction. Rows passed
 * to ukazRadek are counted over all the data, while the table's selection is counted within the
 * current page.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.touchscreen.table.OKTouchScreenTableModel;
import cz.sysazo.lib.gui.touchscreen.window.InterfaceUserTimerActivity;
import cz.sysazo.lib.obecne.data.TableData;
import cz.sysazo.lib.obecne.data.TableRow;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.plaf.FontUIResource;

/**
 * Strankovana tabulka pro dotykovou obrazovku
 */
public class OKTouchScreenTable extends OKPanel implements ComponentListener
{
   /**
    * Runs once when the class is loaded and changes the look-and-feel defaults for the whole
    * application, so any table or scrollbar created afterwards also gets 18-point fonts and 50 px
    * scrollbars.
    */
   static
   {
      UIManager.put("TableHeader.font", new FontUIResource(new Font("Dialog", Font.PLAIN, 18)));
      UIManager.put("Table.font", new FontUIResource(new Font("Dialog", Font.PLAIN, 18)));
      UIManager.put("ScrollBar.width", new Integer(50));

   }
   /**
    * Rows per page, used by every model this class creates; componentResized replaces it with the
    * number of rows that actually fit.
    */
   private int pocet_radku_na_strance=10;

   /**
    * Notified on each page-button press; it is used without a null check, so it must be set before
    * either button can be pressed.
    */
   InterfaceUserTimerActivity interfaceUserTimerActivity=null;

   private BorderLayout borderLayout1 = new BorderLayout();
   private OKTable oKTable = new OKTable();
   private OKPanel oKPanelTlacitka = new OKPanel();
   private BorderLayout borderLayout2 = new BorderLayout();
   private OKTouchScreenButtonPredchozi oKTouchScreenButtonPredchozi = new OKTouchScreenButtonPredchozi();
   private OKTouchScreenButtonNasledujici oKTouchScreenButtonNasledujici = new OKTouchScreenButtonNasledujici();

   public OKTouchScreenTable()
   {
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception
   {
      this.addComponentListener(this);
      this.setSize(new Dimension(505, 340));
      this.setLayout(borderLayout1);
      oKPanelTlacitka.setSize(new Dimension(40, 340));
      oKPanelTlacitka.setPreferredSize(new Dimension(100, 40));
      oKPanelTlacitka.setLayout(borderLayout2);
      oKPanelTlacitka.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

      oKTouchScreenButtonPredchozi.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            oKTouchScreenButtonPredchozi_actionPerformed(e);
         }
      });
      oKTouchScreenButtonNasledujici.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            oKTouchScreenButtonNasledujici_actionPerformed(e);
         }
      });

      this.add(oKTable, BorderLayout.CENTER);
      oKPanelTlacitka.add(oKTouchScreenButtonPredchozi, BorderLayout.NORTH);
      oKPanelTlacitka.add(oKTouchScreenButtonNasledujici, BorderLayout.SOUTH);
      this.add(oKPanelTlacitka, BorderLayout.EAST);

      oKTable.setRowHeigth(40);
      // Paging replaces scrolling, so the table never shows its own vertical scrollbar.
      oKTable.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      oKTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      oKTable.setUkazovat_stav_radku(false);


   }

   public OKTable getOKTable()
      {
         return oKTable;
      }

   public void setPocetRadkuNaStrance(int newPocet_radku_na_strance)
   {
      pocet_radku_na_strance = newPocet_radku_na_strance;

   }
   public void setTableData(TableData tableData)
   {
      // Pages are built from the page size current at this moment, so setPocetRadkuNaStrance has
      // to be called before this if it is to take effect here.
      getOKTable().setOKTableModel(new OKTouchScreenTableModel(tableData, pocet_radku_na_strance));
      ukazTlacitka();
   }
   private void ukazTlacitka()
   {
      oKTouchScreenButtonPredchozi.setPristupny(!getOKTouchScreenTableModel().isPrvniStranka());
      oKTouchScreenButtonNasledujici.setPristupny(!getOKTouchScreenTableModel().isPosledniStranka());
   }
   public OKTouchScreenTableModel getOKTouchScreenTableModel()
   {
      return ((OKTouchScreenTableModel) getOKTable().getOKTableModel());
   }

   /**
    * Moves back one page and selects that page's last row, since stepping backwards continues from
    * the bottom of the earlier page.
    */
   private void oKTouchScreenButtonPredchozi_actionPerformed(ActionEvent e)
   {
      getOKTouchScreenTableModel().predchoziStranka();
      refresh();
      interfaceUserTimerActivity.fireUserActivity();
      oKTable.setSelectedLastRow();


   }

   /**
    * Moves forward one page and selects its first row.
    */
   private void oKTouchScreenButtonNasledujici_actionPerformed(ActionEvent e)
   {
      getOKTouchScreenTableModel().dalsiStranka();
      refresh();
      interfaceUserTimerActivity.fireUserActivity();
      oKTable.setSelectedFirstRow();
   }

   private void refresh()
   {
      // The new model picks up the current page size, and copying the page number keeps the user
      // on the same page after the rebuild.
      OKTouchScreenTableModel tableModel = new OKTouchScreenTableModel(getOKTouchScreenTableModel().getTableData(), pocet_radku_na_strance);
      tableModel.setStranka(getOKTouchScreenTableModel().getStranka());
      oKTable.setOKTableModel(tableModel);
      ukazTlacitka();
   }

   /**
    * Takes a row index over all the data (starting at 0) and shows it. With 10 rows per page, row
    * 23 gives page 23/10+1 = 3 and selected row 23-20 = 3 on that page. The model is rebuilt only
    * when the page actually changes.
    */
   public void ukazRadek(int radek)
   {
      int stranka = (radek / pocet_radku_na_strance) + 1;
      if (getOKTouchScreenTableModel().getStranka() != stranka)
      {
         getOKTouchScreenTableModel().setStranka(stranka);
         refresh();
      }
      int zprac_radek = radek - ((stranka - 1) * pocet_radku_na_strance);
      oKTable.setSelectedRow(zprac_radek);
   }
   public void zrus()
   {
      // The selected row is counted within the page; rowFromModel is its position in the whole
      // data, and it is saved before the delete changes the model.
      int radek = oKTable.getSelectedRow();
      int rowFromModel = getOKTouchScreenTableModel().getRowFromModel(radek);
      getOKTouchScreenTableModel().zrus(radek);

      if (getOKTouchScreenTableModel().getRowCountCelkem() > 0)
      {

         // poslední řádek
         if (rowFromModel >= this.getOKTouchScreenTableModel().getRowCountCelkem())
         {
            rowFromModel--;
         }
         ukazRadek(rowFromModel);
      }
      else
      { // je prázdné
         // With no rows left nothing can be selected, so listeners are told that no row is set and
         // the empty model is installed.
         oKTable.fireSetRow(false);
         oKTable.fireRadekNenastaven();
         refresh();
      }
      ukazTlacitka();
   }
   public void novy(TableRow tableRow)
   {
      // The model adds the row and returns its index over all the data, and ukazRadek turns to the
      // page that holds it.
      int novy_radek = getOKTouchScreenTableModel().novy(tableRow);
      this.ukazRadek(novy_radek);
   }

   /** Invoked when the component's size changes.
    */
   public void componentResized(ComponentEvent e)
   {
      if (oKTable.getColumnHeader() != null)
      {
         // Rows that fit are the whole rows in the visible height without the header. With 340
         // visible, a 20 px header and 40 px rows, (340-20)/40 = 8. At least one row is kept.
         // Nothing happens until the header exists.
         double prostor = this.getVisibleRect().getHeight() - oKTable.getColumnHeader().getHeight();
         int pocet_radku = Math.max(1, new Double(prostor / oKTable.getRowHeigth()).intValue());
         if (pocet_radku != pocet_radku_na_strance)
         {
            setPocetRadkuNaStrance(pocet_radku);
            refresh();
         }

      }
   }

   /** Invoked when the component's position changes.
    */
   public void componentMoved(ComponentEvent e)
   {
   }

   /** Invoked when the component has been made visible.
    */
   public void componentShown(ComponentEvent e)
   {
   }

   /** Invoked when the component has been made invisible.
    */
   public void componentHidden(ComponentEvent e)
   {
   }

   public InterfaceUserTimerActivity getInterfaceUserTimerActivity()
   {
      return interfaceUserTimerActivity;
   }

   public void setInterfaceUserTimerActivity(InterfaceUserTimerActivity newInterfaceUserTimerActivity)
   {
      interfaceUserTimerActivity = newInterfaceUserTimerActivity;
   }

   public TableRow getSelectedTableRow()
   {
      // Converts the selected row on the page to its position in the data and looks that row up in
      // the OKTable's table data.
      int radek=((OKTouchScreenTableModel)oKTable.getOKTableModel()).getRowFromModel(oKTable.getSelectedRow());
      return oKTable.getTableData().getTableRow(radek);
   }

}
