/*
 * Register of page extensions; it lets each registered extension add pages to a tab dialog for the
 * given item.
 */
package sybase.scf.bo;

import sybase.scf.util.LogFile;

public class BOXPageRegister
	extends BOXRegister
{
	public
	BOXPageRegister()
	{
	}	


	public 
	BOXPageRegister(String entry)
	{
		super(entry);
	}


	public void 
	addExtension(BOXBase extension)
	{
		addPageExtension((BOXPage)extension);
	}


	public void 
	addPageExtension(BOXPage extension)
	{
		insertExtension(extension);
	}


	public void 
	removeExtension(BOXBase extension)
	{
		// Anything that is not a BOXPage throws ClassCastException.
		removePageExtension((BOXPage)extension);
	}


	public void 
	removePageExtension(BOXPage extension)
	{
		deleteExtension(extension);
	}


	public void
	addPages(BOTabDialogBase baseDialog, Object item)
	{
		if (baseDialog == null) {
			return;
		}

		// One handle is shared by all the extensions, so pages are added in register order, and a
		// failing extension is logged without stopping the rest.
		BOTabDialogHandle handleBase = new BOTabDialogHandle(baseDialog);
		for (int i = 0; i < _extensions.size(); i++) {
			try	{
				((BOXPage)_extensions.elementAt (i)).addPages (handleBase, item);
			} catch (Exception e) {
				LogFile.println("BOXPageRegister.addPages exception for extension #" +i+
								" exception = " +e);
				e.printStackTrace();
			}
		}
	}
}
