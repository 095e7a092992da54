/*
 * Stand-in for JDeveloper's VerticalFlowLayout (oracle.jdeveloper.layout), which no registry
 * serves: the visible children stacked top-down at their preferred size, 5 pixels apart.
 */
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

public class VerticalFlowLayout implements LayoutManager, Serializable {
  private static final int MEZERA = 5;

  public VerticalFlowLayout() {
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container target) {
    Insets insets = target.getInsets();
    int w = 0;
    int h = MEZERA;
    for (Component comp : target.getComponents()) {
      if (comp.isVisible()) {
        Dimension d = comp.getPreferredSize();
        w = Math.max(w, d.width);
        h += d.height + MEZERA;
      }
    }
    return new Dimension(w + 2 * MEZERA + insets.left + insets.right, h + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container target) {
    return preferredLayoutSize(target);
  }

  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    int y = insets.top + MEZERA;
    for (Component comp : target.getComponents()) {
      if (comp.isVisible()) {
        Dimension d = comp.getPreferredSize();
        comp.setBounds(insets.left + MEZERA, y, d.width, d.height);
        y += d.height + MEZERA;
      }
    }
  }
}
