/*
 * Bean info that relies entirely on SimpleBeanInfo defaults, so introspection falls back to
 * reflection.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.beans.SimpleBeanInfo;

public class OKButtonActionBeanInfo extends SimpleBeanInfo
{
}
