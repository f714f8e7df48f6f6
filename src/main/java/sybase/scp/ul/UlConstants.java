/*
 * Collects the UL provider's shared constants in one interface, whose fields Java makes implicitly
 * public, static and final. Most String values repeat their own names and act as lookup keys: the
 * business objects pass them to MessageText.getString to get localized text, icon file names or
 * the image folder. UL_CODEBASE and UL_RESOURCE_BUNDLE go to UlException so that its messages come
 * from the matching bundle. These are compile-time constants, so Java copies their values into
 * each class that uses them, and a changed value takes effect there only after that class is
 * recompiled.
 */
package sybase.scp.ul;

/**
 * UL Constants common container
 */
public interface UlConstants
{

    // resource bundle and code base
    static final boolean IS_BETA            = false;
    /**
     * UlException hands this package name, the literal lang and UL_RESOURCE_BUNDLE to SCException
     * along with its message key, so any key passed that way should exist in that bundle.
     */
    static final String  UL_CODEBASE        = "sybase.scp.ul";
    static final String  UL_RESOURCE_BUNDLE = "UlResourceBundle";

    // context name-related constants
    static final String UL_UNNAMED = "UL_UNNAMED";
    static final String UL_OTHER   = "UL_OTHER";

    // UI-related constants
    static final int    HDR_SMALL_WIDTH = 80;
    static final int    HDR_NAME_WIDTH  = 150;
    static final int    HDR_DESC_WIDTH  = 200;

    static final int    DISP_FLAGS       = 0;
    /**
     * Unlike the DNAME_ keys below, these values are plain English names rather than keys.
     */
    static final String CNAME_UL         = "MobiLink Synchronization";
    static final String CNAME_CONNECTSCRIPTS = "Connect Scripts";
    static final String CNAME_OWNERS     = "Owners";
    static final String CNAME_SYNCHTABLES = "Synch Tables";
    static final String CNAME_USERS = "Users";

    /**
     * Each value is the same as its constant name, like the other lookup keys here.
     */
    static final String DNAME_UL     = "DNAME_UL";
    static final String DNAME_CONNECTSCRIPTS = "DNAME_CONNECTSCRIPTS";
    static final String DNAME_OWNERS = "DNAME_OWNERS";
    static final String DNAME_SYNCHTABLES = "DNAME_SYNCHTABLES";
    static final String DNAME_USERS = "DNAME_USERS";

    static final String DISP_FOLDERS_TEXT        = "DISP_FOLDERS_TEXT";
    static final String DISP_EVENTS_TEXT         = "DISP_EVENTS_TEXT";
    static final String DISP_SCRIPTS_TEXT        = "DISP_SCRIPTS_TEXT";
    static final String DISP_NAME_TEXT           = "DISP_NAME_TEXT";
    static final String DISP_TYPE_TEXT           = "DISP_TYPE_TEXT";
    static final String DISP_COMMENT_TEXT        = "DISP_COMMENT_TEXT";
    static final String DISP_ALLOW_NULLS_TEXT    = "DISP_ALLOW_NULLS_TEXT";
    static final String DISP_USER_ID_TEXT        = "DISP_USER_ID_TEXT";

    /**
     * ConnectScriptBO builds its context menu from these pairs. The TEXT key becomes the menu
     * item's name and the HINT key its description, with command 1100 for open and 1102 for
     * delete.
     */
    static final String CONTEXT_MENU_OPEN_TEXT       = "CONTEXT_MENU_OPEN_TEXT";
    static final String CONTEXT_MENU_OPEN_HINT       = "CONTEXT_MENU_OPEN_HINT";
    static final String CONTEXT_MENU_PROPERTIES_TEXT = "CONTEXT_MENU_PROPERTIES_TEXT";
    static final String CONTEXT_MENU_PROPERTIES_HINT = "CONTEXT_MENU_PROPERTIES_HINT";
    static final String CONTEXT_MENU_DELETE_TEXT     = "CONTEXT_MENU_DELETE_TEXT";
    static final String CONTEXT_MENU_DELETE_HINT     = "CONTEXT_MENU_DELETE_HINT";
    static final String CONTEXT_MENU_TEST_TEXT     = "CONTEXT_MENU_TEST_TEXT";
    static final String CONTEXT_MENU_TEST_HINT     = "CONTEXT_MENU_TEST_HINT";
    
    /**
     * The looked-up value of IMG_PATH is a prefix for every icon name. For example, ColumnBO
     * builds its column icon as getString(IMG_PATH) + getString(IMG_COLUMN), so the bundle value
     * for IMG_PATH must end where the file name can follow directly.
     */
    static final String IMG_PATH                 = "IMG_PATH";
    static final String IMG_PATH_LOADING         = "IMG_PATH_LOADING";
    static final String IMG_FOLDER_SMALL         = "IMG_FOLDER_SMALL";
    static final String IMG_FOLDER_SELECTED      = "IMG_FOLDER_SELECTED";
    static final String IMG_DATABASE             = "IMG_DATABASE";
    static final String IMG_DATABASE_LARGE       = "IMG_DATABASE_LARGE";
    /**
     * ColumnBO uses this icon in all three sizes when its ColumnVSO reports that the column is in
     * the primary key, and IMG_COLUMN otherwise.
     */
    static final String IMG_PKEY                 = "IMG_PKEY";
    static final String IMG_TABLE                = "IMG_TABLE";
    static final String IMG_COLUMN               = "IMG_COLUMN";
    static final String IMG_ULTRALITE_PROVIDER   = "IMG_ULTRALITE_PROVIDER";
    static final String IMG_ADAPTIVE_SERVER      = "IMG_ADAPTIVE_SERVER";
    static final String IMG_GLOBAL_TABLE         = "IMG_GLOBAL_TABLE";
    static final String IMG_VIEW                 = "IMG_VIEW";
    static final String IMG_SEQUENCE             = "IMG_SEQUENCE";
    static final String IMG_UNKNOWN_TYPE         = "IMG_UNKNOWN_TYPE";
    static final String IMG_DELETE               = "IMG_DELETE";
    /**
     * ConnectScriptBO uses this one key for its large, small and selected icons alike.
     */
    static final String IMG_SCRIPT               = "IMG_SCRIPT";
    static final String IMG_USER                 = "IMG_USER";
    static final String IMG_USER_LARGE                 = "IMG_USER_LARGE";
    static final String IMG_ADD_SYNCHTBL         = "IMG_ADD_SYNCHTBL";
    static final String IMG_NEW_SYNCHTBL_WIZ     = "IMG_NEW_SYNCHTBL_WIZ";
    static final String IMG_ADD_SCRIPT         = "IMG_ADD_SCRIPT";
    static final String IMG_NEW_SCRIPT_WIZ     = "IMG_NEW_SCRIPT_WIZ";

    static final String GENERAL_GROUP = "UL.GENERAL";
    static final String SQL_GROUP = "UL.SQL";

    static final String MSG_SYBASE_CENTRAL_TITLE = "MSG_SYBASE_CENTRAL_TITLE";
    static final String MSG_UL_LOGON_TITLE       = "MSG_UL_LOGON_TITLE";
    /**
     * ColumnBO fills its allow-nulls cell with the text for one of these two keys, depending on
     * ColumnVSO.isAllowNulls.
     */
    static final String MSG_YES                  = "MSG_YES";
    static final String MSG_NO                   = "MSG_NO";

    static final String MSG_GENERAL              = "MSG_GENERAL";
    static final String MSG_PROPERTIES_OF        = "MSG_PROPERTIES_OF";
    static final String MSG_HELP_NOT_AVAILABLE	 = "MSG_HELP_NOT_AVAILABLE";
	static final String MSG_NO_SYNCHTBL = "MSG_NO_SYNCHTBL";
	static final String MSG_TEST_TITLE = "MSG_TEST_TITLE";
	static final String MSG_TEST_OPTIONS_PAGE1 = "MST_TEST_OPTIONS_PAGE1";

	static final String MSG_ADD_SYNCHTBL = "MSG_ADD_SYNCHTBL";
	static final String MSG_ADD_SYNCHTBL_WIZ_TITLE= "MSG_ADD_SYNCHTBL_WIZ_TITLE";
    static final String MSG_SYNCHTBL_WIZ_PAGE1= "MSG_SYNCHTBL_WIZ_PAGE1";    

	/**
	 * ConnectScriptTemplateBO looks this key up once and uses the result as both its name and its
	 * display name.
	 */
	static final String MSG_ADD_CONNSCRIPT = "MSG_ADD_CONNSCRIPT";
	static final String MSG_ADD_CONNSCRIPT_WIZ_TITLE= "MSG_ADD_CONNSCRIPT_WIZ_TITLE";
    static final String MSG_CONNSCRIPT_WIZ_PAGE1= "MSG_CONNSCRIPT_WIZ_PAGEs";
    
	static final String MSG_ADD_TBLSCRIPT = "MSG_ADD_TBLSCRIPT";
	static final String MSG_ADD_TBLSCRIPT_WIZ_TITLE= "MSG_ADD_TBLSCRIPT_WIZ_TITLE";
    static final String MSG_TBLSCRIPT_WIZ_PAGE1= "MSG_TBLSCRIPT_WIZ_PAGEs";
    
	/**
	 * ConnectScriptBO asks this question before it deletes a script, and it removes the script
	 * only when MessageBox.showQuestion returns 2.
	 */
	static final String MSG_DELETE_OBJECT_QUESTION = "MSG_DELETE_OBJECT_QUESTION";

	static final String MSG_REQ_USER_NAME_QUESTION = "MSG_REQ_USER_NAME_QUESTION";
	static final String MSG_NO_ORDER_QUESTION = "MSG_NO_ORDER_QUESTION";
	/**
	 * A code given to the two-argument UlException constructor is looked up with
	 * MessageText.getString and joined with the detail text into the localized message.
	 */
	static final String ERR_CONNECT_GENERIC      = "ERR_CONNECT_GENERIC";
    static final String ERR_CONNECT_CATALOG      = "ERR_CONNECT_CATALOG";
	static final String ERR_BAD_SCRIPT = "ERR_BAD_SCRIPT";
    static final String ERR_UNKNOWN_CONN_TYPE     = "ERR_UNKNOWN_CONN_TYPE";
    static final String ERR_ALREADY_CONNECTED = "ERR_ALREADY_CONNECTED";
	static final String ERR_BAD_SETUP_SCRIPT = "ERR_BAD_SETUP_SCRIPT";
	static final String ERR_CREATE_DUPLICATE = "ERR_CREATE_DUPLICATE";    
	static final String ERR_DUPLICATE_SYNCHTBL = "ERR_DUPLICATE_SYNCHTBL";
}
