/*
 * Collects the string keys the editor looks up in its resource bundle: bundle and package names,
 * titles, menu and menu item labels, toolbar image names and a message prompt. Each value is a
 * key, not display text. EditorToolBar passes the image and tooltip keys through
 * EditorViewer.getString to get a localized tip, or a picture file name under pics/. Several image
 * constants hold a value that differs from their field name, so bundle entries must match the
 * values, not the names.
 */
package sybase.scf.editor;

public interface EditorConstants {
	/**
	 * Equal to the name of this package.
	 */
	public static final String EDITOR_CODEBASE = "sybase.scf.editor";
	
	public static final String EDITOR_RESOURCE_BUNDLE = "EditorResourceBundle";

	public static final String STR_VIEWER_NAME = "STR_VIEWER_NAME";
	public static final String STR_FIND_TITLE = "STR_FIND_TITLE";

	// Menu strings
	public static final String MENU_FILE = "MENU_FILE";
	public static final String MENU_ITEM_EXEC_SCRIPT = "MENU_ITEM_EXEC_SCRIPT";
	public static final String MENU_ITEM_EXEC_CLOSE = "MENU_ITEM_EXEC_CLOSE";
	public static final String MENU_ITEM_OPEN_FILE = "MENU_ITEM_OPEN_FILE";
	public static final String MENU_ITEM_SAVE_FILE = "MENU_ITEM_SAVE_FILE";
	public static final String MENU_ITEM_PRINT = "MENU_ITEM_PRINT";
	public static final String MENU_ITEM_CLOSE = "MENU_ITEM_CLOSE";

	public static final String MENU_EDIT = "MENU_EDIT";
	public static final String MENU_ITEM_UNDO = "MENU_ITEM_UNDO";
	public static final String MENU_ITEM_REDO = "MENU_ITEM_REDO";
	public static final String MENU_ITEM_CUT = "MENU_ITEM_CUT";
	public static final String MENU_ITEM_COPY = "MENU_ITEM_COPY";
	public static final String MENU_ITEM_PASTE = "MENU_ITEM_PASTE";
	public static final String MENU_ITEM_CLEAR = "MENU_ITEM_CLEAR";
	public static final String MENU_ITEM_SELECT_ALL = "MENU_ITEM_SELECT_ALL";

	public static final String MENU_VIEW = "MENU_VIEW";
	public static final String MENU_ITEM_TOOLBAR = "MENU_ITEM_TOOLBAR";
	public static final String MENU_ITEM_STATUSBAR = "MENU_ITEM_STATUSBAR";
	public static final String MENU_ITEM_CHANGE_FONT = "MENU_ITEM_CHANGE_FONT";

	public static final String MENU_SEARCH = "MENU_SEARCH";
	public static final String MENU_ITEM_FIND = "MENU_ITEM_FIND";
	/**
	 * Used as the toolbar tip for the find button instead of the find menu item's key.
	 */
	public static final String TOOLTIP_FIND = "TOOLTIP_FIND";
	public static final String MENU_ITEM_FIND_NEXT = "MENU_ITEM_FIND_NEXT";
	public static final String MENU_ITEM_FIND_PREVIOUS = "MENU_ITEM_FIND_PREVIOUS";
	public static final String MENU_ITEM_REPLACE = "MENU_ITEM_REPLACE";
	public static final String MENU_ITEM_GO_TO = "MENU_ITEM_GO_TO";

	public static final String MENU_HELP = "MENU_HELP";
	public static final String MENU_ITEM_ABOUT = "MENU_ITEM_ABOUT";

	// ToolBar picture
	public static final String IMG_SAVE_TABLE = "IMG_SAVE_TABLE";
	public static final String IMG_SAVE_AND_CLOSE = "IMG_SAVE_AND_CLOSE";
	public static final String IMG_CUT = "IMAGE_CUT";
	public static final String IMG_COPY = "IMAGE_COPY";
	public static final String IMG_PASTE = "IMAGE_PASTE";
	public static final String IMG_FIND = "IMAGE_FIND";
	public static final String IMG_FIND_NEXT = "IMAGE_FIND_NEXT";
	public static final String IMG_FIND_PREV = "IMAGE_FIND_PREV";

	public static final String MSG_APPLY_CHANGES = "MSG_APPLY_CHANGES";

}
