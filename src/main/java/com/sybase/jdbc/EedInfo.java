package com.sybase.jdbc;

import java.sql.ResultSet;

/**
 * Encapsulate Error Extended Data
 */
public interface EedInfo
{
    /**
     * ZError attributes.
     * <p>EED has an associated state
     */
    public int getState();
    public int getSeverity();
    public String getServerName();
    public String getProcedureName();
    public int getLineNumber();

    /**
     * Retrieve a ResultSet holding parameters
     *
     * @return the Extended Data
     */
    public ResultSet getEedParams();

    /**
     * ZTransaction help attributes.
     * <p>EED has an associated transaction state and status
     */
    public int getTranState();
    public int getStatus();

}
