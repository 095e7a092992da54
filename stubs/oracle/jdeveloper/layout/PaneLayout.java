/*
 * Stand-in for JDeveloper's PaneLayout (oracle.jdeveloper.layout), which no registry serves.
 * Every use in the library is one child at "Root" with the proportion 1.0: each child fills the
 * container, and the preferred size is that of the largest child.
 */
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.Serializable;

public class PaneLayout implements LayoutManager2, Serializable {

  public PaneLayout() {
  }

  public void addLayoutComponent(Component comp, Object constraint) {
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  private Dimension size(Container target, boolean preferred) {
    Insets insets = target.getInsets();
    int w = 0;
    int h = 0;
    for (Component comp : target.getComponents()) {
      Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
  }

  public Dimension preferredLayoutSize(Container target) {
    return size(target, true);
  }

  public Dimension minimumLayoutSize(Container target) {
    return size(target, false);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    for (Component comp : target.getComponents()) {
      comp.setBounds(insets.left, insets.top, target.getWidth() - insets.left - insets.right,
                     target.getHeight() - insets.top - insets.bottom);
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
