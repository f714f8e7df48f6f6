/*
 * Holds one ul_user row. doLoad(Object) fills the id and name from a string array, then
 * setUserName and doRemove write changes back through the UlConnection. Both statements are keyed
 * on the loaded user_id.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;

class UserRSO extends RSOBase
{
  private DatabaseVSO _parent = null;

  private int _userId;
  private String _userName = "";

  UserRSO(SORef ref)
  {
    super(ref);

    // Resolves the DatabaseVSO two levels up, past the immediate container. The cast throws
    // ClassCastException if that grandparent is of another type.
    _parent = (DatabaseVSO)getVSOforParent().getVSOforParent();
  }

  protected VSOBase getNewVSO()
  {
    return new UserVSO(getName(), getParentRef());
  }

  public void doLoad()
  {
  }

  public void doLoad(Object data)
  {
    // cols[0] is the id text and cols[1] the name, matching the select order in UsersCtrRSO.open;
    // {"7", " ann "} gives id 7 and name "ann". A blank id leaves _userId at 0 or its earlier
    // value.
    String[] cols = (String[])data;
    if (!(cols[0].trim().equals("")))
      this._userId = Integer.valueOf(cols[0]).intValue();
    this._userName = cols[1].trim();
  }

  public void doCreate()
  {
  }

  public void doRemove()
    throws Exception
  {
    StringBuffer DeleteStmtBuf = new StringBuffer();

    DeleteStmtBuf.append("delete from ");
    DeleteStmtBuf.append("ul_user");
    DeleteStmtBuf.append(" where user_id = ");
    // The id is appended as a number, for example "delete from ul_user where user_id = 7".
    DeleteStmtBuf.append(this._userId);

    String DeleteStmt = DeleteStmtBuf.toString();
    try
    {
      UlConnection conn = (UlConnection)getConnection();

      conn.executeUpdate(DeleteStmt);
    }
    catch (SQLException sqle)
    {
      // Only SQLException is wrapped here, with the user name as the message argument; other
      // exceptions pass through unchanged.
      SCException se = new SOException("MSG_DELETE_ERROR");

      se.setArguments(getUserName());
      se.chainException(sqle);
      throw se;
    }
  }

  public void doDeploy()
  {
  }

  DatabaseVSO getParent()
  {
    return this._parent;
  }
  String getUserName() {
    return this._userName;
  }

  void setUserName(String userName)
    throws Exception
  {
    StringBuffer updateStmtBuf = new StringBuffer();

    updateStmtBuf.append("update ");
    updateStmtBuf.append("ul_user");
    updateStmtBuf.append(" set ");
    updateStmtBuf.append("name");
    updateStmtBuf.append(" = ");
    updateStmtBuf.append("?");
    updateStmtBuf.append(" where user_id = ");
    // The new name goes to the ? placeholder as a bound value, while the integer id is written
    // straight into the text.
    updateStmtBuf.append(this._userId);

    String updateStmt = updateStmtBuf.toString();
    try
    {
      this._userName = userName;
      String[] values = { this._userName };
      UlConnection conn = (UlConnection)getConnection();

      conn.executeUpdate(updateStmt, values);
    }
    catch (Exception e)
    {
      // Any exception, not only SQLException, is wrapped, and the message argument is the object
      // name rather than the user name.
      SCException se = new SOException("MSG_DEPLOY_ERROR");

      se.setArguments(getName());
      se.chainException(e);
      throw se;
    }
  }

  int getUserId() {
    return this._userId;
  }
}
