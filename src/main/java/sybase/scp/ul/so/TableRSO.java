package sybase.scp.ul.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;

class TableRSO extends RSOBaseContainer
{
	private OwnerVSO _parent = null;
	private String _tblName = "";				// table name 
	private String _tblOwner = ""; 				// table owner
	private String _tblComment = "";				// table Comment/remarks
	private int    _tblType = TableVSO.TABLE_TYPE;     // table type
	private Vector _pKey = new Vector();		// table Primary Keys
    
	
	/**
	 * Owner and table name are both taken from the quoted SO name, and any other shape throws
	 * SCInternalException. Neither part may contain a double quote, since the first quote after it
	 * ends the part.
	 */
	TableRSO(SORef pRef)
	{
		super(pRef);
		// the name has the form "owner"."table"
		String realName = getName();
		int _tblNameBegin;
		int _tblNameEnd;

		// The search starts at 2 so the owner has at least one character. For "dba"."orders" the
		// separator is at 4, and the name runs from 7 up to the quote at 13, giving orders.
		_tblNameBegin = realName.indexOf("\".\"", 2);
		if ( _tblNameBegin < 0 )
			throw new SCInternalException();

		_tblNameBegin += 3;
		// Searching from one past the start requires a table name of at least one character.
		_tblNameEnd = realName.indexOf('\"', _tblNameBegin+1);
		if ( _tblNameEnd < 0 )
			throw new SCInternalException();

		_tblName = realName.substring(_tblNameBegin, _tblNameEnd);

		realName = getName();
		
		if (realName.indexOf('\"') != 0)
			throw new SCInternalException();
		
		// Here the owner must be non-empty; in the example the quote at 4 gives dba.
		_tblNameEnd = realName.indexOf('\"', 1);
		if (_tblNameEnd <= 1)
			throw new SCInternalException();
		
		_tblOwner = realName.substring(1,_tblNameEnd);
		
		_parent = (OwnerVSO)getVSOforParent();
		
	}

	protected VSOBase getNewVSO()
	{
		return new TableVSO(getName(),getParentRef());
	}

	/**
	*	getDisplayName() gets called when we need a name displayed other
	*	than the SOName. This is important because we can store an object
	*	with a qualified name (ex owner.objectname) and still display
	*	simply the object name, which is more friendly.
	*
	*	@return String - display name
	*/
	protected String getDisplayName()
	{
		return ( _tblName );
	}

	/**
	 * The primary key list is rebuilt on each open before the columns are read. Its query runs
	 * outside the try, so its errors propagate without the MSG_OPEN_ERROR wrapping.
	 */
	public Enumeration open(int lockMode) throws SOException, Exception
	{
		Vector columnList = new Vector();
		VSOBase vso;
		String[] args;

		_pKey.removeAllElements();
		UlResultSet dbrsPKey =
		new UlResultSet( ((UlConnection)getConnection()).getPrimaryKeys(_tblOwner, _tblName) );
		while (dbrsPKey.hasNextRow())
		{
			_pKey.addElement( dbrsPKey.getColumnString(4) );
		}
		dbrsPKey.close();		


		try
		{

		UlResultSet dbrs =
			new UlResultSet ( ((UlConnection)getConnection()).getColumns(_tblOwner, _tblName) );

			while (dbrs.hasNextRow())
			{
				args = dbrs.getColumnsAsArray();
				// Index 3 holds the column name, matching TableVSO.COLUMN_NAME, and the full row
				// goes to load.
				vso = new ColumnVSO(args[3].trim(),getSORef());
				vso.load(args);
				columnList.addElement(vso);
			}
			dbrs.close();
		} 
		catch ( Exception e) 
		{
			SCException t = new SOException ("MSG_OPEN_ERROR");
			t.setArguments (getName());
			t.chainException(e);
			throw t;
		}

		return ( columnList.elements() );
	}

	public VSOBase doGetItem(String itemName)
	{
		return null;
	}

    
	public void doLoad() {}

	/**
	 * Index 3 holds the type text and index 4 the comment. The tests run in order and the first
	 * match wins, so text containing both table and global counts as a table.
	 */
	public void doLoad(Object loadData)
	{
		String[] tblData = ( String[] )loadData;

		// Matching is on substrings of the lower-cased text, so "SYSTEM TABLE" maps to TABLE_TYPE.
		String strTblType = tblData[3].trim().toLowerCase();

		if ( strTblType.indexOf ("table") != -1 ||
					strTblType.indexOf ("base") != -1)					
		{
			_tblType = TableVSO.TABLE_TYPE;
		}
		else
		{
			if ( strTblType.indexOf ("view") != -1 ||
						strTblType.indexOf ("synonym") != -1)
		    {
				_tblType = TableVSO.VIEW_TYPE;
			}
			else
			{
				if ( strTblType.indexOf ("global") != -1 ||
					 strTblType.indexOf ("gbl") != -1	)
				{
					_tblType = TableVSO.GLOBAL_TYPE;
				}
				else
				{
					if ( strTblType.indexOf ("sequence") != -1 )
					{
						_tblType = TableVSO.SEQUENCE_TYPE;
					}
					else
					{
						_tblType = TableVSO.UNKNOWN_TYPE;
					}
				}
			}
		}

		_tblComment = tblData[4].trim();
	}

	public void doCreate() {}
	public void doRemove() {}
	public void doDeploy() {}

	/**
		Returns the user comment associated with the Table.

		@return Table comment
	*/
	String getComment()
	{
		return _tblComment;
	}

	/**
		Returns the owner of the Table.

		@return the Table's owner
	*/
	String getOwner()
	{
		return _tblOwner;
	}

	/**
		Returns the type of the Table.

		@return one of TableVSO.TABLE_TYPE, TableVSO.GLOBAL_TYPE, TableVSO.VIEW_TYPE,
		TableVSO.SEQUENCE_TYPE or TableVSO.UNKNOWN_TYPE
	*/
	int getTableType()
	{
		return _tblType;
	}

	/**
		Returns the parent object of the Table.  
		@return the Owner of which the Table is a part.
	*/
	OwnerVSO getParent()
	{
		return _parent;
	}

	/**
		Returns the Primary Key of the Table.

		@return the Primary Key.
	*/
	Enumeration getPrimaryKey()
	{
		// This is empty until open has run.
		return ( _pKey.elements() );
	}

}
