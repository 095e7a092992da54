/*
 * Callback interface that hands a clicked OKMutableTreeNode to its implementor.
 */
package cz.sysazo.lib.gui.tree;

public interface InterfaceTreeClick {

	public void click(OKMutableTreeNode node);
}
