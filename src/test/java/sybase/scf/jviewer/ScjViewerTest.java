package sybase.scf.jviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.controller.MainController;

public class ScjViewerTest
{
    File dir;
    ScjViewer viewer;

    @Before public void repository() throws Exception
    {
        dir = Files.createTempDirectory("scjviewer").toFile();
        FileWriter w = new FileWriter(new File(dir, "SybCentral.res"));
        w.write("RepositoryInfo/Version=3\nProviders/Test/name=Test Plug-in\nProviders/Test/provider=sybase.scf.jviewer.FolderPlugin\n"
            + "Providers/Test/version=1.0\nProviders/Test/autoload=true\nProviders/Test/classpath=\n");
        w.close();
        FolderPlugin.log.removeAllElements();
        FolderPlugin.disconnected = false;
    }

    @After public void close() throws Exception
    {
        if (viewer.isDisplayable())
            onEdt(new Runnable() { public void run() { viewer.dispose(); } });
    }

    // starts the console as its main does, on a fresh repository object
    void start() throws Exception
    {
        SybCentralRep.Rep = null;
        BODirectory.Root.removeEntry("/Repository/SybCentral");
        MainController.main(new String[] { "-Dsybcentral.rep=" + dir.getPath() });
        viewer = (ScjViewer) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");
        onEdt(new Runnable() { public void run() {} });
    }

    static void onEdt(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    ScjTreeNode node(String path)
    {
        ScjTreeNode node = (ScjTreeNode) viewer.getMainPanel().getTreePanel().getTreeRootNode();
        for (String name : path.split("/"))
            for (int i = 0; !name.isEmpty() && !node.getName().equals(name); i++)
                if (((ScjTreeNode) node.getChildAt(i)).getName().equals(name))
                    node = (ScjTreeNode) node.getChildAt(i);
        return node;
    }

    ScjJTable table()
    {
        return ((ScjJMultiList) ((JPanel) viewer.getMainPanel().getDetailsPanel().getComponentAt(0)).getComponent(0))._table;
    }

    Vector rows()
    {
        Vector names = new Vector();
        for (int i = 0; i < table().getRowCount(); i++)
            names.addElement(((Vector) table().getValueAt(i, 0)).elementAt(1));
        return names;
    }

    void select(final String folder) throws Exception
    {
        onEdt(new Runnable() { public void run() { viewer.getMainPanel().getTreePanel().selectFolderInTree(node(folder)); } });
    }

    void button(final int commandId) throws Exception
    {
        onEdt(new Runnable() { public void run() {
            JToolBar bar = (JToolBar) viewer.getMainPanel().getToolPanel().getComponent(0);
            for (Component c : bar.getComponents())
                if (c instanceof ScjToolbarButton && ((ScjToolbarButton) c).getCommandId() == commandId)
                    ((ScjToolbarButton) c).doClick();
        } });
    }

    @Test public void windowShowsRootAndPluginFoldersAndListsTheSelectedFolder() throws Exception
    {
        start();
        assertTrue(viewer.isShowing());
        assertEquals("Sybase Central", viewer.getTitle());
        assertEquals("Help", viewer.getJMenuBar().getMenu(0).getText());
        ScjTreeNode root = node("");
        assertEquals("Sybase Central", root.getName());
        assertEquals(1, root.getChildCount());
        assertEquals("[Test Folder]", rows().toString());

        select("Test Folder");
        assertEquals("[Sub Folder, Item One]", rows().toString());
        assertEquals("Sub Folder", node("Test Folder/Sub Folder").getName());
    }

    @Test public void commandsGoToTheSelectedItemsAndTheFoldersPlugin() throws Exception
    {
        start();
        button(2001);                      // root selected: no plug-in to connect
        select("Test Folder");
        button(2001);
        onEdt(new Runnable() { public void run() { table().setRowSelectionInterval(1, 1); } });
        button(1104);                      // copy Item One
        onEdt(new Runnable() { public void run() { table().setRowSelectionInterval(0, 0); } });
        button(1105);                      // paste on Sub Folder
        assertEquals("[Connect, Item One 1104, Sub Folder 1105 [Item One]]", FolderPlugin.log.toString());

        // double-click on a folder opens it in the tree
        onEdt(new Runnable() { public void run() {
            Rectangle r = table().getCellRect(0, 0, true);
            table().dispatchEvent(new MouseEvent(table(), MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 5, r.y + 5, 2, false));
        } });
        assertEquals("Sub Folder", viewer.getMainPanel().getTreePanel().getSelectionNode().getName());
    }

    @Test public void disconnectRefreshesTheFoldersAndMovesTheSelectionOutOfRemovedOnes() throws Exception
    {
        start();
        select("Test Folder");
        select("Test Folder/Sub Folder");
        button(2002);
        assertEquals("[Disconnect]", FolderPlugin.log.toString());
        assertEquals("Test Folder", viewer.getMainPanel().getTreePanel().getSelectionNode().getName());
        assertEquals(0, node("Test Folder").getChildCount());
        assertEquals("[]", rows().toString());
    }

    @Test public void boundsAreSavedOnCloseAndRestoredAtNextStart() throws Exception
    {
        start();
        onEdt(new Runnable() { public void run() {
            viewer.setBounds(120, 90, 700, 500);
            viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING));
        } });
        assertFalse(viewer.isDisplayable());
        String saved = new String(Files.readAllBytes(new File(dir, "SybCentral.res").toPath()));
        assertTrue(saved, saved.contains("RepositoryInfo/Location=120 90 700 500"));

        start();
        assertEquals(new Rectangle(120, 90, 700, 500), viewer.getBounds());
    }
}
