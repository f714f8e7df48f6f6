/* Stand-in for an applet host (a browser's Java plug-in or an applet viewer), which no registry serves.
   It does the host's part and no more: makes the applet named by its first argument, hands it an AppletStub
   (code base and document base: the class-path root the applet class was loaded from; parameters from the
   name=value arguments) and an AppletContext (images through the toolkit; showDocument prints the URL it would
   open), then calls init() and start() as a browser page would. */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppletHost implements AppletStub, AppletContext
{
    private final Applet applet;
    private final URL codeBase;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean active;

    public AppletHost(Applet applet, String[] parameters)
    {
        this.applet = applet;
        codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
        for (String parameter : parameters)
        {
            int eq = parameter.indexOf('=');
            this.parameters.put(parameter.substring(0, eq).toLowerCase(), parameter.substring(eq + 1));
        }
        applet.setStub(this);
    }

    /** Starts the applet as a browser page would. */
    public void start()
    {
        applet.init();
        active = true;
        applet.start();
    }

    /** AppletHost <applet class> [name=value]... */
    public static void main(String[] args) throws Exception
    {
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        String[] parameters = new String[args.length - 1];
        System.arraycopy(args, 1, parameters, 0, parameters.length);
        new AppletHost(applet, parameters).start();
    }

    public boolean isActive() { return active; }
    public URL getDocumentBase() { return codeBase; }
    public URL getCodeBase() { return codeBase; }
    public String getParameter(String name) { return parameters.get(name.toLowerCase()); }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int width, int height) { applet.setSize(width, height); }

    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
    public void showDocument(URL url) { System.out.println("Show document: " + url); }
    public void showDocument(URL url, String target) { showDocument(url); }
    public void showStatus(String status) { }
    public AudioClip getAudioClip(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return null; }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return null; }
}
