/*
 * Shows the properties of a database in a dialog. The constructor registers the dialog's
 * extensions, init builds and renders the single general page, and onOk writes any changes back
 * through the VSO's deploy.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;

/**
 * A dialog class used to show Ultralite database properties.
 *
 */
public class DatabaseProperties extends UlPropertiesBase
{

    public DatabaseProperties(Frame parentFrame, sctBaseItem parentCsr)
    {
        super(parentFrame, false, parentCsr);
        setExtensionRegister(ExtensionInfo.DatabasePR);
    }

    /**
     * set the title, add the page, then render it.
     */
    public void init(String title)
    {
        try {
            initialize(title);
            // The page's constructor throws if the dialog's VSO is not a DatabaseVSO; that failure
            // lands in the catch below and is reported instead of rendering.
            addBOPage(new DatabasePropBOPage1(this));
            render();
        }
        catch(Exception ex) {
            Frame dlgFrm = getFrame();
            String text = MessageText.toString(ex);
            LogFile.println(text, 2);
            if (dlgFrm != null)
                MessageBox.showError(dlgFrm, text);
        }
    }

    /**
     * user clicked Ok, deploy the VSO if it was modified.
     */
    public boolean onOk()
    {
        boolean ok = super.onOk();
        // Deploy runs only when the base class accepted Ok and something was modified.
        if (ok && isModified()) {
            try {
                getVSO().deploy();
            } catch(Exception ex) {
                Frame dlgFrm = getFrame();
                String text = MessageText.toString(ex);
                LogFile.println(text, 2);
                if (dlgFrm != null)
                    MessageBox.showError(dlgFrm, text);
                ok = false;
            }
        }
        // Runs on every path, with the final result, including after a failed deploy.
        releaseSOEventHook(ok);
        return ok;
    }
}
