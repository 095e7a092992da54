/*
 * Empty bean info; every descriptor comes from SimpleBeanInfo's defaults.
 */
package cz.sysazo.lib.gui.table;

import java.beans.SimpleBeanInfo;

public class OKTableBeanInfo extends SimpleBeanInfo
{
}
