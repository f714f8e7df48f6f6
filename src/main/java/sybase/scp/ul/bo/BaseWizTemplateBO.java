package sybase.scp.ul.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ul.MessageText;

/**
 * Base wizard business objects: Add new ... template.
 * Starts the wizard that creates a new item.
 */
public abstract class BaseWizTemplateBO extends sctBaseItem
{
    /**
     * Resolved once when the class loads, so every subclass shares the same path prefix.
     */
    static private String _imagePath = new String(MessageText.getString("IMG_PATH"));     //$NON-NLS-1$
    private String _icon;
    private String _iconLarge;
        
    public BaseWizTemplateBO(sctBaseProvider provider, sctBaseContainer parent, String nameKey, String iconKey, String iconLargeKey)
    {
        // No VSO is passed; the item only launches a wizard, so its name and display name come
        // from the bundle key instead.
        super(provider, parent, null);

        String name = MessageText.getString(nameKey);
        setName(name);
        setDisplayName(name);

        //set the images
        _icon = new String(_imagePath + MessageText.getString(iconKey));
        // The selected image reuses the small icon; see GetImageName.
        _iconLarge = new String(_imagePath + MessageText.getString(iconLargeKey));
    }

    /**
     * Start the wizard that will create a new item.
     * @param parent the parent container of the item.
     */
    public abstract void OpenItem(sctBaseContainer parent);


    //////////////////////////
    /////  The methods below implement the functionality of sctBaseItem
    //////////////////////////    
    
    public void GetImageName(String[] largeImageName, String[] smallImageName,
        String[] selectedImageName) {
		largeImageName[0] = _iconLarge;
		smallImageName[0] = _icon;
		selectedImageName[0] = _icon;    	
    }

    public void GetAttributes(int[] attrs)
    {
        attrs[0] = 0;
    }

    public void GetDisplayName(int subItem, String[] name, int flags)
    {
        switch (subItem)
        {
            case 0:
            	name[0] = getDisplayName();
                break;
            default:
        		break;
        }
    }

    public sctBaseMenu GetContextMenu() {
        if (_contextMenu != null)
            return _contextMenu;
        // Built on the first request and cached in _contextMenu. No items are added here.
        _contextMenu = new sctBaseMenu(3003); // item context menu

        return _contextMenu;
    }
    public void OnCommand(int commandID, sctBaseContainer parent)
    {
    	switch(commandID)
        {
            // Both open commands start the wizard. Any other command ID is ignored.
            case 1100: // open
            case 1101: // open in tree
                OpenItem(parent);
                break;
                
            default:
            	break;
        }
    }
}
