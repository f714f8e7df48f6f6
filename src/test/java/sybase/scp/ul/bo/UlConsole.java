package sybase.scp.ul.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.ItemSelectable;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.controller.MainController;
import sybase.scf.jviewer.ScjTreeNode;
import sybase.scf.jviewer.ScjTreeView;
import sybase.scf.jviewer.ScjViewer;
import sybase.scp.ul.UlTestDatabase;
import sybase.scp.ul.lang.en.dlg.LogOnDialogLayout;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlResultSet;

/**
 * The console started from a repository that loads the plug-in and logged on to a reference database of the test's
 * own (setup script, then sql), named as a data source of its own. Folders are clicked in the tree, commands go to the items on the
 * event thread as the viewer sends them, and the dialogs they open are found among the showing windows.
 */
class UlConsole
{
    final UlTestDatabase db;
    final UlPlugin plugin;
    final ScjViewer viewer;
    final String dsn;

    UlConsole(String sql) throws Exception
    {
        db = new UlTestDatabase(sql);
        Path ini = Paths.get(System.getProperty("odbc.ini"));
        String entry = new String(Files.readAllBytes(ini), "UTF-8");
        dsn = entry.substring(1, entry.indexOf(']')) + " Sample";
        Files.write(ini, entry.replaceFirst("\\[.*\\]", "[" + dsn + "]").getBytes("UTF-8"));
        plugin = startConsole();
        viewer = (ScjViewer) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");
        EventQueue.invokeLater(() -> plugin.Connect(new String[1], new sctBaseConnProfile[1]));
        LogOnDialogLayout logOn = (LogOnDialogLayout) showing(LogOnDialogLayout.class);
        onEdt(() -> {
            logOn.uidField.setText("dba");
            logOn.pwdField.setText("sql");
            logOn.dataSourceField.setText(dsn);
            logOn.okBtn.doClick();
        });
        onEdt(() -> {});
    }

    /** Starts the console as main does, on a repository of its own that loads the plug-in; returns the plug-in. */
    static UlPlugin startConsole() throws Exception
    {
        File dir = Files.createTempDirectory("ulconsole").toFile();
        Files.write(new File(dir, "SybCentral.res").toPath(), ("RepositoryInfo/Version=3\nProviders/UltraLite/name=MobiLink Synchronization\n"
            + "Providers/UltraLite/provider=sybase.scp.ul.bo.UlPlugin\nProviders/UltraLite/version=6.0.2.2188\n"
            + "Providers/UltraLite/autoload=true\nProviders/UltraLite/classpath=\n").getBytes("UTF-8"));
        SybCentralRep.Rep = null;
        BODirectory.Root.removeEntry("/Repository/SybCentral");
        MainController.main(new String[] { "-Dsybcentral.rep=" + dir.getPath() });
        return (UlPlugin) BODirectory.Root.getEntry("/Main/Providers/MobiLink Synchronization");
    }

    void close() throws Exception
    {
        ScjTreeView tree = viewer.getMainPanel().getTreePanel();
        onEdt(() -> tree.selectFolderInTree((ScjTreeNode) tree.getTreeRootNode()));
        onEdt(() -> { plugin.Disconnect(null, 0); for (Window w : Window.getWindows()) w.dispose(); });
        db.close();
    }

    static void onEdt(Runnable r) throws Exception
    {
        EventQueue.invokeAndWait(r);
    }

    /** Clicks the folders of the path, below the database, in the tree; returns the last one. */
    sctBaseContainer folder(String path) throws Exception
    {
        ScjTreeView tree = viewer.getMainPanel().getTreePanel();
        ScjTreeNode[] node = { (ScjTreeNode) tree.getTreeRootNode() };
        for (String name : ("MobiLink Synchronization/" + dsn + "/" + path).split("/"))
            onEdt(() -> {
                for (int i = 0; i < node[0].getChildCount(); i++)
                    if (((ScjTreeNode) node[0].getChildAt(i)).getName().equals(name)) {
                        node[0] = (ScjTreeNode) node[0].getChildAt(i);
                        tree.selectFolderInTree(node[0]);
                        return;
                    }
                throw new AssertionError(name + " is not in the tree");
            });
        return tree.getContainerFromNode(node[0]);
    }

    /** The rows the details list shows for the selected folder: the first column, and the second after a '='. */
    Vector rows() throws Exception
    {
        Vector rows = new Vector();
        onEdt(() -> {
            JTable table = (JTable) find(viewer.getMainPanel().getDetailsPanel(), JTable.class);
            for (int i = 0; i < table.getRowCount(); i++) {
                Object second = table.getColumnCount() > 1 ? table.getValueAt(i, 1) : null;
                rows.addElement(((Vector) table.getValueAt(i, 0)).elementAt(1) + (second == null || "".equals(second) ? "" : "=" + second));
            }
        });
        return rows;
    }

    static sctBaseItem item(sctBaseContainer folder, String name)
    {
        for (int i = 0; i < folder.getNumItems(); i++)
            if (((sctBaseItem) folder.getAllItems().elementAt(i)).getDisplayName().equals(name))
                return (sctBaseItem) folder.getAllItems().elementAt(i);
        throw new AssertionError(name + " is not listed");
    }

    /** Runs r on the event thread and waits until it is done or has opened a modal dialog. */
    static void later(Runnable r) throws Exception
    {
        EventQueue.invokeLater(r);
        onEdt(() -> {});
    }

    /** Sends the command to the item as the viewer does. */
    static void command(sctBaseItem item, int id) throws Exception
    {
        later(() -> item.OnCommand(id, null));
    }

    static Window window(String title) throws Exception
    {
        for (int i = 0; i < 200; i++, Thread.sleep(50))
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof java.awt.Frame && title.equals(((java.awt.Frame) w).getTitle()))
                    return w;
        throw new AssertionError(title + " is not shown");
    }

    /** A component of the type in a showing window, waiting for it; not one of those given. */
    static Component showing(Class type, Component... not) throws Exception
    {
        for (int i = 0; i < 200; i++, Thread.sleep(50))
            for (Window w : Window.getWindows())
                if (w.isShowing() && find(w, type) != null && !Arrays.asList(not).contains(find(w, type)))
                    return find(w, type);
        throw new AssertionError(type.getName() + " is not shown");
    }

    static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
            if (type.isInstance(child))
                return child;
            else if (child instanceof Container && find((Container) child, type) != null)
                return find((Container) child, type);
        return null;
    }

    /** Answers the message box that is showing with the option; returns its text. */
    static String answer(int option) throws Exception
    {
        JOptionPane pane = (JOptionPane) showing(JOptionPane.class);
        onEdt(() -> pane.setValue(option));
        onEdt(() -> {});
        return pane.getMessage().toString();
    }

    /** Clicks the button of the given text in the window of the component. */
    static void click(Component inWindow, String text) throws Exception
    {
        later(() -> button(SwingUtilities.getWindowAncestor(inWindow), text).doClick());
    }

    static AbstractButton button(Container c, String text)
    {
        for (Component child : c.getComponents())
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            else if (child instanceof Container && button((Container) child, text) != null)
                return button((Container) child, text);
        return null;
    }

    static Vector items(java.awt.Choice choice)
    {
        Vector items = new Vector();
        for (int i = 0; i < choice.getItemCount(); i++)
            items.addElement(choice.getItem(i));
        return items;
    }

    /** Chooses the item of a Choice or List as a click does. */
    static void choose(ItemSelectable list, String item) throws Exception
    {
        onEdt(() -> {
            if (list instanceof java.awt.Choice)
                ((java.awt.Choice) list).select(item);
            else
                for (int i = 0; i < ((java.awt.List) list).getItemCount(); i++)
                    if (((java.awt.List) list).getItem(i).equals(item))
                        ((java.awt.List) list).select(i);
            ((Component) list).dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
        });
    }

    /** The rows of a query on the reference database, columns joined by '|'. */
    Vector query(String sql) throws Exception
    {
        UlResultSet rs = new UlResultSet((UlConnection) db.database.getConnection(), sql);
        Vector rows = new Vector();
        while (rs.hasNextRow())
            rows.addElement(String.join("|", rs.getColumnsAsArray()));
        rs.close();
        return rows;
    }
}
