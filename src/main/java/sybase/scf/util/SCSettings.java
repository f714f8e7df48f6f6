package sybase.scf.util;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Settings shared by the whole module: the hosting applet (null when run as an
 * application), its code base, the toolkit and the SC bundle manager.
 */
public class SCSettings
{
    public static Applet app = null;
    public static URL codeBase = null;
    public static Toolkit toolkit = null;
    public static SCBundleMgr bundleMgr = null;

    public static void setCursorBusy(boolean busy, Frame frame)
    {
        if (frame != null)
            frame.setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }
}
