package sybase.scf.bo;

import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 *	Represents a "pull-down" menu or popup menu.
 *
 */
public class sctBaseMenu extends sctBaseMenuItem
{
	/**
	 * Ordered children of this menu: plain items, checks, hints, separators and sub menus.
	 */
	private Vector _menuItems;


	/**
	 * Constructs an empty menu with no text or menu name.
	 * 
	 */
	public sctBaseMenu()
	{
		// Menus get command id 0 unless built with the int constructor. mergeMenus matches plain
		// items against sub menus by this id.
		super(0, null, null);
		init();
	}


	/** 
	 * Constructs a menu with a menu name and text. No command id
 	 *
 	 * @param	menuName	menu name of this menu
 	 * @param	menuText	menu text of this menu
 	 */
 	public sctBaseMenu(String menuName, String menuText)
 	{
 		super(0, menuName, menuText);
 		init();
 	}


 	/**
 	 * Constructs a top-level menu with menu text only, no command id or name
 	 *
 	 * @param	menuText		text of this menu
 	 */
 	 public sctBaseMenu(String menuText)
 	 {
 	 	super(0, null, menuText);
 	 	init();
 	 }

	/**
 	 * Constructs a menu with menu name and text, with the specified visibility.
 	 *
 	 * @param	menuName	menu name of this menu
 	 * @param	menuText	menu text of this menu
 	 */
 	public sctBaseMenu(String menuName, String menuText, boolean visible)
 	{
 		super(0, menuName, menuText, visible);
 		init();
 	}

	/** 
	 * Constructs a menu with a command id only (no menu name or text)
 	 *
 	 * @param	commandId	command id of this menu
 	 */
 	public sctBaseMenu(int commandId)
 	{
 		super(commandId, null, null);
 		init();
 	}

	/**
 	 * Adds a new sctBaseMenuItem to this sctBaseMenu
 	 *
 	 * @param	menuItem	menu item to add to this menu
 	 */
 	public void addMenuItem(sctBaseMenuItem menuItem)
 	{
 		_menuItems.addElement(menuItem);
 	}

	/**
 	 * Inserts a new menu item to this menu at the specified position.
 	 *
 	 * @param	menuItem	menu item to insert into menu
 	 * @param	position	position index to insert menuItem at (starts at 0)
 	 */
 	public void insertMenuItemAt(sctBaseMenuItem menuItem, int position)
 	{
 		// position must be between 0 and the item count, or Vector throws
 		// ArrayIndexOutOfBoundsException.
 		_menuItems.insertElementAt(menuItem, position);
 	}


	/**
 	 * Same as addMenuItem.
 	 */
 	public void addMenuHint(sctBaseMenuHint menuItem)
 	{
 		this.addMenuItem(menuItem);
 	}

	/**
 	 * Retrieve a menu item based on its command or id it was given
 	 *
 	 * @param	commandId	command id value
 	 *
 	 * @return	menu item with given command or id value, or null if not found
 	 */
 	 public sctBaseMenuItem getMenuItemByCommandId(int commandId)
 	 {
 	 	for (int i = 0; i < _menuItems.size(); ++i)
 	 	{
 	 		sctBaseMenuItem nextItem = (sctBaseMenuItem)_menuItems.elementAt(i);
 	 		// Only direct children are searched, and the first match wins.
 	 		if (nextItem.getCommandId() == commandId)
 	 			return nextItem;
 	 	}
 	 	return null;
 	 }


 	 /**
 	  * Get the menu item in this menu at the specified index
 	  *
 	  * @param		index		index position in this menu to get (starts at 0)
 	  *
 	  * @return		menu item at specified position
 	  */
 	 public sctBaseMenuItem getMenuItem(int index)
 	 {
 	 	// An index outside 0 to count - 1 throws ArrayIndexOutOfBoundsException.
 	 	return (sctBaseMenuItem)_menuItems.elementAt(index);
 	 }

	/** 
 	 * Same as getMenuItem()
 	 */
 	 public sctBaseMenuItem getMenuHint(int index)
 	 {
 	 	return getMenuItem(index);
 	 }


	/** Gets the vector of menu items for this menu */
	public Vector getAllMenuItems()
	{
		// This is the menu's own vector, not a copy, so changes to it change the menu.
		return _menuItems;
	}


	/** Gets Vector of sctBaseMenuItem (same as getAllMenuItems()) */
	public Vector getAllMenuHints()
	{
		return getAllMenuItems();
	}


	/** removes a menu item from the menu */
	public void removeMenuItem(sctBaseMenuItem menuItem)
	{
		// Matches by identity and removes only the first occurrence. Does nothing if the item is
		// absent.
		for(int i = 0; i < _menuItems.size(); i++)
		{
			sctBaseMenuItem nextItem = (sctBaseMenuItem)_menuItems.elementAt(i);
			if (nextItem == menuItem)
			{
				_menuItems.removeElementAt(i);
				return;
			}
		}
	}

	/** removes a menu hint from the menu (same as removeMenuItem) */
	public void removeMenuHint(sctBaseMenuHint menuHint)
	{
		this.removeMenuItem(menuHint);
	}

	/** Gets the number of menu items in this menu */
	public int getNumMenuItems()
	{
		return _menuItems.size();
	}


	/** Returns the number of menu hints (same as getNumMenuItems()) */
	public int getNumMenuHints()
	{
		return this.getNumMenuItems();
	}


	/** Removes a menu item at a specified position */
	public void removeMenuItemAt(int position)
	{
		_menuItems.removeElementAt(position);
	}


	/** Removes a menu hint (same as removeMenuItemAt()) */
	public void removeMenuHintAt(int position)
	{
		this.removeMenuItemAt(position);
	}


	/** Binds/attaches menu to a JMenu */
	public void bindMenu(JMenu jmenu, ICommandHandler hHandler)
	{
		// Each item binds itself first. A sub menu is then filled into the component returned by
		// its getJItem().
		for (int i = 0; i < getNumMenuItems(); ++i)
		{
			sctBaseMenuItem nextItem = getMenuItem(i);
			nextItem.bindMenuItem(jmenu, hHandler);
			if (nextItem instanceof sctBaseMenu)
			{
				sctBaseMenu subMenu = (sctBaseMenu)nextItem;
				subMenu.bindMenu((JMenu)subMenu.getJItem(), hHandler);
			}
		}
	}


	/** Binds/attaches menu to a JMenu using a registry of extensions */
	public void bindMenu(JMenu jMenu, Vector extRegistry)
	{
		for (int i = 0; i < getNumMenuItems(); ++i)
		{
			sctBaseMenuItem curItem = getMenuItem(i);
			curItem.bindMenuItem(jMenu, extRegistry);
			if (curItem instanceof sctBaseMenu)
			{
				sctBaseMenu subMenu = (sctBaseMenu)curItem;
				subMenu.bindMenu((JMenu)subMenu.getJItem(), extRegistry);
			}
		}
	}


	/** Binds/attaches menu to a JPopup Menu */
	public void bindMenu(JPopupMenu jpopup, ICommandHandler hHandler)
	{
		for (int i = 0; i < getNumMenuItems(); ++i)
		{
			sctBaseMenuItem nextItem = getMenuItem(i);
			nextItem.bindMenuItem(jpopup, hHandler);
			if (nextItem instanceof sctBaseMenu)
			{
				sctBaseMenu subMenu = (sctBaseMenu)nextItem;
				// Even under a popup, sub menus are bound as JMenu.
				subMenu.bindMenu((JMenu)subMenu.getJItem(), hHandler);
			}
		}
	}


	/** Binds/attaches menu to a JPopup Menu using a registry of extensions */
	public void bindMenu(JPopupMenu jPopup, Vector extRegistry)
	{
		for (int i = 0; i < getNumMenuItems(); ++i)
		{
			sctBaseMenuItem curItem = getMenuItem(i);
			curItem.bindMenuItem(jPopup, extRegistry);
			if (curItem instanceof sctBaseMenu)
			{
				sctBaseMenu subMenu = (sctBaseMenu)curItem;
				subMenu.bindMenu((JMenu)subMenu.getJItem(), extRegistry);
			}
		}
	}


	/**
	 * The bindMenu casts to JMenu depend on menus creating a JMenu here.
	 */
	protected void createJMenuItem()
	{
		_jItem = new JMenu();
	}


	/**
	 * Adds a hint listener onto this menu's sub menu items.
	 *
	 * @param		hintListener		menu hint listener to add
	 */
	public void addHintListener(IMenuHintListener hintListener)
	{
		// Only direct children receive the listener, not this menu itself. Nested sub menus pass
		// it on through this same method.
		for (int i = 0; i <getNumMenuItems(); ++i)
		{
			sctBaseMenuItem item = getMenuItem(i);
			item.addHintListener(hintListener);
		}
	}


	protected void init()
	{
		// Every constructor calls this after super(...), so the item list always exists.
		_menuItems = new Vector();
	}
}
