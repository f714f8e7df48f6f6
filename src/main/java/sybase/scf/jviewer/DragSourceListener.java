package sybase.scf.jviewer;

import java.awt.datatransfer.Transferable;

/**
* This interface is used for drag and drop event management
*/
public interface DragSourceListener
{
    /**
    * Returns true if the drag gesture was acceptable and started the drag
    * @param dragSourceEvent The resulting DragSourceEvent
    */
    public boolean dragGestureRecognized(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    public void dragDropEnd(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    public void dragEnter(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    public void dragOver(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    public void dragExit(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    public void dragActionChanged(DragSourceEvent dragSourceEvent);

  //----------------------------------------------------------------------------

    /**
    * Returns the Transferable that represents the data encapsulated in the drag
    * @return A Transferable object representing the data
    */
    public Transferable getTransferable();

}
