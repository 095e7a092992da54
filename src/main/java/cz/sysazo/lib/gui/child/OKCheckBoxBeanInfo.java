/*
 * Empty bean info for OKCheckBox that takes all SimpleBeanInfo defaults.
 */
package cz.sysazo.lib.gui.child;

import java.beans.SimpleBeanInfo;

public class OKCheckBoxBeanInfo extends SimpleBeanInfo {

}
