/*
 * Per-cell callbacks for font, border, foreground and background in normal, selection and focus
 * states, plus editability, each given a context naming the column and row being asked about.
 */
package cz.sysazo.lib.gui.table.column;

import java.awt.Color;
import java.awt.Font;

import javax.swing.border.Border;

//////////////////////
//
// CellProperty
//
//////////////////////

public interface CellProperty
{
    public Font getFont(ContextCellProperty context);
    public Font getSelectionFont(ContextCellProperty context);
    public Font getFocusFont(ContextCellProperty context);

    public Border getBorderSelection(ContextCellProperty context);

    public Color getForeground(ContextCellProperty context);
    public Color getSelectionForeground(ContextCellProperty context);
    public Color getFocusForeground(ContextCellProperty context);
    public Color getBackground(ContextCellProperty context);
    public Color getSelectionBackground(ContextCellProperty context);
    public Color getFocusBackground(ContextCellProperty context);

    /**
     * OKTableModel asks this only for columns that are already editable.
     */
    public boolean isCellEditable(ContextCellProperty context);
}
