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
import sybase.scf.util.SCEventObject;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.ConnectScriptsCtrVSO;
import sybase.scp.ul.so.UlConnection;

/**
 * This object represents the connect scripts folder in the Ultralite plug-in.
 */
public class ConnectScriptsCtrBO extends sctBaseContainer implements SOEventListener
{
    //
    // static image paths for the icons of this item.
    //
    private static String  _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String  _largeIcon =  new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String  _smallIcon =  new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String  _selectedIcon =  new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	  
    /**
     * turn the given VSO into a business object instance.
     */
    public ConnectScriptsCtrBO(sctBaseProvider parent, 
                      sctBaseContainer parentCtr,
                      VSOBase vso)
    {
        // The base constructor sets _thisVSO, so the calls below depend on it having run first.
        super(parent, parentCtr, vso);

        //
        // get and set the container's name and display name
        //
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

        //
        // set-up ui attributes
        //
        InitializeHeadingInfo();

        //
        // define locally registered extensions and defaults
        //
        setContextMenuExtRegister(ExtensionInfo.ConnectScriptsCtrMR);

        setContainerExtRegister(ExtensionInfo.ConnectScriptsCtrCR);

        //
        // listen for events on the VSO and on its parent
        //
        _thisVSO.addSOEventListener(this);

        // Events from this VSO and from its parent both arrive in onNotifySOEvent, which does not
        // check which one sent them.
        _thisVSO.getVSOforParent().addSOEventListener(this);
    }

    //===========================================================================
    // ===== methods required by the sctBaseItem methods ======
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
        pulAttr[0] = 0;
    }


    /**
     * The menu is built once and cached; later calls return the same instance. Its item ID must
     * match the case in OnCommand.
     */
    public sctBaseMenu GetContextMenu()
    {
        if (_contextMenu != null)
            return _contextMenu;

        _contextMenu = new sctBaseMenu(3003);

        final int MP_TEST = 3001;
        String menuText = MessageText.getString("CONTEXT_MENU_TEST_TEXT");
        String status = MessageText.getString("CONTEXT_MENU_TEST_HINT");
        sctBaseMenuItem item = new sctBaseMenuItem(MP_TEST, status, menuText);
        _contextMenu.addMenuItem(item);

        return _contextMenu;
    }

    public void OnCommand(int cmd, sctBaseContainer contextCsr)
    {
        switch(cmd) {
            case 3001:
                // The connection comes from this folder's VSO, not from a selected script.
                new TestScriptsDialog(getViewerFrame()).init((UlConnection)((ConnectScriptsCtrVSO)_thisVSO).getConnection());
                break;
        }
    }

    /**
     * list any columns that the tree has.
     */
    public void InitializeHeadingInfo()
    {
        // Column 0 is 150 wide and column 1 is 200 wide, in heading index order.
        addHeading(new sctBaseDbxHeading(0, 150, 0, MessageText.getString("DISP_EVENTS_TEXT")));
        addHeading(new sctBaseDbxHeading(1, 200, 0, MessageText.getString("DISP_SCRIPTS_TEXT")));
    }

    /**
     * open this item to view and add children.  in this case, a template item and the connect scripts.
     */
    public void Open(int flags)
    {
        // don't re-open container if it's been opened already
        if (getNumItems() > 0)
            return;

        // This runs only when the folder is empty. The template item added next means every later
        // call returns at the check above, even if loading scripts fails.
        Close();

        // add a template item, but don't use create
        AddItem(new ConnectScriptTemplateBO(getProvider(), this));

        try {
            // if no VSO, then show no connect scripts
            if (_thisVSO == null)
                return;
            // Flag 1 is the same flag the wizard page uses to list existing scripts.
            Enumeration csrs = ((ConnectScriptsCtrVSO)_thisVSO).open(1);
            // Returning here or at the null-VSO check skips setOpened(true) and leaves only the
            // template item. The exception path below still reaches it.
            if (csrs == null)
                return;
            while(csrs.hasMoreElements()) {
                	VSOBase  csrVSO = (VSOBase)csrs.nextElement();
                    AddItem(new ConnectScriptBO(getProvider(), this, csrVSO));
            }
        } catch(Exception e) {
            Frame dbxfrm = getViewerFrame();
            String text = MessageText.toString (e);
            LogFile.println(text, 2);
            if (dbxfrm != null)
                MessageBox.showError(dbxfrm, text);
        }

        setOpened(true);
    }


    /**
     * called when a listened VSO sends an event.
     */
    public void onNotifySOEvent(SOEvent event)
    {
        try {
            // For event 1, the source VSO becomes a new child item and the UI is notified. For
            // event 3, the parent container is notified instead.
            if (event.getEventID() == 1)
            {
                VSOBase   vso = (VSOBase)((SCEventObject)event).getSource();
                ConnectScriptBO item = new ConnectScriptBO(getProvider(), this, vso);
                AddItem(item);
                // do standard UI update
                OnNotify(1, item);
            }
            else if (event.getEventID() == 3)
            {
                // notify the parent container
                sctBaseItem parentContainer = (sctBaseItem)getParentContainer();
                // The parent container must be an sctBaseItem, otherwise the cast exception is
                // reported below.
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
