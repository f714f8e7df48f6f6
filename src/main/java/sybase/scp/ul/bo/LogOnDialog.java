package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Window;

import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UlConnectionInfo;

/**
 * Dialog for logging onto an UltraLite database.<p>
 */

public class LogOnDialog
extends UlBOTabDialogBase
{
    // **********************************************************************************************
    // Constants
    // **********************************************************************************************
    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK = 1;

    // **********************************************************************************************
    // Data
    // **********************************************************************************************
    private LogOnDialogBOPage _dlgPage;
    /**
     * Set only by onOk and onCancel; its default of 0 equals DLG_CANCEL, so a dialog closed any
     * other way reads as cancelled.
     */
    private int _closeState;
    private sctBaseProvider _provider;


    // **********************************************************************************************
    // Constructors
    // **********************************************************************************************
    
    /**
     * Constructs a logon dialog.
     * <p>
     * @param parentFrame the parent frame of this dialog.
     * @param isModal if <code>true</code>, causes the dialog to be a modal dialog.
     * @param provider the parent provider
     */
    public LogOnDialog(Frame parentFrame, boolean isModal, sctBaseProvider provider)
    {
        super(parentFrame, isModal, 2);
        _provider = provider;
    }


    // **********************************************************************************************
    // Dialog Methods
    // **********************************************************************************************

    /**
     * Displays the logon dialog and returns once it has been dismissed.<p>
     * 
     * @param connInfo a UlConnectionInfo object used for default values in the dialog fields.
     * @return a boolean value determining if the dialog was dismissed via the OK button.
     */
    public boolean init(UlConnectionInfo connInfo)
    throws Exception
    {
        // The page supplies its own OK and Cancel buttons, and they route to onOk and onCancel
        // here.
        this.setActionButtons(false);

        // create pages and add them to the page list
        _dlgPage = new LogOnDialogBOPage(this, MessageText.getString("MSG_UL_LOGON_TITLE"), 
         connInfo);

        initialize(_dlgPage.name);
        
        addBOPage(_dlgPage);
        // render & free GUI components
        render();
        ((Window)getGO()).dispose();

        // return user closing status
        if(_closeState != DLG_OK)
        {
            // render is expected to return only once the dialog is dismissed, so _closeState holds
            // the final choice here.
            return false;
        }
        return true;
    }

    /**
     * Invoked to close the dialog with the OK button command.
     * <p>
     * @return <code>true</code> if the dialog was closed OK.
     */
    public boolean onOk()
    {
        boolean dialogClosed = false;
       
        // The base class decides whether the dialog may close. If it refuses, the dialog stays
        // open, _closeState is unchanged, and false is returned.
        if (super.onOk())
        {
            _closeState = DLG_OK;
            closeDialog();
            dialogClosed = true;
        }

        return dialogClosed;
    }


    /**
     * Invoked to cancel the dialog.
     * <p>
     * @return true if the dialog was closed.
     */
    public boolean onCancel()
    {
        boolean dialogClosed = false;
       
        // As with onOk, nothing is recorded or closed unless the base class agrees.
        if (super.onCancel())
        {
            _closeState = DLG_CANCEL;
            closeDialog();
            dialogClosed = true;
        }
        return dialogClosed;
    }


}
