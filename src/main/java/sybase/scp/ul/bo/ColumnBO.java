package sybase.scp.ul.bo;

import java.awt.Frame;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlConstants;
import sybase.scp.ul.so.ColumnVSO;

/**
 * Represents a column in a table/view.
 * If the column is a part of the primary key, it will use a different
 * icon.
 */
public class ColumnBO extends sctBaseItem
{
    /**
     * All icon paths are built once at class load. The three primary-key icons all use IMG_PKEY
     * and the other three use IMG_COLUMN, so large, small and selected images are the same file.
     */
    static private String _imagePath = new String( MessageText.getString( UlConstants.IMG_PATH ) );
    static private String _largeIconPkey = new String(	_imagePath
                                                        + MessageText.getString( UlConstants.IMG_PKEY ) );

    static private String _smallIconPkey = new String(	_imagePath
                                                        + MessageText.getString( UlConstants.IMG_PKEY ) );

    static private String _selectedIconPkey = new String(	_imagePath
                                                            + MessageText.getString( UlConstants.IMG_PKEY ) );
                                                            
    static private String _largeIcon = new String(	_imagePath
                                                    + MessageText.getString( UlConstants.IMG_COLUMN ) );
        
    static private String _smallIcon = new String(	_imagePath
                                                	+ MessageText.getString( UlConstants.IMG_COLUMN ) );
        
    static private String _selectedIcon = new String(	_imagePath
                                                        + MessageText.getString( UlConstants.IMG_COLUMN ) );
                                                        
    public ColumnBO( final sctBaseProvider provider,
                     final sctBaseContainer container, VSOBase thisVSO )
    {
        super( provider, container, thisVSO );
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //  Returns the names of the images used to visually represent this BO.
    //  Each parameter is a single cell array that receives an image name.
    //
    ////////////////////////////////////////////////////////////////////////
    public void GetImageName( String[] largeImageName, String[] smallImageName,
                              String[] selectedImageName )
    {
        try
        {
        	// The cast requires the VSO to be a ColumnVSO. Any failure, including a failed cast,
        	// is logged and shown rather than thrown, and the output arrays are then left unset.
        	if( ((ColumnVSO)_thisVSO).isInPrimaryKey() ) {
	            largeImageName[ 0 ] = _largeIconPkey;
	            smallImageName[ 0 ] = _smallIconPkey;
	            selectedImageName[ 0 ] = _selectedIconPkey;
        	} else {
	            largeImageName[ 0 ] = _largeIcon;
	            smallImageName[ 0 ] = _smallIcon;
	            selectedImageName[ 0 ] = _selectedIcon;
        	}
        } catch (Exception ex)
        {
            Frame parent = getViewerFrame();
            String error	= MessageText.toString( ex );
            
            // Level 2 is the error level used throughout these objects. The message box appears
            // only when a viewer frame exists; logging always happens.
            LogFile.println(error, 2); // error level
            if (parent != null)
			{
                MessageBox.showError(parent, error);
			}
        }
    }	//	GetImageName

    ////////////////////////////////////////////////////////////////////////
    //
    //  Returns the attributes of this BO that are used by the GUI components
    //  to understand how to style the item.  'attributes' should be a
    //  a single cell array to hold the resulting attribute bits.
    //
    ////////////////////////////////////////////////////////////////////////
    public void GetAttributes( int[] attributes )
    {
        attributes[ 0 ] = 0;
    }	//	GetAttributes

    ////////////////////////////////////////////////////////////////////////
    //
    //  Returns the name or data for a specific cell in a summary line of the
    //  Multiple column format of this BO (MultipleIconBO, ListItemBO,
    //  DetailsItemBO).  'subItemIndex' is the 0-based index of the cell.
    //  'displayName' should be a single cell array to hold the return value.
    //  'flags' is a combination of GETDISPLAY_* flags that describe the
    //  caller's prefered name or data mode.
    //
    ////////////////////////////////////////////////////////////////////////
    public void GetDisplayName( final int subItemIndex,
                                final String[] displayName, final int flags )
    {
        try
        {
            // Cell index maps to columns: 0 name, 1 type with size, 2 allow nulls, 3 comment. Any
            // other index leaves displayName untouched.
            switch( subItemIndex )
            {
                case ( 0 ):                // name column
                    displayName[ 0 ] = getDisplayName();
                    break;
                case ( 1 ):                // type column
                    String type = ((ColumnVSO)_thisVSO).getDatatypeWithSize();
                    displayName[ 0 ] = type;
                    break;
                case ( 2 ):                // allow nulls column
                    if(((ColumnVSO)_thisVSO).isAllowNulls())
                    	displayName[ 0 ] = MessageText.getString(UlConstants.MSG_YES);
                    else    
                    	displayName[ 0 ] = MessageText.getString(UlConstants.MSG_NO);
                    break;
                case ( 3 ):                // comment column
                    String comment = ((ColumnVSO)_thisVSO).getComment();
                    displayName[ 0 ] = comment;
                    break;
                default:
                    break;
            }
        } catch (Exception ex)
        {
            // Errors are not rethrown, so the caller gets an unchanged displayName cell.
            Frame parent = getViewerFrame();
            String error	= MessageText.toString( ex );
            
            LogFile.println(error, 2); // error level
            if (parent != null)
			{
                MessageBox.showError(parent, error);
			}
        }
    }	//	GetDisplayName

    /**
     * Overrides sctBaseItem.getName. Returns the name as a string, for
     * searching purposes.
     */
    public String getName() {
    	// Name and display name are read from the VSO on every call, so they follow changes to the
    	// VSO without being set again here.
    	return _thisVSO.getName();
    }
    public String getDisplayName() {
    	return _thisVSO.getDisplayName();
    }

}
