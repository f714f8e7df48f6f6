/*
 * Builds the menu bar for a ChartFrameGO and registers itself as that frame's exit handler. The
 * File menu's Exit item and the window close both reach handleExit. That method first tells the
 * DataFeedController set through addMenuActionListener to exit, then hides and disposes the frame.
 * A listener must be added before any exit, or handleExit throws NullPointerException.
 */
package sybase.scf.chart;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

public class ChartFrameMenuBO 
{
	//--------------------------------------
	//  Data members
	//--------------------------------------
    MenuBar mb;
    Menu fileMenu;
    Menu editMenu;
    Menu viewMenu;
    Menu toolsMenu;
    Menu helpMenu;
    Menu chartProps;
	private ChartFrameGO viewer;
    DataFeedController menuListener;

	static final String MENU_FILE = "File";
	static final String MENU_EDIT = "Edit";
	static final String MENU_TOOLS = "Tools";
	static final String MENU_HELP = "Help";
	static final String MENU_VIEW = "View";

	/**
	 * Must match the literal label ChartFrameGO compares against when routing menu events.
	 */
	static final String MENU_ITEM_EXIT = "Exit";

	//--------------------------------------
	//  Constructors
	//--------------------------------------

	public ChartFrameMenuBO(ChartFrameGO viewer) {
		this.viewer = viewer;
		this.viewer.setMenuHandler(this);
		
	    mb = new MenuBar();
	    
	    fileMenu = new Menu(MENU_FILE);
	    fileMenu.add(new MenuItem(MENU_ITEM_EXIT));
	    mb.add(fileMenu);
	    mb.add(fileMenu);
	    
	    editMenu = new Menu(MENU_EDIT);
	    mb.add(editMenu);

	    viewMenu = new Menu(MENU_VIEW);
	    mb.add(viewMenu);

	    toolsMenu = new Menu(MENU_TOOLS);

	    toolsMenu.add(new MenuItem("Chart Properties"));

	    mb.add(toolsMenu);
	    mb.add(toolsMenu);

	    helpMenu = new Menu(MENU_HELP);
	    // Help is set as the help menu rather than added, so where it appears is left to the AWT
	    // peer.
	    mb.setHelpMenu(helpMenu);

	    this.viewer.setMenuBar (mb);
	}

	public boolean handleExit() {
		menuListener.handleExit();
		viewer.handleExit();
		return true;
	}
	//--------------------------------------
	//  Methods
	//--------------------------------------

	public void addMenuActionListener(DataFeedController listener) {
		menuListener = listener;
	}
}
