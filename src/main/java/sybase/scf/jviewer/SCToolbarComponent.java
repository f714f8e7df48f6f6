/*
 * Wraps one SCToolbar in a BorderLayout panel and relays its button presses to this component's
 * own listeners. The component registers itself as the toolbar's listener, so every press arrives
 * in SCToolbarButtonPress, which builds a fresh Event per listener with this component as target.
 * The other methods forward to the wrapped toolbar; initialize must run first, since it creates
 * the arrays those accessors index.
 */
package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Image;
import java.awt.Panel;
import java.util.Vector;

public class SCToolbarComponent extends Panel implements SCToolbarListener
{
    private SCToolbar _toolbar = new SCToolbar();
    private Vector _listeners = new Vector( );


    public SCToolbarComponent()
    {
        super(new BorderLayout());
        this.add(_toolbar);
        // Registering here routes the toolbar's presses through SCToolbarButtonPress below.
        _toolbar.addSCToolbarListener(this);
    }


    /*
     * addSCToolbarListener
     */
    public void addSCToolbarListener(SCToolbarListener obj )
    {
        _listeners.addElement(obj);
    }                 



    /*
     * removeSCToolbarListener
     */
    public synchronized void
            removeSCToolbarListener(SCToolbarListener obj)
    {
        _listeners.removeElement(obj);
    }



    public void SCToolbarButtonPress(Event ev)
    {   
        // Events aimed at any other target are dropped without notifying anyone.
        if (ev.target  == _toolbar)
        {
            // Notify registered listeners.
            for ( int i=0;
                i < _listeners.size();
                i++ )
            {
                // ev.id carries the zero-based button index, so a press on the third button relays
                // id 2.
                Event map_evt = new Event( this,
                                           ev.id,
                                           null);
                ((SCToolbarListener)_listeners.
                    elementAt(i)).SCToolbarButtonPress(map_evt);
            } 
        }
    }



    public void setButtonEnabled(int index, boolean flag)
    {
        _toolbar.setButtonEnabled(index, flag);
    }


    public boolean isButtonEnabled(int index)
    {
        return(_toolbar.isButtonEnabled(index));
    }



    public void setButtonVerticalBarEnabled(int index, boolean flag)
    {
        _toolbar.setButtonVerticalBarEnabled(index, flag);
    }


    public boolean isButtonVerticalBarEnabled(int index)
    {
        return(_toolbar.isButtonVerticalBarEnabled(index));
    }
    


    public void setToolbarOutline(boolean flag)
    {
        _toolbar.setToolbarOutline(flag);
    }


    public boolean isToolbarOutline( )
    {
        return(_toolbar.isToolbarOutline());
    }


    public void initialize(Image[] images, String[] tips)      
    {
        _toolbar.initialize(images, tips);
    }



    // Access to the wrapped SCToolbar
    public SCToolbar getSCToolbar( )
    {
	return(_toolbar);
    }
}
