package sybase.scf.help.resources;

import java.util.ListResourceBundle;

/**
 *  Title: SCHResourceBundle
 *  Description: contains the strings and image names of the help viewer
 */
public class SCHResourceBundle extends ListResourceBundle
{
	static final Object[][] contents = {
		{ "SCHELP_TITLE", "Sybase Central Help" },

		{ "MENU_FILE", "File" },
		{ "MENU_ITEM_OPEN", "Open..." },
		{ "MENU_ITEM_PRINT_TOPIC", "Print Topic" },
		{ "MENU_ITEM_EXIT", "Exit" },
		{ "MENU_HELP", "Help" },
		{ "MENU_ITEM_SCHELP_ABOUT", "About Sybase Central Help" },

		{ "GIF_COL_EXPAND", "pics/helpexpand.gif" },
		{ "GIF_BACK", "pics/helpback.gif" },
		{ "GIF_FORWARD", "pics/helpforward.gif" },

		{ "HELP_TIP_COL_EXPAND", "Hide/Show Left Pane" },
		{ "HELP_TIP_BACK", "Back" },
		{ "HELP_TIP_FORWARD", "Forward" },
		{ "HELP_TIP_PRINT", "Print Topic" } };

	/**
	 *  gets the contents
	 *
	 *@return the contents
	 */
	public Object[][] getContents() {
		return contents;
	}
}
