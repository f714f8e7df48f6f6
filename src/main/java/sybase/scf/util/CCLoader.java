/*
 * Looks up resources in this loader's own directory classpath entries first, turning each hit into
 * a file: URL or a file stream. Jar and zip entries, and any resource not found on disk, are left
 * to ConfigurableClassLoader.
 */
package sybase.scf.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import powersoft.powerj.util.ConfigurableClassLoader;

public class CCLoader extends ConfigurableClassLoader
{
  /**
   * Holds the entries split from the constructor's classpath on File.pathSeparator; it stays empty
   * for the no-argument constructor, so lookups then go straight to the superclass.
   */
  private Vector _classpaths;

  public CCLoader()
  {
    _classpaths = new Vector();
  }

  public CCLoader(String classpath)
  {
    super(classpath);
    _classpaths = new Vector();

    // remember the individual classpath entries
    StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator, false);
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      _classpaths.addElement(token);
    }
  }

  public URL getResource(String resourceName)
  {
    URL resource = null;

    for (int i = 0; i < _classpaths.size(); i++)
    {
      String path = (String) _classpaths.elementAt(i);
      try
      {
        // .zip and .jar entries are left to the superclass
        if (path.toLowerCase().endsWith("jar") || path.toLowerCase().endsWith("zip"))
        {
          resource = null;
        }
        // directory entries are turned into file: URLs here
        else
        {
          path = (new File(path, resourceName)).getAbsolutePath();
          // A URL is made only if the file exists; C:\dir\x.txt becomes "file:/C:/dir/x.txt",
          // while /dir/x.txt becomes "file:/dir/x.txt".
          resource = !(new File(path)).exists() ? null : path.replace(File.separatorChar, '/').charAt(0) == '/' ? new URL("file:" + path.replace(File.separatorChar, '/')) : new URL("file:/" + path.replace(File.separatorChar, '/'));
        }
        if (resource != null)
          break;
      }
      catch (Exception e)
      {
        resource = null;
      }
    }
    // Reached when no directory entry holds the resource, including when every entry is a jar or
    // zip.
    if (resource == null)
      resource = super.getResource(resourceName);

    return resource;
  }

  public InputStream getResourceAsStream(String resourceName)
  {
    InputStream resourceStream = null;

    for (int i = 0; i < _classpaths.size(); i++)
    {
      String path = (String) _classpaths.elementAt(i);
      try
      {
        if (path.toLowerCase().endsWith("jar") || path.toLowerCase().endsWith("zip"))
        {
          resourceStream = null;
        }
        else
        {
          // A missing file makes FileInputStream throw; the catch clears the stream and the loop
          // moves on to the next entry.
          resourceStream = new FileInputStream(path + File.separatorChar + resourceName);
        }
        if (resourceStream != null)
          break;
      }
      catch (Exception e)
      {
        resourceStream = null;
      }
    }
    if (resourceStream == null)
      resourceStream = super.getResourceAsStream(resourceName);

    return resourceStream;
  }

  /**
   * Returns the internal Vector itself, so changes by callers affect later lookups.
   */
  public Vector getClasspaths()
  {
    return _classpaths;
  }

}
