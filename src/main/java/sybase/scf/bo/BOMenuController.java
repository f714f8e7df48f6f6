package sybase.scf.bo;

import java.awt.AWTEvent;

/**
 * Specifies a "context" action of an object
 */
 
public class BOMenuController extends sctBaseObj implements ICommandHandler
{
	/**
	 * Stored exactly as given to the constructor or setters. All are null after the no-argument
	 * constructor.
	 */
	protected sctBaseProvider _provider;
	protected sctBaseItem _baseItem;
	protected sctBaseMenu _contextMenu;

    /**
     * Constructor.
     */
     
	public BOMenuController()
	{
	}
	
    /**
     * Constructor.
	 *
	 * @param provider a sctBaseProvider.
	 * @param item a sctBaseItem.
     */
     
	public BOMenuController(sctBaseProvider provider, sctBaseItem item)
	{
		_provider = provider;
		_baseItem = item;
	}

    /**
     * Accessor.
     */
     
	public sctBaseProvider getProvider()
	  { return _provider; }

    /**
     * Accessor.
	 *
     * @param provider a sctBaseProvider.
     */
     
	public void setProvider(sctBaseProvider provider)
	  { _provider = provider; }

    /**
     * Accessor.
     */
     
	public sctBaseItem getBaseItem()
	  { return _baseItem; }
	  
    /**
     * Accessor.
	 *
     * @param item a sctBaseItem.
     */
     
	public void setBaseItem(sctBaseItem item)
	  { _baseItem = item; }
	
    /**
     * Accessor.
     */
     
	public sctBaseMenu getContextMenu()
	  { return _contextMenu; }
	  
    /**
     * Accessor.
	 *
     * @param menu a sctBaseMenu.
     */
     
	public void setContextMenu(sctBaseMenu menu)
	  { _contextMenu = menu; }
	  
    /**
     * GetContextMenu utility.
     */
     
	public sctBaseMenu GetContextMenu()
	  { return getContextMenu(); }

    /**
     * Implementation of doCommand.
	 *
	 * @param event a AWTEvent.
	 * @param i a integer.
     */
     
	public void doCommand(AWTEvent event, int i)
	{
		// The event is not passed on. Commands reach OnCommand with a null container, so overrides
		// must accept null there.
		OnCommand(i, null);
	}

    /**
     * OnCommand event.
	 *
	 * @param i a integer.
	 * @param sc a sctBaseContainer.
     */
     
	public void OnCommand(int i, sctBaseContainer sc)
	{
	}
}
