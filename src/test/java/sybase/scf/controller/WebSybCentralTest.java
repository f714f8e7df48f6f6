package sybase.scf.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import applethost.AppletHost;
import sybase.scf.bo.BODirectory;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.jviewer.ScjTreeNode;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.util.SCSettings;

/** The console's web start: WebSybCentral started by the applet host as a browser page starts it. */
public class WebSybCentralTest
{
    @After public void close() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> ((Window) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList")).dispose());
        SCSettings.app = null;             // the other tests start the console as an application
    }

    // the project's own repository, read through its URL as the README's command does (the applet writes nothing back)
    @Test public void appletStartOpensTheConsoleOnTheRepositoryReadThroughItsUrl() throws Exception
    {
        SybCentralRep.Rep = null;
        BODirectory.Root.removeEntry("/Repository/SybCentral");
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true));
        try {
            new AppletHost(new WebSybCentral(), new String[] { "SybCentral.Rep=file:" + new File("").getAbsolutePath(), "donePage=file:/done.htm" }).start();
        } finally {
            System.setOut(out);
        }
        ScjViewer viewer = (ScjViewer) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");
        SwingUtilities.invokeAndWait(() -> {});
        assertTrue(viewer.isShowing());
        ScjTreeNode root = (ScjTreeNode) viewer.getMainPanel().getTreePanel().getTreeRootNode();
        assertEquals("MobiLink Synchronization", ((ScjTreeNode) root.getChildAt(0)).getName());
        assertTrue(shown.toString(), shown.toString().contains("file:/done.htm"));
    }
}
