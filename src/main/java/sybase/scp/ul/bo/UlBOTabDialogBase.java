package sybase.scp.ul.bo;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import sybase.scf.bo.BOTabDialogBase;

/**
 * An UL implementation of the BOTabDialogBase
 *@hidden
 **/
public class UlBOTabDialogBase extends BOTabDialogBase
{
    /** Bit mask describing the dialog button layout */
    protected int _btnLayoutBitMask;

    /**
     * Constructor
     */
    public UlBOTabDialogBase( Frame parent, boolean isModal, int nInitialPageIndex )
    {
        super( parent, isModal, nInitialPageIndex );
        setComponentMinHeightEnforced( true );
    }

    /**
     * Closes the dialog (if modal  hides the dialog, if non-modal disposes the dialog)
     */
    protected void closeDialog()
    {
        // Modal dialogs are only hidden, so the same instance can be shown again. Non-modal ones
        // are disposed. getGO() must be a Dialog here.
        if( ((Dialog)getGO()).isModal() )
            ((Component)getGO()).hide();
        else
            ((Window)getGO()).dispose();
    }
}
