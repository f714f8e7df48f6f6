/* Stand-in for jConnect's com.sybase.jdbc.SybDriver, the driver for jdbc:sybase:Tds:<host>:<port>[/<db>] (only the members this
   project calls). jConnect's licence stays in force: this stand-in makes no key and can verify none, so every connection is refused
   with the licence message of com.sybase.jdbc.resource.Messages: JZ0D1 for a key given through setKey, else JZ0D2 once
   Const.EXPIRES has passed, else JZ0D0. */
package com.sybase.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class SybDriver implements Driver {
    private SybKey _key;

    static {
        try {
            DriverManager.registerDriver(new SybDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public void setKey(SybKey key) {
        _key = key;
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:sybase:Tds:");
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        String state = _key != null ? "JZ0D1" : new GregorianCalendar().after(Const.EXPIRES) ? "JZ0D2" : "JZ0D0";
        String text = ResourceBundle.getBundle("com.sybase.jdbc.resource.Messages").getString(state);
        throw new SQLException(text.replace("%1s", Const.EXPIRES_STRING), state);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return Const.MAJORVERSION;
    }

    public int getMinorVersion() {
        return Const.MINORVERSION;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
