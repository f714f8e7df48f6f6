/*
 * Server-side object for a connected database: it keeps the connection passed to setConnection and
 * returns it from getConnection. While that connection is open it exposes four fixed folders,
 * Owners, Connect Scripts, Synch Tables and Users, both as a list from open and by name from
 * doGetItem. The typed folder getters pass the same names to getItem, so a folder name changed in
 * one place must change in all. setConnection has to come before open, doGetItem or disconnect,
 * since they call methods on the stored connection.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

class DatabaseRSO extends RSOBaseContainer 
{
  /**
   * Null until setConnection; getProductVersion and getServerName return an empty string while it
   * is null.
   */
  private UlConnection _ulConn = null;

  DatabaseRSO( SORef pref ) {
    super( pref );
  }

  protected VSOBase getNewVSO() {
    return new DatabaseVSO( getName(), getParentRef() );
  }

 // open() - not for DB object, but used to populate its children in Synch tree (see also getItem)
 public Enumeration open( int filter ) {
   Vector vec = new Vector();

   // With a closed connection the enumeration is empty and no children are listed.
   if ( ((UlConnection)getConnection()).isConnectionOpen() ) {
     vec.addElement( new OwnersCtrVSO( "Owners", getSORef() ) );
	 vec.addElement( new ConnectScriptsCtrVSO( "Connect Scripts", getSORef() ) );
     vec.addElement( new SynchTablesCtrVSO( "Synch Tables", getSORef() ) );
     vec.addElement( new UsersCtrVSO( "Users", getSORef() ) );
   }

   return vec.elements();
 }

 // getItem() - returns the Owners, Connect Scripts, Synch Tables and Users folders
 public VSOBase doGetItem( String subItemName ) throws NoSuchObjectException {
    if ( ((UlConnection)getConnection()).isConnectionOpen() ) {
	  if ( subItemName.equals( "Owners" ) )
	    return new OwnersCtrVSO( "Owners", getSORef() );
	  if ( subItemName.equals( "Connect Scripts" ) )
	    return new ConnectScriptsCtrVSO( "Connect Scripts", getSORef() );
	  if ( subItemName.equals( "Synch Tables" ) )
	    return new SynchTablesCtrVSO( "Synch Tables", getSORef() );
	  if ( subItemName.equals( "Users" ) )
	    return new UsersCtrVSO( "Users", getSORef() );
    }
    // Reached for an unknown name and for any name while the connection is closed.
    throw new NoSuchObjectException( subItemName );
 }

 public void doLoad() {}
 public void doLoad( Object o ) {}

 // no-op stubs from sybase.scf.so.RSOBase
 public void doCreate() {}
 public void doRemove() {}
 public void doDeploy() {}

 // hang a pointer to the ULJDBC connection on this object
 void setConnection( final UlConnection connection ) {
   _ulConn = connection;
 }
 
  /**
   * Returns the stored connection, which is null before setConnection.
   */
  protected Object getConnection() {
    return _ulConn;
  }

  // disconnect() - closes the underlying ULJDBC connection
  protected synchronized void disconnect() throws SQLException {
    // The reference is kept after closing; isConnectionOpen on it is what open and doGetItem
    // check.
    _ulConn.close();
  }

  protected String getProductVersion() throws SQLException {
    String version = "";
    
    if( _ulConn != null) {
	  version = _ulConn.getProductVersion();
	}
	
	return version;
  }

  protected String getServerName() throws SQLException {
    String serverName = "";
    
    if( _ulConn != null) {
	  serverName = _ulConn.getServerName();
	}
	
	return serverName;
  }

  ConnectScriptsCtrVSO getConnectScriptsCtrVSO() throws Exception {
    // Uses the same folder name that doGetItem compares against.
    return (ConnectScriptsCtrVSO)getItem("Connect Scripts");
  }

  OwnersCtrVSO getOwnersCtrVSO() throws Exception {
    return (OwnersCtrVSO)getItem("Owners");
  }

  SynchTablesCtrVSO getSynchTablesCtrVSO() throws Exception {
    return (SynchTablesCtrVSO)getItem("Synch Tables");
  }

  UsersCtrVSO getUsersCtrVSO() throws Exception {
    return (UsersCtrVSO)getItem("Users");
  }
 } // DatabaseRSO
