/*
 * Register of menu extensions; it wraps a menu bar or a popup menu in an sctMenuHandle and lets
 * each registered extension add items to it for the given item.
 */
package sybase.scf.bo;

import sybase.scf.util.LogFile;

public class BOXMenuRegister
	extends BOXRegister
{
	public
	BOXMenuRegister()
	{
	}	


	public 
	BOXMenuRegister(String entry)
	{
		super(entry);
	}


	public void 
	addExtension(BOXBase extension)
	{
		// Anything that is not a BOXMenu throws ClassCastException.
		addMenuExtension((BOXMenu)extension);
	}


	public void 
	addMenuExtension(BOXMenu extension)
	{
		insertExtension(extension);
	}


	public void 
	removeExtension(BOXBase extension)
	{
		removeMenuExtension((BOXMenu)extension);
	}


	public void 
	removeMenuExtension(BOXMenu extension)
	{
		deleteExtension(extension);
	}


	public void
	addMenuItems(BOBoundMenu menuBase, Object item)
	{
		if (menuBase == null) {
			return;
		}

		// One handle is shared by all the extensions, so their items go into the same menu in
		// register order.
		sctMenuHandle handleBase = new sctMenuHandle(menuBase);
		for (int i = 0; i < _extensions.size(); i++) {
			try	{
				((BOXMenu)_extensions.elementAt (i)).addMenuItems (handleBase, item);
			} catch (Exception e) {
				LogFile.println("BOXMenuRegister.addMenuItems exception for extension #" +i+
								" exception = " +e);
				e.printStackTrace();
			}
		}
	}


	/**
	 * Same as the overload above, but for a popup menu.
	 */
	public void
	addMenuItems(BOBoundPopupMenu menuBase, Object item)
	{
		if (menuBase == null) {
			return;
		}

		sctMenuHandle handleBase = new sctMenuHandle(menuBase);
		for (int i = 0; i < _extensions.size(); i++) {
			try	{
				((BOXMenu)_extensions.elementAt (i)).addMenuItems (handleBase, item);
			} catch (Exception e) {
				LogFile.println("BOXMenuRegister.addMenuItems exception for extension #" +i+
								" exception = " +e);
				e.printStackTrace();
			}
		}
	}

}
