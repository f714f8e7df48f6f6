/*
 * Public handle for a single user. Each accessor and the setter forward to the UserRSO that
 * createInstance builds for this object.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class UserVSO extends VSOBase
{
  public UserVSO(String name, VSOBase parent)
  {
    super(name, parent);
  }

  public UserVSO(String name, SORef parentRef)
  {
    super(name, parentRef);
  }

  public UserVSO(String name)
    throws Exception
  {
    super(name);
  }

  public RSOBase createInstance(SORef parentRef)
  {
    return new UserRSO(parentRef);
  }

  public DatabaseVSO getParent()
  {
    // Returns the grandparent DatabaseVSO that UserRSO resolved when it was built, not the users
    // container.
    return ((UserRSO)thisRSO()).getParent();
  }

  public String getUserName()
  {
    return ((UserRSO)thisRSO()).getUserName();
  }

  public void setUserName(String userName)
    throws Exception
  {
    ((UserRSO)thisRSO()).setUserName(userName);
  }

  public int getUserId()
  {
    return ((UserRSO)thisRSO()).getUserId();
  }
}
