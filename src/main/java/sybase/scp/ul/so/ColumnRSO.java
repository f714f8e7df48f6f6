/*
 * Holds the loaded properties of one table column: the constructor takes the column name and
 * parent table from the framework reference, doLoad(Object) fills type, comment, width, scale and
 * nullability from one row of column metadata, and the package-private getters serve ColumnVSO.
 * getDatatypeWithSize asks the connection's DomainDatatypes whether the type takes a width or a
 * scale, so that table must already be filled to get a sized type. isInPrimaryKey compares the
 * column name with the primary key names of the parent table.
 */
package sybase.scp.ul.so;

import java.util.Enumeration;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

// ColumnRSO - see also ColumnVSO
class ColumnRSO extends RSOBase {
  /**
   * Cast from the parent VSO in the constructor; isInPrimaryKey reads its primary key names.
   */
  private TableVSO _parent = null;
  private String _columnName = "";
  private String _columnType = "";
  private String _comment = "";
  private long _width;
  private long _numericScale;
  private boolean _allowNulls = true;

  ColumnRSO( SORef ref ) {
    super( ref );
    _columnName = getName();
    _parent = (TableVSO)getVSOforParent();
  }

  protected VSOBase getNewVSO() {
    return new ColumnVSO( getName(), getParentRef() );
  }

  protected String getDisplayName() {
    return _columnName;
  }

  public void doLoad() {}

  public void doLoad( Object o ) {
    // array of contents/values of one column row in the result set
    String [] str = (String [])o;
	_columnType = str[5].trim();
	_comment = str[11].trim();

	// A blank width cell becomes 0 instead of reaching Long.valueOf, which cannot parse an empty
	// string; the scale cell below follows the same rule.
	if ( str[6].trim().equals("") )
	  _width = 0;
    else
	  _width = Long.valueOf( str[6] ).longValue();

	if ( str[8].trim().equals("") )
	  _numericScale = 0;
	else
	  _numericScale = Long.valueOf( str[8] ).longValue();

	// Only the exact string "1" marks the column nullable; any other value, including a blank
	// cell, clears _allowNulls.
	if ( str[10].equals("1") )
	  _allowNulls = true;
	else
	  _allowNulls = false;
  }
 
  public void doCreate() {}
 
  public void doRemove() {}

  public void doDeploy() {}

  String getComment() { 
    return _comment; 
  }

  boolean isAllowNulls() { 
    return _allowNulls; 
  }

  /**
   * Precision is the stored width; no separate value is kept.
   */
  long getNumericPrecision() {
    return getWidth();
  }

  long getNumericScale() {
    return _numericScale;
  }

  long getWidth() {
    return _width;
  }

  String getDatatype() {
    return _columnType;
  }

  /**
   * Gives "numeric(10,2)" for a type flagged for width and scale with width 10 and scale 2,
   * "varchar(30)" for width only, and the bare type name for any other type, including one not in
   * DomainDatatypes.
   */
  String getDatatypeWithSize() {
    UlConnection conn = (UlConnection)this.getConnection();
    DomainDatatypes dt = conn.getDomainDatatypes();
    String typeWithSize = new String(_columnType);

    // takesWidthType uses the types read from ULJDBC getTypeInfo...
    if ( dt.takesWidthType(_columnType) ) {
      // width
      typeWithSize += "(" + String.valueOf(_width);
      // scale
      if ( dt.takesScaleType(_columnType) ) {
	    typeWithSize += "," + String.valueOf(_numericScale);
	  }
	  typeWithSize += ")";
    }
    return typeWithSize;
  }

  boolean isInPrimaryKey() {
    // Linear scan with an exact, case-sensitive match on the column name.
    Enumeration e = _parent.getPrimaryKey();
    while ( e.hasMoreElements() )
      if ( ((String)e.nextElement()).equals( _columnName ) )
        return true;
    return false;
  }

  TableVSO getParent() { return _parent; }
}
