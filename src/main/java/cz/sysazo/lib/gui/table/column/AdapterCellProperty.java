/*
 * Default cell appearance and editability: fonts and the normal and selection colours come from
 * the JTable reached through the context's column and its owning table. Focus colours and the
 * focus border come from the look-and-feel defaults in UIManager, and editability is the column's
 * own flag.
 */
package cz.sysazo.lib.gui.table.column;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.border.Border;

//////////////////////
//
// AdapterCellProperty
//
//////////////////////

public class AdapterCellProperty implements CellProperty
{
    public Font getFont(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getFont();
    }

    public Font getSelectionFont(ContextCellProperty context)
    {
        // The selection and focus fonts are the table's normal font, so the font never changes
        // with a cell's state.
        return context.getParent().getParent().getJTable().getFont();
    }

    public Font getFocusFont(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getFont();
    }

    public Border getBorderSelection(ContextCellProperty context)
    {
        return UIManager.getBorder("Table.focusCellHighlightBorder");
    }

    public Color getSelectionForeground(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getSelectionForeground();
    }

    public Color getForeground(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getForeground();
    }

    public Color getSelectionBackground(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getSelectionBackground();
    }

    public Color getBackground(ContextCellProperty context)
    {
        return context.getParent().getParent().getJTable().getBackground();
    }

    public Color getFocusBackground(ContextCellProperty context)
    {
        return UIManager.getColor("Table.focusCellBackground");
    }

    public Color getFocusForeground(ContextCellProperty context)
    {
        return UIManager.getColor("Table.focusCellForeground");
    }

    public boolean isCellEditable(ContextCellProperty context)
    {
        // Because this returns the column flag, OKTableModel, which ANDs it with that same flag,
        // treats editability exactly as the column sets it.
        return context.getParent().getColumnEditable();
    }
}
