package sybase.scp.ul.lang.en;

import java.util.ListResourceBundle;

/**
 * Texts, hints, image names and messages of the MobiLink Synchronization plug-in.
 * Patterns with {0} are formatted by MessageText, those with %0! by SCException.
 */
public class UlResourceBundle extends ListResourceBundle
{
    static final Object[][] _contents = {
        { "DNAME_UL", "MobiLink Synchronization" },
        { "DNAME_OWNERS", "Owners" },
        { "DNAME_CONNECTSCRIPTS", "Connect Scripts" },
        { "DNAME_SYNCHTABLES", "Synch Tables" },
        { "DNAME_USERS", "Users" },
        { "UL_OTHER", "<Other>" },
        { "UL_UNNAMED", "<unnamed>" },

        { "DISP_FOLDERS_TEXT", "Folders" },
        { "DISP_EVENTS_TEXT", "Event" },
        { "DISP_SCRIPTS_TEXT", "Script" },
        { "DISP_NAME_TEXT", "Name" },
        { "DISP_TYPE_TEXT", "Type" },
        { "DISP_COMMENT_TEXT", "Comment" },
        { "DISP_ALLOW_NULLS_TEXT", "Allow Nulls" },
        { "DISP_USER_ID_TEXT", "User ID" },

        { "CONTEXT_MENU_OPEN_TEXT", "Open" },
        { "CONTEXT_MENU_OPEN_HINT", "Opens the selected object" },
        { "CONTEXT_MENU_PROPERTIES_TEXT", "Properties" },
        { "CONTEXT_MENU_PROPERTIES_HINT", "Shows the properties of the selected object" },
        { "CONTEXT_MENU_DELETE_TEXT", "Delete" },
        { "CONTEXT_MENU_DELETE_HINT", "Deletes the selected object" },
        { "CONTEXT_MENU_TEST_TEXT", "Test Scripts..." },
        { "CONTEXT_MENU_TEST_HINT", "Tests the synchronization scripts against the database" },

        { "IMG_PATH", "/sybase/scp/ul/lang/en/pics/" },
        { "IMG_PATH_LOADING", "lang/en/pics/" },
        { "IMG_FOLDER_SMALL", "folder.gif" },
        { "IMG_FOLDER_SELECTED", "folderopen.gif" },
        { "IMG_DATABASE", "database.gif" },
        { "IMG_DATABASE_LARGE", "database32.gif" },
        { "IMG_PKEY", "pkey.gif" },
        { "IMG_TABLE", "table.gif" },
        { "IMG_COLUMN", "column.gif" },
        { "IMG_ULTRALITE_PROVIDER", "ultralite.gif" },
        { "IMG_ADAPTIVE_SERVER", "asa.gif" },
        { "IMG_GLOBAL_TABLE", "globaltable.gif" },
        { "IMG_VIEW", "view.gif" },
        { "IMG_SEQUENCE", "sequence.gif" },
        { "IMG_UNKNOWN_TYPE", "unknown.gif" },
        { "IMG_DELETE", "delete.gif" },
        { "IMG_SCRIPT", "script.gif" },
        { "IMG_USER", "user.gif" },
        { "IMG_USER_LARGE", "user32.gif" },
        { "IMG_ADD_SYNCHTBL", "addsynchtable.gif" },
        { "IMG_NEW_SYNCHTBL_WIZ", "synchtablewiz.gif" },
        { "IMG_ADD_SCRIPT", "addscript.gif" },
        { "IMG_NEW_SCRIPT_WIZ", "scriptwiz.gif" },

        { "MSG_SYBASE_CENTRAL_TITLE", "Sybase Central" },
        { "MSG_UL_LOGON_TITLE", "Connect to a MobiLink Reference Database" },
        { "MSG_YES", "Yes" },
        { "MSG_NO", "No" },
        { "MSG_GENERAL", "General" },
        { "MSG_PROPERTIES_OF", "{0} Properties" },
        { "MSG_HELP_NOT_AVAILABLE", "Help is not available." },
        { "MSG_NO_SYNCHTBL", "There are no synch tables." },
        { "MSG_TEST_TITLE", "Test Scripts" },
        { "MST_TEST_OPTIONS_PAGE1", "Test Options" },
        { "MSG_ADD_SYNCHTBL", "Add Synch Table" },
        { "MSG_ADD_SYNCHTBL_WIZ_TITLE", "Add Synch Table Wizard" },
        { "MSG_SYNCHTBL_WIZ_PAGE1", "Choose the tables to synchronize" },
        { "MSG_ADD_CONNSCRIPT", "Add Connection Script" },
        { "MSG_ADD_CONNSCRIPT_WIZ_TITLE", "Add Connection Script Wizard" },
        { "MSG_CONNSCRIPT_WIZ_PAGEs", "Choose the event and write its script" },
        { "MSG_ADD_TBLSCRIPT", "Add Table Script" },
        { "MSG_ADD_TBLSCRIPT_WIZ_TITLE", "Add Table Script Wizard" },
        { "MSG_TBLSCRIPT_WIZ_PAGEs", "Choose the event and write its script" },
        { "MSG_DELETE_OBJECT_QUESTION", "Are you sure you want to delete the selected object?" },
        { "MSG_REQ_USER_NAME_QUESTION", "There are no users. Test with the default user?" },
        { "MSG_NO_ORDER_QUESTION", "No synch tables were chosen: test the connection scripts only?" },

        { "ERR_CONNECT_GENERIC", "Could not connect to the database." },
        { "ERR_CONNECT_CATALOG", "The database %0! was not found on the server." },
        { "ERR_BAD_SCRIPT", "The script is not valid." },
        { "ERR_UNKNOWN_CONN_TYPE", "The database server is of an unknown type." },
        { "ERR_ALREADY_CONNECTED", "You are already connected to {0}." },
        { "ERR_BAD_SETUP_SCRIPT", "The reference database is not set up for UltraLite: run the UltraLite setup script." },
        { "ERR_CREATE_DUPLICATE", "A script for the event {0} already exists." },
        { "ERR_DUPLICATE_SYNCHTBL", "The table {0} is already a synch table." },
    };

    public Object[][] getContents()
    {
        return _contents;
    }
}
