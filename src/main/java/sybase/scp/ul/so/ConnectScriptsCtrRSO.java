package sybase.scp.ul.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ul.MessageText;

// ConnectScriptsCtrRSO - connection scripts folder - see also ConnectScriptsCtrVSO
class ConnectScriptsCtrRSO extends RSOBaseContainer {

  public ConnectScriptsCtrRSO( SORef pref ) {
    super( pref );
  }

  protected VSOBase getNewVSO() {
    return new ConnectScriptsCtrVSO( getName(), getParentRef() );
  }

  protected String getDisplayName() {
    return MessageText.getString( "DNAME_CONNECTSCRIPTS" );
  }

  // open() populates leaf children (scripts) for "Connect Scripts" tree folder
  public Enumeration open( int filter  ) throws SOException {
    UlConnection ulc = null;
  	UlResultSet ulrs = null;
  	Vector vec = new Vector();
	boolean resultSetRow;
	// The inner join lists only scripts that have both a ul_script row and a ul_connection_script
	// row.
	String selectSQL = "select event, script, ul_script.script_id from ul_connection_script, ul_script where ul_connection_script.script_id = ul_script.script_id";
	
	try {
	  ulc = (UlConnection)getConnection();
      // check connection to at least one database and ul_connection_script table in it
      ulrs = new UlResultSet( ulc.getTables( "ul_connection_script" ) );

      resultSetRow = ulrs.hasNextRow();
      ulrs.close();
      
       // If ul_connection_script is missing, the folder is empty rather than an error.
       if (resultSetRow == true)  {
  	      ulrs = new UlResultSet(ulc, selectSQL);
        	
  	      while ( ulrs.hasNextRow() ){
  	        String [] resultArr = ulrs.getColumnsAsArray();
  	        // The child is named after its trimmed event, so two scripts on the same event get the
  	        // same name.
  	        ConnectScriptVSO scriptVSO = new ConnectScriptVSO( resultArr[0].trim(), getSORef() );
  	        scriptVSO.load( resultArr );
  	        vec.addElement( scriptVSO );
  	      }
  	      ulrs.close();
  	   }
	}  catch (Exception e)   {
         SOException soe = new SOException( "MSG_OPEN_ERROR" );
         soe.setArguments( getName() );
         soe.chainException( e );
         throw soe;
       }
        
       return vec.elements();
  }

  // getItem() - for specific script children
  protected VSOBase doGetItem( String name ) {
    return new ConnectScriptVSO( name, getSORef() );
  }

  // load() based on select of ConnectScriptRSO objects, see above open() and corresponding ConnectScriptVSO
  public void doLoad() {}
  public void doLoad( Object o ) {}
  public void doCreate() {}
  public void doRemove() {}
  public void doDeploy() {}
}
