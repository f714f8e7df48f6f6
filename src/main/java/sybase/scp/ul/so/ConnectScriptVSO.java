/*
 * Client view of one connection script that passes every call to its ConnectScriptRSO through
 * thisRSO(); setScript only changes the in-memory text and sets the modified flag, and doDeploy
 * later writes it to the database.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ConnectScriptVSO extends VSOBase {
  public ConnectScriptVSO( String name, VSOBase parent ) {
    super( name, parent );
  }
  public ConnectScriptVSO( String name, SORef pref ) {
    super( name, pref );
  }
  public ConnectScriptVSO( String name ) throws Exception {
    super( name );
  }
  public RSOBase createInstance( SORef pref ) {
    return new ConnectScriptRSO( pref );
  }
  /**
   * Returns the database two levels up, not the Connect Scripts folder.
   */
  public DatabaseVSO getParent() {
    return ((ConnectScriptRSO)thisRSO()).getParent();
  }
  public String getScript() {
    return ((ConnectScriptRSO)thisRSO()).getScript();
  }
  public void setScript( String newScript )  throws Exception {
    ((ConnectScriptRSO)thisRSO()).setScript( newScript );
  }
}
