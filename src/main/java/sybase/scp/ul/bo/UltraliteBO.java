/*
 * Top-level tree node for the provider; its children are DatabaseBO nodes built from the children
 * of its UltraliteVSO. Its name and display name are copied from the VSO once, at construction.
 * Open fills the children on first use, and later calls return at once while any child remains.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UltraliteVSO;

/**
 *@hidden
 */
public class UltraliteBO extends sctBaseContainer
{
    /**
     * These are computed once at class load from the bundle. All three icons name the same
     * provider image, so the node looks the same when large, small or selected.
     */
    private static String _imagePath = new String( MessageText.getString( "IMG_PATH" ) );
    private static String _largeIcon = new String( new StringBuffer( _imagePath ).
                                           append( MessageText.getString( "IMG_ULTRALITE_PROVIDER" ) ).toString() );
    private static String _smallIcon = new String( new StringBuffer( _imagePath ).
                                           append( MessageText.getString( "IMG_ULTRALITE_PROVIDER" ) ).toString() );
    private static String _selectedIcon = new String( new StringBuffer( _imagePath ).
                                              append( MessageText.getString( "IMG_ULTRALITE_PROVIDER" ) ).toString() );

    /** Constructor */
    public UltraliteBO( sctBaseProvider containerProvider, sctBaseContainer containerParent, VSOBase vso )
    {
        // The name and display name are fixed here. Later changes on the VSO are not picked up by
        // this node.
        super( containerProvider, containerParent, vso );

        // Name = known value
        setName( _thisVSO.getName() );
        // Display name = known value
        setDisplayName( _thisVSO.getDisplayName() );
        // Initialize the heading info
        InitializeHeadingInfo();
        // Extension register
        setContainerExtRegister( ExtensionInfo.UltraliteCR );
    }

    public void GetImageName( String[] lrgIconName, String[] smIconName, String[] selIconName )
    {
        lrgIconName[0]      = _largeIcon;
        smIconName[0]       = _smallIcon;
        selIconName[0]      = _selectedIcon;
    }

    public void GetAttributes( int[] attr )
    {
        // Set attrib = attribute_has_children
        attr[0] = 2;
    }

    public void InitializeHeadingInfo()
    {
        addHeading( new sctBaseDbxHeading( 0, 200, 0, MessageText.getString( "DISP_FOLDERS_TEXT" ) ) );
    }

    /**
     * The flags argument is ignored. An empty node is cleared with Close() and then filled from
     * the VSO's open(0) enumeration; a node that already has items is left untouched.
     */
    public synchronized void Open( int flags )
    {
        // Make sure BO does not already possess children
        if( getNumItems() > 0 )
            return;
        else
            Close();

        // Now force the corresponding VSO to open so it
        // will now possess its children (namely Database VSO's here), so fill
        // out the corresponding BO's as well...

        Enumeration enumeration;
        try
        {
            enumeration = ((UltraliteVSO)_thisVSO).open( 0 );

            while( enumeration.hasMoreElements())
            {
                VSOBase vso = (VSOBase)enumeration.nextElement();
                // The type is compared as an exact class-name string. The first child of any other
                // type throws, which the catch below reports, so earlier children stay added and
                // the rest are skipped.
                if( !vso.getType().equals( "sybase.scp.ul.so.DatabaseVSO" ) )
                    throw new SCInternalException( this );

                AddItem( new DatabaseBO( getProvider(), this, vso ) );
            }
        }
        catch( Exception e )
        {
            // Errors are logged at level 2 and shown only when a viewer frame exists. Open then
            // returns with whatever children were added.
            Frame frame = getViewerFrame();
            String sMsg = MessageText.toString( e );
            LogFile.println( sMsg, 2 );
            if( frame != null )
                MessageBox.showError( frame, sMsg );
        }
    }
}
