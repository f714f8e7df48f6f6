/*
 * Lists the synchronization tables of a database. open() first checks through getTables that
 * ul_table exists, and only then reads table_id and name from it. Each row becomes a SynchTableVSO
 * named by the trimmed name and loaded with the whole row, so its id gets set. A database without
 * ul_table gives an empty list rather than an error, and other failures become MSG_OPEN_ERROR.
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

class SynchTablesCtrRSO extends RSOBaseContainer
{
	public SynchTablesCtrRSO (SORef aRef)
	{
		super(aRef);
	}

	protected VSOBase getNewVSO()
	{
		return new SynchTablesCtrVSO(getName(),getParentRef());
	}

	protected String getDisplayName()
	{
		return ( MessageText.getString("DNAME_SYNCHTABLES") );
	}

	public Enumeration open(int lockMode) throws SOException
	{
		Vector synchTableList = new Vector();
		VSOBase vso;
		String[] args;

		String synchTableStatementString =
			 "select table_id, name from ul_table";

		try
		{
			UlConnection DBConn = (UlConnection) getConnection();

			// only query ul_table if it exists in this database
			UlResultSet dbrs = new UlResultSet(DBConn.getTables("ul_table"));
			boolean synchtablesFound = dbrs.hasNextRow();
			dbrs.close();

			if (synchtablesFound )
			{
				UlResultSet dbrs2 = new UlResultSet
					(DBConn,synchTableStatementString);

				while (dbrs2.hasNextRow())
				{
					args = dbrs2.getColumnsAsArray();

					// args[1] is the name and args[0] the id that SynchTableRSO.doLoad parses;
					// rows that share a name are not filtered.
					vso = new SynchTableVSO(args[1].trim(),getSORef());
					vso.load(args);
					synchTableList.addElement(vso);
				}
				dbrs2.close();
			}



		} catch ( Exception e)
		{
			SOException t = new SOException ("MSG_OPEN_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}

		return ( synchTableList.elements() );
	}

	protected VSOBase doGetItem(String pName)
	{
		// Builds a handle from the name without checking that the table exists.
		return new SynchTableVSO(pName,getSORef());
	}

	public void doLoad() {}
	public void doLoad(Object pLoadData) {}
	public void doCreate() {}
	public void doRemove() {}
	public void doDeploy() {}

}
