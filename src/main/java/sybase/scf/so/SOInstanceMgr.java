package sybase.scf.so;

/** Keeps the tree of SORefs under the single "root": one SORef, and so one RSO, per (parent, name). */
public class SOInstanceMgr
{
  private static SORef s_root;
  private static int s_tempCount;

  public static synchronized SORef setRoot(VSOBase root)
  {
    if (s_root == null)
    {
      s_root = new SORef("root", null);
      s_root.m_rso = root.createInstance(s_root);
    }
    return s_root;
  }

  public static synchronized String tempName()
  {
    return "$temp" + (++s_tempCount);
  }

  public static SORef getSORef(String name, VSOBase vso, VSOBase parent)
  {
    return getSORef(name, vso, parent.getSORef());
  }

  public static synchronized SORef getSORef(String name, VSOBase vso, SORef parent)
  {
    SORef ref = (SORef) parent.m_children.get(name);
    if (ref == null)
    {
      ref = new SORef(name, parent);
      parent.m_children.put(name, ref);
      ref.m_rso = vso.createInstance(ref);
    }
    ref.m_useCount++;
    return ref;
  }

  // a VSO lets go of its SORef; an SORef no VSO uses and without children leaves the tree
  public static synchronized void releaseSORef(SORef ref)
  {
    if (ref != null && --ref.m_useCount <= 0 && ref.m_children.isEmpty())
    {
      remove(ref);
    }
  }

  static synchronized void remove(SORef ref)
  {
    SORef parent = ref.m_parent;
    if (parent != null && parent.m_children.get(ref.m_name) == ref)
    {
      parent.m_children.remove(ref.m_name);
      if (parent.m_useCount <= 0 && parent.m_children.isEmpty())
      {
        remove(parent);
      }
    }
  }

  static synchronized void rename(SORef ref, String name)
  {
    if (ref.m_parent != null && ref.m_parent.m_children.get(ref.m_name) == ref)
    {
      ref.m_parent.m_children.remove(ref.m_name);
      ref.m_parent.m_children.put(name, ref);
    }
    ref.m_name = name;
  }
}
