/*
 * Tree that turns selection changes and mouse releases into notifications for its own click and
 * double-click listeners. Each selection change goes to the click listeners. A right-button
 * release shows the selected node's popup menu. A left-button double click first fills the node if
 * it has not been filled yet, then goes to the double-click listeners. Every node is cast to
 * OKMutableTreeNode, so the model must hold only that node type. Each fire method walks a copy of
 * its listener list, so a listener may register or unregister while a notification is running.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.tree.InterfaceTreeClick;
import cz.sysazo.lib.gui.tree.InterfaceTreeDoubleClick;
import cz.sysazo.lib.gui.tree.OKMutableTreeNode;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class OKTree extends JTree {
	
	/** Listenery dvojkliku na uzel. */
	private transient ArrayList interfaceTreeDoubleClickListeners = new ArrayList(2);

	/** Listenery kliknuti na uzel. */
	private transient ArrayList interfaceTreeClickListeners = new ArrayList(2);

  public OKTree() {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setSize(new Dimension(454, 334));
		this.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				// Fires once per selection change, before any mouse-release handling, so a click
				// listener sees the new node first.
				fireClick((OKMutableTreeNode)e.getPath().getLastPathComponent());
			}
		});

		this.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				OKTree.this.this_mouseReleased(e);
			}
		});
    
  }

	/**
	 * Acts on the current selection, not on the node under the pointer; with no selection nothing
	 * happens.
	 */
	final void this_mouseReleased(MouseEvent e) {
		TreePath treePath = this.getSelectionPath();
		if (treePath == null) {
			return;
		}
		OKMutableTreeNode node = (OKMutableTreeNode)treePath.getLastPathComponent();
		// Matches the exact modifier set, so a release with Shift or Ctrl held (for example
		// BUTTON1_MASK plus CTRL_MASK) matches neither case and is ignored.
		switch (e.getModifiers()) {
			case InputEvent.BUTTON3_MASK:
				JPopupMenu popupMenu = node.getPopupMenu();
				if (popupMenu != null) {
					// The popup is placed at the pointer in the tree's own coordinates.
					int x = (int) e.getPoint().getX();
					int y = (int) e.getPoint().getY();
					popupMenu.show(this, x, y);
				}
				break;
			case InputEvent.BUTTON1_MASK:
				if (e.getClickCount() > 1) { //dvojklik
					// The filled flag makes the children load only on the first double click;
					// later double clicks go straight to the listeners.
					if (!node.isNaplnen()) {
						naplnNode(node);
					}
					fireDoubleClick(node);
				}
				break;
		}
	}
	
	/**
	 * The node loads its children, is marked as filled so it is not loaded again, and then the
	 * selected row is expanded to show the new children.
	 */
	public void naplnNode(OKMutableTreeNode node) {
		node.napln();
		node.setNaplnen();
		expandSelectionRows();
	}
	
	/**
	 * Revalidates before expanding the first selected row; a selection must exist, because the row
	 * index is read from it.
	 */
	public void expandSelectionRows() {
		invalidate();
		validate();
		this.expandRow(this.getSelectionRows()[0]);
	}

	/** Add a listener to InterfaceTreeDoubleClick.
	 */
	public synchronized void addInterfaceTreeDoubleClick(InterfaceTreeDoubleClick l) {
		// A listener that is already registered is not added a second time.
		if( !interfaceTreeDoubleClickListeners.contains( l ) )  interfaceTreeDoubleClickListeners.add( l );
	}
	
	/** Remove a listener for an InterfaceTreeDoubleClick.
	 */
	public synchronized void removeInterfaceTreeDoubleClick(InterfaceTreeDoubleClick l) {
		interfaceTreeDoubleClickListeners.remove( l );
	}
	
	/** Notifies all listeners of a double click on the node.
	 */
	protected void fireDoubleClick(OKMutableTreeNode node) {
		// make a copy of the listener collection
		List listeners = (List) interfaceTreeDoubleClickListeners.clone();
		// The count comes from the copy, so listeners changed during dispatch do not affect this
		// round.
		int count = listeners.size();
		for( int i = 0; i < count; i++ ) {
			InterfaceTreeDoubleClick l = (InterfaceTreeDoubleClick) listeners.get( i );
			l.doubleClick( node );
		}
	}
	
	/** Add a listener to InterfaceTreeClick.
	 */
	public synchronized void addInterfaceTreeClick(InterfaceTreeClick l) {
		if( !interfaceTreeClickListeners.contains( l ) )  interfaceTreeClickListeners.add( l );
	}

	/** Remove a listener for an InterfaceTreeClick.
	 */
	public synchronized void removeInterfaceTreeClick(InterfaceTreeClick l) {
		interfaceTreeClickListeners.remove( l );
	}
 
	/** Notifies all listeners of a click on the node.
	 */
	protected void fireClick(OKMutableTreeNode node) {
		// make a copy of the listener collection
		List listeners = (List) interfaceTreeClickListeners.clone();
		int count = listeners.size();
		for( int i = 0; i < count; i++ ) {
			InterfaceTreeClick l = (InterfaceTreeClick) listeners.get( i );
      l.click( node );
		}
	}
  
  
  public DefaultTreeModel getTreeModelDefault() {
    // Works only while the model is a DefaultTreeModel; any other model fails the cast.
    return (DefaultTreeModel)this.getModel();
  }
	
  /**
   * getSelectionOKNode - vrati vybrany node
   */
  public OKMutableTreeNode getSelectionOKNode() {
  	// Requires a selection; check isSelectionNode first.
  	return (OKMutableTreeNode)this.getSelectionPath().getLastPathComponent();
  }

  /**
   * setSelectionOKNode - nastavi cestu k danym node jako vybranou
   * @param nodes OKMutableTreeNode[]
   */
  public void setSelectionOKNode(OKMutableTreeNode[] nodes) {
  	// The nodes must run from the root down to the target, because they form the path as given.
  	this.setSelectionPath(new TreePath(nodes));
  }

	public boolean isSelectionNode(){
		return !this.isSelectionEmpty();
	}



}
