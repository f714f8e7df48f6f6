package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.*;

import javax.swing.JList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scp.ul.lang.en.dlg.TestScriptsDialogLayout;
import sybase.scp.ul.lang.en.dlg.TestScriptsOptionsDialogLayout;

/** Test Scripts on the Connect Scripts and Synch Tables folders, with its options dialog. */
public class TestScriptsTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("CREATE TABLE customer (id INTEGER PRIMARY KEY, name VARCHAR(40)); INSERT INTO customer VALUES (1, 'customer');"
            + "INSERT INTO ul_user VALUES (1, 'alice'), (2, 'bob');"
            + "INSERT INTO ul_table VALUES (1, 'customer'), (2, 'product'), (3, 'broken');"
            + "INSERT INTO ul_script VALUES (1, 'select count(*) from ul_user'), (2, 'select id from customer'),"
            + " (3, 'update customer set name = ? where name = ?'), (4, 'delete from nosuch where a = ? and b = ?');"
            + "INSERT INTO ul_connection_script VALUES ('begin_connection', 1);"
            + "INSERT INTO ul_table_script VALUES (1, 'upload_cursor', 2), (2, 'upload_cursor', 2), (1, 'begin_upload_deletes', 3),"
            + " (2, 'begin_upload_deletes', 3), (3, 'begin_download', 4);");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    /** The order of the lines in the text, -1 when one is missing or out of order. */
    static int order(String text, String... lines)
    {
        int at = 0;
        for (String line : lines)
            if ((at = text.indexOf(line, at)) < 0)
                return -1;
        return at;
    }

    @Test public void theScriptsOfTheTablesChosenRunInTheOrderChosen() throws Exception
    {
        command(console.folder("Synch Tables"), 3001);
        TestScriptsDialogLayout test = (TestScriptsDialogLayout) showing(TestScriptsDialogLayout.class);
        assertEquals("alice", test.userComboBox.getSelectedItem());
        onEdt(() -> test.userComboBox.setSelectedItem("bob"));
        later(() -> test.optionsBtn.doClick());
        TestScriptsOptionsDialogLayout options = (TestScriptsOptionsDialogLayout) showing(TestScriptsOptionsDialogLayout.class);
        JList tables = (JList) options.unselectPane.getViewport().getView();
        assertEquals(3, tables.getModel().getSize());
        for (String table : new String[] { "product", "customer" })
            onEdt(() -> { tables.setSelectedValue(table, false); options.selectBtn.doClick(); });
        onEdt(() -> options.okBtn.doClick());
        onEdt(() -> test.testBtn.doClick());

        String text = test.textArea.getText();
        assertTrue(text, order(text, "Synchronized Tables Order: product  customer", "Connect Script: Testing begin_connection",
            "product: Testing upload_cursor", "customer: Testing upload_cursor", "customer: Testing begin_upload_deletes",
            "product: Testing begin_upload_deletes", "Scripts testing completed. 0 Error(s) found.") > 0);
        assertFalse(text.contains("broken"));
        assertEquals("[bob]", console.query("select name from customer").toString());
        onEdt(() -> test.closeBtn.doClick());
    }

    @Test public void aScriptThatFailsIsReportedAndCounted() throws Exception
    {
        command(console.folder("Connect Scripts"), 3001);
        TestScriptsDialogLayout test = (TestScriptsDialogLayout) showing(TestScriptsDialogLayout.class);
        onEdt(() -> test.testBtn.doClick());

        String text = test.textArea.getText();
        assertTrue(text, order(text, "Synchronized Tables Order: customer  product  broken", "broken: Testing begin_download .........",
            "Error: Table \"nosuch\" not found", "Scripts testing completed. 1 Error(s) found.") > 0);
        onEdt(() -> test.closeBtn.doClick());
    }
}
