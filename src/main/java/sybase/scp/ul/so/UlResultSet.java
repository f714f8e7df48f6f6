/*
 * Wraps a JDBC result set, either one handed in or one produced by running SQL as a plain or
 * prepared statement, and caches its metadata and column count. Callers step rows with hasNextRow
 * and read columns by 1-based index; close releases the result set plus whichever statement this
 * object created, and finalize calls close if it was not called.
 */
package sybase.scp.ul.so;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import sybase.scf.util.LogFile;

/**
* UlResultSet is a wrapper for a JDBC ResultSet to facilitate cleanup and avoid
* some repetitive coding. 
*/
public class UlResultSet
{
   private ResultSet _rSet;
   private int       _nColumns;
   private boolean   _isClosed;
   private ResultSetMetaData _rsMetaData;
   private PreparedStatement _preparedStmt = null;
   private Statement         _stmt = null;

   /**
    * Adopts an existing result set, such as one from DatabaseMetaData; close will close it, but
    * there is no statement of its own to close.
    */
   public UlResultSet(ResultSet rSet) throws SQLException
   {
      _rSet = rSet;  
      _rsMetaData = _rSet.getMetaData();
      _nColumns = _rsMetaData.getColumnCount();   
      _isClosed = false;
   }

   /**
    * Binds args as string parameters in order; null args runs the statement with no bindings.
    */
   public UlResultSet (UlConnection connection,
                             String sql,
                             String[] args) throws SQLException
   {
		String sArgs = new String("");

		Connection conn = connection.getConnection();


		if( args != null )
		{
				for (int i = 0; i < args.length; i++) 
				{
					sArgs = new StringBuffer(sArgs).append( new String( new StringBuffer( "\n[Args(" ).append( String.valueOf(i) ).append( ")]:" ).append( args[i] ).toString() ) ).toString();
				}
		}
		_preparedStmt = conn.prepareStatement(sql);
		if (args != null)
		{
			for (int i = 0; i < args.length; i++) 
			{
				_preparedStmt.setString(i+1, args[i]);
			}
		}
		_rSet = _preparedStmt.executeQuery();

		_rsMetaData = _rSet.getMetaData();
		_nColumns = _rsMetaData.getColumnCount();   
		_isClosed = false;      
   }

   /**
    * This constructor is used for statements that do not require arguments.
    */
   public UlResultSet( UlConnection conn, String sql ) throws SQLException
   {
      final Connection connection = conn.getConnection();
      _stmt = connection.createStatement();
      _rSet = _stmt.executeQuery( sql );
      _rsMetaData = _rSet.getMetaData();
      _nColumns = _rsMetaData.getColumnCount();
      _isClosed = false;
   }

	protected void finalize() throws java.sql.SQLException
	{
		if ( _isClosed == false )
		{
			close();
		}
	}

	public void close() throws java.sql.SQLException 
	{
		if (_rSet != null)
		{
			_rSet.close();
		}
      if( _preparedStmt != null )
      {
         _preparedStmt.close();
      }
      if( _stmt != null )
      {
         _stmt.close();
      }
		_rsMetaData = null;
		_isClosed = true;
	}

	/**
	 * Advances the cursor and reports whether a row is now current, so it must be called before
	 * reading the first row.
	 */
	public boolean hasNextRow() throws SQLException 
	{
		if (_rSet != null)
			return (_rSet.next());
		else
		{
			LogFile.println("ERROR: null result set!", 2);
			return false;
		}
	}

	public void next() throws SQLException 
	{
		if (_rSet != null)
			_rSet.next();
		else
			LogFile.println("ERROR: null result set!", 2);
	}

	public String[] getColumnsAsArray() throws SQLException 
	{
		String[] row = new String[_nColumns];
		for (int i = 0; i < _nColumns; i++) 
      {
			row[i] = getColumnString(i+1);
		}
		return row;
	}

	/**
	 * SQL NULL comes back as an empty string, and CHAR values lose their padding, so a CHAR(5)
	 * value stored as 'ab   ' returns "ab".
	 */
	public String getColumnString(int col) throws SQLException 
	{
		String val = _rSet.getString(col);

		if (_rSet.wasNull())
			val = "";
		else 
      {
			if (_rsMetaData.getColumnType(col) == Types.CHAR)
				val = val.trim();
		}
		return val;
	}

	/**
	 * A SQL NULL reads as 0 under the JDBC getInt rule, since there is no wasNull check.
	 */
	public int getColumnInt(int col) throws SQLException 
	{
		int val = _rSet.getInt(col);
		return val;
	}

	public long getColumnLong(int col) throws SQLException 
   {
		long val = _rSet.getLong(col);
		return val;
	}

	public boolean getColumnBool(int col) throws SQLException 
   {
		boolean val = _rSet.getBoolean(col);
		return val;
	}

	public byte[] getColumnBytes(int col) throws SQLException 
   {
		byte[] val = _rSet.getBytes(col);
		return val;
	}
   
   public long getColumnBigIntAsLong( int col ) throws SQLException
   {
     
      // Asks for scale 0, maps NULL to 0 and otherwise converts with longValue.
      BigDecimal bigVal = _rSet.getBigDecimal(col,0);
      if(_rSet.wasNull())
         return 0;
      return bigVal.longValue();
   } 
   
   /**
    * Case-insensitive match on y, yes or 1; anything else, including an empty string, gives false,
    * and a null val throws.
    */
   public static boolean isColumnYes( String val )
   {
      if( !val.equalsIgnoreCase( "y" ) && !val.equalsIgnoreCase( "yes" ) && !val.equalsIgnoreCase( "1" ) )
         return( false );
      return( true );
   }   

   /**
    * Same test on a column, where NULL reads as empty and so gives false.
    */
   public boolean isColumnYes( int col ) throws SQLException
   {
      String val = new String();
      val = getColumnString( col );
      if( !val.equalsIgnoreCase( "y" ) && !val.equalsIgnoreCase( "yes" ) && !val.equalsIgnoreCase( "1" ) )
         return( false );
      return( true );
   }

  	
}
