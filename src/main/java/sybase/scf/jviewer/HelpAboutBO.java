package sybase.scf.jviewer;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;

/**
* HelpAboutBO is the BO containing the help about information
*/
public class HelpAboutBO extends BOTabDialogBase
{

    /**
    * The help about BO for the JViewer
    */
    public static final int VIEWER_HELP_ABOUT = 1;

    /**
    * The help about BO for the help window
    */
    public static final int JHELP_HELP_ABOUT = 2;

//#############################################################################

    /**
    * Creates the help about BO for a given component
    * @param parent The frame from which the BO is created
    * @param modal If true, the window will block input from other windows
    * @param title The title of the BO dialog
    * @param helpAboutType The help type - either VIEWER_HELP_ABOUT or JHELP_HELP_ABOUT
    */

    public HelpAboutBO(Frame parent, boolean modal, String title, int helpAboutType)
    {
        super(parent, modal, 2);

        setBOItem(null);
        setVSO(null);
        setActionButtons(false);
        this.setResizable(false);

        // helpAboutType is passed through to the page. The page is built before initialize(title)
        // and added after it.
        HelpAboutBOPage page = new HelpAboutBOPage(this,helpAboutType);
        initialize(title);
        addBOItem(page);
    }

//#############################################################################

    /**
    * Renders the help about BO dialog
    */

    public void show()
    {
        // Overrides show so that displaying goes through render. The inherited show is not called
        // from here.
        render();
    }
}
