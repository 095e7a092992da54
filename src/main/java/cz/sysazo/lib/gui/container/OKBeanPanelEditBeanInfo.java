package cz.sysazo.lib.gui.container;

import java.beans.SimpleBeanInfo;

/**
* Simple BeanInfo representation
*/
public class OKBeanPanelEditBeanInfo extends SimpleBeanInfo {
}
