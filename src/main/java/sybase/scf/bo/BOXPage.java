/*
 * Base page extension whose addPages adds nothing.
 */
package sybase.scf.bo;

public class BOXPage
	extends BOXBase
{
	public
	BOXPage()
	{
	}

	public
	BOXPage(String extensionName)
	{
		super(extensionName);	
	}


	public void
	addPages(BOTabDialogHandle pages, Object item)
	{
	}
}
