/*
 * Implements Connection almost entirely as native methods. The private constructor passes an int
 * handle straight to __init. The one piece of Java-side logic is setTransactionIsolation. It
 * informs the native layer first, then issues a SET TEMPORARY OPTION statement so the database's
 * own ISOLATION_LEVEL option matches. __uninit is invoked when the object is finalized.
 */
package sybase.sql.ASA;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

final class SAConnection implements Connection
{
    /**
     * Transient int that no Java method in this class reads or writes.
     */
    private transient int m_conn;
    private SADatabaseMetaData m_mdata;
    // Isolation levels as understood by the database's ISOLATION_LEVEL option
    static final int SA_TRANSACTION_READ_UNCOMMITTED = 0;
    static final int SA_TRANSACTION_READ_COMMITTED   = 1;
    static final int SA_TRANSACTION_REPEATABLE_READ  = 2;
    static final int SA_TRANSACTION_SERIALIZABLE     = 3;

    public native Statement createStatement() throws SQLException;
    public native PreparedStatement prepareStatement(String sql) throws SQLException;
    public native CallableStatement prepareCall(String sql) throws SQLException;
    public native String  nativeSQL(String sql)throws SQLException;
    public native void setAutoCommit(boolean autoCommit) throws SQLException;
    public native boolean getAutoCommit()throws SQLException;
    public native void commit()throws SQLException;
    public native void rollback()throws SQLException;
    public native void close()throws SQLException;
    public native boolean isClosed()throws SQLException;
    public native DatabaseMetaData getMetaData()throws SQLException;
    public native void setReadOnly(boolean readOnly)throws SQLException;
    public native boolean isReadOnly()throws SQLException;
    public native void setCatalog(String catalog)throws SQLException;
    public native String getCatalog()throws SQLException;
    public native void native_setTransactionIsolation(int level)throws SQLException;
    /**
     * Maps a JDBC isolation constant onto the database's 0 to 3 scale and runs the setting through
     * a fresh Statement. For example, TRANSACTION_REPEATABLE_READ produces SET TEMPORARY OPTION
     * "ISOLATION_LEVEL" = 2. native_setTransactionIsolation is called before that SQL is executed.
     */
    public void setTransactionIsolation(int level)throws SQLException
    {   
    	// on refait un set sur la connection pour se placer au bon niveau d'isolation
    	Statement stmt = createStatement();
    	
    	String strRequest = "SET TEMPORARY OPTION \"ISOLATION_LEVEL\" = ";
        
    	native_setTransactionIsolation(level);
        switch (level)
        {
        	
		// TRANSACTION_NONE shares level 0 with read uncommitted, the lowest level defined above.
		case Connection.TRANSACTION_NONE:
		case Connection.TRANSACTION_READ_UNCOMMITTED:
			strRequest = strRequest + SA_TRANSACTION_READ_UNCOMMITTED;
			break;
		case Connection.TRANSACTION_READ_COMMITTED:
			strRequest = strRequest + SA_TRANSACTION_READ_COMMITTED;
			break;
		case Connection.TRANSACTION_REPEATABLE_READ:
			strRequest = strRequest + SA_TRANSACTION_REPEATABLE_READ;
			break;
		case Connection.TRANSACTION_SERIALIZABLE:
			strRequest = strRequest + SA_TRANSACTION_SERIALIZABLE;
			break;
		}
        
        stmt.execute(strRequest);
        // The statement only carries the SET command, so it is closed right after executing it.
        stmt.close();
    }
    public native int getTransactionIsolation()throws SQLException;
    public native SQLWarning getWarnings()throws SQLException;
    public native void clearWarnings()throws SQLException;
    private native void __init(int conn)throws SQLException;
    private native void __uninit()throws SQLException;


    private SAConnection(int conn)throws SQLException
    {
       __init(conn);

    }

    protected void finalize() throws SQLException
    {
        __uninit();
    }
}
