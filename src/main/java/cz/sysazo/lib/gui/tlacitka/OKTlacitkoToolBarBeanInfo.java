/*
 * Bean info with no overrides, so the Introspector falls back to reflection.
 */
package cz.sysazo.lib.gui.tlacitka;

import java.beans.SimpleBeanInfo;

public class OKTlacitkoToolBarBeanInfo extends SimpleBeanInfo {
}
