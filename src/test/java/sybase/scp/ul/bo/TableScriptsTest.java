package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.*;

import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.editor.EditorViewer;
import sybase.scp.ul.lang.en.dlg.TestScriptsDialogLayout;
import sybase.scp.ul.lang.en.wiz.TblScriptWizGOPage1;

/** The table scripts under a synch table: the wizard, Open and Execute in the script editor, Delete. */
public class TableScriptsTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("CREATE TABLE customer (id INTEGER PRIMARY KEY);"
            + "INSERT INTO ul_user VALUES (1, 'alice'); INSERT INTO ul_table VALUES (1, 'customer');"
            + "INSERT INTO ul_script VALUES (1, 'select id from customer'), (2, 'select 2'), (3, 'select 3');"
            + "INSERT INTO ul_table_script VALUES (1, 'default_upload_cursor', 1), (1, 'end_download', 2), (1, 'begin_upload', 3);");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    @Test public void wizardAddsAScriptForAnUnusedEventWithTheCursorsFilledFromTheDefaults() throws Exception
    {
        sctBaseContainer table = console.folder("Synch Tables/customer");
        command(item(table, "Add Table Script"), 1100);
        TblScriptWizGOPage1 page = (TblScriptWizGOPage1) showing(TblScriptWizGOPage1.class);
        assertFalse(items(page.eventChoice).contains("begin_upload"));
        assertTrue(items(page.eventChoice).contains("download_cursor"));
        choose(page.eventChoice, "upload_cursor");
        assertEquals("select id from customer", page.scriptTxtArea.getText());
        choose(page.eventChoice, "download_cursor");
        assertEquals("", page.scriptTxtArea.getText());
        choose(page.eventChoice, "upload_cursor");
        click(page, "Finish");

        assertFalse(page.isShowing());
        assertTrue(console.rows().contains("upload_cursor=select id from customer"));
        assertTrue(console.query("select event, script from ul_table_script t, ul_script s where t.script_id = s.script_id and table_id = 1")
            .contains("upload_cursor|select id from customer"));
    }

    @Test public void executeInTheEditorSavesTheScriptThenDeleteRemovesIt() throws Exception
    {
        sctBaseContainer table = console.folder("Synch Tables/customer");
        command(item(table, "end_download"), 1100);
        EditorViewer editor = (EditorViewer) window("Event end_download of customer");
        assertEquals("select 2", editor.getText());
        later(() -> {
            editor.setText("select 4");
            editor.doCommand(EditorViewer.getString(EditorViewer.MENU_ITEM_EXEC_SCRIPT));
        });
        TestScriptsDialogLayout test = (TestScriptsDialogLayout) showing(TestScriptsDialogLayout.class);
        onEdt(() -> test.closeBtn.doClick());
        onEdt(() -> editor.dispose());
        assertTrue(console.rows().contains("end_download=select 4"));
        assertEquals("[select 4]", console.query("select script from ul_script where script_id = 2").toString());

        command(item(table, "end_download"), 1102);
        assertEquals("Are you sure you want to delete the selected object?", answer(JOptionPane.YES_OPTION));
        assertFalse(console.rows().toString().contains("end_download"));
        assertEquals("[]", console.query("select * from ul_table_script where event = 'end_download'").toString());
        assertEquals("[]", console.query("select * from ul_script where script_id = 2").toString());
    }
}
