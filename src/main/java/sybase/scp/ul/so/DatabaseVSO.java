/*
 * Client view of a database; each method casts thisRSO() to DatabaseRSO and forwards, so the
 * connection, the version and server name lookups and the four folder getters all work on the
 * state DatabaseRSO holds. setConnection comes first, since the other calls read the connection it
 * stores.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DatabaseVSO extends VSOBaseContainer 
{
  public DatabaseVSO( String name, VSOBase parent ) {
    super( name, parent );
  }

  public DatabaseVSO( String name, SORef pref ) {
    super( name, pref );
  }

  public DatabaseVSO( String name ) throws Exception {
    super( name );
  }

  public RSOBase createInstance( SORef pref ) {
    return new DatabaseRSO( pref );
  }

  public void setConnection( UlConnection connection ) {
    ((DatabaseRSO)thisRSO()).setConnection( connection );
  }

  /**
   * Closes the stored connection; the object keeps its reference afterwards.
   */
  public void disconnect() throws SQLException {
    ((DatabaseRSO)thisRSO()).disconnect();
  }

  /**
   * Returns an empty string when no connection has been set.
   */
  public String getProductVersion() throws SQLException {
    return( ( (DatabaseRSO)thisRSO() ).getProductVersion() );
  }

  public String getServerName() throws SQLException {
    return( ( (DatabaseRSO)thisRSO() ).getServerName() );
  }

  public ConnectScriptsCtrVSO getConnectScriptsCtrVSO() throws Exception {
    return ((DatabaseRSO)thisRSO()).getConnectScriptsCtrVSO();
  }

  public OwnersCtrVSO getOwnersCtrVSO() throws Exception {
    return ((DatabaseRSO)thisRSO()).getOwnersCtrVSO();
  }

  public SynchTablesCtrVSO getSynchTablesCtrVSO() throws Exception {
    return ((DatabaseRSO)thisRSO()).getSynchTablesCtrVSO();
  }

  public UsersCtrVSO getUsersCtrVSO() throws Exception {
    return ((DatabaseRSO)thisRSO()).getUsersCtrVSO();
  }
 }
