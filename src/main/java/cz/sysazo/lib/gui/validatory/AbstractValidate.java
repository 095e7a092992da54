/*
 * Base for validators: subclasses implement validuj and report through validni and hlaska, which
 * start as true and an empty message.
 */
package cz.sysazo.lib.gui.validatory;

abstract public class AbstractValidate {
	protected String hlaska = "";

	protected boolean validni = true;

	public abstract void validuj();

	public boolean isValidni() {
		return this.validni;
	}

	public String getHlaska() {
		return this.hlaska;
	}

}
