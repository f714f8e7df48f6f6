/*
 * Adds parameter binding and execution to SAStatement, almost entirely as native methods on the
 * int statement handle given to the constructor. Parameters are bound by index through the set
 * methods, then run through execute, executeQuery or executeUpdate. The only Java-side logic is
 * the three-argument setObject. It derives a scale and then delegates to the native four-argument
 * form. Finalization invokes __uninit.
 */
package sybase.sql.ASA;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

class SAPreparedStatement extends SAStatement implements PreparedStatement
{
    public native ResultSet executeQuery()throws SQLException;
    public native int executeUpdate()throws SQLException;
    public native void setNull(int paramIndex, int sqlType)throws SQLException;
    public native void setBoolean(int parameterIndex, boolean x) throws SQLException;
    public native void setByte(int parameterIndex, byte x) throws SQLException;
    public native void setShort(int parameterIndex, short x) throws SQLException;
    public native void setInt(int parameterIndex, int x) throws SQLException;
    public native void setLong(int parameterIndex, long x) throws SQLException;
    public native void setFloat(int parameterIndex, float x) throws SQLException;
    public native void setDouble(int parameterIndex, double x) throws SQLException;
    public native void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException;
    public native void setString(int parameterIndex, String x)throws SQLException;
    public native void setBytes(int parameterIndex, byte x[]) throws SQLException;
    public native void setDate(int parameterIndex, Date x) throws SQLException;
    public native void setTime(int parameterIndex, Time x) throws SQLException;
    public native void setTimestamp(int parameterIndex, Timestamp x)throws SQLException;
    public native void setAsciiStream(int parameterIndex, InputStream x, int length)throws SQLException;
    public native void setUnicodeStream(int parameterIndex, InputStream x, int length)throws SQLException;
    public native void setBinaryStream(int parameterIndex, InputStream x,int length)throws SQLException;
    public native void clearParameters()throws SQLException;
    public native void setObject(int parameterIndex, Object anObject, int sqlType, int scale)throws SQLException;
    /**
     * Only a BigDecimal bound as java.sql.Types.NUMERIC (2) keeps its own scale. For example,
     * BigDecimal 12.345 gives scale 3, while the same value bound as DECIMAL (3), or any object
     * that is not a BigDecimal, gets scale 0.
     */
    public void setObject(int parameterIndex, Object anObject, int sqlType)throws SQLException
    {
        int scale = 0;
        if(anObject instanceof BigDecimal &&  sqlType == 2)
            scale = ((BigDecimal)anObject).scale();
        setObject(parameterIndex, anObject, sqlType, scale);
    }
    public native void setObject(int i, Object obj) throws SQLException;
    public native boolean execute()throws SQLException;
    public native ResultSet executeQuery(String arg0)throws SQLException;
    public native int executeUpdate(String arg0)throws SQLException;
    public native boolean execute(String arg0)throws SQLException;
    private native void __init(int nativeStmt)throws SQLException;
    private native void __uninit()throws SQLException;


    /**
     * Package-private so SACallableStatement can extend it and call it; the handle passes
     * unchanged to SAStatement.
     */
    SAPreparedStatement(int nativeStmt) throws SQLException
    {
        super(nativeStmt);
    }

    /**
     * Runs at garbage collection, so when __uninit happens cannot be predicted.
     */
    protected void finalize() throws SQLException
    {
        __uninit();
    }
    
}
