package cz.sysazo.lib.gui.touchscreen.table;

/**
 * Receives only a boolean per button click; no other event data is passed.
 */
public interface InterfaceTouchScreenSetRow {
    /**
     * metoda je volána v okamžiku kliknutí na jedno z tlačitek v
     * OKTouchScreenTableModify, OKTouchScreenTableRemove event.
     * EventObject obsahuje jen boolean
     */
    public void ActionSetRow(boolean akce);
}
