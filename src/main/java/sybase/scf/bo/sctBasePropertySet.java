package sybase.scf.bo;

import java.util.Hashtable;

/**
 * A set of integer-keyed properties identified by a GUID; sctPropertyMgr
 * reads and writes the properties of its open sets.
 */
public class sctBasePropertySet
{
	private JavaGUID  _guid;
	private boolean   _open = false;
	private Hashtable _properties = new Hashtable();

	public sctBasePropertySet(JavaGUID guid)
	{
		_guid = guid;
	}

	public JavaGUID getGUID()
	{
		return _guid;
	}

	public void open()
	{
		_open = true;
	}

	public void close()
	{
		_open = false;
	}

	public boolean isOpen()
	{
		return _open;
	}

	/** Gets the property of the given id, making an empty one the first time. */
	public sctBaseProperty getProperty(int name)
	{
		Integer key = Integer.valueOf(name);
		sctBaseProperty p = (sctBaseProperty) _properties.get(key);
		if (p == null)
		{
			p = new sctBaseProperty();
			_properties.put(key, p);
		}
		return p;
	}
}
