/*
 * No-op InterfaceChildValue, so a subclass overrides only setValue or getValue.
 */
package cz.sysazo.lib.gui.child;

public class ChildValueAdapter implements InterfaceChildValue {

	public void setValue(){};
	
	public void getValue(){};

}
