/*
 * Backs one synchronization table, a row in ul_table. Its numeric id is set by doLoad from the
 * first column of a loaded row, or by doCreate, which picks the next id and inserts the row.
 * open() joins ul_table_script and ul_script on script_id and returns one TblScriptVSO per event.
 * doRemove deletes each of this table's links in ul_table_script, drops any script that no table
 * or connection still uses, and then deletes the ul_table row.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ul.UlException;

class SynchTableRSO extends RSOBaseContainer
{
	private DatabaseVSO _parent = null;
	private String _synchTblName = "";
	/**
	 * Stays 0 until doLoad or doCreate sets it; open and doRemove build their SQL from it.
	 */
	private int _synchTblId;

	SynchTableRSO(SORef pRef)
	{
		super(pRef);
		_synchTblName = getName();
		VSOBase theVSOparent = null;
		theVSOparent = getVSOforParent();
		// The parent VSO is the tables container, and its own parent is cast to DatabaseVSO, so
		// any other nesting fails with ClassCastException.
		_parent = (DatabaseVSO) theVSOparent.getVSOforParent();
	}

	protected VSOBase getNewVSO() 
	{

		return new SynchTableVSO(getName(),getParentRef());
	}

	protected void setName(String pSynchTblName) throws Exception
	{
		// A name already in use is rejected with MSG_DUPLICATE_NAME, which carries the old and the
		// new name; neither the field nor the SO name changes in that case.
		if ( nameExists(pSynchTblName))
		{
			SCException t = new SOException ("MSG_DUPLICATE_NAME");
			t.setArguments (getName(), pSynchTblName);
			throw t;
		}

		_synchTblName = pSynchTblName;
		setSOName (pSynchTblName);
	}

	public Enumeration open(int optLevel) throws SOException
	{
		Vector scriptsList = new Vector();
		String tblScriptStatementString;
		String[] args;
		UlResultSet scriptsRS;
		VSOBase vso;

		tblScriptStatementString = new StringBuffer("select event, script, ul_table_script.script_id ")
			.append("from ul_table_script, ul_script where table_id = ")
			.append( getSynchTblId() )
			.append(" and ul_table_script.script_id = ul_script.script_id").toString();

		try
		{
			scriptsRS = new UlResultSet( (UlConnection) getConnection(), tblScriptStatementString );


			while (scriptsRS.hasNextRow())
			{
				args = scriptsRS.getColumnsAsArray();
				// Columns come back as event, script, script_id, matching SynchTableVSO's
				// TBLSCRIPT_EVENT, TBLSCRIPT and SCRIPT_ID; the trimmed event becomes the item
				// name.
				vso = new TblScriptVSO(args[0].trim(),getSORef());
				vso.load( args );
				scriptsList.addElement(vso);
			}

			scriptsRS.close();
		}
		catch ( Exception e)
		{
			SOException t = new SOException ("MSG_OPEN_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}

		return ( scriptsList.elements() );
	}

	public VSOBase doGetItem(String itemName)
	{
		return null;
	}

	public void doLoad() {}
	
	public void doLoad(Object pLoadData) throws Exception
	{

		String[] values = (String[])pLoadData;

		// A blank id raises an Exception carrying the object name, and a non-numeric id raises
		// NumberFormatException from Integer.valueOf.
		if ( !values[0].trim().equals(""))
		{
			_synchTblId = Integer.valueOf(values[0]).intValue();
		}
		else
		{
			throw new Exception (this.getName());
		}

	}

	public void doCreate() throws Exception
	{

		UlResultSet dbrs;
		String tableMaxStatementString;
		String tableStatementString =
			"select count(*) from ul_table";

		try
		{
			UlConnection connection = (UlConnection) getConnection();
			
			// Without a ul_table the setup is missing, and the resulting UlException passes the
			// SQLException catch unchanged.
			dbrs = new UlResultSet(connection.getTables("ul_table"));
			boolean foundTables = dbrs.hasNextRow();
			dbrs.close();

			if (foundTables)
			{
				dbrs = new UlResultSet(connection, tableStatementString);
				
				if ( dbrs.hasNextRow())
				{ 
					// An empty ul_table gets id 1; otherwise the id is max(table_id)+1, so ids 1,
					// 2 and 7 give 8 and the gap is not reused.
					if ( dbrs.getColumnInt(1) == 0 )
					{
						_synchTblId = 1;
					}
					else
					{
						tableMaxStatementString =
							"select max( table_id )+1 from ul_table";
						UlResultSet maxRS = new UlResultSet(connection, tableMaxStatementString);
						
						if ( maxRS.hasNextRow() )
						{ 
							_synchTblId= maxRS.getColumnInt(1);
						}
						maxRS.close();
					}
				}
				dbrs.close();
				
				String insertStatementString = new StringBuffer("insert into ul_table ")
					.append( "( table_id, name ) values ( " )
					.append( _synchTblId )
					.append( ", ? ")
					.append(")").toString();
				
				// Only the name is bound as a parameter; the id is written into the SQL text.
				connection.executeUpdate (insertStatementString, new String[]{getDisplayName()});
				
			}
			else
			{
				throw new UlException ("ERR_BAD_SETUP_SCRIPT");
			}
		}
		catch ( SQLException e )
		{
			SCException t = new SOException ("MSG_CREATE_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}
	}

	public void doRemove() throws Exception
	{
		UlResultSet scriptsRS;
		String scriptsStatementString;
		String statementString;
		int scriptId;

		try
		{
			UlConnection connection = (UlConnection) getConnection();
			
			scriptsStatementString =
				"select script_id from ul_table_script where table_id = " 
				+ _synchTblId;
			
			// remove all the scripts associated with this table
			
			while (true)
			{
				
				// Each pass runs the query again and takes only the first link, which is deleted
				// before the next pass, so the loop ends once no links remain and no cursor is
				// open during the deletes.
				scriptsRS = new UlResultSet(connection, scriptsStatementString);
				if (!scriptsRS.hasNextRow())
				{
					scriptsRS.close();
					break;
				}
				scriptId = scriptsRS.getColumnInt(1);
				scriptsRS.close();
				
				statementString = new StringBuffer("delete from ul_table_Script where ")
					.append("table_id = ")
					.append(_synchTblId)
					.append(" and script_id = ")
					.append(scriptId).toString();
				connection.executeUpdate(statementString);
				
				// drop the script itself once no table or connection uses it
				statementString = new StringBuffer("select count(*) from ul_table_script")
					.append(" where script_id = ")
					.append(scriptId).toString();
				UlResultSet countScripts = new UlResultSet (connection,statementString);
				countScripts.next();
				// The count runs after this table's link has been deleted, so zero means no other
				// table refers to the script.
				if (countScripts.getColumnInt(1) == 0)
				{
					statementString = new StringBuffer("select count(*) from ul_connection_script")
						.append(" where script_id = ")
						.append(scriptId).toString();
					UlResultSet countConnScripts = new UlResultSet (connection,statementString);
					countConnScripts.next();
					if (countConnScripts.getColumnInt(1) == 0)
					{
						statementString = new StringBuffer("delete from ul_script where ")
							.append("script_id = ")
							.append(scriptId).toString();
						
						connection.executeUpdate(statementString);
					}
					countConnScripts.close();
				}
				countScripts.close();
			}
			
			// remove the table
			
			connection.executeUpdate("delete from ul_table where table_id = " + _synchTblId);
		}
		catch ( SQLException e )
		{
			SCException t = new SOException ("MSG_DELETE_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}
	}

	public void doDeploy() {}

	DatabaseVSO getParent()
	{
		return  _parent;
	}
	
	int getSynchTblId()
	{
		return _synchTblId;
	}

}
