package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static sybase.scp.ul.bo.UlConsole.*;

import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.sctBaseContainer;

/** A database without the setup script's tables: empty folders, and the wizards and Test Scripts refuse. */
public class NoSetupTablesTest
{
    static final String BAD_SETUP = "The reference database is not set up for UltraLite: run the UltraLite setup script.";
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("DROP TABLE ul_table_script, ul_connection_script, ul_script, ul_table, ul_user;"
            + "CREATE TABLE customer (id INTEGER PRIMARY KEY);");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    @Test public void theFoldersStayEmpty() throws Exception
    {
        console.folder("Connect Scripts");
        assertEquals("[Add Connection Script]", console.rows().toString());
        console.folder("Synch Tables");
        assertEquals("[Add Synch Table]", console.rows().toString());
        console.folder("Users");
        assertEquals("[]", console.rows().toString());
    }

    @Test public void theWizardsAndTestScriptsReportTheMissingSetup() throws Exception
    {
        sctBaseContainer scripts = console.folder("Connect Scripts");
        command(item(scripts, "Add Connection Script"), 1100);
        assertEquals(BAD_SETUP, answer(JOptionPane.OK_OPTION).trim());
        command(scripts, 3001);
        assertEquals(BAD_SETUP, answer(JOptionPane.OK_OPTION).trim());
        command(item(console.folder("Synch Tables"), "Add Synch Table"), 1100);
        assertEquals(BAD_SETUP, answer(JOptionPane.OK_OPTION).trim());
    }
}
