package sybase.scf.so;

import java.util.Enumeration;

public abstract class RSOBaseContainer extends RSOBase
{
  public RSOBaseContainer(SORef ref)
  {
    super(ref);
  }

  // the children, as VSOs; sort is VSOBaseContainer.NO_SORT or SORT_BY_NAME
  public abstract Enumeration open(int sort) throws Exception;

  // a child not yet in the tree, or null
  protected abstract VSOBase doGetItem(String name) throws Exception;

  public VSOBase getItem(String name) throws NoSuchObjectException, Exception
  {
    SORef ref = (SORef) getSORef().m_children.get(name);
    VSOBase item = (ref != null) ? ref.getRSO().getNewVSO() : doGetItem(name);
    if (item == null)
    {
      throw new NoSuchObjectException(name);
    }
    return item;
  }

  public void addItem(VSOBase item) throws Exception
  {
  }
}
