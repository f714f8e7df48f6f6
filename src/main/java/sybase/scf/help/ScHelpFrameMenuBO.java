/*
 * Builds the menu bar for a help frame and installs it, wiring each item to an action on that
 * frame or its htmlHelpPanel. The File menu offers Open, a Print Topic item that starts disabled,
 * and Exit. A Help menu with an About item is added only outside applet mode. Open asks for a
 * local file and sends its path to the panel as a file: URL, and Exit hides and disposes the
 * frame.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;

import sybase.scf.jviewer.HelpAboutBO;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class ScHelpFrameMenuBO
{
    MenuBar mb;
    Menu fileMenu;
    Menu helpMenu;
    Frame viewer;
    private htmlHelpPanel helpanel;
    private FileDialog openFileDialog;
    /**
     * Loads the same resource bundle as ScHelp, so the Exit label built here matches the text that
     * ScHelp.handleEvent compares against.
     */
    SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

	public ScHelpFrameMenuBO(Frame inviewer, htmlHelpPanel inhlppnl)
    {
        this.viewer = inviewer;
        this.helpanel = inhlppnl;

        MenuBar mb = new MenuBar();
        Menu menu = new Menu(bundleMgr.getString("MENU_FILE"));

        MenuItem gotoFile;
        menu.add(gotoFile = new MenuItem(bundleMgr.getString("MENU_ITEM_OPEN"), new MenuShortcut((int)'O')));

        MenuItem printTopic;
        menu.add(printTopic = new MenuItem(bundleMgr.getString("MENU_ITEM_PRINT_TOPIC"), new MenuShortcut((int)'P')));
		printTopic.setEnabled(false);

        MenuItem exit;
        menu.add(exit = new MenuItem(bundleMgr.getString("MENU_ITEM_EXIT"), new MenuShortcut((int)'Q')));

    	gotoFile.addActionListener
    	(
			new java.awt.event.ActionListener()
			{
	    		public final void actionPerformed(java.awt.event.ActionEvent ae)
	    		{
					openAction();
				}
			}
    	);

    	printTopic.addActionListener
    	(
			new java.awt.event.ActionListener()
			{
	    		public final void actionPerformed(java.awt.event.ActionEvent ae)
	    		{
					printAction();
				}
			}
    	);

    	exit.addActionListener
    	(
			new java.awt.event.ActionListener()
			{
	    		public final void actionPerformed(java.awt.event.ActionEvent ae)
	    		{
					closeAction();
				}
			}
    	);

        mb.add(menu);

        // The Help menu and its About entry are built only when SCSettings.app is null.
        boolean isApplet = (SCSettings.app != null);

        if (!isApplet)
        {
            Menu helpMenu = new Menu(bundleMgr.getString("MENU_HELP"));

            MenuItem helpabout;
            helpMenu.add(helpabout = new MenuItem(bundleMgr.getString("MENU_ITEM_SCHELP_ABOUT"), new MenuShortcut((int)'H')));
			helpabout.addActionListener
    		(
				new java.awt.event.ActionListener()
				{
	    			public final void actionPerformed(java.awt.event.ActionEvent ae)
	    			{
						// The About window is disposed as soon as show returns.
						HelpAboutBO ho = new HelpAboutBO(viewer, true, bundleMgr.getString("MENU_ITEM_SCHELP_ABOUT"), 2);
						ho.show();
						ho.getGO().dispose();
					}
				}
    		);

            mb.add(helpMenu);
        }

        this.viewer.setMenuBar(mb);

	}

	void openAction()
    {
        // A new dialog is created for each Open. getFile returns null when the user cancels, which
        // leaves the current page unchanged. Example: directory "/docs/" and file "a.htm" load
        // "file:/docs/a.htm".
        openFileDialog = new FileDialog(viewer, bundleMgr.getString("MENU_ITEM_OPEN"), FileDialog.LOAD);
        openFileDialog.show();
        String fName = openFileDialog.getFile();

        if(fName != null)
        {
			String fDir = openFileDialog.getDirectory();
    	    if(fDir != null)
				fName = fDir + fName;
            LogFile.println("openFileDialog.getFile= " + fName);
            helpanel.goTo("file:"+fName);
            helpanel.requestFocus();
        }
	}

	void printAction()
    {
        helpanel.printHelpFile(viewer);
	}

	void closeAction()
    {
        // Acts only on the frame passed in; when that frame is an ScHelp, its dispose override
        // also clears the shared help state.
        viewer.setVisible(false);
        viewer.dispose();
        viewer.requestFocus();
	}

}
