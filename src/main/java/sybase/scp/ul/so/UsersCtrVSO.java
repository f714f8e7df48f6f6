/*
 * Container for a database's users, paired with a UsersCtrRSO through createInstance.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class UsersCtrVSO extends VSOBaseContainer
{
  /**
   * USER_ID and USER_NAME match positions 0 and 1 of the id and name columns in the user select.
   */
  static final int USER_ID = 0;
  static final int USER_NAME = 1;

  public UsersCtrVSO(String name, VSOBase parent)
  {
    super(name, parent);
  }

  public UsersCtrVSO(String name, SORef parentRef)
  {
    super(name, parentRef);
  }

  public UsersCtrVSO(String name)
    throws Exception
  {
    super(name);
  }

  public RSOBase createInstance(SORef parentRef)
  {
    return new UsersCtrRSO(parentRef);
  }
}
