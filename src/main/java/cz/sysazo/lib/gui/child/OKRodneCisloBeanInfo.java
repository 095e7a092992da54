/*
 * Empty bean info; SimpleBeanInfo returns null descriptors, so introspection falls back to
 * reflection.
 */
package cz.sysazo.lib.gui.child;

import java.beans.SimpleBeanInfo;

public class OKRodneCisloBeanInfo extends SimpleBeanInfo {
}
