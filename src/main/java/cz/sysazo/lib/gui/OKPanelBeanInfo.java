/*
 * Empty bean info for OKPanel, so introspection falls back to reflection.
 */
package cz.sysazo.lib.gui;

import java.beans.SimpleBeanInfo;

public class OKPanelBeanInfo extends SimpleBeanInfo {

}
