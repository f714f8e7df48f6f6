package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;

/**
 * 
 *@hidden
 */
public class UlPropertiesBase extends UlBOTabDialogBase implements SOEventListener
{
    /** Bit mask describing the dialog button layout. */
    protected int _btnLayoutBitMask;

    /** whether we are in an onApply() */
    private boolean m_bIsOnApply;

    /** Constructor. */
    public UlPropertiesBase( Frame parent, boolean isModal, sctBaseItem BOItem )
    {
        super( parent, isModal, 0 );

        // Set the BO item (instance of)
        setBOItem( BOItem );
        // Set the underlying VSO
        VSOBase vso = BOItem.getVSO();
        // The listener added below is removed only through releaseSOEventHook(true), which
        // onCancel and onWindowDestroy call.
        setVSO( vso );
        // Add ourself as an event listener
        vso.addSOEventListener( this );
    }

    /** Initialize the dialog. */
    public void initialize( String szMsg )
    {
        // The bits are OR-ed in, so any bits already set stay set. The result includes 0x1111
        // (4369), which is what getDialogButtonLayout returns.
        _btnLayoutBitMask |= 1;
        _btnLayoutBitMask |= 0x10;
        _btnLayoutBitMask |= 0x100;
        _btnLayoutBitMask |= 0x1000;
        super.initialize( szMsg );
    }

    /**
     * Removes the listener only when onCancel is true and no onApply is running. Any other call
     * does nothing.
     */
    public void releaseSOEventHook( boolean onCancel )
    {
        // if this call is not the result of onApply(), and user has given up
        // their connection to the VSO, release our listeners.
        if( onCancel && !m_bIsOnApply )
        {
            getVSO().removeSOEventListener( this );

            java.lang.System.gc();
        }
    }

    /** Releases the listeners once the dialog has been cancelled. */
    public boolean onCancel()
    {
        boolean bRetVal = false;
       
        if( super.onCancel() )
        {
            // release this only if they choose to blow us off
            releaseSOEventHook( true );
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * Applies the changes while keeping the SO event listener registered.
     */
    public boolean onApply()
    {
        boolean bRetVal = true;
        // The flag is raised around onOk(), so a releaseSOEventHook(true) reached inside it keeps
        // the listener registered.
        m_bIsOnApply = true;
        bRetVal = onOk();
        if( bRetVal == true )
        {
            // 256 is 0x100, one of the bits set in initialize. Its button state is set to false
            // only after a successful apply.
            setDialogButtonState( 256, false );
        }
        m_bIsOnApply = false;
        return bRetVal;
    }

    public boolean onWindowDestroy( WindowEvent arg0 )
    {
        releaseSOEventHook( true );
        return true;
    }
    /** Here are the SOEvent notification stuff. */
    public void onNotifySOEvent( SOEvent soEvent )
    {
        // SO removed, just log it
        if( soEvent.getEventID() == 2 )
        {
            LogFile.println( "Properties sheet: SO removed!" );
        }
        // SO changed, so refresh the dialog
        else if( soEvent.getEventID() == 3 )
        {
          try
          {
            refresh();
          }
          catch( Exception e )
          {
              Frame frame = getFrame();
              String sMsg = MessageText.toString( e );
              LogFile.println( sMsg, 2 );
              if( frame != null )
                  MessageBox.showError( frame, sMsg );
          }
        } 
    }


    /** Return info about dialog buttons. */
    public int getDialogButtonLayout()
    {
        // This reads the field declared in this class, so the bits set in initialize() are what is
        // reported.
        return( _btnLayoutBitMask );
    }
}
