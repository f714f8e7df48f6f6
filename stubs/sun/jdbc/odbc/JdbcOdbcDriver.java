/* Stand-in for the JDK's JDBC-ODBC bridge sun.jdbc.odbc.JdbcOdbcDriver (gone since Java 8), for jdbc:odbc:<data source> URLs.
   As an ODBC driver manager would, it looks the data source up in the odbc.ini-style file named by the system property
   "odbc.ini" (default: odbc.ini in the working directory): a [<data source>] section whose URL= gives the JDBC URL of the
   database server (any served driver, e.g. H2) and whose DBMS= names the DBMS. It connects there with the user and password
   and the connection's metadata reports DBMS= as the product name. */
package sun.jdbc.odbc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:odbc:");
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        Properties entry = dataSource(url.substring(10));
        if (entry.getProperty("URL") == null)
            throw new SQLException("[ODBC Driver Manager] Data source name not found and no default driver specified", "IM002");
        Properties login = new Properties();
        for (String key : new String[] {"user", "password"})
            if (info.getProperty(key) != null)
                login.setProperty(key, info.getProperty(key));
        Connection conn = DriverManager.getConnection(entry.getProperty("URL"), login);
        return (Connection) new Bridged(conn, entry.getProperty("DBMS"), null).proxy;
    }

    private static Properties dataSource(String name) throws SQLException {
        Properties entry = new Properties();
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("odbc.ini", "odbc.ini")))) {
            boolean found = false;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("["))
                    found = line.equalsIgnoreCase("[" + name + "]");
                else if (found && eq > 0 && !line.startsWith(";") && !line.startsWith("#"))
                    entry.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            throw new SQLException("[ODBC Driver Manager] " + e.getMessage(), "IM002");
        }
        return entry;
    }

    /* Hands every call on to the served driver's Connection or DatabaseMetaData, except the product name. */
    private static class Bridged implements InvocationHandler {
        final Object target, proxy, conn;
        final String dbms;

        Bridged(Object target, String dbms, Object conn) {
            this.target = target;
            this.dbms = dbms;
            this.proxy = Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(),
                    new Class[] {conn == null ? Connection.class : DatabaseMetaData.class}, this);
            this.conn = conn == null ? proxy : conn;
        }

        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            if (m.getName().equals("getDatabaseProductName") && dbms != null)
                return dbms;
            if (m.getName().equals("getConnection") && target instanceof DatabaseMetaData)
                return conn;
            try {
                Object result = m.invoke(target, args);
                return result instanceof DatabaseMetaData ? new Bridged(result, dbms, conn).proxy : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
