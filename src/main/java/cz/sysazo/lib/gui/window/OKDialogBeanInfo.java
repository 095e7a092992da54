package cz.sysazo.lib.gui.window;

import java.beans.SimpleBeanInfo;

/**
 * OKDialogBeanInfo<br>
 */
public class OKDialogBeanInfo extends SimpleBeanInfo
{
}
