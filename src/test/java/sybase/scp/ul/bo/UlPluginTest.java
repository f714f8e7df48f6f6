package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.showing;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ul.UlTestDatabase;
import sybase.scp.ul.lang.en.dlg.LogOnDialogLayout;
import sybase.scp.ul.lang.en.prop.DatabasePropGOPage1;
import sybase.scp.ul.so.DatabaseVSO;

/** The plug-in's jobs in the console: started from a repository that loads it, on a reference database with a table and a view of the test's own. */
public class UlPluginTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlTestDatabase db;
    static UlPlugin plugin;
    CountDownLatch connectDone;

    @BeforeClass public static void start() throws Exception
    {
        db = new UlTestDatabase("CREATE TABLE customer (id INTEGER NOT NULL PRIMARY KEY, name VARCHAR(40) NOT NULL, balance NUMERIC(10,2));"
            + "CREATE VIEW rich AS SELECT id, name FROM customer WHERE balance > 1000;");
        // the logon dialog's default data source names the same database
        Path ini = Paths.get(System.getProperty("odbc.ini"));
        String entry = new String(Files.readAllBytes(ini), "UTF-8");
        Files.write(ini, (entry + entry.replaceFirst("\\[.*\\]", "[UltraLite Sample]")).getBytes("UTF-8"));
        plugin = UlConsole.startConsole();
    }

    @AfterClass public static void stop() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> ((Window) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList")).dispose());
        db.close();
    }

    @After public void disconnect() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> plugin.Disconnect(null, 0));
    }

    // Connect as the tool bar does, on the event thread: it returns once the logon dialog is left
    void startConnect()
    {
        connectDone = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> { plugin.Connect(new String[1], new sctBaseConnProfile[1]); connectDone.countDown(); });
    }

    void logOn(boolean jConnect) throws Exception
    {
        LogOnDialogLayout page = (LogOnDialogLayout) showing(LogOnDialogLayout.class);
        SwingUtilities.invokeAndWait(() -> {
            page.uidField.setText("dba");
            page.pwdField.setText("sql");
            if (jConnect)
                page.checkboxJDBC.doClick();
            page.okBtn.doClick();
        });
    }

    void cancelLogOn() throws Exception
    {
        LogOnDialogLayout page = (LogOnDialogLayout) showing(LogOnDialogLayout.class);
        SwingUtilities.invokeAndWait(() -> page.cancelBtn.doClick());
        assertTrue(connectDone.await(10, TimeUnit.SECONDS));
    }

    String dismissMessage() throws Exception
    {
        JOptionPane pane = (JOptionPane) showing(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        return pane.getMessage().toString();
    }

    sctBaseContainer connect() throws Exception
    {
        startConnect();
        logOn(false);
        assertTrue(connectDone.await(10, TimeUnit.SECONDS));
        return (sctBaseContainer) child(top(), "UltraLite Sample");
    }

    static sctBaseContainer top()
    {
        return (sctBaseContainer) plugin.getTopLevelContainerList().elementAt(0);
    }

    static Vector names(sctBaseContainer container)
    {
        container.Open(0);
        Vector names = new Vector();
        for (int i = 0; i < container.getNumItems(); i++)
            names.addElement(((sctBaseItem) container.getAllItems().elementAt(i)).getDisplayName());
        return names;
    }

    static sctBaseItem child(sctBaseContainer container, String name)
    {
        return (sctBaseItem) container.getAllItems().elementAt(names(container).indexOf(name));
    }

    @Test public void connectShowsTheDatabaseWithItsFolders() throws Exception
    {
        sctBaseContainer database = connect();
        assertEquals("[Owners, Connect Scripts, Synch Tables, Users]", names(database).toString());
    }

    @Test public void jConnectIsRefusedWithItsLicenceMessage() throws Exception
    {
        startConnect();
        logOn(true);
        assertTrue(dismissMessage().startsWith("Your Sybase JDBC license expired on Apr 2, 1999."));
        cancelLogOn();
        assertFalse(names(top()).contains("UltraLite Sample"));
    }

    @Test public void secondConnectionToTheDatabaseIsReported() throws Exception
    {
        connect();
        startConnect();
        logOn(false);
        assertEquals("You are already connected to UltraLite Sample.\n", dismissMessage());
        cancelLogOn();
        assertEquals(1, Collections.frequency(names(top()), "UltraLite Sample"));
    }

    @Test public void disconnectRemovesTheDatabases() throws Exception
    {
        DatabaseVSO vso = (DatabaseVSO) connect().getVSO();
        SwingUtilities.invokeAndWait(() -> plugin.Disconnect(null, 0));
        assertEquals(0, top().getNumItems());
        assertFalse(vso.open(0).hasMoreElements());
    }

    @Test public void browseListsOwnersTablesAndColumns() throws Exception
    {
        sctBaseContainer owners = (sctBaseContainer) child(connect(), "Owners");
        assertTrue(names(owners).contains("PUBLIC"));
        sctBaseContainer owner = (sctBaseContainer) child(owners, "PUBLIC");
        assertEquals("[customer, ul_connection_script, ul_script, ul_table, ul_table_script, ul_user, rich]", names(owner).toString());
        String[] image = new String[1];
        child(owner, "rich").GetImageName(image, new String[1], new String[1]);
        assertTrue(image[0].endsWith("/view.gif"));
        sctBaseContainer table = (sctBaseContainer) child(owner, "customer");
        table.GetImageName(image, new String[1], new String[1]);
        assertTrue(image[0].endsWith("/table.gif"));
        Vector columns = new Vector();
        for (int i = 0; i < names(table).size(); i++) {
            sctBaseItem column = (sctBaseItem) table.getAllItems().elementAt(i);
            String[] type = new String[1], nulls = new String[1];
            column.GetDisplayName(1, type, 0);
            column.GetDisplayName(2, nulls, 0);
            column.GetImageName(image, new String[1], new String[1]);
            columns.addElement(column.getDisplayName() + " " + type[0] + " " + nulls[0] + " " + image[0].substring(image[0].lastIndexOf('/') + 1));
        }
        assertEquals("[id INTEGER No pkey.gif, name CHARACTER VARYING No column.gif, balance NUMERIC(10,2) Yes column.gif]", columns.toString());
    }

    @Test public void databasePropertiesShowNameProductAndVersion() throws Exception
    {
        sctBaseItem database = connect();
        SwingUtilities.invokeAndWait(() -> database.OnCommand(1101, null));
        DatabasePropGOPage1 page = (DatabasePropGOPage1) showing(DatabasePropGOPage1.class);
        assertEquals("UltraLite Sample Properties", ((java.awt.Dialog) SwingUtilities.getWindowAncestor(page)).getTitle());
        assertEquals("UltraLite Sample", page.dbLabelFld.getText());
        assertEquals("Adaptive Server Anywhere", page.typeLabelFld.getText());
        assertEquals(org.h2.engine.Constants.FULL_VERSION, page.verLabelFld.getText());
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(page).dispose());
    }
}
