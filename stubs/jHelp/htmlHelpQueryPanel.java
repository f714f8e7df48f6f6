/* Stand-in for the outside jHelp class jHelp.htmlHelpQueryPanel: the query tab, listing the pages that the search
   panel's word file gives for every word typed (only the members this project calls). */
package jHelp;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

public class htmlHelpQueryPanel extends Panel implements ActionListener
{
    htmlHelpSearchPanel hsp;
    htmlHelpPanel hp;
    TextField query = new TextField();
    List list = new List();

    public htmlHelpQueryPanel(htmlHelpSearchPanel hsp, htmlHelpPanel hp)
    {
        super(new BorderLayout());
        this.hsp = hsp;
        this.hp = hp;
        add("North", query);
        add("Center", list);
        query.addActionListener(this);
        list.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == list)
        {
            hp.goTo(list.getSelectedItem());
            return;
        }
        Vector pages = null;
        for (StringTokenizer st = new StringTokenizer(query.getText()); st.hasMoreTokens(); )
        {
            String w = st.nextToken();
            Vector found = new Vector();
            for (int i = 0; i < hsp.terms.size(); i++)
                if (w.equalsIgnoreCase((String)hsp.terms.elementAt(i)) && (pages == null || pages.contains(hsp.hrefs.elementAt(i))))
                    found.addElement(hsp.hrefs.elementAt(i));
            pages = found;
        }
        list.removeAll();
        for (int i = 0; pages != null && i < pages.size(); i++)
            list.add((String)pages.elementAt(i));
    }
}
