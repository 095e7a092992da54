package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoNasledujici;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPosledni;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPredchozi;
import cz.sysazo.lib.gui.tlacitka.OKTlacitkoPrvni;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

/**
 * Panel with an OKTable in the centre and a row of navigation buttons below it.
 */
public class OKTableStep extends OKPanel
{
    private BorderLayout borderLayout1 = new BorderLayout();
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
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        // Initial size only; the BorderLayout decides the actual layout.
        setSize(new Dimension(400, 245));

        this.setLayout(borderLayout1);
        oKPanelKrokovani.setLayout(flowLayout1);

        this.add(oKTable, BorderLayout.CENTER);

        // Buttons are added left to right in this order: first, previous, next, last.
        oKPanelKrokovani.add(oKTlacitkoPrvni, null);
        oKPanelKrokovani.add(oKTlacitkoPredchozi, null);
        oKPanelKrokovani.add(oKTlacitkoNasledujici, null);
        oKPanelKrokovani.add(oKTlacitkoPosledni, null);

        this.add(oKPanelKrokovani, BorderLayout.SOUTH);
    }
}
