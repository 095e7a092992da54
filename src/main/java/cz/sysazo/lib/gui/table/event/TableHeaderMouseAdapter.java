package cz.sysazo.lib.gui.table.event;

import cz.sysazo.lib.gui.event.helper.OKMouseEventAdapter;
import cz.sysazo.lib.gui.table.OKTable;
import cz.sysazo.lib.gui.table.OKTableColumn;

import java.awt.event.MouseEvent;

public class TableHeaderMouseAdapter extends OKMouseEventAdapter
{
    public TableHeaderMouseAdapter(OKTable newParent)
    {
        super(newParent);
    }

    public void click(MouseEvent e)
    {
        OKTableColumn sloupec = getColumn(e);
        if (sloupec != null) sloupec.headerClick();
    }

    public void doubleClick(MouseEvent e)
    {
        OKTableColumn sloupec = getColumn(e);
        if (sloupec != null) sloupec.headerDoubleClick();
    }

    public void showPopupMenu(int x, int y, MouseEvent e)
    {
        OKTableColumn sloupec = getColumn(e);
        if (sloupec != null) sloupec.headerShowPopupMenu(x, y, e);
    }

    /**
     * getColumnIndexAtX gives a position in the column model, which is passed to getColumn; a
     * point right of the last column gives null.
     */
    private OKTableColumn getColumn(MouseEvent e)
    {
        // sloupec pod mysi podle x-ove souradnice kliknuti
        int indexModel = ((OKTable) getParent()).getOKTableModel().getDefaultTableColumnModel().getColumnIndexAtX(e.getX());
        if (indexModel < 0) return null;
        return (OKTableColumn) ((OKTable) getParent()).getOKTableModel().getDefaultTableColumnModel().getColumn(indexModel);
    }
}
