package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.*;

import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.sctBaseContainer;
import sybase.scp.ul.lang.en.wiz.SynchTableWizGOPage1;

/** The Synch Tables folder: the wizard and Delete. */
public class SynchTablesTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("CREATE TABLE customer (id INTEGER PRIMARY KEY); CREATE TABLE product (id INTEGER PRIMARY KEY);"
            + "CREATE TABLE item (id INTEGER PRIMARY KEY);"
            + "INSERT INTO ul_table VALUES (5, 'orders'), (6, 'item');"
            + "INSERT INTO ul_script VALUES (7, 'select 7'), (8, 'select 8');"
            + "INSERT INTO ul_table_script VALUES (5, 'upload_cursor', 7), (5, 'download_cursor', 8), (6, 'download_cursor', 8);"
            + "INSERT INTO ul_connection_script VALUES ('begin_upload', 8);");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    static SynchTableWizGOPage1 openWizard(sctBaseContainer folder, String owner) throws Exception
    {
        command(item(folder, "Add Synch Table"), 1100);
        SynchTableWizGOPage1 page = (SynchTableWizGOPage1) showing(SynchTableWizGOPage1.class);
        choose(page.ownerChoice, owner);
        return page;
    }

    @Test public void wizardAddsTheTablesChosenFromAnOwner() throws Exception
    {
        sctBaseContainer folder = console.folder("Synch Tables");
        SynchTableWizGOPage1 page = openWizard(folder, "PUBLIC");
        assertFalse(button(SwingUtilities.getWindowAncestor(page), "Finish").isEnabled());
        choose(page.tblList, "customer");
        choose(page.tblList, "product");
        click(page, "Finish");

        assertFalse(page.isShowing());
        assertTrue(console.rows().containsAll(Arrays.asList("customer", "product")));
        assertTrue(console.query("select name from ul_table").containsAll(Arrays.asList("customer", "product")));
    }

    @Test public void aTableAlreadyThereIsRefused() throws Exception
    {
        sctBaseContainer folder = console.folder("Synch Tables");
        SynchTableWizGOPage1 page = openWizard(folder, "PUBLIC");
        choose(page.tblList, "item");
        click(page, "Finish");
        assertEquals("The table item is already a synch table.", answer(JOptionPane.OK_OPTION));

        assertFalse(page.isShowing());
        assertEquals("[6]", console.query("select table_id from ul_table where name = 'item'").toString());
    }

    @Test public void deleteRemovesTheTableWithItsScriptsAndTheScriptsNoLongerUsed() throws Exception
    {
        sctBaseContainer folder = console.folder("Synch Tables");
        command(item(folder, "orders"), 1102);
        assertEquals("Are you sure you want to delete the selected object?", answer(JOptionPane.YES_OPTION));

        assertFalse(console.rows().contains("orders"));
        assertEquals("[]", console.query("select * from ul_table where table_id = 5").toString());
        assertEquals("[]", console.query("select * from ul_table_script where table_id = 5").toString());
        assertEquals("[8]", console.query("select script_id from ul_script where script_id in (7, 8)").toString());
    }
}
