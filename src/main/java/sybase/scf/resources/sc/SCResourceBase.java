package sybase.scf.resources.sc;

import java.util.ListResourceBundle;

/** Abstract base class for the SC resource bundles.
 */
public abstract class SCResourceBase extends ListResourceBundle
    implements SCResourceConstants
{
    public static Class SC_PICS_CODEBASE ;

    static
    {
        try
        {
            // Stays null when the class cannot be loaded, so users must handle null.
            SC_PICS_CODEBASE =
                Class.forName("sybase.scf.resources.sc.SCResourceBundle") ;
        }
        catch (ClassNotFoundException e)
        {
            /* Do nothing */
        }
    }
}
