/* Stand-in for the outside jHelp class jHelp.htmlHelpPanel: an HTML help page (javax.swing.text.html in a JEditorPane)
   with link following, Back/Forward history and goTo; pages are named relative to the help JAR, the base set by
   setGoToBase, the help location or the page shown (only the members this project calls). */
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PrintJob;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Stack;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

public class htmlHelpPanel extends Panel implements HyperlinkListener
{
    Object parent;
    String source, base;
    URL page;
    Button next, back;
    Stack backList = new Stack(), forwardList = new Stack();
    JEditorPane pane = new JEditorPane();

    public htmlHelpPanel(Object parent, String url, int style)
    {
        this(parent, url, null, null, style);
    }

    public htmlHelpPanel(Object parent, String url, Button next, Button back, int style)
    {
        super(new BorderLayout());
        this.parent = parent;
        source = url;
        this.next = next;
        this.back = back;
        pane.setEditable(false);
        pane.setEditorKit(new HTMLEditorKit()
        {
            public Document createDefaultDocument()
            {
                AbstractDocument d = (AbstractDocument)super.createDefaultDocument();
                d.setAsynchronousLoadPriority(-1);  // load pages synchronously
                return d;
            }
        });
        pane.addHyperlinkListener(this);
        add("Center", new JScrollPane(pane));
        history();
    }

    static URL resolve(Object parent, String src, String base, URL page, String name) throws IOException
    {
        URL u = parent instanceof Applet ? ((Applet)parent).getCodeBase() : new File("").getAbsoluteFile().toURI().toURL();
        if (src != null && (src.endsWith(".jar") || src.endsWith(".zip")))
            u = new URL("jar:" + new URL(u, src) + "!/");
        else if (base != null)
            u = new URL(u, base);
        else if (src != null)
            u = new URL(u, src);
        else if (page != null)
            u = page;
        return new URL(u, name);
    }

    public void setGoToBase(String base)
    {
        this.base = base;
    }

    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            handleLink(new htmlLinkEvent(this, e.getDescription()));
    }

    public void handleLink(htmlLinkEvent lnk)
    {
        goTo(lnk.getLinkCommand());
    }

    public void goTo(String name)
    {
        URL old = page;
        try
        {
            show(resolve(parent, source, base, page, name));
            if (old != null)
            {
                backList.push(old);
                forwardList.removeAllElements();
            }
        }
        catch (IOException e)
        {
            pane.setText(e.toString());
        }
        history();
    }

    public void goBack()
    {
        move(backList, forwardList);
    }

    public void goForward()
    {
        move(forwardList, backList);
    }

    void move(Stack from, Stack to)
    {
        if (!from.empty())
        {
            try
            {
                URL old = page;
                show((URL)from.peek());
                from.pop();
                to.push(old);
            }
            catch (IOException e)
            {
                pane.setText(e.toString());
            }
        }
        history();
    }

    void show(URL u) throws IOException
    {
        pane.setPage(u);
        page = u;
    }

    void history()
    {
        if (back != null)
            back.setEnabled(!backList.empty());
        if (next != null)
            next.setEnabled(!forwardList.empty());
    }

    public void printHelpFile(Frame f)
    {
        PrintJob pj = getToolkit().getPrintJob(f, f.getTitle(), null);
        if (pj != null)
        {
            Graphics g = pj.getGraphics();
            pane.printAll(g);
            g.dispose();
            pj.end();
        }
    }
}
