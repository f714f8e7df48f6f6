package sybase.scp.ul.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlException;

//****************************************************************************************

/**
* TblScriptRSO represents the script for an event in the UltraLite table synch script.
*/

class TblScriptRSO extends RSOBase
{
// private class members
   private SynchTableVSO _parent = null;
   private String _eventName = "";
   private String _script = "";
   private int _scriptId;
   private boolean _scriptModified;
   
   private UlConnection _ulConn = null;


//****************************************************************************************
   TblScriptRSO(SORef sref)
   {
      super(sref);
      _eventName = getName();
      _ulConn = (UlConnection)getConnection();
      _parent = (SynchTableVSO)getVSOforParent();
   }
//****************************************************************************************
   protected VSOBase getNewVSO()
   {
       return new TblScriptVSO(getName(),getParentRef());
   }  

//****************************************************************************************
   protected String getDisplayName()
   {
      return _eventName;
   }
//****************************************************************************************
   protected void setName(String sfullname) throws Exception
   {
      if(nameExists(sfullname))
      {
         SCException e = new SOException("MSG_DUPLICATE_NAME");
         e.setArguments( getName(), sfullname );
         throw e;
      }
      _eventName = sfullname;
      setSOName( _eventName );
   }
//****************************************************************************************
   public SynchTableVSO getParent()
   {
      return _parent;
   }
   

//****************************************************************************************
   public void doLoad()
   {
   }

   /**
    * args must be a String[] of at least three entries: index 1 is the script and index 2 the
    * script_id. A blank id leaves _scriptId as it was, which is 0 for a new object.
    */
   public void doLoad(Object args)
   {
      // Retrieve column values from the array of strings "args".
      String[] arr = (String[])args;
      _script = arr[1].trim();
      if( !arr[2].trim().equals("") )
         _scriptId = Integer.valueOf(arr[2]);  // script_id
    
   }
   public void doCreate() throws Exception
   {   
      SCException e;
      boolean exists;
      UlResultSet rsCount, rsMax;

      String countScripts = "select count(*) from ul_script";
      String maxId = "select max( script_id )+1 from ul_script";

      try
      {
		// Does the table "ul_script" exist?
		rsCount = new UlResultSet( _ulConn.getTables("ul_script") );
		// Without ul_script nothing below can run, so stop before any insert.
		exists = rsCount.hasNextRow();
		rsCount.close();
		if( !exists )
		{
			throw new UlException("ERR_BAD_SETUP_SCRIPT");
		}

		// Get the count of all scripts 
		int count;

		rsCount = new UlResultSet( _ulConn, countScripts );
		if( rsCount.hasNextRow() )
		{
			count = rsCount.getColumnInt(1);
			// An empty table needs its own case: max(script_id)+1 over no rows is NULL, and
			// getColumnInt would read that as 0.
			if( count == 0 )
			{
				// This is the first UL script to be added; set script Id to 1.
				_scriptId = 1;
			}
			else
			{
				// One or more scripts exist; get the maximum script ID value
				// from those scripts and add 1 to it.
				rsMax = new UlResultSet( _ulConn, maxId );
				if( rsMax.hasNextRow() )
				{
					// E.g. a highest existing id of 7 gives 8. If no row comes back, _scriptId
					// keeps its previous value.
					_scriptId = rsMax.getColumnInt(1);
				}
				rsMax.close();
			}
		}
		rsCount.close();

		// Add an entry to persist the script to the "ul_script" table.
		String insertIntoUlScript = new StringBuffer( "insert into ul_script( script_id, script ) values( " )
						.append( _scriptId )
						.append( ", ? )" ).toString();      
		
		// Add an entry in the "ul_table_script" table for the event type and
		// link the event to the current table and the script being added.
		String insertIntoUlTableScript = new StringBuffer( "insert into ul_table_script( table_id, event, script_id ) values( " )
						.append( _parent.getSynchTblId() )
						.append( ", ?, " )
						.append( _scriptId )
						.append( " )" ).toString();      

		// The ul_script row is written first so the ul_table_script row refers to an existing
		// script_id. Each executeUpdate commits on its own.
		String[] arr = { _script };
		_ulConn.executeUpdate( insertIntoUlScript, arr );
		arr = null;
	
		// The event column takes the event name, bound as a parameter.
		String[] args = { getDisplayName() };
		_ulConn.executeUpdate( insertIntoUlTableScript, args );
		args = null;
		
      }

      catch(Exception ex)   // This catches a SQLException as well
      {
         // Every failure, including a missing ul_script table, surfaces as MSG_CREATE_ERROR with
         // the cause chained.
         e = new SOException("MSG_CREATE_ERROR");
         e.setArguments( getName() );
         e.chainException( ex );
         throw e;
      }
   }
   public void doRemove() throws Exception
   {
	   // Deletes the link rows before the script row, the reverse of the creation order.
	   String removeTableScript = "delete from ul_table_script where script_id = " + _scriptId;
	   String removeTableScriptFromUlScript = "delete from ul_script where script_id = " + _scriptId;

	  try
      {
	     // Remove the entry from the "ul_table_script" table for the current event.
		 _ulConn.executeUpdate(removeTableScript);

		 // Remove the entry from the "ul_script" table for the current event.
		 _ulConn.executeUpdate(removeTableScriptFromUlScript);
      }

      catch(Exception ex)   // This catches a SQLException as well
      {
         SCException e = new SOException("MSG_DELETE_ERROR");
         e.setArguments( getName() );
         e.chainException( ex );
         throw e;
      }
   }
//********************************************************************************

   public void doDeploy() throws Exception
   {
	   try
	   {
		 // Writes only after setScript has marked the script as changed.
		 if( _scriptModified == true )
		 {
			String[] arr = { getScript() };
			// Update the script in the "ul_script" table.
			String updateUlScript = new StringBuffer( "update ul_script set script = ? where script_id = " )
						.append( _scriptId ).toString();      
			_ulConn.executeUpdate( updateUlScript, arr );
		 }
			
	   }

      catch(Exception ex)   // This catches a SQLException as well
      {
         SCException e = new SOException("MSG_DEPLOY_ERROR");
         e.setArguments( getName() );
         e.chainException( ex );
         throw e;
      }
	}

//********************************************************************************
	String getDefaultScript( String event )
	{
		String defaultScript = new String("");
        UlResultSet rs = null;

		// This retrieves the script for the requested event type (download_cursor
		// or upload_cursor) from the "ul_script" table through "ul_table_script"
		// for a given table.
		String getScript = new StringBuffer( "select script from ul_table_script, ul_script " )
						.append( "where ul_table_script.script_id = ul_script.script_id " )
						.append( "and table_id = " ).append( _parent.getSynchTblId() )
						.append( " and event = ?" ).toString();
	  try
	  {
		// Only upload_cursor and download_cursor have defaults, stored under the event names
		// default_upload_cursor and default_download_cursor. Any other event returns an empty
		// string.
		if( event.equals("upload_cursor") )
		{
		// Get the default upload_cursor script.
			String[] arr = { "default_upload_cursor" };
			rs = new UlResultSet( _ulConn, getScript, arr );
		}
		else if( event.equals("download_cursor") )
		{
		// Get the default download_cursor script.
			String[] arr = { "default_download_cursor" };
			rs = new UlResultSet( _ulConn, getScript, arr );
		}
		// rs stays null for events that have no default.
		if( rs != null  )
		{
			if( rs.hasNextRow() )
			{
				defaultScript = rs.getColumnString(1);
			}
			rs.close();
		}

		return defaultScript;

	  }

	  catch( SQLException ex )
	  {
		  // log the problem and return the script found so far
		  LogFile.println(MessageText.toString( ex ), 2);
		  // SQL errors are logged at level 2, not thrown; the caller gets an empty string or the
		  // script already read.
		  return( defaultScript );
	  }

	}
//********************************************************************************

	String getScript()
	{
		return( _script );
	}
	/**
	 * Only records the change; the database is updated by the next doDeploy.
	 */
	void setScript( String script ) throws Exception
	{
		_script = script;
        _scriptModified = true;
	}
	int getScriptId()
	{
		return( _scriptId );
	}
}
