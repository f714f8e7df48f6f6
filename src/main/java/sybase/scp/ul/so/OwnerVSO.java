package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/*
  Wrapper for a database owner.

  Its children are the tables (TableVSO) of this owner.
*/
public class OwnerVSO extends VSOBaseContainer {

  // result set column indexes
  static final int TABLE_OWNER   = 1;
  static final int TABLE_NAME    = 2;
  static final int TABLE_TYPE    = 3;
  static final int TABLE_COMMENT = 4;

  public OwnerVSO( String name, VSOBase parent ) {
    super( name, parent );
  }

  public OwnerVSO( String name, SORef pref ) {
    super( name, pref );
  }

  public OwnerVSO( String name ) throws Exception {
    super( name );
  }

  /**
   * Instances are OwnerRSO, which the casts below rely on.
   */
  public RSOBase createInstance( SORef pref ) {
    return new OwnerRSO( pref );
  }

  public String getOwner() { return ((OwnerRSO)thisRSO()).getOwner(); }
  
  public DatabaseVSO getParent() { return ((OwnerRSO)thisRSO()).getParent(); }
}
