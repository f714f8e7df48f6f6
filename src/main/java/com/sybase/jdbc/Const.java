package com.sybase.jdbc;

import java.util.GregorianCalendar;

/**
 * C-like const emulation in Java.
 */

public class Const
{
    // ConnectionPoolState
    public static final int    NEW       = 0;
    public static final int    IDLE      = 1;
    public static final int    BUSY      = 2;
    public static final int    SUSPECT   = 3;
    public static final int    DEAD      = 4;

    // Action
    protected static final int    NONE      = -1;
    protected static final int    CONNECT   = 0;
    protected static final int    SEND      = 1;
    protected static final int    FETCH     = 2;
    protected static final int    CANCEL    = 3;
    protected static final int    DROP      = 4;

    // Status
    protected static final int    SUCCESS   = 0;
    protected static final int    FAIL      = 1;
    protected static final int    MORE      = 2;
    protected static final int    TIMEDOUT  = 3;

    protected static final int    COLUMN_CHUNK_SIZE = 256;

    // Kept separate from DEBUG
    public static final boolean CONTEXT_TRACE = false;

    public static final boolean DEBUG  = false;
    public static final boolean ASSERT  = false;

    //*************************
    // DRIVER-SPECIFIC CONSTANTS
    //*************************

    public static final int MAJORVERSION = 4;
    public static final int MINORVERSION = 0;

  public static final String VERSION_STRING =
    "jConnect (TM) for JDBC(TM)/" + MAJORVERSION + ".0" +
    "(Build " + "778" + ")/" +
    "P/" +
    "EBF8273/" +
    "JDK11" + "/" +
    "Mon Feb  1 21:42:34 1999";

    public static final String EXPIRES_STRING = "Apr 2, 1999";
    public static GregorianCalendar EXPIRES =
      new GregorianCalendar(1999, 3, 2);
    public static GregorianCalendar WARN_AT =
      new GregorianCalendar(1999, 2, 18);


    /**
     * JDK versions
     */
    public static final int JDK102 = 1;
    public static final int JDK11  = 2;

    public static final int JDKVERSION = JDK11;


    /**
     * Byte and short limits
     */
    public static final int MINBYTE                = (byte)0x80;
    public static final int MAXBYTE                = (byte)0x7F;

    public static final int MINSHORT               = (short)0x8000;
    public static final int MAXSHORT               = (short)0x7FFF;

    // Java Object type
    public static final int JAVA_OBJECT = 2000;


    // prevent instantiation
    private Const() {}

}
