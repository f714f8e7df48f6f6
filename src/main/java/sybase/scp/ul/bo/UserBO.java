/*
 * Tree leaf for one database user, backed by a UserVSO. It registers as an SO event listener on
 * both its own VSO and that VSO's parent. Change events are forwarded to the parent container as
 * notification 0, and removal events are sent to this node as notification 2. Its context menu
 * offers properties (1101) and delete (1102), which OnCommand handles by opening a UserProperties
 * dialog or, after confirmation, removing the VSO.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UserVSO;

/**
 *@hidden
 */
public class UserBO extends sctBaseItem implements SOEventListener
{
    /**
     * These are computed once at class load. All three icons use the same user image path.
     */
    private static String _imagePath = new String( MessageText.getString( "IMG_PATH" ) );
    private static String _largeIcon = new String( new StringBuffer( _imagePath ).
                                           append( MessageText.getString( "IMG_USER" ) ).toString() );
    private static String _smallIcon = new String( new StringBuffer( _imagePath ).
                                           append( MessageText.getString( "IMG_USER" ) ).toString() );
    private static String _selectedIcon = new String( new StringBuffer( _imagePath ).append( MessageText.getString( "IMG_USER" ) ).toString() );

    /** Constructor */
    public UserBO( sctBaseProvider containerProvider, sctBaseContainer containerParent, VSOBase vso )
    {
        // The name and display name set below are only initial values, because the getters further
        // down read the VSO on each call.
        super( containerProvider, containerParent, vso );

        // Name = known value
        setName( _thisVSO.getName() );
        // Display name = known value
        setDisplayName( _thisVSO.getDisplayName() );
        // Now add ourself as the event listener
        _thisVSO.addSOEventListener( this );
        // Also listen to the parent VSO
        _thisVSO.getVSOforParent().addSOEventListener( this );
        // Set the context menu extension register info
        setContextMenuExtRegister( ExtensionInfo.UserMR );
    }

    /**
     * The name is read live from the VSO, so a rename on the VSO shows without updating this node.
     */
    public String getName()
    {
        return( _thisVSO.getName() );
    }

    public String getDisplayName()
    {
        return( _thisVSO.getDisplayName() );
    }

    public void GetImageName( String[] lrgIconName, String[] smIconName, String[] selIconName )
    {
        lrgIconName[0]      = _largeIcon;
        smIconName[0]       = _smallIcon;
        selIconName[0]      = _selectedIcon;
    }

    public void GetAttributes( int[] attr )
    {
        attr[0] = 0; // No Attributes
    }

    /**
     * Column 0 shows the user name from the UserVSO and column 1 the display name. Any other index
     * leaves the caller's array as it was. A failure while reading is logged and shown, not
     * thrown.
     */
    public void GetDisplayName( int index, String[] szDisplayName, int flags )
    {
        try
        {
            switch( index )
            {
                case 0 :
                    szDisplayName[0] = ((UserVSO)_thisVSO ).getUserName();
                    break;
                case 1 :
                    szDisplayName[0] = getDisplayName();
                    break;
                default :
                    break;
            }
        }
        catch( Exception e )
        {
          Frame frame = getViewerFrame();
          String sMsg = MessageText.toString( e );
          LogFile.println( sMsg, 2 );
          if( frame != null )
              MessageBox.showError( frame, sMsg );
        }
    }

    public sctBaseMenu GetContextMenu()
    {
        // A new menu is built on every call and replaces the stored _contextMenu. The IDs 1101 and
        // 1102 must match the cases in OnCommand.
        _contextMenu = new sctBaseMenu( 3003 );
        // View Properties
        _contextMenu.addMenuItem(
            new sctBaseMenuItem( 1101,    // Menu item ID
                                 MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT" ),   // Hint menu item
                                 MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" ) ) );  // Display text menu item
        _contextMenu.addMenuItem( new sctBaseMenuSeparator() );
        _contextMenu.addMenuItem(
            new sctBaseMenuItem( 1102,     // Menu item ID
                                 MessageText.getString(  "CONTEXT_MENU_DELETE_HINT" ),     // Hint menu item
                                 MessageText.getString(  "CONTEXT_MENU_DELETE_TEXT" ) ) ); // Display text menu item
        return( _contextMenu );
    }

    /**
     * Command IDs other than 1101 and 1102 are ignored, and parentFolder is unused.
     */
    public void OnCommand( int commandId, sctBaseContainer parentFolder )
    {
        switch( commandId )
        {
            case 1101:
            {
                // Create the properties dialog
                UserProperties dialog = new UserProperties( getViewerFrame(), this );
                // now init and make visible
                String szTitle = ((UserVSO)_thisVSO).getUserName();
                // The dialog title is the MSG_PROPERTIES_OF text formatted with the user name. The
                // plain user name is passed to init as well.
                MessageText msg = new MessageText(
                    MessageText.getString( "MSG_PROPERTIES_OF" ), szTitle );
                
                dialog.init( msg.toString(), szTitle );
                break;
            }
            case 1102:
            {
                // The user is removed only when the question box returns 2. Any other answer
                // leaves the user in place, and a failure in remove is logged and shown rather
                // than thrown.
                if( 2 == MessageBox.showQuestion( getViewerFrame(),
                    MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ) ) )
                {
                    try
                    {
                      ((UserVSO)_thisVSO ).remove();
                    }
                    catch( Exception e )
                    {
                      Frame frame = getViewerFrame();
                      String sMsg = MessageText.toString( e );
                      LogFile.println( sMsg, 2 );
                      if( frame != null )
                          MessageBox.showError( frame, sMsg );
                    }
                }
                break;
            }
        }
    }

    /** Processes the SO event notifications */
    public void onNotifySOEvent( SOEvent soEvent )
    {
      // Events are told apart by ID only, with no check of their source. Since this node listens
      // on its parent VSO too, a change event from the parent also triggers the forward, and a
      // removal event from the parent also triggers notification 2.
      try
      {
        // Are we being updated, if so forward an update to our parent
        if( 3 == soEvent.getEventID() )
            ((sctBaseItem)getParentContainer()).OnNotify( 0, this );
        else if( 2 == soEvent.getEventID() )
            OnNotify( 2, this );
      }
      catch( Exception e )
      {
          Frame frame = getViewerFrame();
          String sMsg = MessageText.toString( e );
          LogFile.println( sMsg, 2 );
          if( frame != null )
              MessageBox.showError( frame, sMsg );
      }
    }
}
