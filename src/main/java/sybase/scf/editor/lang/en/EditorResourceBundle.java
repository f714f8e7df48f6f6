/*
 * English resource bundle for the editor. It maps string keys to menu captions, dialog captions,
 * tooltip text, toolbar image file names and a confirmation message, and passes them to
 * ListResourceBundle, which serves lookups by key through the standard ResourceBundle API.
 */
package sybase.scf.editor.lang.en;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

public class EditorResourceBundle extends ListResourceBundle implements EditorConstants
 {

	
	/**
	 * Each row is a key/value pair, and keys must be unique within the bundle. Image entries hold
	 * file names only, and the MSG_APPLY_CHANGES text contains a newline that splits it over two
	 * lines.
	 */
	static final Object[][] _contents = { 
		{ "STR_VIEWER_NAME", "Sybase Central Java Edition" },

		{ "STR_FIND_TITLE", "Find" },

		{ "MENU_FILE", "File" },
		{ "MENU_ITEM_EXEC_SCRIPT", "Execute Script" },		
		{ "MENU_ITEM_EXEC_CLOSE", "Execute and Close" },
		{ "MENU_ITEM_OPEN_FILE", "Open from File..." },
		{ "MENU_ITEM_SAVE_FILE", "Save to File..." },
		{ "MENU_ITEM_PRINT", "Print..." },
		{ "MENU_ITEM_CLOSE", "Close" },

		{ "MENU_EDIT", "Edit" },
		{ "MENU_ITEM_UNDO", "Undo" },
		{ "MENU_ITEM_REDO", "Redo" },
		{ "MENU_ITEM_CUT", "Cut" },
		{ "MENU_ITEM_COPY", "Copy"  },
		{ "MENU_ITEM_PASTE", "Paste" },
		{ "MENU_ITEM_CLEAR", "Clear" },
		{ "MENU_ITEM_SELECT_ALL", "Select All" },

		{ "MENU_VIEW", "View" },
		{ "MENU_ITEM_TOOLBAR", "Toolbar" },
		{ "MENU_ITEM_STATUSBAR", "Statusbar" },
		{ "MENU_ITEM_CHANGE_FONT", "Change Font..." },
		
		{ "MENU_SEARCH", "Search" },
		{ "MENU_ITEM_FIND", "Find..." },
		{ "TOOLTIP_FIND", "Find" },
		{ "MENU_ITEM_FIND_NEXT", "Find Next" },
		{ "MENU_ITEM_FIND_PREVIOUS", "Find Previous" },
		{ "MENU_ITEM_REPLACE", "Replace..." },
		{ "MENU_ITEM_GO_TO", "Go To Line..." },
		
		{ "MENU_HELP", "Help" },
		{ "MENU_ITEM_ABOUT", "About Sybase Central" },

		{ "IMG_SAVE_TABLE", "savetable.gif" },
		{ "IMG_SAVE_AND_CLOSE", "saveandclose.gif" },
		
		{ "IMAGE_CUT", "cut.gif" },
		{ "IMAGE_COPY", "copy.gif" },
		{ "IMAGE_PASTE", "paste.gif" },
		{ "IMAGE_FIND", "find.gif" },
		{ "IMAGE_FIND_NEXT", "findnext.gif" },
		{ "IMAGE_FIND_PREV", "findprev.gif" },

		{ "MSG_APPLY_CHANGES", "You have made changes that have not yet been applied.\n" +
		   "Do you wish to apply them now?" },

		
	};
	
	
	/**
	 * Returns the shared static array itself, not a copy, so every instance of the bundle reads
	 * the same table.
	 */
	public Object[][] getContents() {
		return _contents;
	}
	
	
}
