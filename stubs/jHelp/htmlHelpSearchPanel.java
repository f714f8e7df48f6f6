/* Stand-in for the outside jHelp class jHelp.htmlHelpSearchPanel: the search tab, the words of an HTML word file
   (each word a link to a page that holds it), narrowed to those starting with the text typed (only the members this project calls). */
package jHelp;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class htmlHelpSearchPanel extends htmlHelpIndexPanel implements TextListener
{
    TextField word = new TextField();

    public htmlHelpSearchPanel(String file, Applet app, htmlHelpPanel hp)
    {
        super(file, app, hp);
        init();
    }

    public htmlHelpSearchPanel(String file, Frame f, htmlHelpPanel hp, String jar)
    {
        super(file, f, hp, jar);
        init();
    }

    void init()
    {
        add("North", word);
        word.addTextListener(this);
    }

    public void textValueChanged(TextEvent e)
    {
        fill(word.getText());
    }
}
