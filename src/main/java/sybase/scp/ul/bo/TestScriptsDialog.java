package sybase.scp.ul.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UlConnection;

/**
 * This class is the dialog to display test scripts results.  
 * @see BOTabDialogBase The base class for tabbed dialogs
 * @see TestScriptsDialogBOPage The page of the test scripts.
 */
public class TestScriptsDialog extends UlBOTabDialogBase {
    
	private TestScriptsDialogBOPage _dlgPage;

	//-----------------------------------------------------
	    
    /**
     * Construct the Run Scripts DIalog.
     *
     * @param frame The current frame - null if none has been set yet.
     */
    public TestScriptsDialog(Frame frame)
    {
        super(frame, true, 2);	
    }

    /**
    * Initializes the dialog.
    * 
    * <p><b>Note<sup>*</sup>:</b> You must call this method prior to display the dialog.</p> 
    * 
    * @param conn Connection to use in performing test synchronization.
    */
    public void init(UlConnection conn)  {
        
    	try{
    		
            // Runs before the page is built and the dialog is initialized.
            setActionButtons(false);

            _dlgPage = new TestScriptsDialogBOPage(this, conn);
            // The page's name becomes the dialog title, so the page must exist first.
            initialize( _dlgPage.name );

            addBOPage(_dlgPage);

            render();

        } catch (Exception e){
            // On failure the dialog is not rendered. The error is logged and shown only when a
            // frame exists.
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
        boolean ok = false;

        // The dialog closes only when the base class accepts OK.
        if (super.onOk()) {
            closeDialog();
            ok = true;            
        }
        return ok;
    }
}
