/* Stand-in for the outside PowerJ class powersoft.powerj.util.ConfigurableClassLoader: loads classes and resources from
   a class path string (directories and JAR/ZIP files), own path first unless system classes are searched first; classes
   of the system packages always come from the system loader (only the members this project calls). */
package powersoft.powerj.util;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class ConfigurableClassLoader extends URLClassLoader
{
  private String _name = "ConfigurableClassLoader";
  private boolean _systemFirst = true, _exactMatch, _trace;
  private Hashtable _cache;
  private String[] _systemPackages = new String[0];

  public ConfigurableClassLoader() { this(""); }

  public ConfigurableClassLoader(String classpath)
  {
    super(new URL[0], ConfigurableClassLoader.class.getClassLoader());
    StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator);
    while (st.hasMoreTokens())
      try { addURL(new File(st.nextToken()).toURI().toURL()); } catch (Exception e) {}
  }

  public void setName(String name) { _name = name; }
  public void setSystemSearchedFirst(boolean b) { _systemFirst = b; }
  public void setExactMatch(boolean b) { _exactMatch = b; }
  public void setTraceToLog(boolean b) { _trace = b; }
  public void setCacheEnabled(boolean b) { _cache = b ? new Hashtable() : null; }

  /** Packages (separated by ';', ',' or blanks) whose classes are always loaded by the system class loader. */
  public void setSystemPackages(String packages)
  {
    StringTokenizer st = new StringTokenizer(packages, ";, ");
    _systemPackages = new String[st.countTokens()];
    for (int i = 0; i < _systemPackages.length; i++)
      _systemPackages[i] = st.nextToken();
  }

  private boolean isSystemClass(String name)
  {
    for (int i = 0; i < _systemPackages.length; i++)
      if (_exactMatch ? name.startsWith(_systemPackages[i] + ".") : name.startsWith(_systemPackages[i]))
        return true;
    return false;
  }

  public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException
  {
    Class c = _cache == null ? null : (Class) _cache.get(name);
    if (c == null)
      c = findLoadedClass(name);
    boolean system = _systemFirst || isSystemClass(name);
    if (c == null && system)
      try { c = getParent().loadClass(name); } catch (ClassNotFoundException e) {}
    if (c == null)
      try { c = findClass(name); }
      catch (ClassNotFoundException e) { if (system) throw e; c = getParent().loadClass(name); }
    if (_trace)
      System.err.println(_name + ": " + name + (c.getClassLoader() == this ? "" : " (system)"));
    if (_cache != null)
      _cache.put(name, c);
    if (resolve)
      resolveClass(c);
    return c;
  }

  public String toString() { return _name; }
}
