/*
 * Lists a database's users. open first checks that the ul_user table exists, then selects user_id
 * and name and builds one loaded UserVSO per row. It returns those objects as an Enumeration.
 * doGetItem builds an unloaded UserVSO by name, and the lifecycle hooks do nothing.
 */
package sybase.scp.ul.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ul.MessageText;

class UsersCtrRSO extends RSOBaseContainer
{
  public UsersCtrRSO(SORef ref)
  {
    super(ref);
  }

  protected VSOBase getNewVSO()
  {
    return new UsersCtrVSO(getName(), getParentRef());
  }

  protected String getDisplayName()
  {
    return MessageText.getString("DNAME_USERS");
  }

  public Enumeration open(int attrs)
    throws SOException
  {
    Vector v = new Vector();

    String getUserNameStmt_10_0 = "select user_id, name from ul_user";

    try
    {
      UlConnection conn = (UlConnection)getConnection();

      // only query users when the ul_user table exists
      UlResultSet row_10_0 = new UlResultSet(conn.getTables("ul_user"));
      boolean UlUser_10_0 = row_10_0.hasNextRow();
      row_10_0.close();
      if (UlUser_10_0)
      {
        row_10_0 = new UlResultSet(conn, getUserNameStmt_10_0);
        while (row_10_0.hasNextRow())
        {
          String[] cols = row_10_0.getColumnsAsArray();
          // The item is named by the trimmed id text, not the user name, so row {"7", "ann"}
          // yields an item named "7". The whole array goes to load.
          UserVSO vso = new UserVSO(cols[0].trim(), getSORef());
          vso.load(cols);
          v.addElement(vso);
        }
        row_10_0.close();
      }
    }
    catch (Exception e)
    {
      // Any failure, including a failed getConnection, discards the users gathered so far and is
      // rethrown with the container name.
      SOException se = new SOException("MSG_OPEN_ERROR");

      se.setArguments(getName());
      se.chainException(e);
      throw se;
    }
    // When ul_user is absent, the result is an empty enumeration rather than an error.
    return v.elements();
  }

  protected VSOBase doGetItem(String name)
  {
    // No query runs here; the UserVSO is only named and parented, without loaded data.
    return new UserVSO(name, getSORef());
  }

  public void doLoad()
  {
  }

  public void doLoad(Object context)
  {
  }

  public void doCreate()
  {
  }

  public void doRemove()
  {
  }

  public void doDeploy()
  {
  }
}
