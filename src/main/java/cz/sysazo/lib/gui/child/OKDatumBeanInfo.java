/*
 * Empty bean info for OKDatum that uses the SimpleBeanInfo defaults.
 */
package cz.sysazo.lib.gui.child;

import java.beans.SimpleBeanInfo;

public class OKDatumBeanInfo extends SimpleBeanInfo {

}
