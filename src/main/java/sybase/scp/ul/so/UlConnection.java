/*
 * Wraps one JDBC connection, opened either through a JDBC-ODBC bridge URL or a TDS URL built from
 * machine, port and optional database, and classifies the server from the product name the
 * metadata reports. The full constructor stores credentials and endpoint fields, then calls open,
 * which connects, checks the requested database against the catalog list, logs warnings, sets the
 * connection type, reads the actual database name and refreshes the domain datatype list.
 * _connectionStatus gates close and finalize; metadata queries go through the cached
 * DatabaseMetaData, and updates run as prepared statements followed by a commit.
 */
package sybase.scp.ul.so;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scf.util.SyInterfacesDriver;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlException;

/**
* UlConnection manages the JDBC connection and provides access to objects
* with knowledge of the connection. It also reports the type of the
* connection as ASA, ORA, MSS, ASE etc.
*
*/

public class UlConnection
{
// public static constants
   public static final int USE_JCONNECT_DRIVER  = 0;
   public static final int USE_JDBC_ODBC_DRIVER = 1;

// shared interfaces driver
   public static SyInterfacesDriver _interfacesDriver;

// private members
   private Connection _conn;
   private DatabaseMetaData _dbMetaData;
   private Properties _props;
   private int _connectionStatus;         // 1 = connected, 0 = not connected
   private int _connType;                 // 1 = unknown, 2 = ASA, 3 = ORA, 4 = MSS, 5 = ASE
   /**
    * Compared against the driver constants above; the no-argument constructor leaves it at 0, the
    * same value as USE_JCONNECT_DRIVER.
    */
   private int _driver;
   private String _machine;
   private String _portNum;
   private String _serverName;
   private String _odbcDataSource;
   private String _jdbcServerName = null;

   /**
    * Starts as the caller's value and, after a TDS connect, is replaced by what the server reports
    * for db_name(), so it can differ from what was passed in.
    */
   private String _databaseName = new String();

   private DomainDatatypes _datatypeList = new DomainDatatypes();

   
   //********************* Static methods ******************************************

   public static SyInterfacesDriver getInterfacesDriver() throws Exception
   {
      // Creates and opens the shared driver on first use; the static field is assigned only after
      // open succeeds, so a failing open leaves it null and the next call tries again.
      if( _interfacesDriver == null )
      {
         SyInterfacesDriver drv = new SyInterfacesDriver();
         drv.open();
         _interfacesDriver = drv;
      }
      return _interfacesDriver;
   }

   //********************************************************************************

   public UlConnection ()
   {
      _connectionStatus = 0;   // default: not connected
      _connType = 1; 
   }

   public UlConnection(String user, String password, int driver, String serverName, String machine, String portNum,
                       String databaseName, String dataSource)
      throws Exception
   {
      _props = new Properties();
      _props.put("user", user);
      _props.put("password",password);
	  // The database name goes to the driver as a connection property as well as being appended to
	  // the TDS URL in open.
	  _props.put( "SERVICENAME", databaseName );
      _databaseName = databaseName;
      _driver = driver;
      _machine = machine;
      _portNum = portNum;
      _serverName = serverName;
      _odbcDataSource = dataSource;
      _connType = 1;
      open();
   }


   /**
    * Can be called again to reconnect, since an open connection is closed first. Any failure along
    * the way, including an unrecognized server type, leaves the status at not connected and
    * rethrows.
    */
   public synchronized void open() throws Exception
   {
      try
      {
         // close any existing connection
         if (_connectionStatus == 1)
            _conn.close();

         final String dbName = new String();
         String url;

         // Any driver value other than USE_JDBC_ODBC_DRIVER takes the TDS path; for example
         // machine host1, port 5000 and database db1 give a URL ending in host1:5000/db1, and with
         // no database name the slash part is left off.
         if(_driver == USE_JDBC_ODBC_DRIVER) // JDBC-ODBC driver
         {
            Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");
            url = new StringBuffer( "jdbc:odbc:" ).append( _odbcDataSource ).toString();
         }
         else
         {
            Class.forName("com.sybase.jdbc.SybDriver");
            url = new StringBuffer( "jdbc:sybase:Tds:" ).append( _machine ).append( ":" ).append( _portNum ).toString();
			if( _databaseName.length() > 0 )
				url = new StringBuffer(url).append( new StringBuffer("/").append( _databaseName ).toString() ).toString();
         }
      
         _conn = DriverManager.getConnection(url, _props);   

         _dbMetaData = _conn.getMetaData();

         // Enumerate connected drivers
         Enumeration drivers = DriverManager.getDrivers();
         while (drivers.hasMoreElements())
            LogFile.println("Loaded: " + drivers.nextElement().toString(), "UL.SQL");
      	
         // Runs only on the TDS path with a named database; a catalog row matches if any of its
         // columns equals the name exactly, and an empty catalog list is accepted rather than
         // rejected.
         if( _driver == USE_JCONNECT_DRIVER && _databaseName.equals("") == false )
         {
            // check that the database passed in exists
            UlResultSet catalogs = new UlResultSet( _dbMetaData.getCatalogs() );
            boolean foundDbName = false;
            boolean hasCatalogs = false;
            while( !foundDbName && catalogs.hasNextRow() )
            {
               hasCatalogs = true;
               String[] arr = catalogs.getColumnsAsArray();
               
               for( int i = 0; i < arr.length; i++ )
               {
                  if( arr[i].equals( _databaseName ) )
                  {
                     foundDbName = true;
                     break;
                  }
               }
            }
            if( hasCatalogs && !foundDbName )
            {
               catalogs.close();
               SCException e = new UlException( "ERR_CONNECT_CATALOG" );
               e.setArguments( _databaseName );
               throw e;
            }
            catalogs.close();
         }


         // Marked connected before the type check, which sets it back to 0 when the product name
         // is not recognized.
         _connectionStatus = 1;

         // Display warnings reported when creating the connection (if any).
         SQLWarning warn = _conn.getWarnings();
         while(warn != null)
         {
            LogFile.println(warn.getMessage(), 3);
            warn = warn.getNextWarning();
         }
         
         _serverName = _dbMetaData.getDatabaseProductName();
         
         // check for connection type
         String conName = _serverName;
         conName = conName.toLowerCase();
         if( conName.indexOf( "anywhere" ) != -1 )
            _connType = 2;
         else if( conName.indexOf( "oracle" ) != -1 )
         { 
            _connType = 3;
         }
         else if( conName.indexOf( "microsoft sql server" ) != -1 )
         {
            _connType = 4;
         }
         else if( conName.equals( "sql server" ) )
         {
            _connType = 5;
         }
         else
         {
            _connType = 1;
            _connectionStatus = 0;
            throw new UlException("ERR_UNKNOWN_CONN_TYPE");
         }

         // get the database name
         if( _driver == USE_JCONNECT_DRIVER )
         {
            Statement stmt = _conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT db_name()");
            if( rs.next() )
            {
               _databaseName = rs.getString(1);
            }
            rs.close();
            stmt.close();
         }

         // Get domain datatypes for the current connection
         _datatypeList.refreshList( this );
      }    


     
     
      catch(Exception e)
      {
         _connectionStatus = 0;
         throw e;
      }
      return;
   }

   /**
    * A second close does not reach the driver, because the status is already 0.
    */
   public synchronized void close() throws SQLException
   {
      if (_connectionStatus == 1)
      {
         _conn.close();
      }
      _connectionStatus = 0;
   }

   public synchronized PreparedStatement prepareStatement(String sql)
      throws SQLException
   {
      return(_conn.prepareStatement(sql));
   }

   /**
    * Delegates with null args, so the SQL still runs as a prepared statement, just with nothing
    * bound.
    */
   public synchronized int executeUpdate(String sql) throws SQLException
   {
      return( executeUpdate( sql,  null ) );
   }


   /**
    * Binds each element as a string in order, args[0] to the first placeholder, runs the statement
    * and commits at once, so each call is its own transaction; returns the driver's row count.
    */
   public synchronized int executeUpdate(String sql, String[] args) throws SQLException
   {
      int retCode = 0;
	  String sArgs = new String("");

	  if( args != null )
		{
				for (int i = 0; i < args.length; i++) 
				{
					sArgs = new StringBuffer(sArgs).append( new String( new StringBuffer( "\n[Args(" ).append( String.valueOf(i) ).append( ")]:" ).append( args[i] ).toString() ) ).toString();
				}
		}
      PreparedStatement stmt = _conn.prepareStatement(sql);
      if (args != null)
      {
         for (int i = 0; i < args.length; i++) 
         {
            stmt.setString(i+1, args[i]);
         }
      }
      retCode = stmt.executeUpdate();
      _conn.commit();
      stmt.close();
      return retCode;

   }

   public String getProductVersion() throws SQLException
   {
      return(_dbMetaData.getDatabaseProductVersion());
   }

   public ResultSet getSchemas() throws SQLException
   {
      return(_dbMetaData.getSchemas());
   }

   public ResultSet getTables(String schemaName, String tableName)
      throws SQLException
   {
      return(_dbMetaData.getTables(null, schemaName, tableName, null));
   }
   /**
    * Searches every schema via the pattern % with no catalog or table type filter, so a matching
    * table name in any schema yields a row.
    */
   public ResultSet getTables(String tableName)
      throws SQLException
   {
   
      return(_dbMetaData.getTables(null, "%", tableName, null));
   }
   public ResultSet getColumns(String schemaName, String tableName)
      throws SQLException
   {
      return(_dbMetaData.getColumns(null,schemaName,tableName, "%"));
   }   

   public ResultSet getPrimaryKeys(String schemaName, String tableName)
      throws SQLException
   {
      return(_dbMetaData.getPrimaryKeys(null,schemaName,tableName));
   }
   public ResultSet getTypeInfo() throws SQLException
   {
      return(_dbMetaData.getTypeInfo());
   }

    public boolean isConnectionOpen() {
        if( _connectionStatus != 1 ) return( false );
        return( true );
    }

    public boolean isConnectionClose() {
        if( _connectionStatus != 0 ) return( false );
        return( true );
    }

    public String getServerName() {
        return( _serverName );
    }
    /**
     * UltraliteRSO uses this value both as the child object name and as the key for refusing
     * duplicate connections.
     */
    public String getDatabaseDisplayName() {
        if( _driver == UlConnection.USE_JCONNECT_DRIVER ) return( _databaseName );
        return( _odbcDataSource );
    }
    public String getUserName() {
        return( _props.getProperty( "user" ) );
    }
    public String getPassword() {
        return( _props.getProperty( "password" ) );
    }
    public String getOdbcDataSource() {
        return( _odbcDataSource );
    }
   public void setJDBCServerName( String serverName )
   {
	_jdbcServerName = serverName;
   }
   public String getJDBCServerName()
   {
	return( _jdbcServerName );
   }

    
    public String getJDBCMachineName() {
        return( _machine );
    }
    public String getJDBCPortNum() {
        return( _portNum );
    }
    
    public boolean isConnectionASA() {
        if( _connType != 2 ) return( false );
        return( true );
    }
    
    public boolean isConnectionORA() {
        if( _connType != 3 ) return( false );
        return( true );
    }
    
    public boolean isConnectionMSS() {
        if( _connType != 4 ) return( false );
        return( true );
    }
    
    public boolean isConnectionASE() {
        if( _connType != 5 ) return( false );
        return( true );
    }
    
    
    
    public boolean isConnectionUnknown() 
    {
        if( _connType != 1 ) return( false );
        return( true );
    }
    
    /**
     * Returns the raw code described on _connType; the isConnection methods above test the same
     * codes.
     */
    public int getConnectionType() 
    {
        return( _connType );
    }

    public Connection getConnection()
    {
        return( _conn );
    }
    
    public DomainDatatypes getDomainDatatypes()
    {
        return( _datatypeList );
    }
    
	/**
	 * Closes a still-open connection when the object is collected, logging a close failure instead
	 * of rethrowing it.
	 */
	protected void finalize() 
   {
		try
      {
			if( _connectionStatus == 1 )
				_conn.close();
		} catch( SQLException e ) 
      {			
         LogFile.println(MessageText.toString( e ), 2);
        		}
	}

}
