/*
 * Represents one connection script: a row in ul_script tied to an event name in
 * ul_connection_script through a shared script_id. doLoad(Object) takes the script text and id
 * from a row built by the container's query. setName and setScript change the values in memory and
 * set the modified flag, and doDeploy writes them back only while that flag is set. doCreate picks
 * a new script_id and inserts both rows, and doRemove deletes both by id. _storedEventName tracks
 * the event value currently in the database so that a rename can find the old row.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ul.UlException;

// ConnectScriptRSO - setup script which runs on connection
class ConnectScriptRSO extends RSOBase {
  private DatabaseVSO _parent = null;
  private String _script = "";
  private int _scriptId;
  private String _eventName = "";
  private String _storedEventName;   // the event as the database holds it
  /**
   * Set by setName and setScript; doDeploy skips all writes while it is false.
   */
  private boolean _scriptModified;

  ConnectScriptRSO( SORef ref ) {
    super( ref );
    _eventName = getName();
    _storedEventName = _eventName;
    // The parent VSO is the Connect Scripts folder; its parent is the database.
    _parent = (DatabaseVSO)(getVSOforParent().getVSOforParent());
  }

  protected VSOBase getNewVSO() {
    return new ConnectScriptVSO( getName(), getParentRef() );
  }

  protected void setName( String newName ) throws Exception {
    // If nameExists reports the new name, throws with the current and new names as arguments and
    // changes nothing.
    if ( nameExists( newName ) ) {
      SOException soe = new SOException( "MSG_DUPLICATE_NAME" );
      soe.setArguments( getName(), newName );
      throw soe;
    }

    // Only _eventName changes; _storedEventName keeps the old value so doDeploy can match the
    // existing row.
    _eventName = newName;
    _scriptModified = true;
    setSOName(newName);
  }

  // ConnectScript loaded via ConnectScriptsCtrRSO.open(...)
  public void doLoad() { 
  }

  public void doLoad( Object o ) {
    String [] str = (String [])o;
	_script = str[1].trim();
	
	// An empty id cell leaves _scriptId at its previous value, 0 for a fresh object.
	if ( !str[2].trim().equals("") )  // can't do Integer.valueOf( "" )
	  _scriptId = Integer.valueOf( str[2] ).intValue();
  }

  public void doCreate() throws Exception {
    UlConnection ulc = null;
  	UlResultSet ulrs = null;
  	boolean resultSetRow;
	String insertScriptSQL;
  	String insertEventSQL;

	String selectCountId = "select count(*) from ul_script";
    String selectMaxId = "select max( script_id )+1 from ul_script";	
    
	try {
	  ulc = (UlConnection)getConnection();
    
      // check connection to at least one database and ul_script table in it
      ulrs = new UlResultSet( ulc.getTables( "ul_script" ) );
      
      // Goes on only if getTables returned a ul_script row; otherwise the UlException below is
      // thrown.
      resultSetRow = ulrs.hasNextRow();
      ulrs.close();
     
      if (resultSetRow == true) {
         	 
	  // generate a new id for ul_script.script_id
	  ulrs = new UlResultSet(ulc, selectCountId);
	  
	  if (ulrs.hasNextRow() ) {
	    // An empty table gives id 1; otherwise the id is max(script_id)+1, e.g. ids 1, 2 and 5
	    // give 6. If the max query returns no row, _scriptId keeps its prior value.
	    if ( ulrs.getColumnInt(1) == 0 )
	      _scriptId = 1;
        else {
	  	  // get max + 1
          UlResultSet maxrs = new UlResultSet(ulc, selectMaxId);
  	      if ( maxrs.hasNextRow() )
	        _scriptId = maxrs.getColumnInt(1);
          maxrs.close();
	    }
  	   } 
       ulrs.close();
 
	   // setup script and UL event pointing to script we just created
  	   insertScriptSQL = "insert into ul_script( script_id, script ) values (" +
 	                      _scriptId + ", ? )";
	   insertEventSQL = "insert into ul_connection_script( script_id, event ) values (" +
			             _scriptId + ", ? )";
	 
       // Script row first, then the event row with the same id; the texts are bound parameters
       // while the integer id is concatenated into the SQL.
       ulc.executeUpdate( insertScriptSQL, new String[] { getScript() } );
	   ulc.executeUpdate( insertEventSQL, new String[] { _eventName } );
	   // Records the event as now stored so a later rename updates this row.
	   _storedEventName = _eventName;
      
      } else {
      	throw new UlException("ERR_BAD_SETUP_SCRIPT");
      }
	} catch(SQLException sqle) {
         SOException soe = new SOException( "MSG_CREATE_ERROR" );
         soe.setArguments( getName() );
         soe.chainException( sqle );
         throw soe;
    }
  }
 
  public void doRemove() throws Exception {
    UlConnection ulc = null;
    // The event row is deleted before the script row, both matched by _scriptId.
    String deleteEventSQL = "delete from ul_connection_script where script_id = " + _scriptId;
    String deleteScriptSQL = "delete from ul_script where script_id = " + _scriptId;
    
    try {                               
      ulc = (UlConnection)getConnection();
	  ulc.executeUpdate( deleteEventSQL );
      ulc.executeUpdate( deleteScriptSQL );
	} catch(SQLException sqle) {
      SOException soe = new SOException( "MSG_DELETE_ERROR" );
      soe.setArguments( getName() );
      soe.chainException( sqle );
      throw soe;
	}
  }

  public void doDeploy() throws Exception {
    UlConnection ulc = null;
    String updateSQL = "update ul_script set script = ? where script_id = " + _scriptId;
    String updateEventSQL = "update ul_connection_script set event = ? where event = ?";
    
    try {
      // Rewrites both script text and event whenever either changed; the event update matches on
      // the old stored name, e.g. renaming "A" to "B" runs set event = 'B' where event = 'A'.
      if (_scriptModified) {
      	ulc = (UlConnection)getConnection();
		ulc.executeUpdate(updateSQL,  new String[] { _script } );
		ulc.executeUpdate(updateEventSQL,  new String[] { _eventName, _storedEventName } );
		_storedEventName = _eventName;
	  }
	} catch(Exception e) {
      SOException soe = new SOException( "MSG_DEPLOY_ERROR" );
      soe.setArguments( getName() );
      soe.chainException( e );
      throw soe;
	}
  }

  DatabaseVSO getParent() { return _parent; }

  String getScript() {
    return _script;
  }
  
  /**
   * Changes the text in memory and sets the modified flag; nothing reaches the database until
   * doDeploy.
   */
  void setScript( final String newScript )  throws Exception {
    _script = newScript;
    _scriptModified = true;
  }
}
