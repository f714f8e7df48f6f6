package sybase.scf.bo;

import java.util.Vector;

import javax.swing.JMenu;

/**
 * Summary: 	BOBoundMenu encapsulates the Menu construction and command handling for the menu.
 *
 */

public class
	BOBoundMenu
{
	protected String		_menuText;			// this menu's label/menu text
	protected JMenu			_menu;				// the GO's menu
	private sctBaseMenu	 	_baseMenu;			// this menu's entries

	/**
	 * constructor
	 */
	public BOBoundMenu(String menuLabel)
	{
		_menu = null;
		_baseMenu = null;
		// A null menuLabel throws NullPointerException here.
		_menuText = new String(menuLabel);
		// makeMenu is called from the constructor, so an override runs before subclass fields are
		// initialized.
		makeMenu();
	}

	/**
	 * create the menu
	 */
	protected void makeMenu()
	{
		_menu = new JMenu(_menuText);
	}

	/**
	 * return the menu
	 */
	public JMenu getMenu()
	{
		return _menu;
	}


	/**
	 * set the menu mneumonic (first character) as the key to select this menu
	 * (from the menu bar)
	 */
	public void setMenuMnemonic(String mneuMnemonic)
	{
		if (_menu == null)
			return;

		// An empty string leaves the mnemonic unchanged, and a null one throws. Only the first
		// character is used, so "File" gives F.
		if (mneuMnemonic.length() < 1)
			return;

		_menu.setMnemonic(mneuMnemonic.charAt(0));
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

		if (_menu.getItemCount() == 0)
			return;

		_menu.removeAll();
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
		// stored entries and hint target but leaves the existing UI items in place.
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
	 *  add a menu hint listener to the specified sub menu
	 */
	public void addHintListener(sctBaseMenu submenu, IMenuHintListener listener)
	{
		// A null submenu is ignored.
		if (submenu == null)
			return;
						
		submenu.addHintListener(listener);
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

	

	/**
	 * bind the entries of a sctBaseMenu object and their handler to the specified main menu.
	 */
	protected void addMenuItems(JMenu mainMenu, sctBaseMenu menu, ICommandHandler commandTarget)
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
	protected void addMenuItems(JMenu mainMenu, sctBaseMenu menu, Vector commandtargets)
	{	
		if (mainMenu == null || menu == null)
			return;

		menu.bindMenu(mainMenu, commandtargets);
	}

}
