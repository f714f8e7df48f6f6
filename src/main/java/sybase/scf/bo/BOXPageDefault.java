/*
 * Adds a dialog page by reflection: a page class, set directly or loaded by name, is instantiated,
 * given the provider and the item as context, and added only if it agrees to be added.
 */
package sybase.scf.bo;

import sybase.scf.util.LogFile;

public class BOXPageDefault 
	extends BOXPage 
{
	sctBaseProvider _provider = null;
	Class _pageClass = null;
	

	public
	BOXPageDefault()
	{
	}


	public
	BOXPageDefault(sctBaseProvider provider, Class pageClass,
					String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		_pageClass = pageClass;
	}


	public
	BOXPageDefault(sctBaseProvider provider, String pageClass,
					String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		setPageClassFromString(pageClass);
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
	setPageClass(Class pageClass)
	{
		_pageClass = pageClass;
	}


	public Class
	getPageClass()
	{
		return _pageClass;
	}


	public void
	setPageClassFromString(String pageClass)
	{
		try	{
			// If loading fails, the error is logged and the previous class is kept, which is null
			// after construction.
			_pageClass = Class.forName(pageClass);
		}
		catch(Exception e) {
			LogFile.println("BOXPageDefault.setPageClassFromString("+pageClass+
							") threw exception = " +e);
		}	
	}


	public void
	addPages(BOTabDialogHandle pages, Object item)
	{
		
		BOPageXBase page;
		if (_pageClass == null) {
			LogFile.println("BOXPageDefault.addPages: null pageClass");
			return;
		}

		try {
			// The class needs a public no-argument constructor and must be a BOPageXBase, or the
			// exception is logged.
			page = (BOPageXBase) _pageClass.newInstance();
			page.setProvider (_provider);
			page.setContext ((sctBaseItem)item);
			// The page receives its provider and context first, so okToAdd can judge against both.
			if (page.okToAdd()) {
				pages.addBOPage (page);
			}
		} catch (Exception e) {
			LogFile.println("BOXPageDefault.addPageItems: PageContrller creation exception = " +e);
		}
	}
}
