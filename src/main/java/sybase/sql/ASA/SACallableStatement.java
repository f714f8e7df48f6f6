/*
 * Exposes callable-statement output parameters through native methods. registerOutParameter
 * declares each output slot, then wasNull and the typed getters read the values back after
 * execution, in the usual CallableStatement order. Parameter binding and execution come from
 * SAPreparedStatement, whose constructor receives the same int handle. When the object is
 * finalized, __uninit is invoked.
 */
package sybase.sql.ASA;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

class SACallableStatement extends SAPreparedStatement implements CallableStatement
{
            public native void registerOutParameter(int param, int typ) throws SQLException;
            public native void registerOutParameter(int param, int typ, int scale) throws SQLException;
            public native boolean wasNull() throws SQLException;
            public native String getString(int i) throws SQLException;
            public native boolean getBoolean(int i) throws SQLException;
            public native byte getByte(int i) throws SQLException;
            public native short getShort(int i) throws SQLException;
            public native int getInt(int i) throws SQLException;
            public native long getLong(int i) throws SQLException;
            public native float getFloat(int i) throws SQLException;
            public native double getDouble(int i) throws SQLException;
            public native BigDecimal getBigDecimal(int i, int j) throws SQLException;
            public native byte[] getBytes(int i) throws SQLException;
            public native Date getDate(int i) throws SQLException;
            public native Time getTime(int i) throws SQLException;
            public native Timestamp getTimestamp(int i) throws SQLException;
            public native Object getObject(int i) throws SQLException;


            private native void __init(int stmt) throws SQLException;
            private native void __uninit() throws SQLException;

            /**
             * Private, so Java code outside this class cannot construct one directly; the int
             * handle passes unchanged to the SAPreparedStatement constructor.
             */
            private SACallableStatement(int stmt) throws SQLException
            {
                super(stmt);
            }

            /**
             * Runs only when the garbage collector finalizes the object, so the moment __uninit is
             * invoked cannot be predicted.
             */
            protected void finalize() throws SQLException
            {
                __uninit();
            }
};
