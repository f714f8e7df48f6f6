package sybase.scf.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sybase.scp.ul.SQLLanguage;

public class EditorViewerTest
{
    static final String SCRIPT = "select emp_id from employee\nwhere dept_id = 100\n";
    EditorViewer viewer;
    Vector executed = new Vector();

    @Before public void open() throws Exception
    {
        EventQueue.invokeAndWait(new Runnable() { public void run() {
            viewer = new EditorViewer(null, "Event begin_connection", null, SCRIPT,
                new EditorComponent(SQLLanguage.getName()), false);
            viewer.addEditorListener(new EditorListener() {
                public void executeScript(EventObject e) { executed.addElement(((EditorViewer)e.getSource()).getText()); }
            });
        }});
    }

    @After public void close()
    {
        viewer.dispose();
    }

    /** Runs r on the event thread, then lets the keyword colouring it queued run. */
    static void onEdt(Runnable r) throws Exception
    {
        EventQueue.invokeAndWait(r);
        EventQueue.invokeAndWait(new Runnable() { public void run() {} });
    }

    void type(final int at, final String s) throws Exception
    {
        onEdt(new Runnable() { public void run() {
            JTextComponent t = viewer.getTextComponent();
            t.setCaretPosition(at);
            t.replaceSelection(s);
        }});
    }

    void command(final String key) throws Exception
    {
        onEdt(new Runnable() { public void run() { viewer.doCommand(EditorViewer.getString(key)); } });
    }

    /** Clicks the n-th toolbar button. */
    void click(final int n) throws Exception
    {
        onEdt(new Runnable() { public void run() {
            Component bar = viewer._toolBar;
            bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_RELEASED, 0, 0, 3 + n * 29 + 10, 15, 1, false));
        }});
    }

    @Test public void textIsEditedReadBackAndUndone() throws Exception
    {
        assertEquals(SCRIPT, viewer.getText());
        type(27, " e");
        type(0, "-- all\n");
        String edited = "-- all\nselect emp_id from employee e\nwhere dept_id = 100\n";
        assertEquals(edited, viewer.getText());
        assertTrue(viewer._editor.isModified());

        command(EditorConstants.MENU_ITEM_UNDO);
        command(EditorConstants.MENU_ITEM_UNDO);
        assertEquals(SCRIPT, viewer.getText());
        command(EditorConstants.MENU_ITEM_REDO);
        command(EditorConstants.MENU_ITEM_REDO);
        assertEquals(edited, viewer.getText());
    }

    @Test public void executeHandsTheEditedTextToTheListener() throws Exception
    {
        type(SCRIPT.length(), "order by emp_id\n");
        click(0);   // Execute Script
        assertEquals(1, executed.size());
        assertEquals(SCRIPT + "order by emp_id\n", executed.elementAt(0));
        assertTrue(viewer.isDisplayable());

        click(1);   // Execute and Close
        assertEquals(2, executed.size());
        assertFalse(viewer.isDisplayable());
    }

    @Test public void findNextSelectsEachMatchThenSaysWhenThereIsNone() throws Exception
    {
        viewer._findBox._patternText.setText("EMP");
        click(6);   // Find Next
        JTextComponent t = viewer.getTextComponent();
        assertEquals("emp", t.getSelectedText());
        assertEquals(7, t.getSelectionStart());
        click(6);
        assertEquals(19, t.getSelectionStart());
        click(7);   // Find Previous
        assertEquals(7, t.getSelectionStart());

        viewer._findBox._matchCaseChk.setState(true);
        click(6);
        assertEquals(7, t.getSelectionStart());
        assertEquals("Cannot find \"EMP\"", viewer._statusBar.getText());
    }

    static AbstractButton button(Container c, String text)
    {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component k = c.getComponent(i);
            if (k instanceof AbstractButton && text.equals(((AbstractButton)k).getText()))
                return (AbstractButton)k;
            if (k instanceof Container && button((Container)k, text) != null)
                return button((Container)k, text);
        }
        return null;
    }

    @Test public void closingWithChangesOffersToApplyThem() throws Exception
    {
        type(0, "-- changed\n");
        EventQueue.invokeLater(new Runnable() { public void run() { viewer.doCommand(EditorViewer.getString(EditorConstants.MENU_ITEM_CLOSE)); } });
        final AbstractButton[] yes = new AbstractButton[1];
        for (int i = 0; i < 100 && yes[0] == null; i++) {
            Thread.sleep(100);
            Window[] w = Window.getWindows();
            for (int j = 0; j < w.length; j++)
                if (w[j] instanceof JDialog && w[j].isShowing())
                    yes[0] = button((JDialog)w[j], "Yes");
        }
        onEdt(new Runnable() { public void run() { yes[0].doClick(); } });
        assertEquals("-- changed\n" + SCRIPT, executed.elementAt(0));
        assertFalse(viewer.isDisplayable());
    }
}
