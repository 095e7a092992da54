/*
 * JavaBeans introspection for OKTextArea, adding nothing beyond SimpleBeanInfo defaults.
 */
package cz.sysazo.lib.gui.child;

import java.beans.SimpleBeanInfo;

public class OKTextAreaBeanInfo extends SimpleBeanInfo {
    public OKTextAreaBeanInfo() {
    }
}
