package sybase.scf.jviewer;

import java.awt.Event;
import java.awt.Point;
import java.awt.datatransfer.Transferable;

/**
* The DropTargetEvent is used when a drop occurs over a component registered as a DropTarget
*/
public class DropTargetEvent extends Event
{
	DragSourceListener _dragSource;
    int                _eventId;
    DragDropManager    _dragDropManager;
    Point              _mousePoint;
    Transferable       _transferableData;

//#############################################################################

    /**
    * Creates a DropTargetEvent object and sets several attributes
    * @param dragSource A listener on the source object
    * @param id An identification number for the event
    * @param mousePoint The location of the mouse on the event
    * @param transferableData The data being transferred from the drop
    * @param dragDropManager The DragDropManager working with this object
    */

    public DropTargetEvent(DragSourceListener dragSource, int id, Point mousePoint, Transferable transferableData, DragDropManager dragDropManager)
    {
        // java.awt.Event stores dragSource as its target and the manager as its arg.
        super(dragSource, id, dragDropManager);

        _dragSource        = dragSource;
        // The id is the held modifier key code during dragOver, and the accepted action code at
        // drop.
        _eventId           = super.id;
        // The point is relative to the drop target's top-left corner.
        _mousePoint        = mousePoint;
        _transferableData  = transferableData;
        _dragDropManager   = dragDropManager;
    }

//#############################################################################

    /**
    * Gets the source object
    * @return The dragSource object
    */

    public DragSourceListener getDragSource()
    {
        return _dragSource;
    }

//#############################################################################

    /**
    * Retrieves the ID
    * @return The eventID attribute
    */

    public int getEventID()
    {
        return _eventId;
    }

//#############################################################################

    /**
    * Retrieves the position of the mouse click on the source object
    * @return The mousePoint attribute
    */

    public Point getMousePoint()
    {
        return _mousePoint;
    }

//#############################################################################

    /**
    * Retrieves the Transferable data
    * @return The transferableData attribute
    */

    public Transferable getTransferable()
    {
        return _transferableData;
    }

//#############################################################################

    /**
    * Retrieves the working DragDropManager object
    * @return The dragDropManager attribute
    */

    public DragDropManager getDragDropManager()
    {
        return _dragDropManager;
    }

//#############################################################################

    /**
    * Indicates that the drag is allowed to be dropped on this component
    * @param action The drag action code passed to the DragDropManager
    */

    public void acceptDrag(int action)
    {
        // The manager resets the action before each dragOver and after release, so this counts
        // only when called from dragOver.
        _dragDropManager.acceptDrag(action);
    }

//#############################################################################

    /**
    * Indicates that the dragged item should not be allowed to drop
    */

    public void rejectDrag()
    {
        // Same effect as never accepting, because the manager already sets the rejected code
        // before each dragOver.
        _dragDropManager.rejectDrag();
    }
}
