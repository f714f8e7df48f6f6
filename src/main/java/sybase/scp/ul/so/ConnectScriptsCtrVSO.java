/*
 * Client view of the Connect Scripts folder; createInstance pairs it with a ConnectScriptsCtrRSO,
 * whose open lists the scripts.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

// ConnectScriptsCtrVSO - VSO for "Connect Script" folder in tree
public class ConnectScriptsCtrVSO extends VSOBaseContainer {
  
  // result set column indexes
  static final int COL_EVENT = 0;
  /**
   * Positions in each row array of the folder's query of event, script and script_id;
   * ConnectScriptRSO.doLoad reads index 1 as the script and index 2 as the id.
   */
  static final int COL_SCRIPT = 1;
  static final int COL_SCRIPT_ID = 2;

  public ConnectScriptsCtrVSO( String name, VSOBase parent ) {
    super( name, parent );
  }

  public ConnectScriptsCtrVSO( String name, SORef ref ) {
    super( name, ref );
  }

  public ConnectScriptsCtrVSO( String name ) throws Exception {
    super( name );
  }

  public RSOBase createInstance( SORef pref ) {
    return new ConnectScriptsCtrRSO( pref );
  }
}
