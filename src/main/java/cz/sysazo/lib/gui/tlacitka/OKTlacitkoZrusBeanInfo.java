/*
 * Bean descriptor for OKTlacitkoZrus that supplies a 16x16 color icon loaded from a fixed resource
 * path.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class OKTlacitkoZrusBeanInfo extends SimpleBeanInfo {
  /**
   * Any other icon kind falls back to SimpleBeanInfo, which returns null.
   */
  public Image getIcon(int icon) {
    if (icon==BeanInfo.ICON_COLOR_16x16) {
      return loadImage("/P:/cz/sysazo/lib/gui/ikony/ZRUS.gif");
    }
    return super.getIcon(icon);
  }
}
