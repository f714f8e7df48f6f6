package sybase.scf.so;

import java.util.Hashtable;

/** A node of the service-object tree: name, parent, the real object (RSO), children by name and a use count. */
public class SORef
{
  String m_name;
  SORef m_parent;
  RSOBase m_rso;
  Hashtable m_children = new Hashtable();
  int m_useCount;

  SORef(String name, SORef parent)
  {
    m_name = name;
    m_parent = parent;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLongName()
  {
    return (m_parent == null ? "" : m_parent.getLongName()) + "/" + m_name;
  }

  public SORef getParent()
  {
    return m_parent;
  }

  public RSOBase getRSO()
  {
    return m_rso;
  }
}
