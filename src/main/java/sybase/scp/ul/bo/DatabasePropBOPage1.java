package sybase.scp.ul.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.DatabaseVSO;

/**
 * This class represents a business object layer representation of page 1 of the DatabaseProperties.
 * It shows the database name, server name and product version.
 *
 */
class DatabasePropBOPage1 extends UlBOPageBase
{

    /**
     * set up the page and fill in its labels from the database VSO.
     */
    public DatabasePropBOPage1(BOTabDialogBase parent) throws Exception
    {
        // call base class constructor
        super(parent, "prop.DatabasePropGOPage1", "IMG_DATABASE_LARGE", MessageText.getString("MSG_GENERAL"));

        // now set up all other needed variables
        VSOBase vso = parentDialog.getVSO();
        // This page only works for a DatabaseVSO. Any other VSO throws out of the constructor, and
        // DatabaseProperties.init catches it and reports it.
        if (!(vso instanceof DatabaseVSO))
            throw new SCInternalException();
        DatabaseVSO dbvso = (DatabaseVSO)vso;

        ((JLabel)getField(_jlayout,"dbLabelFld")).setText(dbvso.getDisplayName());
        ((JLabel)getField(_jlayout,"typeLabelFld")).setText(dbvso.getServerName());
        ((JLabel)getField(_jlayout,"verLabelFld")).setText(dbvso.getProductVersion());
    }

}
