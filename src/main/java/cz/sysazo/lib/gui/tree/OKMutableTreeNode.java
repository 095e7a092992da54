package cz.sysazo.lib.gui.tree;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * uzel naplnen je standardně false
 * třídu je potřeba pouze rozšířit o metodu napln, která tento uzel naplní
 */
public class OKMutableTreeNode extends DefaultMutableTreeNode {

    /**
     * Starts false. OKTree.naplnNode sets it after napln has loaded the children.
     */
    boolean naplnen = false;

    public OKMutableTreeNode() {
        super();
    }

    public void setNaplnen() {
        naplnen = true;

    }

    public void setNaplnen(boolean newNaplnen) {
        naplnen = newNaplnen;

    }

    public boolean isNaplnen() {
        return naplnen;

    }

    /**
     * Does nothing here. Subclasses override it to fill the node.
     */
    public void napln() {
    }

    /**
     * Null means the node has no context menu.
     */
    public JPopupMenu getPopupMenu() {
        return null;

    }

    /**
     * vrati pravdu pokud je uzel na první pozici v rodiči
     */
    public boolean isPrvni() {
        // Needs a parent. On the root, getParent() is null and this throws NullPointerException.
        return getParent().getIndex(this) == 0;
    }

    public boolean isPosledni() {
        // Same parent rule as isPrvni. True when the node is the last child, at index childCount -
        // 1.
        return getParent().getIndex(this) == (getParent().getChildCount() - 1);

    }
}
