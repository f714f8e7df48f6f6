package sybase.scf.so;

import java.util.Enumeration;
import java.util.Hashtable;

/** "/root": keeps the top-level objects registered with addItem. */
class RootRSO extends RSOBaseContainer
{
  private Hashtable m_items = new Hashtable();

  RootRSO(SORef ref)
  {
    super(ref);
  }

  protected VSOBase getNewVSO()
  {
    return new RootVSO();
  }

  public Enumeration open(int sort)
  {
    return m_items.elements();
  }

  protected VSOBase doGetItem(String name)
  {
    return (VSOBase) m_items.get(name);
  }

  public void addItem(VSOBase item)
  {
    m_items.put(item.getName(), item);
  }

  public void doLoad() {}
  public void doLoad(Object loadData) {}
  public void doCreate() {}
  public void doRemove() {}
  public void doDeploy() {}
}
