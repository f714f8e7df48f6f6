package sybase.scf.resources.so;

/**
 *  Title: SOResourceConstants
 *  Description: contains properties, specific to ServiceObjects
 */
public interface SOResourceConstants
{
    /**
     * Constant for RESOURCE_BUNDLE
     */
	final static String SO_RESOURCE_BUNDLE = 
    	"sybase.scf.resources.so.SOResourceBundle";

	
	/**
	 * String constants used for setting up the message bundle
	 */
    final static String MSG_NOSUCHOBJECTEXCEPTION =
        "MSG_NOSUCHOBJECTEXCEPTION";
    /**
     * Each key's value is its own name. SOResourceBundle needs a row for every key, or looking up
     * the missing key throws MissingResourceException.
     */
    final static String MSG_DUPLICATE_NAME =
        "MSG_DUPLICATE_NAME";
	final static String MSG_OPEN_ERROR = 
        "MSG_OPEN_ERROR";
    final static String MSG_DELETE_ERROR = 
        "MSG_DELETE_ERROR";
    final static String MSG_CREATE_ERROR = 
        "MSG_CREATE_ERROR";
    final static String MSG_DEPLOY_ERROR = 
        "MSG_DEPLOY_ERROR";
    final static String MSG_LOAD_ERROR = 
        "MSG_LOAD_ERROR";
    final static String MSG_RENAME_ERROR = 
        "MSG_RENAME_ERROR";
    /**
     * Its message takes two arguments: the object being renamed and the name already taken.
     */
    final static String MSG_NAME_IN_USE = 
        "MSG_NAME_IN_USE";
}
