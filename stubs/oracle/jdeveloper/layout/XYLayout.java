/*
 * Stand-in for JDeveloper's XYLayout (oracle.jdeveloper.layout), which no registry serves.
 * Only the members the library calls: each child is placed at the x, y, width and height of its
 * XYConstraints; setWidth/setHeight give the layout's preferred size.
 */
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2, Serializable {
  private int width;
  private int height;
  private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  public XYLayout() {
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component comp, Object constraint) {
    if (constraint instanceof XYConstraints) {
      constraints.put(comp, (XYConstraints) constraint);
    }
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
    constraints.remove(comp);
  }

  /** The bounds of a child: its constraints, a width or height of 0 or less taken from its preferred size. */
  private java.awt.Rectangle getBounds(Component comp) {
    XYConstraints c = constraints.get(comp);
    if (c == null) {
      c = new XYConstraints(0, 0, 0, 0);
    }
    Dimension pref = comp.getPreferredSize();
    return new java.awt.Rectangle(c.x, c.y, c.width > 0 ? c.width : pref.width,
                                  c.height > 0 ? c.height : pref.height);
  }

  public Dimension preferredLayoutSize(Container target) {
    Insets insets = target.getInsets();
    int w = 0;
    int h = 0;
    for (Component comp : target.getComponents()) {
      if (comp.isVisible()) {
        java.awt.Rectangle r = getBounds(comp);
        w = Math.max(w, r.x + r.width);
        h = Math.max(h, r.y + r.height);
      }
    }
    return new Dimension((width > 0 ? width : w) + insets.left + insets.right,
                         (height > 0 ? height : h) + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container target) {
    return preferredLayoutSize(target);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    for (Component comp : target.getComponents()) {
      java.awt.Rectangle r = getBounds(comp);
      comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
    }
  }

  public float getLayoutAlignmentX(Container target) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }

  public void invalidateLayout(Container target) {
  }
}
