package cz.sysazo.lib.gui.child;

import java.beans.SimpleBeanInfo;

/**
 * Info pro OKZenaMuz
 */
public class OKZenaMuzBeanInfo extends SimpleBeanInfo
{
}
