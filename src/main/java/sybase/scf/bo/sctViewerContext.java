/*
 * Holds a Swing applet and frame pair and gives them back, widened to the AWT Applet and Frame
 * types where asked.
 */
package sybase.scf.bo;

import java.applet.Applet;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class sctViewerContext
{
    private JApplet appletHndl;
    private JFrame frameHndl;

    public sctViewerContext(JApplet a, JFrame f)
    {
        appletHndl = a; frameHndl = f;
    }

    /**
     * getApplet and getJApplet return the same object.
     */
    public Applet getApplet()  { return appletHndl; }
    public JApplet getJApplet() { return appletHndl; }
    public Frame   getFrame()  { return frameHndl;  }
}
