package sybase.scf.bo;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * BODirectory - a node of the global directory tree rooted at Root.
 *
 *  Entries are named by "/"-separated paths: a leading "/" starts at Root,
 *    anything else at this node.  A String entry is a property, a
 *    BODirectory entry a sub-directory.
 */
public class BODirectory extends BOBase
{
	public static BODirectory Root = new BODirectory((BODirectory) null, "");

	private static final String CRYPT_KEY = "SybCentral";

	protected BODirectory _parent = null;
	protected String      _name;
	private   Vector      _names   = new Vector();
	private   Hashtable   _entries = new Hashtable();

	public BODirectory(BODirectory parent, String name)
	{
		_name = name;
		if (parent != null)
			parent.addLocalEntry(name, this);
	}

	public BODirectory(String parentPath, String name)
	{
		this(Root.getDirectory(parentPath, true), name);
	}

	protected BODirectory makeDirectory(BODirectory parent, String name)
	  { return new BODirectory(parent, name); }

	// the directory a path names; missing ones are made when create is set
	private BODirectory getDirectory(String path, boolean create)
	{
		BODirectory dir = path.startsWith("/") ? Root : this;
		for (StringTokenizer st = new StringTokenizer(path, "/"); dir != null && st.hasMoreTokens();)
		{
			String s = st.nextToken();
			Object o = dir._entries.get(s);
			if (!(o instanceof BODirectory))
				o = create ? dir.makeDirectory(dir, s) : null;
			dir = (BODirectory) o;
		}
		return dir;
	}

	// splits a path into its directory part and its last name
	private static String[] splitPath(String path)
	{
		String p = path;
		while (p.length() > 1 && p.endsWith("/"))
			p = p.substring(0, p.length() - 1);
		int i = p.lastIndexOf('/');
		return new String[] { p.substring(0, i + 1), p.substring(i + 1) };
	}

	public Object getEntry(String path)
	{
		String[] p = splitPath(path);
		BODirectory dir = getDirectory(p[0], false);
		if (dir == null || p[1].length() == 0)
			return dir;
		return dir._entries.get(p[1]);
	}

	/** Adds obj under path, making the directories on the way; null removes the entry. */
	public void addEntry(String path, Object obj)
	{
		String[] p = splitPath(path);
		BODirectory dir = getDirectory(p[0], obj != null);
		if (dir != null && p[1].length() > 0)
			dir.addLocalEntry(p[1], obj);
	}

	public void addLocalEntry(String name, Object obj)
	{
		if (obj == null)
		{
			_entries.remove(name);
			_names.removeElement(name);
			return;
		}
		if (_entries.put(name, obj) == null)
			_names.addElement(name);
		if (obj instanceof BODirectory)
			((BODirectory) obj)._parent = this;
	}

	public void removeEntry(String path)
	  { addEntry(path, null); }

	public void removeBODirectory()
	{
		if (_parent != null && _parent._entries.get(_name) == this)
			_parent.addLocalEntry(_name, null);
		_parent = null;
	}

	public Enumeration getAllNames()
	  { return ((Vector) _names.clone()).elements(); }

	public Enumeration getAllEntries()
	{
		Vector v = new Vector();
		for (int i = 0; i < _names.size(); i++)
			v.addElement(_entries.get(_names.elementAt(i)));
		return v.elements();
	}

	public int numEntries()
	  { return _names.size(); }

	public String getName()
	  { return _name; }

	public String getFullName()
	  { return (_parent == null) ? _name : _parent.getFullName() + "/" + _name; }

	public String getProperty(String path)
	  { return (String) getEntry(path); }

	public void setProperty(String path, String value)
	  { addEntry(path, value); }

	public boolean getPropertyBoolean(String path)
	  { return Boolean.valueOf(getProperty(path)).booleanValue(); }

	public boolean getPropertyBooleanTrueIfNone(String path)
	  { return getProperty(path) == null || getPropertyBoolean(path); }

	public void setPropertyBoolean(String path, boolean value)
	  { setProperty(path, String.valueOf(value)); }

	public int getPropertyInt(String path)
	  { return Integer.parseInt(getProperty(path)); }

	public void setPropertyInt(String path, int value)
	  { setProperty(path, String.valueOf(value)); }

	public long getPropertyLong(String path)
	  { return Long.parseLong(getProperty(path)); }

	public void setPropertyLong(String path, long value)
	  { setProperty(path, String.valueOf(value)); }

	/** Reads a property stored by setEncryptedProperty. */
	public String getEncryptedProperty(String path)
	{
		String s = getProperty(path);
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i + 4 <= s.length(); i += 4)
			sb.append((char) (Integer.parseInt(s.substring(i, i + 4), 16) ^ CRYPT_KEY.charAt(i / 4 % CRYPT_KEY.length())));
		return sb.toString();
	}

	/** Stores a value scrambled with the key, four hex digits a character. */
	public void setEncryptedProperty(String path, String value)
	{
		if (value == null)
		{
			removeEntry(path);
			return;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++)
			sb.append(Integer.toHexString(0x10000 | (value.charAt(i) ^ CRYPT_KEY.charAt(i % CRYPT_KEY.length()))).substring(1));
		setProperty(path, sb.toString());
	}

	/** Writes a "prefix+name=value" line per property, recursing into sub-directories. */
	public void writeProperties(PrintStream ps, String prefix)
	{
		for (int i = 0; i < _names.size(); i++)
		{
			String name = (String) _names.elementAt(i);
			Object o = _entries.get(name);
			if (o instanceof String)
				ps.println(escape(prefix + name, true) + "=" + escape((String) o, false));
			else if (o instanceof BODirectory)
				((BODirectory) o).writeProperties(ps, prefix + name + "/");
		}
	}

	/** Sets each key of a property list as a property path under this directory. */
	public void setProperties(Properties properties)
	{
		Object[] keys = properties.keySet().toArray();
		Arrays.sort(keys);
		for (int i = 0; i < keys.length; i++)
			setProperty((String) keys[i], properties.getProperty((String) keys[i]));
	}

	// escapes a key or value as java.util.Properties.load reads it back
	private static String escape(String s, boolean isKey)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' || c == '=' || c == ':' || c == '#' || c == '!' || (c == ' ' && (isKey || i == 0)))
				sb.append('\\').append(c);
			else if (c == '\n')
				sb.append("\\n");
			else if (c == '\r')
				sb.append("\\r");
			else if (c == '\t')
				sb.append("\\t");
			else if (c < 0x20 || c > 0x7e)
				sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
