/*
 * Extends the handle to objects that hold children. Listing, lookup and insertion each cast the
 * backing RSO to RSOBaseContainer and forward the call. NO_SORT and SORT_BY_NAME are the sort
 * modes passed to open.
 */
package sybase.scf.so;

import java.util.Enumeration;

public abstract class VSOBaseContainer extends VSOBase
{
  public static final int NO_SORT = 0;
  public static final int SORT_BY_NAME = 1;

  public VSOBaseContainer(String name, VSOBase parentSO)
  {
    super(name, parentSO);
  }

  public VSOBaseContainer(String name, SORef parentRef)
  {
    super(name, parentRef);
  }

  public VSOBaseContainer(String target) throws Exception
  {
    super(target);
  }

  protected VSOBaseContainer(boolean root)
  {
    super(root);
  }

  public Enumeration open(int sort) throws Exception
  {
    return ((RSOBaseContainer) thisRSO()).open(sort);
  }

  /**
   * The long-name constructor in VSOBase calls this once for each path segment while it walks down
   * from the root.
   */
  public VSOBase getItem(String name) throws NoSuchObjectException, Exception
  {
    return ((RSOBaseContainer) thisRSO()).getItem(name);
  }

  public void addItem(VSOBase soRef) throws Exception
  {
    ((RSOBaseContainer) thisRSO()).addItem(soRef);
  }
  protected void finalize()
  {
    super.finalize();
  }

}
