package sybase.scp.ul.bo;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.util.EventObject;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.SQLLanguage;
import sybase.scp.ul.UlConstants;
import sybase.scp.ul.so.ConnectScriptVSO;
import sybase.scp.ul.so.UlConnection;

/**
 * Represents a connect script
 */
public class ConnectScriptBO extends sctBaseItem implements SOEventListener, EditorListener
{
    /**
     * The same script image is used for all three sizes. _smallIcon also supplies the editor
     * window icon in OnCommand.
     */
    static private String _imagePath = new String( MessageText.getString( UlConstants.IMG_PATH ) );
    static private String _largeIcon = new String(	_imagePath
                                                    + MessageText.getString( UlConstants.IMG_SCRIPT ) );
    static private String _smallIcon = new String(	_imagePath
                                                   	+ MessageText.getString( UlConstants.IMG_SCRIPT ) );
    static private String _selectedIcon = new String(_imagePath
                                                     + MessageText.getString( UlConstants.IMG_SCRIPT ) );

    /**
     * One editor per business object. It is reused while its window is showing.
     */
    private EditorViewer _editor;                                                     

    /**
     * Creates the business object for the connect script held by the VSO
     * and listens to the VSO's events.
     * @param provider the provider
     * @param parent the parent - connection
     * @param thisVSO the VSO
     */
    public ConnectScriptBO( final sctBaseProvider provider, final sctBaseContainer parent, VSOBase thisVSO)
    {
        super( provider, parent, thisVSO);

        // These set the base item's fields once. The getters below read the VSO directly and so
        // always reflect its current state.
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

		// Registration makes attribute changes and removal of the script reach the tree through
		// onNotifySOEvent.
		_thisVSO.addSOEventListener(this);	    
        // Register the required context menu items extension registry
		setContextMenuExtRegister(ExtensionInfo.ConnectScriptMR);
    }	//	ConnectScriptBO

	/**
	 * Overrides sctBaseItem.getName. Returns the name as a string.
	 */
	public String getName() {
		return _thisVSO.getName();
	}

    /**
     * Returns the names of the images used to visually represent this BO.
     * Each parameter is a single cell array that receives an image name.
     */
    public void GetImageName( String[] largeImageName, String[] smallImageName,
                              String[] selectedImageName )
    {
        largeImageName[ 0 ] = _largeIcon;
        smallImageName[ 0 ] = _smallIcon;
        selectedImageName[ 0 ] = _selectedIcon;
    }	//	GetImageName
	/**
	 * Overrides sctBaseItem.getDisplayName.
	 */
	public String getDisplayName() {
		return _thisVSO.getDisplayName();
	}
    /**
     * Returns the attributes of this BO that are used by the GUI components
     * to understand how to style the item.  'attributes' should be a
     * a single cell array to hold the resulting attribute bits.
     */
    public void GetAttributes( int[] attributes )
    {
        attributes[ 0 ] = 0;
    }	//	GetAttributes

    /**
     * Returns the name or data for a specific cell in a summary line of the
     * Multiple column format of this BO (MultipleIconBO, ListItemBO,
     * DetailsItemBO).  'subItemIndex' is the 0-based index of the cell.
     * 'displayName' should be a single cell array to hold the return value.
     * 'flags' is a combination of GETDISPLAY_* flags that describe the
     * caller's prefered name or data mode.
     */
    public void GetDisplayName( final int subItemIndex,
                                final String[] displayName, final int flags )
    {
        try
        {
            switch( subItemIndex )
            {
                case ( 0 ):                //name column
                    displayName[ 0 ] = getDisplayName();
                    break;
                case ( 1 ):                // Script (value) column
                    // The cast requires the VSO to be a ConnectScriptVSO. A failure is logged and
                    // shown, and the cell is left unset.
                    String scriptValue = ((ConnectScriptVSO)_thisVSO).getScript();
                    
                    displayName[ 0 ] = scriptValue;
                    break;
                default:
                    break;
            }

        } catch (Exception ex)
        {
            Frame parent = getViewerFrame();
            String error	= MessageText.toString( ex );
            
            LogFile.println(error, 2); // error level
            if (parent != null)
			{
                MessageBox.showError(parent, error);
			}    
        }
    }	//	GetDisplayName
    
	public sctBaseMenu GetContextMenu()
	{
		// The menu is built once on first request and then reused.
		if ( _contextMenu != null )
		{
			return _contextMenu;
		}
		_contextMenu = new sctBaseMenu( 3003 // item context menu
													);
	
		// Create the command items for this context menu.
	
		int commandID = 1100; // open
		// The menu holds open (1100), a separator, then delete (1102). These IDs must match the
		// cases handled in OnCommand.
		String name = MessageText.getString( UlConstants.CONTEXT_MENU_OPEN_TEXT );
		String description = MessageText.getString( UlConstants.CONTEXT_MENU_OPEN_HINT );
		sctBaseMenuItem cmd = new sctBaseMenuItem( commandID, description, name );
	
		_contextMenu.addMenuItem( cmd );

		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );

		commandID = 1102; // delete
		name = MessageText.getString( UlConstants.CONTEXT_MENU_DELETE_TEXT );
		description = MessageText.getString( UlConstants.CONTEXT_MENU_DELETE_HINT );
		cmd = new sctBaseMenuItem( commandID, description, name );
	
		_contextMenu.addMenuItem( cmd );
	
		return _contextMenu;
	}

    /**
     * Processes context menu and double-click/enter commands.
     * 'commandID' is the identifier of the command, which corresponds
     * to the command ID for a context menu item.
     * 'parent' is the container object to be set as the parent of any new
     * business objects that will be created.
     */
    public void OnCommand(int commandID, sctBaseContainer parent)
    {
            switch( commandID )
            {
                case ( 1100 ): // open
                    try
                    {
                    // The script is read on every open, so both a new editor and a reused one show
                    // the VSO's current text.
                    String exes = ((ConnectScriptVSO)_thisVSO).getScript();

                    // A new editor is created when none exists or the previous window is no longer
                    // showing. The cast requires the editor to be a Window.
                    if(_editor==null || (!((Window)_editor).isShowing())) {
						// A display name of abc gives the title "Event abc".
						String title = new String( "Event "+ getDisplayName() );
						Image icon = ((UlPlugin)getProvider()).getProviderImageByName(_smallIcon);

						_editor = new EditorViewer( null,
							title, icon, exes, new EditorComponent(SQLLanguage.getName()), false
													);
						// This object receives the editor's callbacks, including executeScript.
						_editor.addEditorListener( this );
                    }  else {
                        // A showing editor has its whole text replaced with the VSO script and is
                        // given focus.
                        _editor.setText(exes);
                        ((Component)_editor).requestFocus();
                    }
                    } catch( Exception e )
                    {
                        Frame viewerFrame = getViewerFrame();
                        String message = MessageText.toString( e );
                        LogFile.println(message, 2); // error level
                        if(viewerFrame != null)
						{
                            MessageBox.showError( viewerFrame, message );
						}   
                    }
                    break;
                case ( 1102 ): // delete
					// Only answer code 2 counts as yes. Any other answer leaves the script in
					// place.
					int answer = MessageBox.showQuestion( getViewerFrame(),
												MessageText.getString( UlConstants.MSG_DELETE_OBJECT_QUESTION ) );
					if( answer == 2 ) // yes
					{
						// A failed removal is logged and shown, and the item is kept.
						try
						{
							((ConnectScriptVSO)_thisVSO).remove();
						} catch (Exception ex)
						{
							Frame parentF = getViewerFrame();
							String error	 = MessageText.toString( ex );
							
							LogFile.println(error, 2); // error level
							if (parentF != null)
							{
								MessageBox.showError(parentF, error);
							}   
						}
					}                 	
                    break;
                default:
                    break;
            }
    }	//	OnCommand

	/**
	 * Handles events from the VSO.
	 * @param event the event object that contains the information.
	 */
	public void onNotifySOEvent( final SOEvent event )
	{
		try
		{
			// Event 2 (attribute changed) is forwarded as item-modified code 2. Event 3 (source
			// removed) tells the parent with code 0. All other event IDs are ignored. The parent
			// must be an sctBaseItem.
			if( event.getEventID() == 2 ) // attribute changed
			{
				// forward this notify to all the listeners of this object
				OnNotify( 2, this ); // item modified
			} else if( event.getEventID() == 3 ) // source removed
			{
				// notify the parent container that this child was removed
				((sctBaseItem)getParentContainer()).OnNotify( 0, this );
			}
		} catch (Exception ex)
		{
            Frame parent = getViewerFrame();
            String error	= MessageText.toString( ex );
            
            LogFile.println(error, 2); // error level
            if (parent != null)
			{
                MessageBox.showError(parent, error);
			}    
		}
	}	//	onNotifySOEvent

    public void executeScript(EventObject editorEvent) throws Exception {
        // The event source must be an EditorViewer.
        EditorViewer ev = (EditorViewer)editorEvent.getSource();
        String newScript = ev.getText();

        ConnectScriptVSO vso = (ConnectScriptVSO)getVSO();
        // The order is set, deploy, then re-read. If deploy throws, the editor text is left as
        // typed. On success the editor shows the script as the VSO now holds it.
        vso.setScript(newScript);
        vso.deploy();
        // reget text in case editor changed it for us
        ev.setText(vso.getScript());
    	// A test dialog on the script's own connection opens only after a successful deploy.
    	TestScriptsDialog td = new TestScriptsDialog(this.getViewerFrame());
    	td.init((UlConnection)((ConnectScriptVSO)_thisVSO).getConnection());
    }

}
