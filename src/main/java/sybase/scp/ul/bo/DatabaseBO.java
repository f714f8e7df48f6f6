package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.DatabaseVSO;

/**
 * This class represents a Ultralite database instance.
 */
public class DatabaseBO extends sctBaseContainer implements SOEventListener
{
    //
    // static image paths for the icons of this item.
    //
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_DATABASE"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_DATABASE"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_DATABASE"));
	
    /**
     * turn the given VSO into a business object instance.
     */
    public DatabaseBO(sctBaseProvider parent, 
                      sctBaseContainer parentCtr,
                      VSOBase vso)
    {
        // The base constructor sets _thisVSO; the listener and the name getters rely on it.
        super(parent, parentCtr, vso);

        //
        // don't forget to listen for events...
        //
        _thisVSO.addSOEventListener(this);

        //
        // set-up ui attributes.
        //
        InitializeHeadingInfo();

        setContainerExtRegister(ExtensionInfo.DatabaseCR);

        //
        // define locally registered extensions and defaults
        //
        setContextMenuExtRegister(ExtensionInfo.DatabaseMR);
    }

    //===========================================================================
    // ===== methods required and defined by parent class ======
    //===========================================================================

    /**
     * name is the name of the vso under the hood.
     */
    public String getName()
    {
        return _thisVSO.getName();
    }

    /**
     * displayed name is the display name of the vso under the hood.
     */
    public String getDisplayName()
    {
        return _thisVSO.getDisplayName();
    }

    /**
     * sets the images for the large, small and selected state of the icon.
     */
    public void GetImageName(String[] largeImage, String[] smallImage, String[] selectedImage)
    {
        largeImage[0] = _largeIcon;
        smallImage[0] = _smallIcon;
        selectedImage[0] = _selectedIcon;
    }

    /**
     * sets attributes of this item in UI.
     */
    public void GetAttributes(int[] pulAttr)
    {
        // Unlike the connect scripts folder, which sets 0, this item sets attribute value 2.
        pulAttr[0] = 2;
    }

    /**
     * put the string representation of data for each heading this tree item has.
     */
    public void GetDisplayName(int nHeading, String[] pVal, int nLevel)
    {
        // Only heading 0 is filled; for any other heading pVal is left unchanged.
        switch (nHeading) {
            case 0:
                pVal[0] = getDisplayName();
                break;
            default:
                break;
        }
    }

    /**
     * list any columns that the tree has.
     */
    public void InitializeHeadingInfo()
    {
        addHeading(new sctBaseDbxHeading(0, 200, 0, MessageText.getString("DISP_FOLDERS_TEXT")));
    }
           
    /**
     * Unlike ConnectScriptsCtrBO, this builds and stores a new menu on every call.
     */
    public sctBaseMenu GetContextMenu()
    {
        // create menu
        _contextMenu = new sctBaseMenu(3003);

        // This ID must match the case in OnCommand.
        final int MP_PROP = 1101;
        String menuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        String status = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        sctBaseMenuItem item = new sctBaseMenuItem(MP_PROP, status, menuText);
        _contextMenu.addMenuItem(item);

        return _contextMenu;		
    }

    /**
     * OnCommand is called when a context menu item is selected.
     */
    public void OnCommand(int cmd, sctBaseContainer containerCurrent)
    {
        // hook up the menu items with menu ID's
        switch (cmd) {
            case 1101:
                (new DatabaseProperties(getViewerFrame(), this)).init(new MessageText(MessageText.getString("MSG_PROPERTIES_OF"), ((DatabaseVSO)_thisVSO).getDisplayName()).toString());
                break;
        }
    }


    /**
     * open this item to view and add children.  in this case, owners, connect scripts, synch tables and users.
     */
    public void Open(int flags)
    {
        // don't re-open container if it's been opened already
        if (getNumItems() > 0)
            return;

        try {
            // The enumeration is not checked for null, so a null result reaches the catch below as
            // an exception.
            Enumeration csrs = ((DatabaseVSO)_thisVSO).open(0);
            Close();
            while(csrs.hasMoreElements()) {
                VSOBase  csrVSO = (VSOBase)csrs.nextElement();
                // Children are matched by exact fully qualified type string. An unknown type
                // throws, which ends the loop; items already added stay.
                if (csrVSO.getType().equals("sybase.scp.ul.so.OwnersCtrVSO"))
                    AddItem(new OwnersCtrBO(getProvider(), this, csrVSO));
                else if (csrVSO.getType().equals("sybase.scp.ul.so.ConnectScriptsCtrVSO"))	
                    AddItem(new ConnectScriptsCtrBO(getProvider(), this, csrVSO));
                else if (csrVSO.getType().equals("sybase.scp.ul.so.SynchTablesCtrVSO"))	
                    AddItem(new SynchTablesCtrBO(getProvider(), this, csrVSO));
                else if (csrVSO.getType().equals("sybase.scp.ul.so.UsersCtrVSO"))	
                    AddItem(new UsersCtrBO(getProvider(), this, csrVSO));
                else
                    throw new SCInternalException();
            }
        }
        catch(Exception ex) {
            Frame dbxfrm = getViewerFrame();
            String text = MessageText.toString (ex);
            LogFile.println(text, 2);
            if (dbxfrm != null)
                MessageBox.showError(dbxfrm, text);
        }

        // This is reached after a failure too, so the item can be marked opened with only some
        // children. An empty item is still reopened next time, because of the count check.
        setOpened(true);
    }

    /**
     * called when the listened VSO sends an event; on event 3 the parent container is notified.
     */
    public void onNotifySOEvent(SOEvent event)
    {
        try {
            // Only event 3 is handled; it is forwarded to the parent container. All other events
            // are ignored.
            if (event.getEventID() == 3) {
                sctBaseItem parentContainer = (sctBaseItem)getParentContainer();
                parentContainer.OnNotify(0, this);
            }
        } catch(Exception e) {
            Frame dbxfrm = getViewerFrame();
            String text = MessageText.toString (e);
            LogFile.println(text, 2);
            if (dbxfrm != null)
                MessageBox.showError(dbxfrm, text);
        }
    }

}
