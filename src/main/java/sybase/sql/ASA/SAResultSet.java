/*
 * Implements ResultSet over a native cursor. Navigation, the typed getters by index and by name,
 * the streams and the warnings are native. Metadata caching and getObject are done in Java.
 * Metadata is fetched once through getNewMetaData and kept in m_mdata, which getMetaData and
 * getObject share. getObject reads the column's java.sql.Types code from that metadata and calls
 * the matching typed getter, and it uses wasNull so that SQL NULL in a primitive column comes back
 * as null.
 */
package sybase.sql.ASA;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;

final class SAResultSet  implements ResultSet
{

     /**
      * No method in this class reads or assigns m_rset or m_parentStmt; the constructor hands its
      * handle to __init instead.
      */
     private transient int m_rset;
     /**
      * Lazy cache that stays null until the first getMetaData or getObject call, and is reused
      * after that.
      */
     private ResultSetMetaData m_mdata;
     private SAStatement m_parentStmt;

     public native boolean next() throws SQLException;
     public native void close() throws SQLException;
     public native boolean wasNull() throws SQLException;
     public native String getString(int columnIndex) throws SQLException;
     public native boolean getBoolean(int columnIndex) throws SQLException;
     public native byte getByte(int columnIndex) throws SQLException;
     public native short getShort(int columnIndex) throws SQLException;
     public native int getInt(int columnIndex) throws SQLException;
     public native long getLong(int columnIndex) throws SQLException;
     public native float getFloat(int columnIndex) throws SQLException;
     public native double getDouble(int columnIndex) throws SQLException;
     public native BigDecimal getBigDecimal(int columnIndex, int scale)throws SQLException;
     public native byte[] getBytes(int columnIndex) throws SQLException;
     public native Date getDate(int columnIndex) throws SQLException;
     public native Time getTime(int columnIndex) throws SQLException;
     public native Timestamp getTimestamp(int columnIndex) throws SQLException;
     public native InputStream getAsciiStream(int columnIndex) throws SQLException;
     public native InputStream getUnicodeStream(int columnIndex) throws SQLException;
     public native InputStream getBinaryStream(int columnIndex) throws SQLException;
     public native String getString(String columnName) throws SQLException;
     public native boolean getBoolean(String columnName) throws SQLException;
     public native byte getByte(String columnName) throws SQLException;
     public native short getShort(String columnName) throws SQLException;
     public native int getInt(String columnName) throws SQLException;
     public native long getLong(String columnName) throws SQLException;
     public native float getFloat(String columnName) throws SQLException;
     public native double getDouble(String columnName) throws SQLException;
     public native BigDecimal getBigDecimal(String columnName, int scale)throws SQLException;
     public native byte[] getBytes(String columnName) throws SQLException;
     public native Date getDate(String columnName) throws SQLException;
     public native Time getTime(String columnName) throws SQLException;
     public native Timestamp getTimestamp(String columnName) throws SQLException;
     public native InputStream getAsciiStream(String columnName) throws SQLException;
     public native InputStream getUnicodeStream(String columnName) throws SQLException;
     public native InputStream getBinaryStream(String columnIndex) throws SQLException;
     public native SQLWarning getWarnings() throws SQLException;
     public native void clearWarnings() throws SQLException;
     public native String getCursorName() throws SQLException;

     public ResultSetMetaData getMetaData()throws SQLException
     {
        if(m_mdata == null)
            m_mdata = getNewMetaData();
        return m_mdata;
    }

    /**
     * Dispatches on java.sql.Types codes. Character types become String, integer types Integer or
     * Long, floating types Double, NUMERIC and DECIMAL BigDecimal, binary types byte[], and date
     * and time types their java.sql classes. NULL becomes null and OTHER goes to getJCSObject. Any
     * other code, for example 16 (BOOLEAN), ends in an SQLException.
     */
    public Object getObject(int columnIndex)throws SQLException
    {
        if(m_mdata == null)
            m_mdata = getNewMetaData();

        int columnType = m_mdata.getColumnType(columnIndex);
        switch(columnType)
        {
        case 1:
        case -1:
        case 12:
            return getString(columnIndex);

        case -7:
            boolean boolValue = getBoolean(columnIndex);
            if(wasNull())
                return null;
            else
                return new Boolean(getBoolean(columnIndex));

        case -6:
        case 4:
        case 5:
            // TINYINT, INTEGER and SMALLINT all come back as Integer. The primitive getter yields
            // 0 for SQL NULL, so wasNull, read right after it, decides between null and a boxed
            // value.
            int intValue = getInt(columnIndex);
            if(wasNull())
                return null;
            else
                return new Integer(intValue);

        // BIGINT is read as long to keep its full 64-bit range.
        case -5:
            long longValue = getLong(columnIndex);
            if(wasNull())
                return null;
            else
                return new Long(longValue);

        // FLOAT and REAL are read as float but boxed as Double, so a stored 0.1 widens to
        // 0.10000000149011612.
        case 6:
        case 7:
            float floatValue = getFloat(columnIndex);
            if(wasNull())
                return null;
            else
                return new Double(floatValue);

        case 8:
            double doubleValue = getDouble(columnIndex);
            if(wasNull())
                return null;
            else
                return new Double(doubleValue);

        case 2:
        case 3:
            // The scale passed comes from the column's metadata, for example 2 for a column
            // declared with two decimal places.
            int scale = m_mdata.getScale(columnIndex);
            return getBigDecimal(columnIndex, scale);

        case -2:
        case -3:
        case -4:
            return getBytes(columnIndex);

        case 91:
            return getDate(columnIndex);

        case 92:
            return getTime(columnIndex);

        case 93:
            return getTimestamp(columnIndex);

        // Types.NULL has no value to read, so null is returned without touching the column.
        case 0:
            return null;

        case 1111:
            return getJCSObject(columnIndex);
        }

        throw new SQLException("Invalid SQL Type");
    }

    /**
     * findColumn converts the name to an index, which then goes through the same dispatch as
     * getObject(int).
     */
    public Object getObject(String columnName)throws SQLException
    {
        int colno = findColumn(columnName);
        return getObject(colno);
    }

    private native Object getJCSObject(int i)throws SQLException;
    public native int findColumn(String columnName)throws SQLException;
    private native void __init(int rset) throws SQLException;
    private native void __uninit() throws SQLException;


    /**
     * Private; only __init runs here, and m_mdata stays null until metadata is first needed.
     */
    private SAResultSet(int rset)throws SQLException
    {
        __init(rset);

    }

    protected void finalize() throws SQLException
    {
        __uninit();
    }

    private native ResultSetMetaData getNewMetaData()throws SQLException;
}
