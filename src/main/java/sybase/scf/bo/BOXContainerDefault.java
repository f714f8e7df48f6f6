/*
 * Builds a container extension by reflection: a class set directly or loaded by name is
 * instantiated, given the provider and base container, and returned through a one-element array.
 */
package sybase.scf.bo;

import sybase.scf.util.LogFile;

public class BOXContainerDefault 
	extends BOXContainer 
{
	sctBaseProvider	_provider = null;
	Class _containerXClass = null;
	

	public
	BOXContainerDefault()
	{
	}


	public
	BOXContainerDefault(sctBaseProvider provider, Class containerXClass,
						String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		_containerXClass = containerXClass;
	}


	public
	BOXContainerDefault(sctBaseProvider provider, String containerXClass,
						String extensionName)
	{
		super(extensionName);	
		_provider = provider;
		setContainerXClassFromString(containerXClass);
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
	setContainerXClass(Class containerXClass)
	{
		_containerXClass = containerXClass;
	}


	public Class
	getContainerXClass()
	{
		return _containerXClass;
	}


	public void
	setContainerXClassFromString(String containerXClass)
	{
		try	{
			// If loading fails, the error is logged and the previous class is kept, which is null
			// after construction.
			_containerXClass = Class.forName(containerXClass);
		}
		catch(Exception e) {
			LogFile.println("BOXContainerDefault.setContainerXClassStringClassFromString("+containerXClass+
							") threw exception = " +e);
		}	
	}


	public void
	addExtContainer(sctBaseContainerExt[] container, Object item)
	{
		
		sctBaseContainerExt	containerInstance;
		// Without a class, container[0] is left untouched.
		if (_containerXClass == null) {
			LogFile.println("BOXContainerDefault.addExtContainer: null containerXClass");
			return;
		}

		try {
			// The class needs a public no-argument constructor and must be an sctBaseContainerExt,
			// or the exception is logged.
			containerInstance = (sctBaseContainerExt) _containerXClass.newInstance();
			containerInstance.setProvider (_provider);
			containerInstance.setContainer((sctBaseContainer)item);
			// The one-element array serves as an output slot; if any step above throws, the slot
			// is never written.
			container[0] = containerInstance;
		} catch (Exception e) {
			LogFile.println("BOXContainerDefault.addMenuItems: sctBaseContainerExt creation exception = " +e);
		}
	}
}
