package sybase.scf.bo;

/*
 *  Support for page extensions: a BOTabDialogHandle wraps the dialog that a
 *  plug-in extension (BOXPage) may add its pages to.
 */

public class BOTabDialogHandle
{
    private BOTabDialogBase _dialog;

    public BOTabDialogHandle(BOTabDialogBase dialog)
    {
        _dialog = dialog;
    }

    public void addBOPage(BOPageBase page)
    {
        page.setParentDialog(_dialog);
        _dialog.addBOPage(page);
    }
}
