/*
 * Callback for toolbar presses; the event id holds the pressed button's index.
 */
package sybase.scf.jviewer;

import java.awt.Event;

public interface SCToolbarListener
{
    public void SCToolbarButtonPress(Event ev);
};
