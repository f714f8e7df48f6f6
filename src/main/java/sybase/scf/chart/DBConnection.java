/*
 * Keeps one JDBC connection opened through the Sybase driver from a Properties object, with a
 * status flag that every operation checks. The Properties constructor calls open, which builds a
 * URL from protocol:machine:port and connects with the user and password entries. open catches
 * failures, logs them and leaves the status closed. executeUpdate and executeQuery refuse to run
 * on a closed connection or an empty statement, and executeQuery returns rows as String arrays
 * through ConnectUtils.getAllRows. The open, close and execute methods are synchronized, so calls
 * on one instance run one at a time.
 */
package sybase.scf.chart;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * A JDBC connections class
 *
 * The <code>DBConnection</code> is a model class containing JDBC database
 * connection and its associated methods
 */
class DBConnection 
{
    //
    // connection status
    //
    static final int CONNECTION_CLOSED = 0;
    /**
     * The only two values _connectionStatus takes; getServerName, getDatabaseName and both execute
     * methods test against them.
     */
    static final int CONNECTION_OPENED = 1;

    //
    // private data members
    //
    private Connection _conn;
	static ConnectUtils _connUtils;
    /**
     * Supplies user, password, machine, port, protocol, server and databaseName.
     */
    private Properties _props;    
    private int _connectionStatus;

    /**
     * Leaves _props null, so a later open() fails inside its general catch and the status stays
     * closed.
     */
    DBConnection()
    {
		super();
		_connectionStatus = CONNECTION_CLOSED;
    }

    /**
     * Constructor: get the connection properties and attempt to open
     *              a connection
     */
    DBConnection( Properties props ) throws SQLException
    {
    	super();
    	_props = props;
    	open();
    }

    /**
     * Open and test the connection
     */
	synchronized void open()
    {
        try
        {

            // Reopening first closes the current connection so it is not left behind.
            if (_connectionStatus == CONNECTION_OPENED) _conn.close();
            
            // Loads the driver class so DriverManager can find it; a missing class lands in the
            // general catch below.
            Class.forName("com.sybase.jdbc.SybDriver");
            String username = (String) _props.get ("user");
            String passwd = (String) _props.get ("password");

            // Get a connection
            String urlString = getURL();
            LogFile.println("URL = " + urlString,3,"CHART.CONNECT");
            
            _conn = DriverManager.getConnection( urlString, username, passwd );
            SQLWarning SQLwarn = _conn.getWarnings();
            boolean warningsExist = false; 
            
            if( SQLwarn!=null ) 
            {
            	warningsExist = true;
            	while( SQLwarn!=null )
            	{
            		SQLwarn = SQLwarn.getNextWarning(); 
            	}
            }
            
            _conn.getMetaData();
            // Set only after connecting and reading metadata both succeed, so any failure on the
            // way leaves the status closed.
            _connectionStatus = CONNECTION_OPENED;
        }

        catch (SQLException se)
        {
            SQLException s =se;
            boolean exceptionExist = false;
            
            if( s!=null )
            {
            	exceptionExist = true;
            	while( s!=null )
            	{
            		// Logs every exception in the chain, not just the first.
            		LogFile.println(s.getSQLState() + ": " + s.getMessage(),1,"CHART.CONNECT");
            		s = s.getNextException(); 
            	} 
            }
            _connectionStatus = CONNECTION_CLOSED;
        }
        catch(Exception e)
        {
        	e.printStackTrace();
            _connectionStatus = CONNECTION_CLOSED;
        }
    }

    /**
     * Close the connection
     */
	synchronized void close()
    {
	    SQLException s;
	    try
	    {
		_conn.close();
	    }
	    catch(SQLException se) 
	    {
		boolean exceptionExist = false;
		s =se;
		if( s!=null )
		{
		    exceptionExist = true;
			while( s!=null )
			{
				s = s.getNextException();
			}
		}
	    }
	    // Marked closed even when close itself threw.
	    _connectionStatus = CONNECTION_CLOSED;
    }

    /**
     * Execute update with SQL statement in a string
     */
	synchronized void executeUpdate( String stmt )
    {
        // Both guards log and return without touching the connection.
        if ((_connectionStatus == CONNECTION_CLOSED) || (stmt.length() == 0) )
        {
            LogFile.println("Execution failed: no connection or statement",1,"CHART.QUERY");
            return;
        }
        
        try
        {
            // Get a statement from the connection
            Statement update = _conn.createStatement();

	    LogFile.println("Executing: " + stmt,3,"CHART.QUERY");
     
            // Do (DDL/DML) update
            int n = update.executeUpdate(stmt);
            // n is the count the driver reports for the update.
            LogFile.println("Execution done: " + n,3,"CHART.QUERY");
            
            // clean up
            update.close();
        }
	catch (SQLException se)
	{
	    SQLException s = se;
		boolean exceptionExist = false;        
	    if( s!=null )
	    {
	    	exceptionExist = true;
	    	while( s!=null )
	    	{
	    		LogFile.println(s.getSQLState() + ": " + s.getMessage(),1,"CHART.QUERY");
	    		s = s.getNextException();
	    	}
	    }
		return;
	}//catch()
    }//end executeUpdate()

    /**
     * Execute query and return a reference to a Vector object
     * containing one String[] per row.
     */
	synchronized Vector executeQuery( String stmt, int numCols )
    {
		Vector vec = null;
        // A closed connection or empty statement returns null, the same value a failed query can
        // return.
        if((_connectionStatus == CONNECTION_CLOSED) || (stmt.length() == 0))
        {
            LogFile.println( "Query aborted: no connection or statement",1,"CHART.QUERY" );
            return null;
        }
       
        try
        {
            // get a statement from the connection
            Statement select = _conn.createStatement();
           	
            // execute query
            LogFile.println("Query: " + stmt,3,"CHART.QUERY" );            
            ResultSet rslt = select.executeQuery( stmt );            
            LogFile.println("Query done",3,"CHART.QUERY" );                
            
	    // numCols must not exceed the query's column count; columns 1..numCols are read per row,
	    // and SQL nulls become "".
	    vec = ConnectUtils.getAllRows( rslt, numCols );
	    
            // clean up
            rslt.close();
            select.close();            
            
            return vec;            
        }
        catch (SQLException se)
        {
            SQLException s = se;
			boolean exceptionExist = false;            
            
            // Do exception handling
            if( s!=null )
            {
            	exceptionExist = true;
            	while( s!=null )
            	{	
            		LogFile.println(s.getSQLState() + ": " + s.getMessage(),1,"CHART.QUERY");
            		s = s.getNextException(); 
            	} 
            }
            // Returns null when the failure came before getAllRows finished; if only the later
            // close calls failed, the rows already collected are returned.
            return vec;
        }
    }//eof executeQuery()

    /**
     * Accessors
     */
    int getConnectionStatus()
    {
		return _connectionStatus;
    }

    String getServerName()
    {
		// Both names are reported only while open; otherwise the result is "".
		return _connectionStatus==CONNECTION_OPENED ? _props.getProperty("server") : "";
    }

    String getDatabaseName()
    {
		return _connectionStatus==CONNECTION_OPENED ? _props.getProperty("databaseName") : "";
    }

    /**
     * Construct a connection URL string out of the protocol,
     * machine and port properties
     */
    String getURL()
    {
		/*
		*protocol:machine:port
		*/
		final String machine = _props.getProperty("machine");
		final String port    = _props.getProperty("port");
		final String versn   = _props.getProperty("protocol");
		// For protocol P, machine m and port 5000 the result is "P:m:5000"; a missing property
		// shows up as the text null.
		return versn + ":" + machine + ":" + port;
    }

    /**
     * Close the connection if it is still open
     */
    protected void finalize()
    {
         SQLException s;
         try
         {
            // Closes the connection at garbage collection only if it is still marked open.
            if (_connectionStatus == CONNECTION_OPENED) _conn.close();
         }
         catch (SQLException se)
         {
        	 s =se;
        	 if( s!=null )
        	 {
	  			while( s!=null )
	  			{ 
	  				s = s.getNextException(); 
	  			} 
	    	}
         }
    }//eof finalize()
	
}
