/*
 * Register of container extensions; for an item, it asks each registered extension for a container
 * and collects the ones it gets.
 */
package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.util.LogFile;

public class BOXContainerRegister
	extends BOXRegister
{
	public
	BOXContainerRegister()
	{
	}	


	public 
	BOXContainerRegister(String entry)
	{
		super(entry);
	}


	public void 
	addExtension(BOXBase extension)
	{
		// Anything that is not a BOXContainer throws ClassCastException.
		addContainerExtension((BOXContainer)extension);
	}


	public void 
	addContainerExtension(BOXContainer extension)
	{
		insertExtension(extension);
	}


	public void 
	removeExtension(BOXBase extension)
	{
		removeContainerExtension((BOXContainer)extension);
	}


	public void 
	removeContainerExtension(BOXContainer extension)
	{
		deleteExtension(extension);
	}


	public void
	addExtContainers(Vector extensionContainers, Object item)
	{
		sctBaseContainerExt[] eachExtensionContainer;
		if (extensionContainers == null) {
			return;
		}
		// Containers are inserted from position 0 onward, so they come first, in register order,
		// ahead of anything already in the vector.
		int pos = 0;

		for (int i = 0; i < _extensions.size(); i++) {
			try	{
				// A fresh slot each time keeps an extension that fills nothing from reusing the
				// container from the one before.
				eachExtensionContainer = new sctBaseContainerExt[1];
				((BOXContainer)_extensions.elementAt (i)).addExtContainer(eachExtensionContainer, item);
				if (eachExtensionContainer[0] != null) {
					extensionContainers.insertElementAt(eachExtensionContainer[0],pos++);
				}
			} catch (Exception e) {
				LogFile.println("BOXContainerRegister.addContainerItems exception for extension #" +i+
								" exception = " +e);
				e.printStackTrace();
			}
		}
	}
}
