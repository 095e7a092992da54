/*
 * Empty bean info relying on SimpleBeanInfo for every descriptor.
 */
package cz.sysazo.lib.gui.table;

import java.beans.SimpleBeanInfo;

public class OKTableColumnBeanInfo extends SimpleBeanInfo
{
}
