package sybase.scf.jviewer;

import java.awt.Event;
import java.awt.Point;

/**
* This class is a custom event used to facilitate drag and drop
*/
public class DragSourceEvent extends Event
{
    DragSourceListener _dragSource;
    int                _eventId;
    Point              _mousePoint;
    DragDropManager    _dragDropManager;

//#############################################################################

    /**
    * Creates a DragSourceEvent object
    * @param dragSource A listener on the source object
    * @param id An identification number for the event
    * @param mousePoint The location of the mouse on the event
    * @param dragDropManager The DragDropManager working with this object
    */

    public DragSourceEvent(DragSourceListener dragSource, int id, Point mousePoint, DragDropManager dragDropManager)
    {
        // java.awt.Event stores dragSource as its target and the manager as its arg.
        super(dragSource, id, dragDropManager);

        _dragSource      = dragSource;
        // Equal to id. DragDropManager passes 0 when it asks a source to start a drag.
        _eventId         = super.id;
        _mousePoint      = mousePoint;
        _dragDropManager = dragDropManager;
    }

//#############################################################################

    /**
    * Retrieves the source object for this event
    * @return The dragSource object which was set from the constructor
    */

    public DragSourceListener getDragSource()
    {
        return _dragSource;
    }

//#############################################################################

    /**
    * Gets the ID for this event object
    * @return The eventID attribute
    */

    public int getEventID()
    {
        return _eventId;
    }

//#############################################################################

    /**
    * Retrieves the point at which the click occurred
    * @return The mousePoint attribute
    */

    public Point getMousePoint()
    {
        return _mousePoint;
    }

//#############################################################################

    /**
    * Gets the working manager of drag drop events
    * @return The dragDropManager attribute
    */

    public DragDropManager getDragDropManager()
    {
        return _dragDropManager;
    }
}
