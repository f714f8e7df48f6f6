/*
 * Client view of one column: createInstance pairs it with a ColumnRSO, and each getter casts
 * thisRSO() to ColumnRSO and returns that object's value, so the getters report whatever the last
 * doLoad(Object) stored.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ColumnVSO extends VSOBase {

  public ColumnVSO( String name, VSOBase parent ) {
    super( name, parent );
  }

  public ColumnVSO( String name, SORef pref ) {
    super( name, pref );
  }

  public ColumnVSO( String name ) throws Exception {
    super( name );
  }

  /**
   * Builds the ColumnRSO for a reference; that constructor reads the column name and the parent
   * table from it.
   */
  public RSOBase createInstance( SORef pref ) {
    return new ColumnRSO( pref );
  }

  public String getComment() { 
    return ((ColumnRSO)thisRSO()).getComment(); 
  }

  public boolean isAllowNulls() { 
    return ((ColumnRSO)thisRSO()).isAllowNulls(); 
  }

  public long getNumericPrecision() {
    return ((ColumnRSO)thisRSO()).getNumericPrecision();
  }

  public long getNumericScale() {
    return ((ColumnRSO)thisRSO()).getNumericScale();
  }

  public long getWidth() {
    return ((ColumnRSO)thisRSO()).getWidth();
  }

  public String getDatatype() {
    return ((ColumnRSO)thisRSO()).getDatatype();
  }

  /**
   * Type name with width and, where it applies, scale, e.g. "decimal(8,3)".
   */
  public String getDatatypeWithSize() {
	return ((ColumnRSO)thisRSO()).getDatatypeWithSize();
  }

  public boolean isInPrimaryKey() {
    return ((ColumnRSO)thisRSO()).isInPrimaryKey();
  }

  public TableVSO getParent() {
    return ((ColumnRSO)thisRSO()).getParent();
  }
}
