package cz.sysazo.lib.gui.child;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Trida pridava volatelne vlastnost child (moje interface) a pote provadi funkci getValue (tedy nastav hodnoty v interface k raw datum) 
 */
public class AssignChildValue {
	
	ArrayList seznamChildValue = new ArrayList();

	public void addChildValue(InterfaceChildValue i){
		// Duplicates are ignored, so each child is called once per fire, in registration order.
		if (!seznamChildValue.contains(i)){
			seznamChildValue.add(i);
		}
	}
	
	public void removeChildValue(InterfaceChildValue i){
		if (seznamChildValue.contains(i)){
			seznamChildValue.remove(i);
		}
	}

	public void fireSetValue() {	
		Iterator iter = seznamChildValue.iterator();
		while (iter.hasNext()) {
			((InterfaceChildValue)iter.next()).setValue();
		}
	}

	public void fireGetValue() {	
		Iterator iter = seznamChildValue.iterator();
		while (iter.hasNext()) {
			((InterfaceChildValue)iter.next()).getValue();
		}
	}

}
