/*
 * Panel showing an OKTable in the center with first, previous, next and last buttons along the
 * bottom, each of which moves the table's selection. The panel itself listens to all four buttons,
 * and each callback makes one call on the table.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoNasledujici;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPosledni;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPredchozi;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPrvni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionNasledujici;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPosledni;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPredchozi;
import cz.sysazo.lib.gui.tlacitka.event.InterfaceActionPrvni;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

public class OKTableStep extends OKPanel
implements InterfaceActionPrvni, InterfaceActionPredchozi, InterfaceActionNasledujici, InterfaceActionPosledni
{
    private BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Created with the panel and not reassigned, so getOKTable always returns this same table.
     */
    private OKTable oKTable = new OKTable();
    private OKPanel oKPanelKrokovani = new OKPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private OKTlacitkoPrvni oKTlacitkoPrvni = new OKTlacitkoPrvni();
    private OKTlacitkoPosledni oKTlacitkoPosledni = new OKTlacitkoPosledni();
    private OKTlacitkoNasledujici oKTlacitkoNasledujici = new OKTlacitkoNasledujici();
    private OKTlacitkoPredchozi oKTlacitkoPredchozi = new OKTlacitkoPredchozi();

    public OKTableStep()
    {
        try
        {
            // Builds the layout and wires the buttons; an exception is only printed, leaving the
            // panel partly built.
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        // Starting size of 400 by 245 pixels; the BorderLayout gives the table whatever space the
        // button row leaves free.
        setSize(new Dimension(400, 245));

        this.setLayout(borderLayout1);
        oKPanelKrokovani.setLayout(flowLayout1);

        this.add(oKTable, BorderLayout.CENTER);

        // FlowLayout shows the buttons in the order they are added here.
        oKPanelKrokovani.add(oKTlacitkoPrvni, null);
        oKPanelKrokovani.add(oKTlacitkoPredchozi, null);
        oKPanelKrokovani.add(oKTlacitkoNasledujici, null);
        oKPanelKrokovani.add(oKTlacitkoPosledni, null);

        this.add(oKPanelKrokovani, BorderLayout.SOUTH);

        // The buttons move the table's selection.
        oKTlacitkoPrvni.addActionPrvni(this);
        oKTlacitkoPredchozi.addActionPredchozi(this);
        oKTlacitkoNasledujici.addActionNasledujici(this);
        oKTlacitkoPosledni.addActionPosledni(this);
    }

    public OKTable getOKTable()
    {
        return oKTable;
    }

    /**
     * Each callback delegates to the matching OKTable selection method.
     */
    public void ActionPrvni()
    {
        oKTable.setSelectedFirstRow();
    }

    public void ActionPredchozi()
    {
        oKTable.setSelectedPrevRow();
    }

    public void ActionNasledujici()
    {
        oKTable.setSelectedNextRow();
    }

    public void ActionPosledni()
    {
        oKTable.setSelectedLastRow();
    }
}
