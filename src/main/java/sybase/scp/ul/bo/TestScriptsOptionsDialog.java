package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.MessageBox;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;

/**
 * Displays the Options dialog for the Test Scripts feature.
 * @see TestScriptsDialog
 * @see UlBOTabDialogBase
 */
public class TestScriptsOptionsDialog extends UlBOTabDialogBase {
	
	private TestScriptsOptionsBOPage1 _dlgPage1;
    private boolean _ok;
    private boolean _cancel;

	//-----------------------------------------------------
	
    /**
     * Construct the options dialog.
     *
     * @param owner 		The current frame - null if none has been set yet.
     */
    public TestScriptsOptionsDialog(Frame owner ) {
    	
        super(owner, true, 2);
    }

    /*
     * Initializes the dialog with its options page.
     * 
     * @param defaultTblNames	default table names
     * @param defaultTblIds		default table ids
     * @param selTblNames		table names shown in the unselected list
     * @param selTblIds			table ids of the unselected list
     */
    public void init(Vector defaultTblNames, Vector defaultTblIds, Vector selTblNames, Vector selTblIds){
        
    	try{
    		
            setActionButtons(false);

            // If the page constructor throws, _dlgPage1 stays null and the getters below fail.
            // Call them only after init has succeeded.
            _dlgPage1 = new TestScriptsOptionsBOPage1(this, defaultTblNames, defaultTblIds, selTblNames, selTblIds);
            initialize( _dlgPage1.name );
            addBOPage(_dlgPage1);
            render();

        } catch (Exception e){
            Frame frame = getFrame();
            String errorText = MessageText.toString(e);
            LogFile.println(errorText, 2);
            
			if (frame != null) {
			    MessageBox.showError(frame, errorText);
			}
		}
    }

    /* (non-Javadoc)
     * @see BOTabDialogBase#onOk()
     */
    public boolean onOk() {
        
    	// Reset on every attempt, so isOkClicked reflects only the last OK and is false if the
    	// base class refused it.
    	_ok = false;
    	
        if (super.onOk()) {
            closeDialog();
            _ok = true;            
        }
        return _ok;
    }

    /**
     * Calls default behavior on Cancel and closes the dialog.
     */
    public boolean onCancel() {
		
        _cancel = false;
        
        // Closes only when the base class accepts the cancel.
        if (super.onCancel()) {        	
            closeDialog();
            _cancel = true;
        }		
		return _cancel;
    }
	
	/**
	 * True only after an OK that the base class accepted and that closed the dialog.
	 */
	public boolean isOkClicked() {
		return _ok;
	}

    /**
     * @return Vector holding the IDs for table selected.
     */
    public Vector getOrderTblIds( )
    {
        // The page's live id vector, which runs parallel to getOrderTblNames.
        return _dlgPage1.getOrderTblIds();
    }

    /**
     * 
     * @return Vector holding names of the table selected.
     */
    public Vector getOrderTblNames( )
    {
        return _dlgPage1.getOrderTblNames();
    }    
}
