package sybase.scf.bo;

import java.awt.MenuShortcut;

/**
 * This is the menu hint class and it is derived from the sctBaseMenuItem class.
 * It is a class that is notified when the user hovers over a menu item.  The hint is typically
 * then sent to any window that has registered to receive the fact that a menu item will be
 * activated when the user clicks on the menu item.  This is stored as prompt text in window
 * (typically text at the bottom of the window).
 */
public class sctBaseMenuHint extends sctBaseMenuItem
{
	
	/** Constructor */
	public sctBaseMenuHint()
	{
		// Hints are held in menus as plain items, so mergeMenus matches them by command id.
		super();
	}


	/**
	 * Constructs a menu hint with command id, menu name and menu text.
	 *
	 * @param	commandId	command id of menu hint
	 * @param	menuName	menu name of menu hint
	 * @param	menuText	menu text of menu hint
	 */
	public sctBaseMenuHint(int commandId, String menuName, String menuText)
	{
		super(commandId, menuName, menuText);

	}


	/**
	 * Constructs a menu hint with an AWT MenuShortcut, which is handed to the superclass.
	 */
	public sctBaseMenuHint(int commandId, String menuName, String menuText, MenuShortcut shortcut)
	{
		super(commandId, menuName, menuText, shortcut);
	}

}
