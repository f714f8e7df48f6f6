/*
 * Adds context menu items by reflection: a controller class, set directly or loaded by name, is
 * instantiated for each call, given the provider and the item, and its context menu is added to
 * the menu handle.
 */
package sybase.scf.bo;

import sybase.scf.util.LogFile;

public class BOXMenuDefault 
	extends BOXMenu 
{
	sctBaseProvider	_provider = null;
	Class _menuControllerClass = null;
	

	public
	BOXMenuDefault()
	{
	}


	public
	BOXMenuDefault(sctBaseProvider provider, Class menuControllerClass,
					String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		_menuControllerClass = menuControllerClass;
	}


	public
	BOXMenuDefault(sctBaseProvider provider, String menuControllerClass,
					String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		setMenuControllerClassFromString(menuControllerClass);
	}


	public void
	setProvider(sctBaseProvider provider)
	{
		_provider = provider;
	}


	public sctBaseProvider
	getProvider()
	{
		return _provider;
	}


	public void
	setMenuControllerClass(Class menuControllerClass)
	{
		_menuControllerClass = menuControllerClass;
	}


	public Class
	getMenuControllerClass()
	{
		return _menuControllerClass;
	}


	public void
	setMenuControllerClassFromString(String menuControllerClass)
	{
		try	{
			// If loading fails, the error is logged and the previous class is kept, which is null
			// after construction.
			_menuControllerClass = Class.forName(menuControllerClass);
		}
		catch(Exception e) {
			LogFile.println("BOXMenuDefault.setMenuControllerClassFromString("+menuControllerClass+
							") threw exception = " +e);
		}	
	}


	public void
	addMenuItems(sctMenuHandle menu, Object item)
	{
		
		BOMenuController    menuController;
		if (_menuControllerClass == null) {
			LogFile.println("BOXMenuDefault.addMenuItems: null menuControllerClass");
			return;
		}

		try {
			// Each call makes a new controller, which needs a public no-argument constructor and
			// must be a BOMenuController.
			menuController = (BOMenuController) _menuControllerClass.newInstance();
			menuController.setProvider (_provider);
			// The item must be an sctBaseItem, or the cast throws and the exception is logged.
			menuController.setBaseItem ((sctBaseItem)item);
			// The controller is passed with its menu, so the menu handle gets both the items and
			// the controller object.
			menu.addMenuItems(menuController.getContextMenu(),
							  menuController);
		} catch (Exception e) {
			LogFile.println("BOXMenuDefault.addMenuItems: menuContrller creation exception = " +e);
		}
	}
}
