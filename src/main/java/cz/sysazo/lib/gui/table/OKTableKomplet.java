/*
 * Ready-made panel with a toolbar above an OKTable: an etched title box, then OKTlacitkoRefresh,
 * OKTlacitkoNovy, OKTlacitkoOprav and OKTlacitkoZrus. The constructor registers the last three
 * buttons as listeners of the table, then calls fireRadekNenastaven so they receive that event at
 * the start. The refresh button is not registered with the table. Listeners added through this
 * panel go to the buttons, not to the table.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoNovy;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoOprav;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoRefresh;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoZrus;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNovy;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionOprav;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionRefresh;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionZrus;
import cz.sysazo.lib.obecne.data.TableData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

import oracle.jdeveloper.layout.BoxLayout2;

public class OKTableKomplet extends OKPanel
{
  private BorderLayout borderLayout1 = new BorderLayout();
  private OKPanel oKPanelTlacitka = new OKPanel();
  private OKTlacitkoRefresh oKTlacitkoRefresh = new OKTlacitkoRefresh();
  private OKTlacitkoNovy oKTlacitkoNovy = new OKTlacitkoNovy();
  private OKTlacitkoOprav oKTlacitkoOprav = new OKTlacitkoOprav();
  private OKTlacitkoZrus oKTlacitkoZrus = new OKTlacitkoZrus();
  private BoxLayout2 boxLayout21 = new BoxLayout2();
  private OKPanel oKPanelVypln = new OKPanel();
  private JLabel jLabelNazev = new JLabel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private OKTable oKTable = new OKTable();

  public OKTableKomplet()
  {
    // An exception from jbInit is only printed, which leaves a partly built panel.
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
    // Initial size only; a parent's layout manager may resize the panel.
    this.setSize(new Dimension(615, 450));
    this.setLayout(borderLayout1);
    oKPanelTlacitka.setLayout(boxLayout21);
    oKPanelVypln.setLayout(gridBagLayout1);
    oKPanelVypln.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    jLabelNazev.setText("Napiš název tabulky");
    oKPanelVypln.add(jLabelNazev, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                         , GridBagConstraints.WEST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(5, 5, 5, 0), 0, 0));
    oKPanelTlacitka.add(oKPanelVypln, null);
    oKPanelTlacitka.add(oKTlacitkoRefresh, null);
    oKPanelTlacitka.add(oKTlacitkoNovy, null);
    oKPanelTlacitka.add(oKTlacitkoOprav, null);
    oKPanelTlacitka.add(oKTlacitkoZrus, null);
    this.add(oKPanelTlacitka, BorderLayout.NORTH);
    this.add(oKTable, BorderLayout.CENTER);
    // The buttons must be registered before fireRadekNenastaven below, or they would miss that
    // first event.
    oKTable.addActionOpravListener(oKTlacitkoOprav);
    oKTable.addActionNovyListener(oKTlacitkoNovy);
    oKTable.addActionZrusListener(oKTlacitkoZrus);
    oKTable.fireRadekNenastaven();

    // Hands the title label to the table, so this panel and the table refer to the same label.
    oKTable.setNazev(jLabelNazev);

  }

  public void setTitle(String title)
  {
    jLabelNazev.setText(title);
  }

  public String getTitle()
  {
    return jLabelNazev.getText();
  }

  /**
   * These setters only toggle a button's visibility; the table and its listeners are left as they
   * are.
   */
  public void setOprav(boolean oprav)
  {
    oKTlacitkoOprav.setVisible(oprav);
  }
  public boolean isOprav()
  {
    return oKTlacitkoOprav.isVisible();
  }

  public void setZrus(boolean zrus)
  {
    oKTlacitkoZrus.setVisible(zrus);
  }

  public boolean isZrus()
  {
    return oKTlacitkoZrus.isVisible();
  }

  public void setNovy(boolean novy)
  {
    oKTlacitkoNovy.setVisible(novy);
  }

  public boolean isNovy()
  {
    return oKTlacitkoNovy.isVisible();
  }

  public void setRefresh(boolean refresh)
  {
    oKTlacitkoRefresh.setVisible(refresh);
  }
  public boolean isRefresh()
  {
    return oKTlacitkoRefresh.isVisible();
  }


  public void setTableData(TableData tableData)
  {
    // Each call wraps the data in a new OKTableModel.
    oKTable.setOKTableModel(new OKTableModel(tableData));
  }

  public void refresh()
  {
    // Rewraps the current model's TableData in a fresh model through setTableData.
    setTableData(oKTable.getOKTableModel().getTableData());
  }

  public void addTableColumn(OKTableColumn column)
  {
    oKTable.addColumn(column);
  }


  public OKTable getOKTable()
  {
    return oKTable;
  }

  public TableData getTableData()
  {
    return getOKTable().getOKTableModel().getTableData();
  }

  public void addActionNovyListener(InterfaceActionNovy n)
{
  oKTlacitkoNovy.addActionNovy(n);
}

  public void addActionOpravListener(InterfaceActionOprav o)
{
  oKTlacitkoOprav.addActionOprav(o);
}

  public void addActionZrusListener(InterfaceActionZrus z)
{
  oKTlacitkoZrus.addActionVyprazdni(z);
}

  public void addActionRefreshListener(InterfaceActionRefresh r)
  {
  oKTlacitkoRefresh.addActionRefresh(r);
  }

  public void setBlikat(boolean blikat)
  {
    oKTlacitkoRefresh.setBlikat(blikat);
  }

  /**
   * The argument is not read; the result is the refresh button's state.
   */
  public boolean isBlikat(boolean blikat)
  {
    return oKTlacitkoRefresh.isBlikat();
  }





}
