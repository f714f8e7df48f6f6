package sybase.scp.ul.bo;

/**
 * Facts about the virtual machine the plug-in runs in.
 */
class Utils
{
    /** true under the Microsoft VM, which has no JDBC-ODBC bridge of Sun's. */
    static final boolean MSVM = System.getProperty("java.vendor", "").startsWith("Microsoft");
}
