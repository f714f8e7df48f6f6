/*
 * Base menu extension whose addMenuItems adds nothing.
 */
package sybase.scf.bo;

public class BOXMenu
	extends BOXBase
{
	public
	BOXMenu()
	{
	}

	public
	BOXMenu(String extensionName)
	{
		super(extensionName);	
	}


	public void
	addMenuItems(sctMenuHandle menu, Object item)
	{
	}
}
