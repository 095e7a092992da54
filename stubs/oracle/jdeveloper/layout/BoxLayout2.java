/*
 * Stand-in for JDeveloper's BoxLayout2 (oracle.jdeveloper.layout), which no registry serves:
 * a javax.swing.BoxLayout that needs no container when it is made; it lays out the container it is
 * set on along the axis given by setAxis (BoxLayout.X_AXIS by default).
 */
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;

import javax.swing.BoxLayout;

public class BoxLayout2 implements LayoutManager2, Serializable {
  private int axis = BoxLayout.X_AXIS;
  private transient BoxLayout box;
  private transient Container target;

  public BoxLayout2() {
  }

  public void setAxis(int axis) {
    this.axis = axis;
    box = null;
  }

  private BoxLayout box(Container target) {
    if (box == null || this.target != target) {
      box = new BoxLayout(target, axis);
      this.target = target;
    }
    return box;
  }

  public void addLayoutComponent(Component comp, Object constraints) {
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container target) {
    return box(target).preferredLayoutSize(target);
  }

  public Dimension minimumLayoutSize(Container target) {
    return box(target).minimumLayoutSize(target);
  }

  public Dimension maximumLayoutSize(Container target) {
    return box(target).maximumLayoutSize(target);
  }

  public void layoutContainer(Container target) {
    box(target).layoutContainer(target);
  }

  public float getLayoutAlignmentX(Container target) {
    return box(target).getLayoutAlignmentX(target);
  }

  public float getLayoutAlignmentY(Container target) {
    return box(target).getLayoutAlignmentY(target);
  }

  public void invalidateLayout(Container target) {
    box(target).invalidateLayout(target);
  }
}
