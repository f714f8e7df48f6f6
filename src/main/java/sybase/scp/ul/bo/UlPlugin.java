/*
 * Registers this provider with the viewer, then turns logon input or saved profiles into live
 * connections on the provider's UltraliteVSO. Initialize registers 21 provider images and one
 * top-level UltraliteBO that wraps that VSO. Connect, EditConnection and RestoreConnection all
 * reset and refill the single shared UlConnectionInfo. They fill it from the logon dialog or from
 * a profile, and Connect and RestoreConnection pass it to doConnect, which adds a connection to
 * the VSO. After a successful connect, element 0 of the top-level container list receives
 * notifications 0 then 6, so that list must not be empty by then. Disconnect drops every
 * connection from the VSO and refreshes the tree.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlException;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlConnectionInfo;
import sybase.scp.ul.so.UltraliteVSO;

/**
 * Provider implementation for UltraLite.
 * This is a minimal implementation of the provider which at most binds the BO Model and the VSO Model.
 *@hidden
 **/
public class UlPlugin extends sctBaseProvider
{

    private Vector _registeredConns;
    /**
     * Shared by every connect and edit path. Each path resets it first, and whatever the logon
     * dialog leaves in it is what doConnect and the profile writes then use.
     */
    private UlConnectionInfo _connInfo;

    /**
     * The VSO is built here rather than in Initialize, so the display name used later as the
     * image-registration key already exists before Initialize runs.
     */
    public UlPlugin()
    {
        // First call the base class constructor
        super( "MobiLink Synchronization" );

        // Initialize locals
        _registeredConns    = new Vector();
        _connInfo           = new UlConnectionInfo();
        // The VSO is given the same label that is passed to the base class.
        _thisVSO            = new UltraliteVSO( "MobiLink Synchronization" );
        // The provider's display name is taken from the VSO, not from the constructor argument.
        setDisplayName( _thisVSO.getDisplayName() );
    }

    /**
     * A static pass-through to the message bundle, so callers can reach the bundle without holding
     * a provider instance.
     */
    public static SCBundleMgr getBundleMgr()
    {
        return MessageText.getBundleMgr();
    }

    // Get Provider version information
    public String getProviderVersion()
    {
        // four dot-separated version numbers
        return( new StringBuffer( Integer.toString(6) ).append( "." ).append(
                                  Integer.toString(0)).
                                  append(".").append( Integer.toString(2) ).append(".").append(
                                  Integer.toString(2188) ).toString() );
    }

    /**
     * The base Initialize runs first; everything after it reads the viewer support back through
     * getViewerSupport() rather than from the parameter.
     */
    public void Initialize( sctIDBXViewerSupport support )
    {
        super.Initialize( support );
        // The size must equal the number of slots filled below, indices 0 to 20. Adding an image
        // means growing this array and adding another entry.
        String [] arrImagePaths = new String[ 21 ];
        // Get the (global) viewer support object
        sctIDBXViewerSupport viewerSupport = getViewerSupport();

        // Adds the two log groups under which this provider's messages are grouped.
        LogFile.addGroup( new String[]{"UL.GENERAL", "UL.SQL"} );

        // Every image path is this bundle prefix followed by a per-image file name from the
        // bundle. For example, slot 2 is the IMG_PATH text immediately followed by the
        // IMG_DATABASE text, with no separator added.
        String imgPath = new String( MessageText.getString( "IMG_PATH" ) );
        // Register some provider-wide images
        arrImagePaths[0] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_FOLDER_SMALL" ) ).toString();

        arrImagePaths[1] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_FOLDER_SELECTED" ) ).toString();

        arrImagePaths[2] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_DATABASE" ) ).toString();

        arrImagePaths[3] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_DATABASE_LARGE" ) ).toString();

        arrImagePaths[4] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_TABLE" ) ).toString();

        arrImagePaths[5] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_COLUMN" ) ).toString();

        arrImagePaths[6] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_PKEY" ) ).toString();

        arrImagePaths[7] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_ULTRALITE_PROVIDER" ) ).toString();

        arrImagePaths[8] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_ADAPTIVE_SERVER" ) ).toString();

        arrImagePaths[9] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_GLOBAL_TABLE" ) ).toString();

        arrImagePaths[10] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_VIEW" ) ).toString();

        arrImagePaths[11] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_SEQUENCE" ) ).toString();

        arrImagePaths[12] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_UNKNOWN_TYPE" ) ).toString();

        arrImagePaths[13] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_DELETE" ) ).toString();

        arrImagePaths[14] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_SCRIPT" ) ).toString();

        arrImagePaths[15] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_USER" ) ).toString();

        arrImagePaths[16] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_USER_LARGE" ) ).toString();

        arrImagePaths[17] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_ADD_SYNCHTBL" ) ).toString();

        arrImagePaths[18] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_NEW_SYNCHTBL_WIZ" ) ).toString();

        arrImagePaths[19] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_ADD_SCRIPT" ) ).toString();

        arrImagePaths[20] = new StringBuffer( imgPath ).
                               append( MessageText.getString( "IMG_NEW_SCRIPT_WIZ" ) ).toString();

        // Register the images implicitly (thru the filename strings)
        viewerSupport.registerImages( getDisplayName(), arrImagePaths );

        // Register top level container
        UltraliteBO ultraliteBO = new UltraliteBO( this, null, _thisVSO );
        // A refused registration is only printed to standard error. Initialize still returns
        // normally, and the later connect paths would then read element 0 of the container list.
        if( !viewerSupport.registerTopLevelContainer( ultraliteBO ) )
            System.err.println( "ERROR: In Connect() - Unable to register Top Level Container." );
    }

    /**
     * Both arguments are ignored. The loop shows the logon dialog and tries to connect with what
     * it returns. It stops on the first success or when the dialog returns false, for example on
     * cancel; every failure shows the dialog again.
     */
    public void Connect( String[] args, sctBaseConnProfile[] ConnProfile )
    {
        // The reset keeps values left over from an earlier edit or restore out of the dialog.
        _connInfo.reset();
        while( showLogonDialog( _connInfo ) )
        {
          try
          {
              doConnect( _connInfo );
              // Only the first top-level container is notified. The cast assumes it is a
              // sctBaseContainer.
              sctBaseContainer objContainer = (sctBaseContainer)getTopLevelContainerList().elementAt( 0 );
              objContainer.OnNotify( 0, objContainer );
              objContainer.OnNotify( 6, objContainer );
              // The break runs only after doConnect and both notifications succeed. An exception
              // from any of them falls to the catch block, and the dialog is shown again.
              break;
          }
          catch( Exception e )
          {
              // Each failure is logged at level 2. A message box appears only when the viewer has
              // a frame, so without one the retry dialog reappears with no visible error.
              Frame frame = getViewerSupport().getViewerContext().getFrame();
              String sMsg = MessageText.toString( e );
              LogFile.println( sMsg, 2 );
              if( frame != null )
                  MessageBox.showError( frame, sMsg );
          }
        }
    }

    /**
     * Exceptions from addConnection reach the caller, which handles them. When addConnection
     * returns null, the server name is not set and null is returned, without any error.
     */
    public UlConnection doConnect( UlConnectionInfo info ) throws Exception
    {
        UlConnection conn = ((UltraliteVSO)_thisVSO).addConnection( info );
        if( conn != null )
            conn.setJDBCServerName( info.serverName );
        return(conn);
    }

    /**
     * The argument is a bundle key, not a file name. The key's text is appended to the IMG_PATH
     * text before the provider's image lookup.
     */
    public Image getRegisteredImage( String small )
    {
        Image img = null;
        StringBuffer szFileName = new StringBuffer( MessageText.getString( "IMG_PATH" ) ).append(
                                                  MessageText.getString( small ) );

        img = getProviderImageByName( new String( szFileName ) );

        return( img );
    }

    /**
     * Both arguments are bundle keys. The path key's text comes first and the image key's text is
     * appended to it, unlike the one-argument form, which always uses IMG_PATH.
     */
    public Image getRegisteredImage( String large, String path )
    {
        Image img = null;
        String szFileName = new StringBuffer( MessageText.getString( path ) ).append( MessageText.getString( large ) ).toString();

        img = getProviderImageByName( new String( szFileName ) );

        return( img );
    }

    /**
     * Both arguments are ignored, so every connection is dropped, not only the one for the given
     * profile. The refresh casts the viewer frame to ScjViewer, so it relies on the frame being
     * one.
     */
    public void Disconnect( sctBaseConnProfile connProfile, int flags )
    {
        // Remove all children from the UltraliteVSO
        ((UltraliteVSO) _thisVSO).disconnectAll();

        // Force view to refresh
        ((ScjViewer)(Object)getViewerSupport().getViewerContext().getFrame()).getMainPanel().getTreePanel().refreshAllFolders();
    }

    /**
     * This hook and the next five are empty. GetProviderGUID leaves the guid array as the caller
     * passed it.
     */
    public void Shutdown()
    {
    }

    public void Configure()
    {
    }

    public void OnHelpCommand( int nodeId, int cmd )
    {
    }


    public void GetProviderGUID( int[] guid )
    {
    }

    public void Startup()
    {
    }

    public void HelpShortcut( int shortcutIndex )
    {
    }

    /**
     * Registers the extension points listed in ExtensionInfo.Extensibles through the inherited
     * overload.
     */
    public void addExtensionRegisters()
    {
        addExtensionRegisters( ExtensionInfo.Extensibles );
    }

    public boolean supportsConnProfiles()
    {
        return( true );
    }

    /**
     * Loads a profile into the shared info, lets the user edit it and writes it back only if the
     * dialog returns true. No connection is attempted, and it returns whether the profile was
     * rewritten.
     */
    public boolean EditConnection( IScjProfile connProfile )
    {
        boolean bRet = false;

        _connInfo.reset();
        // store in profile as string
        String szUserId = connProfile.readString( "UserId" );
        // A missing string entry becomes an empty string. The password is read as an encrypted
        // entry and gets no such default.
        _connInfo.userId = szUserId == null ? "" : szUserId;
        _connInfo.password = connProfile.readEncryptedString( "Password" );
        // Grab the machine
        String szMachine = connProfile.readString( "Machine" );
        _connInfo.machine = szMachine == null ? "" : szMachine;
        // Grab the port number
        String szPortNumber = connProfile.readString( "PortNumber" );
        _connInfo.portNumber = szPortNumber == null ? "" : szPortNumber;
        // Grab the data source
        String szDataSource = connProfile.readString( "DataSource" );
        _connInfo.dataSource = szDataSource == null ? "" : szDataSource;
        // Grab the database name
        String szDatabaseName = connProfile.readString( "DatabaseName" );
        _connInfo.databaseName = szDatabaseName == null ? "" : szDatabaseName;
        // Grab the server name
        String szServerName = connProfile.readString( "ServerName" );
        _connInfo.serverName = szServerName == null ? "" : szServerName;

        // The driver is 0 unless a jConnect entry exists and does not parse as true. "true" or a
        // missing entry gives 0, while "false" gives 1, and so does any other text such as "yes",
        // because Boolean.valueOf treats it as false.
        _connInfo.driver = 0;
        // grab jconnect
        String jcDriver = connProfile.readString( "jConnect" );
        if( jcDriver != null && !java.lang.Boolean.valueOf( jcDriver ).booleanValue() )
            _connInfo.driver = 1;

        if( showLogonDialog( _connInfo ) )
        {
            connProfile.writeString( "UserId", _connInfo.userId );
            connProfile.writeEncryptedString( "Password", _connInfo.password );
            connProfile.writeString( "Machine", _connInfo.machine );
            connProfile.writeString( "PortNumber", _connInfo.portNumber );
            connProfile.writeString( "DataSource", _connInfo.dataSource );
            connProfile.writeString( "DatabaseName", _connInfo.databaseName );
            connProfile.writeString( "ServerName", _connInfo.serverName );
            // Driver 0 is stored as "true" and any other value as "false", so the values 0 and 1
            // survive a save and reload unchanged.
            if( _connInfo.driver == 0 )
                connProfile.writeString( "jConnect", (new Boolean(true)).toString() );
            else
                connProfile.writeString( "jConnect", (new Boolean(false)).toString() );

            bRet = true;
        }

        return( bRet );
    }

    /**
     * Loads the profile the same way as EditConnection, but tries to connect before showing any
     * dialog. The dialog appears only after a failed attempt, and cancelling it ends the loop.
     * Returns true only when a connect succeeded, and edits made in the dialog are never written
     * back to the profile.
     */
    public boolean RestoreConnection( IScjProfile connProfile )
    {
        boolean connected = false;

        _connInfo.reset();
        // store in profile as string
        String szUserId = connProfile.readString( "UserId" );
        _connInfo.userId = szUserId == null ? "" : szUserId;
        _connInfo.password = connProfile.readEncryptedString( "Password" );
        // Grab the machine
        String szMachine = connProfile.readString( "Machine" );
        _connInfo.machine = szMachine == null ? "" : szMachine;
        // Grab the port number
        String szPortNumber = connProfile.readString( "PortNumber" );
        _connInfo.portNumber = szPortNumber == null ? "" : szPortNumber;
        // Grab the data source
        String szDataSource = connProfile.readString( "DataSource" );
        _connInfo.dataSource = szDataSource == null ? "" : szDataSource;
        // Grab the database name
        String szDatabaseName = connProfile.readString( "DatabaseName" );
        _connInfo.databaseName = szDatabaseName == null ? "" : szDatabaseName;
        // Grab the server name
        String szServerName = connProfile.readString( "ServerName" );
        _connInfo.serverName = szServerName == null ? "" : szServerName;
        // Grab the driver
        _connInfo.driver = 0;
        // grab jconnect
        String jcDriver = connProfile.readString( "jConnect" );
        if( jcDriver != null && !java.lang.Boolean.valueOf( jcDriver ).booleanValue() )
            _connInfo.driver = 1;

        // A do-while is used so that the first attempt runs with the stored values alone.
        do
        {
            try
            {
              doConnect( _connInfo );
              sctBaseContainer objContainer = (sctBaseContainer)getTopLevelContainerList().elementAt( 0 );
              objContainer.OnNotify( 0, objContainer );
              objContainer.OnNotify( 6, objContainer );
              connected = true;
              break;
            }
            catch( UlException ule )
            {
              // An UlException is handled exactly like the general case below: it is logged at
              // level 2 and shown when a frame exists.
              Frame frame = getViewerSupport().getViewerContext().getFrame();
              String sMsg = MessageText.toString( ule );
              LogFile.println( sMsg, 2 );
              if( frame != null )
                  MessageBox.showError( frame, sMsg );
            }
            catch( Exception e )
            {
              Frame frame = getViewerSupport().getViewerContext().getFrame();
              String sMsg = MessageText.toString( e );
              LogFile.println( sMsg, 2 );
              if( frame != null )
                   MessageBox.showError( frame, sMsg );
            }
        } while( showLogonDialog( _connInfo ) );
        // Stays false when the user cancels the dialog after one or more failures.
        return( connected );
    }


    /**
     * A new modal dialog is built on every call, and the result of its init is returned. Any
     * exception while building or running it is logged, shown if a frame exists, and turned into
     * false, which ends the caller's retry loop.
     */
    public boolean showLogonDialog( UlConnectionInfo info )
    {
        boolean bRet = false;
        try
        {
            Frame frame = getViewerSupport().getViewerContext().getFrame();
            LogOnDialog logOnDialog = new LogOnDialog( frame, true, this );
            bRet = logOnDialog.init( info );
        }
        catch( Exception e )
        {
          Frame frame = getViewerSupport().getViewerContext().getFrame();
          String sMsg = MessageText.toString( e );
          LogFile.println( sMsg, 2 );
          if( frame != null )
              MessageBox.showError( frame, sMsg );
        }

        return( bRet );
    }
}
