/*
 * Border-layout panel that keeps the first OKToolBar found among its children and passes the
 * edit-mode queries and setters (oprava, novy, prohlizeni) on to it. setPanel places the content
 * in the center. Those mode methods need a tool bar to have been added first.
 */
package cz.sysazo.lib.gui.container;

import cz.sysazo.lib.gui.OKPanel;
import cz.sysazo.lib.gui.OKToolBar;

import java.awt.BorderLayout;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

public class PanelEdit extends OKPanel implements ContainerListener {
	BorderLayout borderLayoutPanelEdit = new BorderLayout();
	OKToolBar okToolBar;

  /**Construct the panel*/
  public PanelEdit() {
		this.setLayout(borderLayoutPanelEdit);
  }

	public void componentAdded(ContainerEvent e) {
		// OKPanel already listens to its own children; its registration of changes is kept.
		super.componentAdded(e);
		// After a tool bar is found it stays fixed, and any tool bars added later are ignored.
		if (okToolBar != null) return;
		// When some other component is added, the children that are already present are searched,
		// so a tool bar added earlier is still found.
		if (!(e.getComponent() instanceof OKToolBar)) {
			for(int i = 0; i < e.getContainer().getComponentCount(); ++i) {
				if (e.getContainer().getComponent(i) instanceof OKToolBar) {
					okToolBar = (OKToolBar)e.getContainer().getComponent(i);
					return;
				}
			}
			return;
		}
		okToolBar = (OKToolBar)e.getComponent();
	}
	
	public void componentRemoved(ContainerEvent e) {
	}//end of componentRemoved(ContainerEvent)

  
  public boolean isOprava() {
  	// Needs a tool bar; it fails if none has been added yet.
  	return okToolBar.isOprava();
  }
  public void setOprava() {
  	okToolBar.setOprava();
  }
  
  public boolean isNovy() {
    return okToolBar.isNovy();
  }
  public void setNovy() {
  	okToolBar.setNovy();
  }

  public boolean isProhlizeni() {
    return okToolBar.isProhlizeni();
  }
  public void setProhlizeni() {
  	okToolBar.setProhlizeni();
  }

  public void setPanel(OKPanel newPanel) {
  	 this.add(newPanel, BorderLayout.CENTER);
  }
  public boolean isTestUlozit() {
    return true;
  }

  public boolean isUlozeno() {
  	return true;
  }

}
