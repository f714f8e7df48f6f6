package sybase.scf.chart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * JDBC result set and diagnostics helpers
 */
public class ConnectUtils
{
    // Logs the column labels and collects the given column's value from every row
	public static Vector getRowsByColumn( ResultSet rs, int column ) throws SQLException
    {
		/*final*/ int numColumns;
		ResultSetMetaData rsmd;
		int rows   = 0;

		rsmd = rs.getMetaData();
		numColumns = rsmd.getColumnCount( );

		// The first label starts a new log line; later labels are appended after a comma.
		for ( int i = 1; i <= numColumns; i++ )
		{
			if( i > 1 )
			{ 
				LogFile.print( "," + rsmd.getColumnLabel( i ) );
			}
			else
			{
				LogFile.println( rsmd.getColumnLabel( 1 ),3,"CHART.RESULT");
			}
		}
		
		Vector vec = new Vector();
			
		while( rs.next() )
		{						
			// column is a 1-based JDBC index; SQL NULL becomes "", so the Vector never holds null.
			String value = rs.getString(column);
			vec.addElement( value==null ? "" : new String( value ) );
			rows += 1;					
		}
        return vec;
    }//eof getRowsByColumn()
    
	/**
	 * Returns one String[numCols] per row from columns 1..numCols, with SQL NULL stored as "".
	 * numCols above the result's column count makes getString throw.
	 */
	public static Vector getAllRows( ResultSet rs, int numCols ) throws SQLException 
	{
		/* retrieve each row one after another from 1 to N and 
	 	 * collect and fill its values
	 	 */
		Vector allRows = new Vector();
		
		while( rs.next() )
		{         	
			// A new array per row, since the Vector keeps the reference.
			String [] ROW = new String[numCols];
			
			for( int col=0; col<numCols; col++ ) 
			{
				ROW[col] = rs.getString( col+1 );
				if( rs.wasNull() ) ROW[col] = "";
			}
			
			allRows.addElement( ROW );
		}    	

		return allRows;
    }//eof getAllRows()
        
    // Writes a ResultSet to the log, delimited by commas
    public static void displayResultSet( ResultSet rs ) throws SQLException
    {
		final int numColumns;
		ResultSetMetaData rsmd;

		rsmd = rs.getMetaData();
		numColumns = rsmd.getColumnCount( );

		// Display column headings
		for ( int i = 1; i <= numColumns; i++ )
		{
			if( i > 1 )
			{ 
				LogFile.print( "," + rsmd.getColumnLabel( i ) );
			}
			else
			{
				LogFile.println( rsmd.getColumnLabel( 1 ),3,"CHART.RESULT");
			}
		}
		
		// Display data, fetching until end of the result set
		while ( rs.next() )
		{
			for ( int i = 1; i <= numColumns; i++ )
			{
				if( i > 1 )
				{ 
					// A null value is appended as the text "null".
					LogFile.print( "," + rs.getString( i ) );
				}
				else
				{
					LogFile.println( rs.getString( 1 ),3,"CHART.RESULT");
				}
			}
		}
    }//eof display()

    // Walks the warning chain; returns whether any warning was present
    public static boolean printSQLWarnings( SQLWarning w ) throws SQLException
    {
		boolean hasWarnings = false;
		
		// True exactly when w is non-null; the loop only walks the chain.
		if( null==w ) return hasWarnings;
		hasWarnings = true;
		
		while( w!=null )
		{
			w = w.getNextWarning();
		}
		return hasWarnings;
    }//eof printSQLWarnings()

    // Walks the exception chain; returns whether any exception was present
    public static boolean printSQLExceptions( SQLException e )
    {
		boolean hasExcep = false;
		
		// True exactly when e is non-null; the loop only walks the chain.
		if( null==e ) return hasExcep;
		hasExcep = true;
		
	   	while( e!=null )
	   	{
	      	e = e.getNextException();
	   	}
	   	return hasExcep;
    }//eof printSQLExceptions()

    // fetch the driver's database meta data
    public static void printDriverInfo( Connection c ) throws SQLException
    {
	   	c.getMetaData();
    }//end printDriverInfo()
}
