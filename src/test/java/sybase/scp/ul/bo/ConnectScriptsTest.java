package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.*;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.editor.EditorViewer;
import sybase.scp.ul.lang.en.dlg.TestScriptsDialogLayout;
import sybase.scp.ul.lang.en.wiz.ConnectScriptWizGOPage1;

/** The Connect Scripts folder: the wizard, Open and Execute in the script editor, Delete. */
public class ConnectScriptsTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("INSERT INTO ul_user VALUES (1, 'alice');"
            + "INSERT INTO ul_script VALUES (1, 'select 1'), (2, 'select 2');"
            + "INSERT INTO ul_connection_script VALUES ('end_connection', 1), ('end_upload', 2), ('end_download', 1);");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    static ConnectScriptWizGOPage1 openWizard(sctBaseContainer folder, Component... open) throws Exception
    {
        command(item(folder, "Add Connection Script"), 1100);
        return (ConnectScriptWizGOPage1) showing(ConnectScriptWizGOPage1.class, open);
    }

    @Test public void wizardAddsAScriptForAnEventNotYetUsed() throws Exception
    {
        sctBaseContainer folder = console.folder("Connect Scripts");
        ConnectScriptWizGOPage1 page = openWizard(folder);
        assertFalse(items(page.eventChoice).contains("end_connection"));
        assertTrue(items(page.eventChoice).contains("handle_error"));
        choose(page.eventChoice, "begin_connection");
        onEdt(() -> page.scriptTxtArea.setText("select count(*) from ul_user"));
        click(page, "Finish");

        assertFalse(page.isShowing());
        assertTrue(console.rows().contains("begin_connection=select count(*) from ul_user"));
        assertTrue(console.query("select event, script from ul_connection_script c, ul_script s where c.script_id = s.script_id")
            .contains("begin_connection|select count(*) from ul_user"));
    }

    @Test public void anEventAlreadyUsedIsRefused() throws Exception
    {
        sctBaseContainer folder = console.folder("Connect Scripts");
        ConnectScriptWizGOPage1 first = openWizard(folder);
        ConnectScriptWizGOPage1 second = openWizard(folder, first);
        choose(first.eventChoice, "begin_download");
        onEdt(() -> first.scriptTxtArea.setText("select 2"));
        choose(second.eventChoice, "begin_download");
        click(first, "Finish");
        click(second, "Finish");
        assertEquals("A script for the event begin_download already exists.", answer(JOptionPane.OK_OPTION));

        assertTrue(second.isShowing());
        click(second, "Cancel");
        assertEquals(1, console.rows().stream().filter(r -> r.toString().startsWith("begin_download")).count());
    }

    @Test public void executeInTheEditorSavesTheScriptAndTestsIt() throws Exception
    {
        sctBaseContainer folder = console.folder("Connect Scripts");
        command(item(folder, "end_connection"), 1100);
        EditorViewer editor = (EditorViewer) window("Event end_connection");
        assertEquals("select 1", editor.getText());
        later(() -> {
            editor.setText("select name from ul_user");
            editor.doCommand(EditorViewer.getString(EditorViewer.MENU_ITEM_EXEC_SCRIPT));
        });
        TestScriptsDialogLayout test = (TestScriptsDialogLayout) showing(TestScriptsDialogLayout.class);
        onEdt(() -> test.testBtn.doClick());
        assertTrue(test.textArea.getText().contains("Connect Script: Testing end_connection ........."));
        assertTrue(test.textArea.getText().endsWith("0 Error(s) found. "));
        onEdt(() -> test.closeBtn.doClick());

        assertTrue(console.rows().contains("end_connection=select name from ul_user"));
        // a script shared by two events is saved for both, each keeping its event
        assertEquals("[end_connection, end_download]", console.query("select event from ul_connection_script where script_id = 1 order by event").toString());
        assertEquals("[select name from ul_user]", console.query("select script from ul_script where script_id = 1").toString());
        onEdt(() -> editor.dispose());
    }

    @Test public void deleteAfterConfirmationRemovesTheScript() throws Exception
    {
        sctBaseContainer folder = console.folder("Connect Scripts");
        command(item(folder, "end_upload"), 1102);
        assertEquals("Are you sure you want to delete the selected object?", answer(JOptionPane.YES_OPTION));

        assertFalse(console.rows().toString().contains("end_upload"));
        assertEquals("[]", console.query("select * from ul_connection_script where event = 'end_upload'").toString());
        assertEquals("[]", console.query("select * from ul_script where script_id = 2").toString());
    }
}
