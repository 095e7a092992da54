/*
 * Callback that showValidComponent runs for each entry in the path's show list.
 */
package cz.sysazo.lib.gui.validatory.validaceui;

public interface InterfaceShowFieldValidate {

    public void show();
}
