package sybase.scf.util;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Properties;

/**
 * Static toolkit of the module: a property table seeded from the system
 * properties, long name arithmetic and image loading.
 */
public class SCToolkit
{
    private static Properties _properties = new Properties();

    static
    {
        _properties.putAll(System.getProperties());
    }

    public static String getProperty(String name)
    {
        return _properties.getProperty(name);
    }

    public static String getProperty(String name, String defaultValue)
    {
        return _properties.getProperty(name, defaultValue);
    }

    public static void setProperty(String name, String value)
    {
        _properties.put(name, value);
    }

    /**
     * Sets a property given as "name=value".
     */
    public static void setProperty(String propertyDef) throws SCPropertyFormatException
    {
        int indx = propertyDef.indexOf('=');
        if (indx <= 0)
            throw new SCPropertyFormatException(propertyDef);
        setProperty(propertyDef.substring(0, indx).trim(), propertyDef.substring(indx + 1).trim());
    }

    /**
     * Appends a relative long name to a base long name ("..", "." resolved).
     */
    public static String concat(String base, String relativePath)
    {
        SCLongName name = new SCLongName(base);
        name.append(relativePath);
        return name.toString();
    }

    /**
     * Loads an image from the resources beside resBase (or the applet's code base)
     * and waits until it is loaded. Returns null if there is no such image.
     */
    public static Image loadImage(Component anchor, Class resBase, String path)
    {
        Image image = null;
        URL url = (resBase != null) ? resBase.getResource(path) : null;
        try
        {
            if (url != null)
                image = Toolkit.getDefaultToolkit().getImage(url);
            else if (SCSettings.app != null)
                image = SCSettings.app.getImage(new URL(SCSettings.app.getCodeBase(), path));
            if (image != null && anchor != null)
            {
                MediaTracker tracker = new MediaTracker(anchor);
                tracker.addImage(image, 0);
                tracker.waitForID(0);
            }
        }
        catch (Exception e)
        {
            LogFile.println("Cannot load image " + path + ": " + e, 2);
        }
        return image;
    }
}
