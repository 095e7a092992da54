/*
 * Supplies JTextField.gif as the colour 16x16 icon, no mono 16x16 icon, and defaults otherwise.
 */
package cz.sysazo.lib.gui.child;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class OKJmenoBeanInfo extends SimpleBeanInfo {

    public Image getIcon(int icon) {
        if (icon == ICON_MONO_16x16) return null;
        else if (icon == ICON_COLOR_16x16) return loadImage("JTextField.gif");
        else return super.getIcon(icon);
    }

}
