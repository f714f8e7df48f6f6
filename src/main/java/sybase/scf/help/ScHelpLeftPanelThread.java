/*
 * Builds the help window's left-hand tab panel as a Runnable: the constructor only stores file
 * names, the html view panel, the ScHelp frame and the splitter, and run() does all the work. Each
 * tab is built against SCSettings.app when it is set, otherwise against the ScHelp frame with the
 * jar file name. Search and Query tabs are added only when a word file is given. The finished
 * TabPanel goes into the splitter, the frame is repainted, and the contents file is shown last.
 */
package sybase.scf.help;

import jHelp.htmlHelpIndexPanel;
import jHelp.htmlHelpPanel;
import jHelp.htmlHelpQueryPanel;
import jHelp.htmlHelpSearchPanel;

import java.awt.Graphics;
import java.beans.PropertyVetoException;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

import symantec.itools.awt.TabPanel;

public class ScHelpLeftPanelThread implements Runnable
{
    ScHelpExtendedPanel contentsPanel = null;
    ScHelpExtendedPanel indexPanel = null;
    SCBundleMgr bundleMgr;
    htmlHelpIndexPanel hip;
    htmlHelpSearchPanel hsp;
    htmlHelpQueryPanel hqp;
    String jarFileC;
    String contentsFileC;
    String htmlFileC;
    String indexFileC;
    String wordFileC;
    htmlHelpPanel hpC;
    ScHelp schelpC;
    ScjSplitterPanel splitterPanel1C;    

    public ScHelpLeftPanelThread(
        String jarFileT,
        String contentsFileT,
        String htmlFileT,
        String indexFileT,
        String wordFileT,
        htmlHelpPanel hpT,
        ScHelp schelpT,
        ScjSplitterPanel splitterPanel1T)
    {
        jarFileC = jarFileT;
        contentsFileC = contentsFileT;
        htmlFileC = htmlFileT;
        indexFileC = indexFileT;
        wordFileC = wordFileT;
        hpC = hpT;
        schelpC = schelpT;
        splitterPanel1C = splitterPanel1T;
    }

    public void run()
    {
        // With an application object the contents panel reads contentsFileC and gets the shared
        // go-to base; without one it is given the jar file name instead.
        if( SCSettings.app != null )
        {
            contentsPanel = new ScHelpExtendedPanel(SCSettings.app, contentsFileC, hpC);
            contentsPanel.setGoToBase(ScHelp._helpBase);
        }
        else
        {
            contentsPanel = new ScHelpExtendedPanel(schelpC, jarFileC, hpC);
        }

        htmlHelpIndexPanel indexTab;
        if( SCSettings.app != null )
        {
            indexTab = new htmlHelpIndexPanel(indexFileC,  SCSettings.app, hpC);
        }
        else
        {
            indexTab = new htmlHelpIndexPanel(indexFileC, schelpC, hpC, jarFileC);
        }
        // Search and query panels exist only with a word file; otherwise hsp and hqp keep their
        // earlier values.
        if (wordFileC != null)
        {
            if( SCSettings.app != null )
            {
                hsp = new htmlHelpSearchPanel(wordFileC, SCSettings.app, hpC);
            }
            else
            {
                hsp = new htmlHelpSearchPanel(wordFileC, schelpC, hpC, jarFileC);
            }
            // The query panel wraps the search panel, so it must be created after hsp.
            hqp = new htmlHelpQueryPanel(hsp, hpC);
        }

        TabPanel tp = new TabPanel(0, 0);

        tp.addTabPanel("Contents", true /*enabled*/, contentsPanel);
        tp.addTabPanel("Index", true /*enabled*/, indexTab);

        // Same test as above, so hsp and hqp have just been built whenever they are added here.
        if (wordFileC != null)
        {
            tp.addTabPanel("Search", true /*enabled*/, hsp);
            tp.addTabPanel("Query", true /*enabled*/, hqp);
        }

        try
        {
            // Enables the tab at position 1; a veto is only logged and the panel is still
            // installed.
            tp.enableTabPanel (true, 1);
        } 
        catch (PropertyVetoException pve)
        {
            LogFile.print(pve.toString());
        }
        // Inserts the tabs at position 1 of the splitter.
        splitterPanel1C.add(tp, 1);
        // paintAll forces an immediate repaint of the whole frame so the new tabs appear without
        // waiting for a later paint event.
        Graphics g = schelpC.getGraphics(); 
        schelpC.paintAll (g);

        // Shown only after the panel is attached and painted, so the first page loads into a
        // visible tab.
        contentsPanel.show(contentsFileC);

    }
}  // class ScHelpLeftPanelThread
