package sybase.scf.bo;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
 * Summary: 	BOBoundPopupMenu encapsulates the pop-up Menu construction and command handling for the menu.
 *
 */

public class
	BOBoundPopupMenu
{

	protected JPopupMenu		_menu;				// the pup-up menu
	private sctBaseMenu	 	_baseMenu;			// this menu's entries
	
	/**
	 * constructor
	 */
	public BOBoundPopupMenu(String name)
	{
		_menu = null;
		_baseMenu = null;
		// makeMenu is called from the constructor, so an override runs before subclass fields are
		// initialized.
		makeMenu(name);
	}

	/**
	 * create the menu
	 */
	protected void makeMenu(String name)
	{
		_menu = new JPopupMenu(name);
	}

	/**
	 * return the menu
	 */
	public JPopupMenu getMenu()
	{
		return _menu;
	}

	/**
	 * utility - dummy Message Box
	 */
	public void showMessage(String theMsg)
	{
	}

	/**
	 * remove all UI menu items
	 */
	public void removeAll()
	{
		if (_menu == null)
			return;

		_menu.removeAll();
	}

    /**
     * Sets the visibility of the pop-up menu.
		 */
    public void setMenuVisible (boolean b)
		{
        // The call is ignored for a popup with no items, so an empty popup is never shown.
        if (_menu != null && _menu.getSubElements().length > 0)
					_menu.setVisible(b);
			}

	/**
	 * Displays the Context Menu at the specified position.
	 */
	public boolean showMenu(Component location, int xPt, int yPt)
	{
		if (_menu == null)
			return false;

		// Returns true even when the popup is empty and nothing is shown. It returns false only
		// when no popup exists.
		if (_menu.getSubElements().length > 0)
			_menu.show(location, xPt, yPt);

		return true;
	}

	/**
	 * Build and add menu entries and handlers for a single (top level) menu, using a sctBaseMenu object.
	 */
	public void setMenuItems(sctBaseMenu menuItems, ICommandHandler commandTarget)
	{
		setMenuItems(menuItems, commandTarget, null, null);
	}



	/**
	 * Build and add menu entries and handlers for a single (top level) menu, using a sctBaseMenu
	 * object and applying a menu handler register for any known extensions
	 */
	public void setMenuItems(sctBaseMenu menuItems, ICommandHandler commandTarget, BOXMenuRegister extReg, Object extMgr)
	{
		// _baseMenu is replaced before the null check. A null menuItems therefore clears the
		// stored entries but leaves the existing popup items in place.
		_baseMenu = menuItems;
		if (_baseMenu == null)
			return;

		// Old items are removed first so that repeated calls do not append duplicates. Extensions
		// are added only after the base entries are bound.
		removeAll();
		addMenuItems(_menu, menuItems, commandTarget);
		
		// add any plugin extensions to this menu
		if (extReg != null)
			addMenuExtensions(extReg, extMgr);
	}



	/**
	 * Build and add menu entries and handlers for a single (top level) menu, using a sctBaseMenu object
	 * and a list of command targets.
	 */
	public void setMenuItems(sctBaseMenu menuItems, Vector commandtargets, BOXMenuRegister extReg, Object extMgr)
	{
		// Same as the single-handler overload, but the entries are bound against a list of command
		// targets.
		_baseMenu = menuItems;
		if (_baseMenu == null)
			return;

		removeAll();
		addMenuItems(_menu, menuItems, commandtargets);
		
		if (extReg != null)
			addMenuExtensions(extReg, extMgr);
	}



	/**
	 * This is called to add any menu extensions registered with this menu
	 *
	 */
	protected void addMenuExtensions(BOXMenuRegister handler, Object userData)
	{
		 handler.addMenuItems(this, userData);
	}



	/**
	 * Add menu entries and handlers for a single (top level) menu, using a sctBaseMenu object.
	 */
	public void addMenuItems(sctBaseMenu menuItems, ICommandHandler commandTarget)
	{
		addMenuItems(_menu, menuItems, commandTarget);
	}
		

	/**
	 * bind the entries of a sctBaseMenu object and their handler to the specified main menu.
	 */
	protected void addMenuItems(JPopupMenu mainMenu, sctBaseMenu menu, ICommandHandler commandTarget)
	{	
		// Does nothing if either menu is null.
		if (mainMenu == null || menu == null)
			return;

		menu.bindMenu(mainMenu, commandTarget);
	}

	

	/**
	 * bind the entries of a sctBaseMenu object to the specified main menu.
	 * This is similar to above routine but takes in a the target handler list Vector.
	 */
	protected void addMenuItems(JPopupMenu mainMenu, sctBaseMenu menu, Vector commandtargets)
	{	
		if (mainMenu == null || menu == null)
			return;

		menu.bindMenu(mainMenu, commandtargets);
	}



	/**
	 *  add a menu hint listener to this menu
	 */
	public void addHintListener(IMenuHintListener listener)
	{
		// Does nothing until setMenuItems has stored non-null entries.
		if (_baseMenu == null)
			return;
						
		_baseMenu.addHintListener(listener);
	}



}
