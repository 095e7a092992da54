package cz.sysazo.lib.gui.ciselnik;

import java.beans.SimpleBeanInfo;

/**
 * Info pro OKCiselnik
 */
public class OKCiselnikBeanInfo extends SimpleBeanInfo
{
}
