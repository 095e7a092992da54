/*
 * Stand-in for JDeveloper's PaneConstraints (oracle.jdeveloper.layout), which no registry serves:
 * the place of a child in a PaneLayout (its name, the pane it splits, the position and proportion).
 */
package oracle.jdeveloper.layout;

import java.io.Serializable;

public class PaneConstraints implements Serializable {
  String name;
  String splitComponentName;
  String position;
  float proportion;

  public PaneConstraints(String name, String splitComponentName, String position, float proportion) {
    this.name = name;
    this.splitComponentName = splitComponentName;
    this.position = position;
    this.proportion = proportion;
  }
}
