/*
 * Client handle for the synchronization tables container; createInstance pairs it with
 * SynchTablesCtrRSO. The constants give row positions from ul_table: the id at 0, which
 * SynchTableRSO.doLoad parses, and the name at 1, which becomes the item name.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class SynchTablesCtrVSO extends VSOBaseContainer
{
/**	@name Synchronization Table Columns
	@{ */
	/**	Synch Table Id column  */
	static final int SYNCHTBL_ID = 0;

	/**	Synch Table Name column  */
	static final int SYNCHTBL_NAME = 1;
/**	@} */


	public SynchTablesCtrVSO (String pId, VSOBase pParent)
	{
		super(pId,pParent);
	}

	public SynchTablesCtrVSO (String pId, SORef pParentRef)
	{
		super(pId,pParentRef);
	}
		
	public SynchTablesCtrVSO (String pId) throws Exception
	{
		super(pId);
	}

	public RSOBase createInstance(SORef pRef)
	{
		return new SynchTablesCtrRSO(pRef);
	}
}
