/*
 * Stand-in for JDeveloper's XYConstraints (oracle.jdeveloper.layout), which no registry serves:
 * the position and size of one child in an XYLayout.
 */
package oracle.jdeveloper.layout;

import java.io.Serializable;

public class XYConstraints implements Serializable {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
