/* Stand-in for the outside jHelp class jHelp.htmlLinkEvent: a followed link, giving its href as written (only the members this project calls). */
package jHelp;

import java.util.EventObject;

public class htmlLinkEvent extends EventObject
{
    String command;

    public htmlLinkEvent(Object source, String command)
    {
        super(source);
        this.command = command;
    }

    public String getLinkCommand()
    {
        return command;
    }
}
