package sybase.scp.ul.so;

import java.util.Enumeration;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
	TableVSO is the class definition for Table objects that are returned for
	an owner.  An object has one of the types TABLE_TYPE, GLOBAL_TYPE,
	VIEW_TYPE, SEQUENCE_TYPE or UNKNOWN_TYPE. The Unknown type is for 
	object types that are not recognized.
*/

public class TableVSO extends VSOBaseContainer
{

	/**	@name Columns
		@{ */
	/**	Column Name column  */
	static final int COLUMN_NAME = 3;

	/**	Column Data Type column  */
	static final int COLUMN_TYPE = 5;

	/**	Column Precision column  */
	static final int COLUMN_PRECISION = 6;

	/**	Column Scale column  */
	static final int COLUMN_SCALE = 8;

	/**	Column Nullable column  */
	static final int COLUMN_NULLABLE = 10;

	/**	Column Remarks column  */
	static final int COLUMN_COMMENT = 11;
	/**	@} */

	/**	@name Primary Key Columns
		@{ */
	/**	Primary Key Name column  */
	static final int PRIMARYKEY_NAME = 4;
	/**	@} */

	/**	TABLE type. These are different enum values that indicate what the type of the object is
	*/
	public static final int TABLE_TYPE = 1;

	/**	GLOBAL type. These are different enum values that indicate what the type of the object is
	*/
	public static final int GLOBAL_TYPE = 2;

	/**	VIEW type. These are different enum values that indicate what the type of the object is
	*/
	public static final int VIEW_TYPE = 3;

	/**	SEQUENCE type. These are different enum values that indicate what the type of the object is
	*/
	public static final int SEQUENCE_TYPE = 4;

	/**	UNKNOWN type. These are different enum values that indicate what the type of the object is
	*/
	public static final int UNKNOWN_TYPE = 5;


	/**
		Create an instance of an Table
		@param pName    Name of the TableVSO
		@param pParent  parent of the TableVSO
	*/
	public TableVSO (String pName, VSOBase pParent)
	{
		super(pName, pParent);
	}

	public TableVSO (String pId, SORef pParentRef)
	{
		super(pId,pParentRef);
	}

	public TableVSO (String pId) throws Exception
	{
		super(pId);
	}

	/**
	 * Every getter below casts thisRSO to TableRSO, so this must keep returning that class.
	 */
	public RSOBase createInstance(SORef pRef)
	{
		return new TableRSO (pRef);
	}

	/**
		Returns the user comment associated with the Table.

		@return Table comment
	*/
	public String getComment()
	{
		RSOBase r;
		r = thisRSO();
		// This is an empty string until the table's row has been loaded.
		return ((TableRSO)r).getComment();
	}

	/**
		Returns the owner of the Table.

		@return the Table's owner
	*/
	public String getOwner()
	{
		RSOBase r;
		r = thisRSO();
		// The owner comes from the quoted SO name rather than loaded data, so it is set once the
		// object is constructed.
		return ((TableRSO)r).getOwner();
	}

	/**
		Returns the type of the Table.

		@return one of TABLE_TYPE, GLOBAL_TYPE, VIEW_TYPE, SEQUENCE_TYPE or UNKNOWN_TYPE
	*/
	public int getTableType()
	{
		RSOBase r;
		r = thisRSO();
		// The value is one of the constants 1 to 5 above. UNKNOWN_TYPE covers any type text
		// TableRSO does not recognize.
		return ((TableRSO)r).getTableType();
	}

	/**
		Returns the Primary Key of the Table.

		@return the Primary Key.
	*/
	public Enumeration getPrimaryKey()
	{
		RSOBase r;
		r = thisRSO();
		// This is empty until the table has been opened, because TableRSO fills the key list in
		// open.
		return ((TableRSO)r).getPrimaryKey();
	}

	/**
		Returns the parent object of the Table.  

		@return the Owner of which the Table is a part.
	*/
	public OwnerVSO getParent()
	{
		RSOBase r;
		r = thisRSO();
		return ((TableRSO)r).getParent();
	}
}
