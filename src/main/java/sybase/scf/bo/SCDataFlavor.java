package sybase.scf.bo;

import java.awt.datatransfer.DataFlavor;

/**
 *  SCDataFlavor - This class is a handy reference for some of the
 *      data flavors that are commonly used in the viewer.
 *
 */

public class SCDataFlavor extends DataFlavor
{

    /**
     * Set once by the static block below; null if its class could not be loaded.
     */
    public static DataFlavor BOListDataFlavor = null;
    public static DataFlavor BOBaseDataFlavor = null;
    public static DataFlavor SOBaseDataFlavor = null;

    static 
    {
        // All three share one try block, so if a class is missing, that flavor and every one after
        // it stays null.
        try
        {
            BOListDataFlavor = new DataFlavor(
                Class.forName("java.util.Vector"),
                "List of BO objects"
                );
            BOBaseDataFlavor = new DataFlavor(
                Class.forName("sybase.scf.bo.sctBaseItem"),
                "Base BO object"
                );
            SOBaseDataFlavor = new DataFlavor(
                Class.forName("sybase.scf.so.VSOBase"),
                "Base SO object"
                );
        }
        catch (ClassNotFoundException jioe) 
        {
            // Should never get here.  These classes are provided by
            // the runtime or the application itself, so they must exist.
        }
    }
    
    /**
     *  constructor
     */
    public SCDataFlavor(Class _class, String tag)
    {
        super(_class, tag);
    }
    
}
