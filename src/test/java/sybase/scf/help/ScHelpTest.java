package sybase.scf.help;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScHelpTest
{
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    String base;

    @Before public void pages() throws Exception
    {
        write("page1.htm", "First page <a href=\"page2.htm\">next</a>");
        write("page2.htm", "Second page");
        write("contents.htm", "Contents <a href=\"page2.htm\">Second</a>");
        write("index.htm", "<a href=\"page1.htm\">first</a>");
        base = dir.getRoot().toURI().toString();
    }

    @After public void close() throws Exception
    {
        // on the event thread: ScHelp.dispose() is synchronized and waits for it
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { ScHelp.getInstance().dispose(); } });
    }

    void write(String name, String body) throws Exception
    {
        FileWriter w = new FileWriter(new File(dir.getRoot(), name));
        w.write("<html><body>" + body + "</body></html>");
        w.close();
    }

    static JEditorPane pane(Component c)
    {
        if (c instanceof JEditorPane)
            return (JEditorPane)c;
        if (c instanceof Container)
            for (Component k : ((Container)c).getComponents())
                if (pane(k) != null)
                    return pane(k);
        return null;
    }

    static String text(JEditorPane p) throws Exception
    {
        return p.getDocument().getText(0, p.getDocument().getLength());
    }

    static void follow(JEditorPane p, String href)
    {
        p.fireHyperlinkUpdate(new HyperlinkEvent(p, HyperlinkEvent.EventType.ACTIVATED, null, href));
    }

    @Test public void linkThenBackReturnsToFirstPage() throws Exception
    {
        ScHelp help = ScHelp.showHelp(base, "page1.htm");
        JEditorPane page = pane(help.hp);
        assertTrue(text(page).contains("First page"));

        follow(page, "page2.htm");
        assertTrue(text(page).contains("Second page"));

        // click the toolbar's Back button (the second image)
        Component toolbar = help.getTestPanel().getComponent(0);
        toolbar.dispatchEvent(new MouseEvent(toolbar, MouseEvent.MOUSE_RELEASED, 0, 0, 45, 15, 1, false));
        assertTrue(text(page).contains("First page"));
    }

    @Test public void contentsTabShowsContentsFileAndOpensItsLinksOnTheRight() throws Exception
    {
        ScHelp help = ScHelp.showHelp(base, "Title", "page1.htm", "contents.htm", "index.htm");
        JEditorPane contents = null;
        for (int i = 0; i < 100 && (contents == null || contents.getPage() == null); i++)
        {
            Thread.sleep(100);
            if (help.getLeftPanel().contentsPanel != null)
                contents = pane(help.getLeftPanel().contentsPanel);
        }
        assertTrue(text(contents).contains("Contents"));

        follow(contents, "page2.htm");
        assertTrue(text(pane(help.hp)).contains("Second page"));
    }
}
