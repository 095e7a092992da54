/*
 * Listener interface whose only callback, ActionSetRow, receives a boolean flag named enable.
 */
package cz.sysazo.lib.gui.tlacitka.event;

import java.util.EventListener;

public interface InterfaceActionSetRow extends EventListener{
     public void ActionSetRow(boolean enable);
}
