/*
 * Client-side handle for the owners container: createInstance pairs it with an OwnersCtrRSO that
 * does the listing, and OWNER_NAME gives the row index (0) that the listing reads the owner name
 * from.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class OwnersCtrVSO extends VSOBaseContainer
{
	/**	@name Columns
		@{ */
	/**	Owner name column  */
	static final int OWNER_NAME = 0;

	/**	@} */

	public OwnersCtrVSO (String pId, VSOBase pParent)
	{
		super(pId,pParent);
	}

	public OwnersCtrVSO (String pId, SORef pParentRef)
	{
		super(pId,pParentRef);
	}
		
	public OwnersCtrVSO (String pId) throws Exception
	{
		super(pId);
	}

	public RSOBase createInstance(SORef pRef)
	{
		return new OwnersCtrRSO(pRef);
	}
}
