package sybase.scp.ul.bo;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UserVSO;

/**
 * Page 1 of the UserProperties: the user's name (editable) and id.
 */
class UserPropBOPage1 extends UlBOPageBase implements DocumentListener
{
    private JTextField _userName;

    public UserPropBOPage1(BOTabDialogBase parent) throws Exception
    {
        super(parent, "prop.UserPropGOPage1", "IMG_USER_LARGE", MessageText.getString("MSG_GENERAL"));
        refresh();
        _userName.getDocument().addDocumentListener(this);
    }

    /** fill in the fields from the user VSO. */
    public void refresh() throws Exception
    {
        UserVSO vso = (UserVSO)parentDialog.getVSO();
        _userName = (JTextField)getField(_jlayout, "userNameTxtFld");
        if (!_userName.getText().equals(vso.getUserName()))
            _userName.setText(vso.getUserName());
        ((JLabel)getField(_jlayout, "userIdLabelFld")).setText(String.valueOf(vso.getUserId()));
        setModified(false);
    }

    String getUserName()
    {
        return _userName.getText().trim();
    }

    public void insertUpdate(DocumentEvent e) { changed(); }
    public void removeUpdate(DocumentEvent e) { changed(); }
    public void changedUpdate(DocumentEvent e) { changed(); }

    private void changed()
    {
        setModified(true);
        enableApplyButton(true);
    }
}
