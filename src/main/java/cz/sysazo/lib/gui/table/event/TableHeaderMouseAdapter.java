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
        getColumn(e).headerClick();
    }

    public void doubleClick(MouseEvent e)
    {
        getColumn(e).headerDoubleClick();
    }

    public void showPopupMenu(int x, int y, MouseEvent e)
    {
        getColumn(e).headerShowPopupMenu(x, y, e);
    }

    /**
     * getColumnIndexAtX gives a position in the column model, which is passed straight to
     * getColumn.
     */
    private OKTableColumn getColumn(MouseEvent e)
    {
        // sloupec pod mysi podle x-ove souradnice kliknuti
        int indexModel = ((OKTable) getParent()).getOKTableModel().getDefaultTableColumnModel().getColumnIndexAtX(e.getX());
        return (OKTableColumn) ((OKTable) getParent()).getOKTableModel().getDefaultTableColumnModel().getColumn(indexModel);
    }
}
