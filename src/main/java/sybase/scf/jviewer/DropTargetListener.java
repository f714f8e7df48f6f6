/*
 * Callbacks a drop target implements; DragDropManager calls dragOver on each drag move over it,
 * expecting acceptDrag or rejectDrag through the event, then drop on release.
 */
package sybase.scf.jviewer;

public interface DropTargetListener
{
    public void dragEnter(DropTargetEvent dropTargetEvent);

  //----------------------------------------------------------------------------

    public void dragExit(DropTargetEvent dropTargetEvent);

  //----------------------------------------------------------------------------

    public void dragOver(DropTargetEvent dropTargetEvent);

  //----------------------------------------------------------------------------

    public void drop(DropTargetEvent dropTargetEvent);

  //----------------------------------------------------------------------------
}
