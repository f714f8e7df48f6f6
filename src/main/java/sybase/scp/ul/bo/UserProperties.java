package sybase.scp.ul.bo;

import java.awt.Frame;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UserVSO;

/**
 * A dialog class used to show and rename an UltraLite user.
 */
public class UserProperties extends UlPropertiesBase
{
    private UserPropBOPage1 _page;

    public UserProperties(Frame parentFrame, sctBaseItem parentCsr)
    {
        super(parentFrame, false, parentCsr);
        setExtensionRegister(ExtensionInfo.UserPR);
    }

    /**
     * set the title, add the page, then render it.
     */
    public void init(String title, String userName)
    {
        try {
            initialize(title);
            _page = new UserPropBOPage1(this);
            addBOPage(_page);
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
     * user clicked Ok, rename the user if the name was changed.
     */
    public boolean onOk()
    {
        boolean ok = super.onOk();
        if (ok && isModified()) {
            try {
                ((UserVSO)getVSO()).setUserName(_page.getUserName());
                getVSO().deploy();
                _page.setModified(false);
            } catch(Exception ex) {
                Frame dlgFrm = getFrame();
                String text = MessageText.toString(ex);
                LogFile.println(text, 2);
                if (dlgFrm != null)
                    MessageBox.showError(dlgFrm, text);
                ok = false;
            }
        }
        releaseSOEventHook(ok);
        return ok;
    }
}
