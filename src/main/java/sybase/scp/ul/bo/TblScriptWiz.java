/*
 * Runs a one-page wizard that adds a table script event under a synchronization table. init builds
 * a TblScriptVSO under the parent container's VSO, checks that the connection has a ul_script
 * table, then loads the page image and shows TblScriptWizBOPage1; if the table is absent or any
 * step throws, it only logs and reports the error. On Finish, onWizardFinish copies the page's
 * event name and script into the VSO and creates it, putting the VSO's earlier name back if
 * creation fails.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.TblScriptVSO;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlResultSet;

/**
 * This wizard creates a TblScript event for the synchronization table.
 */
public class TblScriptWiz extends UlBOTabDialogBase {
    /**
     * Shared by every wizard instance: each init takes the current value as the new VSO's
     * provisional name and then advances it, so the first wizard uses "10" and the next "11". The
     * count advances even when init later fails.
     */
    private static int    _numTblScriptCreated = 10;   // Default value

    private sctBaseContainer _parentCtr;

    /**
     * Construct the Dialog.
     */
    public TblScriptWiz(Frame father, sctBaseContainer parentCtr) {
        super(father, false, 1);
        _parentCtr = parentCtr;
    }

    /*
     * Initialize the VSO and the pages.
     */
    public void init( ) {
        try{
            String scriptName = String.valueOf(_numTblScriptCreated ++);
            VSOBase vso = new TblScriptVSO(
                    scriptName, ((sctBaseItem)_parentCtr).getVSO());
            UlConnection ulCon = (UlConnection)vso.getConnection( );
            // Any row returned for ul_script counts as the script table being present. The result
            // set is closed before the branch, so it is released on both paths.
            UlResultSet resultSet = new UlResultSet(ulCon.getTables("ul_script"));
            boolean hasScriptTbl = resultSet.hasNextRow( );
            resultSet.close( );
            if( hasScriptTbl ){
                setVSO(vso);
                Frame myFrame = getFrame( );
                Image imgLoading = null;
                String filePath = new String(MessageText.getString("IMG_PATH_LOADING") +
                    MessageText.getString("IMG_NEW_SCRIPT_WIZ"));
                // A missing class is only logged and imgLoading stays null; the page is still
                // built, and UlBOPageBase then sets a null image.
                try {
                    imgLoading = SCToolkit.loadImage(myFrame, Class.forName("sybase.scp.ul.MessageText"), filePath);
                }
                catch (java.lang.ClassNotFoundException ex) {
                    LogFile.println(MessageText.toString(ex), 2);
                }
                // Insert the page to choose the event.
                UlBOPageBase page = new TblScriptWizBOPage1( this, imgLoading );
                initialize(MessageText.getString("MSG_ADD_TBLSCRIPT_WIZ_TITLE"));
                addBOPage(page);
                setWizardButtonLayout(page, page.getWizardButtonLayout());
                render( );
            }else{
                String str = MessageText.getString("ERR_BAD_SETUP_SCRIPT");
                Frame myFrame = getFrame( );
                String errorText = str;
                LogFile.println(errorText, 2);
                if (myFrame != null){
                    MessageBox.showError(myFrame, errorText);
                }
            }
        }
        catch (Exception ex) {
            LogFile.println(ex.getLocalizedMessage( ));
            Frame myFrame = getFrame( );
            String errorText = MessageText.toString(ex);
            LogFile.println(errorText, 2);
            if (myFrame != null) {
                MessageBox.showError(myFrame, errorText);
            }
        }
    }

    /**
     * Callback for the Finish button.
     * @see BOTabDialogBase#onWizardFinish
     */
    public boolean onWizardFinish() {
        boolean retVal = true;
        // If the base class rejects Finish, the method returns before the VSO is touched; retVal
        // is still true here, so the conditional expression yields false.
        boolean superResult = super.onWizardFinish(); 
        if ( !superResult)
            return (retVal?false:true);

        // Create the tblScript here.
        String eventName = ((TblScriptWizBOPage1)getPage(1)).getEventName();
        String script = ((TblScriptWizBOPage1)getPage(1)).getScript();
        TblScriptVSO vso = (TblScriptVSO)getVSO();
        String oldName = vso.getName( );
        try {
            vso.setName(eventName);
            vso.setScript( script );
            vso.create( );
        }
        catch (Exception ex) {
            // A duplicate is recognised only when the exception message is exactly this key, and
            // the message then names the event; every other failure shows the exception's own
            // text.
            if("MSG_DUPLICATE_NAME".equals(ex.getMessage())){
                String str = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
                        eventName).toString();
                String errorText = str;
                Frame myFrame = getFrame( );
                LogFile.println(errorText, 2);
                if (myFrame != null) {
                    MessageBox.showError(myFrame, errorText);
                }
            }else{
                Frame myFrame = getFrame( );
                String errorText = MessageText.toString(ex);
                LogFile.println(errorText, 2);
                if (myFrame != null) {
                    MessageBox.showError(myFrame, errorText);
                }
            }
            // Restores the name init gave the VSO, so a later Finish sets it again from the page;
            // any error while restoring is ignored. The script set above is left in place.
            try{
                vso.setName( oldName );
            }catch(Exception e){}
            retVal = false;
        }
        return retVal;
    }

    /**
     * Callback for the Help button.
     * There is no Help.
     */
    public void onHelp() {
        //nothing to do here
    }

    /**
     * Returns the parent Ctr.
     */
    public sctBaseContainer getParentCtr(){
        return _parentCtr;
    }
}
