package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.OwnerVSO;

/**
 * Business object for a owner.
 */
public class OwnerBO extends sctBaseContainer 
{

    /**
     * These icon paths are built once per class from message resources and are shared by every
     * owner.
     */
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + 
        MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _smallIcon = new String(_imagePath + 
        MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _selectedIcon = new String(_imagePath + 
        MessageText.getString("IMG_FOLDER_SELECTED"));

    /**
     * Constructor.
     *
     * @param bop The object provider associated with this BO.
     * @param parentBO The BO's parent BO.
     * @param ownerVSO The owner virtual server object.
     */
    public OwnerBO(sctBaseProvider bop, sctBaseContainer parentBO, VSOBase ownerVSO)
    {
        super(bop, parentBO, ownerVSO);
        InitializeHeadingInfo();
        // The shared OwnerCR is registered in ExtensionInfo.Extensibles under OWNER_CONTAINER, so
        // container extensions mapped there apply to every owner.
        setContainerExtRegister(ExtensionInfo.OwnerCR);
    }  


    /**
     * Return the name of the BO.
     *
     * @return The name of the BO.
     */
    public String getName()
    {
        return _thisVSO.getName();
    }


    /**
     * Return the display name of the BO.
     *
     * @return The display name of the BO.
     */
    public String getDisplayName()
    {
        return _thisVSO.getDisplayName();
    }


    /**
     * Get icon resource name for this BO type.
     *
     * @param largeIcon The name of the large image resource.
     * @param smallIcon The name of the small image resource.
     * @param selectedIcon The name of the selected image resource.
     */
    public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
    {
        largeIcon[0] = _largeIcon;
        smallIcon[0] = _smallIcon;
        selectedIcon[0] = _selectedIcon;
    }


    /**
     * Gets this BO's attributes.  A container BO always reports the folder attribute.
     *
     * @param attributes receives this BO's attributes.
     */
    public void GetAttributes(int[] attributes)
    {
        attributes[0] = 2;
    }

    public void InitializeHeadingInfo()
    {
         addHeading( new sctBaseDbxHeading(0,
            200, 0,
            MessageText.getString("DISP_NAME_TEXT")));
 
        addHeading(new sctBaseDbxHeading(1, 200, 0,
                              MessageText.getString("DISP_COMMENT_TEXT")) );
    }

    /**
     * Opens the BO object and loads its table children.
     *
     * @param detailID The requested detail level (not used).
     */
    public void Open(int detailID)
    {
        // Don't refresh if table list is populated
        if (getNumItems() > 0)
            return;

        // Close any existing child objects
        Close();

        // Children load only while the list is empty. An owner with tables is read once; an owner
        // with none is read again on every Open.
        try
        {
            // Get the list of children virtual server objects
            //
            OwnerVSO ownerVSO = (OwnerVSO)_thisVSO;
            Enumeration e = ownerVSO.open(1);
            while(e.hasMoreElements())
            {
                VSOBase vso = (VSOBase)e.nextElement();
                // Add the business object to this tables
                if(vso.getType().equals("sybase.scp.ul.so.TableVSO"))
                {
                    TableBO tableBO;
                    tableBO = new TableBO(getProvider(), this, vso);
                    AddItem(tableBO);
                }
                else
                {
                    // Any child that is not a table stops the loop. Tables added before it stay,
                    // and the error is logged and shown below.
                    throw new SCInternalException();
                }
            }
        }
        catch(Exception e)
        {
            // Errors are always logged and shown only when a viewer frame exists.
            Frame frame = getViewerFrame();
            String msg = MessageText.toString(e);
            LogFile.println(msg, 2);
            if(frame != null)
            {
                MessageBox.showError(frame, msg);
            }
        }
        // The owner is marked opened even after a failure, with whatever children were added.
        setOpened(true);
    }

}
