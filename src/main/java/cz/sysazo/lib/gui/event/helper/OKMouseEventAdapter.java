/*
 * Turns mouse releases into calls to click, doubleClick and the showPopupMenu methods, all empty
 * here, so subclasses override only the ones they need. The container passed in is only kept for
 * getParent.
 */
package cz.sysazo.lib.gui.event.helper;

import cz.sysazo.lib.gui.OKFce;

import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class OKMouseEventAdapter extends MouseAdapter
{
  Container parent;

  public OKMouseEventAdapter(Container newParent)
  {
    parent = newParent;
  }

 public void mouseReleased(MouseEvent e)
  {
    OKFce.logger.debug("OKMouseEventAdapter.mouseReleased:"+e.toString());
    // The modifier value must equal one button mask exactly, so a release with Shift or Ctrl held
    // falls to default and calls nothing.
    switch (e.getModifiers())
    {
       case InputEvent.BUTTON3_MASK :
       {
         showPopupMenu((int) e.getPoint().getX(),(int) e.getPoint().getY());
         // Both overloads run one after the other, so a subclass may override either one.
         showPopupMenu((int) e.getPoint().getX(),(int) e.getPoint().getY(),e);
         break;
       }
       case InputEvent.BUTTON1_MASK:
       {
         if (e.getClickCount()>1) doubleClick(e);
         else click(e);
         break;
       }
       default :
       {
       }
    }
  }


 public void click(MouseEvent e)
 {
 }

 public void doubleClick(MouseEvent e)
 {

 }

 public void showPopupMenu(int x, int y)
 {

 }

 public void showPopupMenu(int x,int y,MouseEvent e)
 {
 }

  public Container getParent()
  {
    return parent;
  }
}
