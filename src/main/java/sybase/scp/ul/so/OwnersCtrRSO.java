/*
 * Lists the owners (schemas) of a database as child items. open() asks the UlConnection for its
 * schemas and wraps each row in an OwnerVSO, loaded with that row, then returns them as an
 * Enumeration. When isConnectionORA() is true, a schema name that appears again yields no second
 * item. Any failure while reading is rethrown as an SOException "MSG_OPEN_ERROR" that carries the
 * container name and chains the cause. doGetItem builds an OwnerVSO from a name without querying
 * the database.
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

class OwnersCtrRSO extends RSOBaseContainer
{
	public OwnersCtrRSO (SORef aRef)
	{
		super(aRef);
	}

	protected VSOBase getNewVSO() 
	{
		return new OwnersCtrVSO(getName(),getParentRef());
	}

	protected String getDisplayName()
	{
		return ( MessageText.getString("DNAME_OWNERS") );
	}

	public Enumeration open(int lockMode) throws SOException
	{
		Vector ownerList = new Vector();
		
		try
		{
			UlConnection DBConn = (UlConnection)getConnection();

			UlResultSet ownerRS = new UlResultSet(DBConn.getSchemas());

			if (DBConn.isConnectionORA())
			{
				// the same schema may be reported more than once; keep only the first
				Vector schemaVector = new Vector();

				while (ownerRS.hasNextRow())
				{
					String[] args = ownerRS.getColumnsAsArray();
					// args[0] is both the item name and the key for dropping repeats, so a later
					// row with the same name is skipped even if its other columns differ.
					String unqualifiedName = args[0];

					if (!schemaVector.contains(unqualifiedName))
					{
						schemaVector.addElement(unqualifiedName);

						VSOBase vso = new OwnerVSO(unqualifiedName,getSORef());
						vso.load(args);
						ownerList.addElement(vso);
					}
				}
				ownerRS.close();
			} 
			else 
			{
				while (ownerRS.hasNextRow())
				{
					// The row passed to load keeps its column order, with the owner name at index
					// 0 as OwnersCtrVSO.OWNER_NAME expects.
					String[] ownerRow = ownerRS.getColumnsAsArray();

					VSOBase vso = new OwnerVSO(ownerRow[0],getSORef());
					vso.load(ownerRow);
					ownerList.addElement(vso);
				}
				ownerRS.close();
			}
		} catch ( Exception e) {
			SOException t = new SOException ("MSG_OPEN_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}
		return ( ownerList.elements());
	}

	public VSOBase doGetItem(String itemName)
	{
		return new OwnerVSO(itemName,getSORef());
	}
	
	public void doLoad() {} 
	public void doLoad(Object info) {} 
	public void doCreate() {}
	public void doRemove() {}
	public void doDeploy() {}
}
