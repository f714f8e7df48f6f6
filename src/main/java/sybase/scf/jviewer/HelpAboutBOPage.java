package sybase.scf.jviewer;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

/**
    This page backs the help-about dialog. It is used to display
    the GO.
*/

public class  HelpAboutBOPage    extends   BOPageBase
                                    implements ActionListener, SCResourceConstants
{
    /**
     * Set once in the constructor from fields of the loaded GO, and used afterwards for the text,
     * the icon and the event-source check.
     */
    private JLabel                              _jlabel_icon, _jlabel_version;
    private JButton                             _jbutton_ok;

    public HelpAboutBOPage(BOTabDialogBase dialog, int which)
    {
        super(dialog);
        try {
            SCBundleMgr m = new SCBundleMgr("sybase.scf.jviewer", (String)null);
            Object go = m.loadClass("dlg.HelpAboutGO");

             _jlabel_icon = (JLabel)getField(go, "jlabel_icon");
            _jlabel_version = (JLabel)getField(go, "jlabel_version");

            String sNumber, sName;
            if (which == 2)
            {
                // Sybase Central 
                sName = ScjViewer.bundleMgr.getString("STR_SYBASE_CENTRAL_HELP");
                sNumber = "";
            } else {
                sName = ScjViewer.bundleMgr.getString("STR_SYBASE_CENTRAL");

                String s1 = new String(Long.toString(3));
                String s2 = new String(Long.toString(2));
                String s3 = new String(Long.toString(0L)); 
                String s4 = new String();
                // For any `which` other than 2, the parts join into "3.2.0.1923", so the label
                // reads the name, a space, then that string.
                sNumber = new StringBuffer(s1).append(".")
                    .append(s2).append(".")
                    .append(s3).append(".")
                    .append(1923).toString();
            }
            // When `which` is 2, sNumber is empty, so the label text ends with a single trailing
            // space.
            _jlabel_version.setText(new StringBuffer(sName).append(" ").append(sNumber).toString());

            _jbutton_ok = (JButton)getField(go, "jbutton_ok");

            JTextArea comp = (JTextArea)getField(go, "jtexta_copyright");
            comp.setDisabledTextColor(SystemColor.windowText);


            _jbutton_ok.addActionListener(this);

            URL urlLogo = null;
            String sLogo = ScjViewer.bundleMgr.getString("GIF_SYBLOGO");

            URL url = SCResourceBase.SC_PICS_CODEBASE.getResource(sLogo);

            // Fallback used only when the codebase lookup finds nothing and SCSettings.app is set:
            // the logo path is resolved against the app's code base instead.
            if(url == null && SCSettings.app != null)
            {                
                // Logo image ALWAYS located in same package as Image Codebase's base resources
                String packageName = 
                    SCResourceBase.SC_PICS_CODEBASE.getName();

                // Drops the last dotted segment of the class name to get its package, so
                // "a.b.Pics" gives "a.b" and the path becomes "a/b/" plus the logo name.
                int i = packageName.lastIndexOf('.');
                packageName = packageName.substring(0, i);

                String sPath = 
                    new StringBuffer(packageName.replace('.','/')).append("/").append(sLogo).toString();

                url = new URL(SCSettings.app.getCodeBase(), sPath);
            }

            Image img = null;

            if(url != null)
            {
                // The app's getImage is preferred when an app exists, and the default toolkit is
                // used otherwise.
                if (SCSettings.app != null)
                {
                    img = SCSettings.app.getImage(url);
                } else {
                    img = Toolkit.getDefaultToolkit().getImage(url);
                }                                                    
            }            

            _jlabel_icon.setIcon(new ImageIcon(img));

            // Registered last, so if any earlier step throws, no GO page is set.
            setGOJPage((GOJPage)go);
        } catch ( Exception e ) {
             LogFile.print(e.toString());
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        Object obj = ae.getSource();
        // The source is compared by identity, so only the OK button taken from the GO triggers the
        // hide.
        if (obj == _jbutton_ok)
        {
            parentDialog.getGO().setVisible(false);
        }
    }
}
