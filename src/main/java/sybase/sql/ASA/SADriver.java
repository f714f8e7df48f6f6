/*
 * Registers an instance with DriverManager when the class is initialized. Every URL it accepts
 * gets whatever the native getConnection returns, and the Properties argument is ignored. A
 * registration failure is printed to standard output rather than thrown, so initializing the class
 * still succeeds. Version 1.0 and non-compliance are returned as literals by the version and
 * compliance methods.
 */
package sybase.sql.ASA;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

final class SADriver implements Driver
{
    protected static final String DRIVER_NAME ="ASAJDBC";
    protected static final int    DRIVER_VERSION_MAJOR = 1;
    protected static final int    DRIVER_VERSION_MINOR = 0;
    protected static final boolean  DRIVER_JDBC_COMPLIANT = false;

    static
    {
        try
        {
             DriverManager.registerDriver(new SADriver());
        }
        catch(SQLException e)
        {
             java.lang.System.out.println("Error registering internal JDBC driver:");
             // Prints the SQLState when the exception carries no message, so the report never
             // shows just null.
             if(e.getMessage()==null)
             {
                 java.lang.System.out.println(java.lang.String.valueOf((new StringBuffer("  SQLState ")).append(e.getSQLState())));
             }
             else
             {
                 java.lang.System.out.println(java.lang.String.valueOf((new StringBuffer("  ")).append(e.getMessage())));
             }
        }
    }

    public boolean acceptsURL(String url)
    {
        // Accepts only null, the empty string and jdbc:default:connection; for example,
        // jdbc:other:x returns false.
        if(url==null || url.equals("") || url.equals("jdbc:default:connection"))
            return true;
        else
            return false;
    }

    public Connection connect(String url, Properties info)throws SQLException
    {
        // Returning null for a URL it does not accept follows the Driver contract and lets
        // DriverManager try other registered drivers.
        if(!acceptsURL(url))
            return null;
        else
            return getConnection();
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        DriverPropertyInfo info2[] = {};
        return info2;
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }

    private synchronized static native Connection getConnection()throws SQLException;
}
