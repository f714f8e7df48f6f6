/*
 * Keeps a table of data type names read from the connection's type info, each with bit flags,
 * where 3 means both width and scale. refreshList fills the table; the takes checks,
 * isDomainDatatype, getDisplayName and ColumnRSO.getDatatypeWithSize read it, and a name missing
 * from the table counts as taking neither.
 */
package sybase.scp.ul.so;

import java.util.Enumeration;
import java.util.Hashtable;

import sybase.scp.ul.MessageText;

// Domain datatypes with flags: 1 = takes a width, 2 = takes a scale
public class DomainDatatypes {
  /**
   * Static, so every instance and every connection share one table; refreshList adds or overwrites
   * entries and never removes any.
   */
  private static Hashtable _allTypes = new Hashtable();

  public static Enumeration getAllDomainTypes() {
    return _allTypes.keys();
  }

  public boolean takesWidthType( final String domain ) {
    Integer flags = null;
    // The lookup is case-sensitive on the name as stored, so "numeric" and "NUMERIC" are different
    // keys.
    flags = (Integer)_allTypes.get( domain );
    if ( flags != null )
      return (flags.intValue() & 1) == 0 ? false : true;
    else
      return false;
  }

  public boolean takesScaleType( final String domain ) {
    Integer flags = null;
    flags = (Integer)_allTypes.get( domain );
    if ( flags != null )
      return (flags.intValue() & 2) == 0 ? false : true;
    else
      return false;
  }

  public boolean isDomainDatatype( final String domain ) {
    Integer flags = null;
    flags = (Integer)_allTypes.get( domain );
    return flags == null ? false : true;
  }

  public String getDisplayName( final String domain, final long width, final long scale ) {
    String buffer = new String();

    // Formats "{0} ({1}, {2})" with name, width and scale for a type with both flags, "{0} ({1})"
    // for width only, and otherwise returns the name alone, ignoring width and scale.
    if ( takesWidthType( domain ) )
      if ( takesScaleType( domain ) )
        buffer = new MessageText( "{0} ({1}, {2})", domain, new Long(width), new Long(scale) )
          .toString();
      else
        buffer = new MessageText( "{0} ({1})", domain, new Long(width) )
          .toString();
    else
      buffer = domain;

    return buffer;
  }

  public void refreshList( final UlConnection connection ) {
    try {
      String domain = new String();
      UlResultSet rs = new UlResultSet( connection.getTypeInfo() );
      while ( rs.hasNextRow() ) {
        domain = rs.getColumnString( 1 ).trim();

        // Only numeric and decimal get both flags and the four char and binary types get width
        // only, compared ignoring case; the key keeps the case from the type info.
        if ( domain.equalsIgnoreCase( "numeric" ) || domain.equalsIgnoreCase( "decimal" ) )
          _allTypes.put( domain, new Integer( 3 ) );
        else if ( domain.equalsIgnoreCase( "char" ) || domain.equalsIgnoreCase( "varchar" ) ||
                  domain.equalsIgnoreCase( "binary" ) || domain.equalsIgnoreCase( "varbinary" ) )
          _allTypes.put( domain, new Integer( 1 ) );
        else
          _allTypes.put( domain, new Integer( 0 ) );
      }
      rs.close();
    }
    catch ( Exception e ) {}
  }
}
