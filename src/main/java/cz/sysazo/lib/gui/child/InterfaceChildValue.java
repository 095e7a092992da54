/*
 * Callbacks that AssignChildValue calls on each registered object from fireSetValue and
 * fireGetValue.
 */
package cz.sysazo.lib.gui.child;

public interface InterfaceChildValue {
	public void setValue();
	
	public void getValue();
}
