/*
 * EventListener subtype that receives a double-clicked OKMutableTreeNode, so it fits Swing
 * listener lists.
 */
package cz.sysazo.lib.gui.tree;

import java.util.EventListener;

public interface InterfaceTreeDoubleClick extends EventListener {

	public void doubleClick(OKMutableTreeNode node);
}
