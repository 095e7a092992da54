/*
 * Listener that accepts or rejects an EventValidateTableRow by returning a boolean.
 */
package cz.sysazo.lib.gui.table;

import java.util.EventListener;

public interface InterfaceValidujTableRow extends EventListener
{
 public boolean validuj(EventValidateTableRow e);
}
