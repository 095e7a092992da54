/*
 * Pairs an OKTableColumn with a row index and returns both as given, so a CellProperty can tell
 * which cell it is deciding for.
 */
package cz.sysazo.lib.gui.table.column;

import cz.sysazo.lib.gui.table.OKTableColumn;

////////////////////
//
// ContextCellProperty
//
///////////////////

public class ContextCellProperty
{
    // Atributty

    OKTableColumn parent;
    int row;

    // Konstruktory

    public ContextCellProperty(OKTableColumn newParent, int newRow)
    {
        parent = newParent;
        row = newRow;
    }

    // Get metody

    public OKTableColumn getParent()
    {
        return parent;
    }

    public int getRow()
    {
        return row;
    }
}
