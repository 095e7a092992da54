/*
 * Bean info with no overrides, so introspection uses SimpleBeanInfo's defaults.
 */
package cz.sysazo.lib.gui.container;

import java.beans.SimpleBeanInfo;

public class OKTabbedPaneBeanInfo extends SimpleBeanInfo
{
  public OKTabbedPaneBeanInfo()
  {
  }
}
