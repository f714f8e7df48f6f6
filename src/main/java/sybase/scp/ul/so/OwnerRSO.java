package sybase.scp.ul.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

// OwnerRSO - see also OwnerVSO
class OwnerRSO extends RSOBaseContainer {
  private DatabaseVSO _parent = null;
  private String _owner = "";

  OwnerRSO( SORef ref ) {
    super( ref );
    _owner = getName();
    // The direct parent is the Owners folder, so the database is two levels up.
    _parent = (DatabaseVSO)(getVSOforParent().getVSOforParent());
  }

  protected VSOBase getNewVSO() {
    return new OwnerVSO( getName(), getParentRef() );
  }

  protected String getDisplayName() {
    return _owner;
  }

  // OwnerRSO populated via open() --> ULJDBC getTables(...)
  // each table of this owner is loaded here, see TableVSO.load( .. )
  public Enumeration open( int filter  ) throws SOException {
    UlResultSet ulrs = null;
    Vector vec = new Vector();
	String owner, tableName, qualifiedTableOwn;

    /*
       GetTables( String, String ) result set has columns:
       1 - databaseID
       2 - tableOwner
       3 - tableName
       4 - tableType
       5 - tableRemark

       array indexes for these are in class OwnerVSO
    */
 
    try {
	// get the tables
	ulrs = new UlResultSet( ((UlConnection)getConnection()).getTables( _owner, "%" ) );

    while ( ulrs.hasNextRow() ) {
      String [] resultArr = ulrs.getColumnsAsArray();
	  
	  //get columns to make table name
	  owner = _owner;
	  // The owner comes from this object, not from the row; index 2 is the table name.
	  tableName = resultArr[2];
	  // For example, owner dba and table T1 give "dba"."T1" with quotes, which becomes the child's
	  // name.
	  qualifiedTableOwn = new StringBuffer()
                            .append( "\"" )
                            .append( owner.trim() )
                            .append( "\"" )
                            .append( "." )
                            .append( "\"" )
                            .append( tableName.trim() )
                            .append( "\"" ).toString();

	  TableVSO tableVSO = new TableVSO( qualifiedTableOwn, getSORef() );
	  tableVSO.load( resultArr );
      vec.addElement( tableVSO );
    }

    ulrs.close();

    } catch (Exception e) {
         SOException soe = new SOException( "MSG_OPEN_ERROR" );
         soe.setArguments( getName() );
         soe.chainException( e );
         throw soe;
    }

    return vec.elements();
  }

  // getItem() - single tables are not looked up by name
  public VSOBase doGetItem( String name )  {
    return null;
  }

 // load() based on select of TableRSO objects, see above open() and corresponding TableVSO
 public void doLoad() {}
 public void doLoad( Object o ) {}
 public void doCreate() {}
 public void doRemove() {}
 public void doDeploy() {}

 public String getOwner() { return _owner; }

 public DatabaseVSO getParent() { return _parent; }
}
