package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.ConnectScriptVSO;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlResultSet;

/**
 * Wizard for adding Connect Scripts to the database.
 */
public class ConnectScriptWiz extends UlBOTabDialogBase
{
    /**
     * Static, so every wizard in the process shares it; each init takes the next value, so the
     * first new script is named "10", the next "11".
     */
    private static int _numConnScriptCreated = 10;  // source of unique temporary names for new script VSOs

    private sctBaseContainer  _parentCtr;

    /**
     * save the parent container, whose VSO is the parent of the new script VSO.
     */
    public ConnectScriptWiz(Frame parentFrame, sctBaseContainer parentCtr)
    {
        super(parentFrame, false, 1);

        _parentCtr = parentCtr;
    }

    /**
     * perform necessary checks, create components used in this dialog and show the dialog.
     */
    public void init()
    {
        UlConnection ulConn; // connection used to check for the ul_script table
        VSOBase      vso;    // VSO that contains connection

        try {
            // every new VSO gets a unique temporary name until the event is chosen
            String tempName = String.valueOf(_numConnScriptCreated++);
            // The parent container must also be an sctBaseItem, since its VSO becomes the new
            // script's parent. The counter has already advanced even if the checks below fail.
            vso = new ConnectScriptVSO(tempName, ((sctBaseItem)_parentCtr).getVSO());
            ulConn = (UlConnection)vso.getConnection();
            // check necessary table exists
            UlResultSet rs = new UlResultSet(ulConn.getTables("ul_script"));
            // Only whether any row exists matters here. The result set is closed before branching,
            // so both paths leave it closed.
            boolean hasNext = rs.hasNextRow();
            rs.close();
            // Without the script table, the error is reported and no VSO is set or dialog
            // rendered.
            if (!hasNext) {
                String text = MessageText.getString("ERR_BAD_SETUP_SCRIPT");
                Frame dlgFrm = getFrame();
                LogFile.println(text, 2);
                if (dlgFrm != null)
                    MessageBox.showError(dlgFrm, text);
                return;
            }

            // This must happen before the page is built, because the page constructor reads the
            // dialog's VSO to list existing scripts.
            setVSO(vso);

            // create and configure the wizard pages
            Frame dlgFrm = getFrame();
            Image image = null;
            String name = new String(MessageText.getString("IMG_PATH_LOADING") + MessageText.getString("IMG_NEW_SCRIPT_WIZ"));
            try {
                // A failed image load is only logged, and the page is then built with a null
                // image.
                image = SCToolkit.loadImage(dlgFrm, Class.forName("sybase.scp.ul.MessageText"), name);
            } catch(ClassNotFoundException e) {
                LogFile.println(MessageText.toString (e), 2);
            }
            ConnectScriptWizBOPage1 page1 = new ConnectScriptWizBOPage1(this, image);
    
            //
            // add pages and render the dialog
            //
            initialize(MessageText.getString("MSG_ADD_CONNSCRIPT_WIZ_TITLE"));
            addBOPage(page1);
            // cause page to tell dialog which buttons are needed
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
    
            render();
        } catch(Exception ex) {
            // Any failure here is reported and the dialog is not rendered.
            LogFile.println(ex.getLocalizedMessage());
            Frame dlgFrm = getFrame();
            String text = MessageText.toString(ex);
            LogFile.println(text, 2);
            if (dlgFrm != null)
                MessageBox.showError(dlgFrm, text);
        }
    }

    /**
     * user finished the wizard, create the connect script from the page data.
     */
    public boolean onWizardFinish()
    {
        boolean ok = true;

        // must call super
        if (!super.onWizardFinish())
            return false;

        // get info from GO page
        String eventName = ((ConnectScriptWizBOPage1)getPage(1)).getEventName();
        String script = ((ConnectScriptWizBOPage1)getPage(1)).getScript();

        // initialize data from GO page
        ConnectScriptVSO vso = (ConnectScriptVSO)getVSO();
        // salvage previous name in case can't create
        String oldName = vso.getName();
        try {
            // The temporary name is replaced before create so the script is stored under the event
            // name.
            vso.setName(eventName);
            vso.setScript(script);
            vso.create();
        } catch(Exception ex) {
            // A duplicate is recognised only by the exception message being exactly this key.
            if ("MSG_DUPLICATE_NAME".equals(ex.getMessage())) {
                MessageText text = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"), eventName);
                Frame dlgFrm = getFrame();
                String tmp = text.toString();
                LogFile.println(tmp, 2);
                if (dlgFrm != null)
                    MessageBox.showError(dlgFrm, tmp);
            } else {
                Frame dlgFrm = getFrame();
                String tmp = MessageText.toString (ex);
                LogFile.println(tmp, 2);
                if (dlgFrm != null)
                    MessageBox.showError(dlgFrm, tmp);
            }
            // The temporary name is restored so a retry starts from the same state. A failure
            // while restoring is ignored, so the create error is the only one reported.
            try {
                vso.setName(oldName);
            } catch(Exception ignore) {}
            // Returning false tells the caller that finishing did not succeed.
            ok = false;
        }

        return ok;
    }

    /**
     * no help topic for the dialog.
     */
    public void onHelp()
    {
    }
    
    /**
     * return the parent container.
     */
    public sctBaseContainer getParentCtr()
    {
        return _parentCtr;
    }

}
