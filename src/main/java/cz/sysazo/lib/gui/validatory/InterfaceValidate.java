/*
 * Contract for objects that collect AbstractValidate instances and return them as an Iterator.
 */
package cz.sysazo.lib.gui.validatory;

import java.util.Iterator;

public interface InterfaceValidate {

	public void addAbstractValidate(AbstractValidate v);

	public Iterator getAbstractValidate();

}
