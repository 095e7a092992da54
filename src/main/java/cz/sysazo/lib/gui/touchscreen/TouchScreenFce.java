/*
 * Loads a touch-screen image through OKFce, passing a new TouchScreenFce instance along with the
 * image name.
 */
package cz.sysazo.lib.gui.touchscreen;

import cz.sysazo.lib.gui.OKFce;

import javax.swing.ImageIcon;

public class TouchScreenFce
{
    public static ImageIcon loadTouchScreenImage(String image)
    {
        return OKFce.loadImageIcon(new TouchScreenFce(), image);
    }

}
