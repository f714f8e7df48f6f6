package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Provides access to a Synchronization Table object.
 *
 */

public class SynchTableVSO extends VSOBaseContainer
{
/**	@name	Table Script Columns
	@{ */
	/**  Table Script Event column.  */
	static final int TBLSCRIPT_EVENT		= 0;

	/**  Table Script - Script column.  */
	static final int TBLSCRIPT				= 1;

	/**  Table Script - Script Id column.  */
	static final int SCRIPT_ID				= 2;
/**	@} */


	public SynchTableVSO (String pId, VSOBase pParent)
	{
		super(pId,pParent);
	}

	public SynchTableVSO (String pId, SORef pParentRef)
	{
		super(pId,pParentRef);
	}

	public SynchTableVSO (String pId) throws Exception
	{
		super(pId);
	}

	public RSOBase createInstance(SORef pRef)
	{
		// The getters below cast thisRSO to SynchTableRSO, so this must keep returning that class.
		// TBLSCRIPT_EVENT, TBLSCRIPT and SCRIPT_ID follow the select order in SynchTableRSO.open.
		return new SynchTableRSO (pRef);
	}

/**
		Returns the database object of which this Synchronization Table
		is a part. 
		@return the database object of the Synchronization Table.
 */
	public DatabaseVSO getParent()
	{
		RSOBase r;
		r = thisRSO();
		// The result is the database, two levels above this table.
		return ((SynchTableRSO)r).getParent();
	}

/**
	Returns the MobiLink Table Id for the Synchronization Table
	represented by this object.
	
	@return the MobiLink Table Id for this Synchronization Table.

 */
	public int getSynchTblId()
	{
		RSOBase r;
		r = thisRSO();
		// This is 0 until the table has been loaded or created.
		return ((SynchTableRSO)r).getSynchTblId();
	}

}
