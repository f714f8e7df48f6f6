/*
 * Base container extension whose addExtContainer does nothing, leaving the output slot unfilled.
 */
package sybase.scf.bo;

public class BOXContainer 
	extends BOXBase 
{
	public
	BOXContainer()
	{
	}


	public
	BOXContainer(String extensionName)
	{
		super(extensionName);	
	}


	public void
	addExtContainer(sctBaseContainerExt[] container, Object item)
	{
	}
}
