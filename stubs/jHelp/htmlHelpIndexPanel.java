/* Stand-in for the outside jHelp class jHelp.htmlHelpIndexPanel: the index tab, a list of the link texts of an HTML
   index file; picking one shows its page in the help panel (only the members this project calls). */
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

public class htmlHelpIndexPanel extends Panel implements ActionListener
{
    Vector terms = new Vector(), hrefs = new Vector(), shown = new Vector();
    List list = new List();
    htmlHelpPanel hp;

    public htmlHelpIndexPanel(String file, Applet app, htmlHelpPanel hp)
    {
        this(file, (Object)app, hp, null);
    }

    public htmlHelpIndexPanel(String file, Frame f, htmlHelpPanel hp, String jar)
    {
        this(file, (Object)f, hp, jar);
    }

    htmlHelpIndexPanel(String file, Object parent, htmlHelpPanel hp, String jar)
    {
        super(new BorderLayout());
        this.hp = hp;
        add("Center", list);
        list.addActionListener(this);
        if (file != null)
        {
            try (Reader r = new InputStreamReader(htmlHelpPanel.resolve(parent, jar, null, null, file).openStream()))
            {
                new ParserDelegator().parse(r, new HTMLEditorKit.ParserCallback()
                {
                    StringBuffer text;
                    public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
                    {
                        if (t == HTML.Tag.A && a.getAttribute(HTML.Attribute.HREF) != null)
                        {
                            hrefs.addElement(a.getAttribute(HTML.Attribute.HREF).toString());
                            text = new StringBuffer();
                        }
                    }
                    public void handleText(char[] data, int pos)
                    {
                        if (text != null)
                            text.append(data);
                    }
                    public void handleEndTag(HTML.Tag t, int pos)
                    {
                        if (t == HTML.Tag.A && text != null)
                        {
                            terms.addElement(text.toString().trim());
                            text = null;
                        }
                    }
                }, true);
            }
            catch (IOException e)
            {
                System.err.println(e);
            }
        }
        fill("");
    }

    /* lists the entries whose text starts with the given prefix */
    void fill(String prefix)
    {
        list.removeAll();
        shown.removeAllElements();
        for (int i = 0; i < terms.size(); i++)
        {
            String term = (String)terms.elementAt(i);
            if (term.toLowerCase().startsWith(prefix.toLowerCase()))
            {
                list.add(term);
                shown.addElement(hrefs.elementAt(i));
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        hp.goTo((String)shown.elementAt(list.getSelectedIndex()));
    }
}
