package sybase.scf.resources.sc;

/**
 * The SC resource bundle: texts, messages and the names of the pictures in pics/.
 */
public class SCResourceBundle extends SCResourceBase
{
    static final Object[][] contents = new Object[][] {
        { "STR_VIEWER_NAME", "Sybase Central" },
        { "STR_SYBASE_CENTRAL", "Sybase Central" },
        { "STR_SYBASE_CENTRAL_HELP", "Sybase Central Help" },
        { "MENU_HELP", "Help" },
        { "MENU_ITEM_ABOUT", "About Sybase Central" },
        { "STR_ERROR", "Error" },
        { "STR_INFO", "Information" },
        { "STR_WARNING", "Warning" },
        { "STR_QUESTION", "Question" },
        { "STR_NEW_PROF_TITLE", "New Connection Profile" },
        { "BTN_OK", "OK" },
        { "BTN_CANCEL", "Cancel" },
        { "BTN_APPLY", "Apply" },
        { "BTN_HELP", "Help" },
        { "BTN_BACK", "< Back" },
        { "BTN_NEXT", "Next >" },
        { "BTN_FINISH", "Finish" },
        { "MULTILIST_DISPLAY_TAB_NAME", "Details" },
        { "CHART_DISPLAY_TAB_NAME", "Performance" },
        { "PROFILE_DUPLICATE_NAME", "A connection profile named \"{0}\" already exists." },
        { "PROFILE_NO_SUCH_PLUGIN", "The plug-in for this connection profile is not loaded." },
        { "MSG_REPOSITORY_SAVE_ERROR", "The repository could not be saved." },
        { "MSG_OLD_REPOSITORY_FILE", "The repository file is from an older version; it is moved aside and a new one is created." },
        { "MSG_INTERNAL_EXCEPTION", "Internal error in %0!." },
        { "MSG_PERSISTENCE_FAILURE", "Cannot save or load \"%0!\"." },
        { "MSG_PROPERTY_FORMAT_ERROR", "Property \"%0!\" is not of the form name=value." },
        { "MSG_EMPTY_FILE", "The file \"%0!\" is empty." },
        { "MSG_FORMAT_ERROR", "The file \"%0!\" has a format error." },
        { "MSG_FILE_NOT_FOUND", "The file \"%0!\" was not found." },
        { "MSG_CLASS_NOT_FOUND", "The class %0! was not found." },
        { "MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND", "The resource bundle %0! was not found in %1!." },
        { "MSG_RESOURCEBUNDLE_NOT_FOUND", "The resource bundle %0! was not found (key %1!)." },
        { "MSG_RESOURCE_NOT_FOUND", "The resource %0! was not found in %1!." },
        { "GIF_SYBLOGO", "pics/syblogo.gif" },
        { "GIF_CONNECT", "pics/connect.gif" },
        { "GIF_DISCONNECT", "pics/disconnect.gif" },
        { "GIF_CUT", "pics/cut.gif" },
        { "GIF_COPY", "pics/copy.gif" },
        { "GIF_PASTE", "pics/paste.gif" },
        { "GIF_DELETE", "pics/delete.gif" },
        { "GIF_PROPERTIES", "pics/properties.gif" },
        { "GIF_DND_COPY", "pics/dndcopy.gif" },
        { "GIF_DND_LINK", "pics/dndlink.gif" },
        { "GIF_DND_REJECT", "pics/dndreject.gif" },
        { "TIP_CONNECT", "Connect" },
        { "TIP_DISCONNECT", "Disconnect" },
        { "TIP_CUT", "Cut" },
        { "TIP_COPY", "Copy" },
        { "TIP_PASTE", "Paste" },
        { "TIP_DELETE", "Delete" },
        { "TIP_PROPERTIES", "Properties" } };

    public Object[][] getContents()
    {
        return contents;
    }
}
