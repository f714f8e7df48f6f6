/*
 * A tree that serves as both a drag source and a drop target for business objects, relying on the
 * parent view to map selections, paths and nodes to their containers. A drag may start only on a
 * row that is already selected, and its payload is the selected node's container wrapped in a list
 * transferable. While a drag hovers, the items are unpacked from the list flavor and the container
 * under the pointer is asked through QueryDropItems which actions it allows. On drop the same
 * unpacking runs, and the event ID picks a command that is sent to that container along with the
 * items.
 */
package sybase.scf.jviewer;

import java.awt.datatransfer.Transferable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import sybase.scf.bo.BOListTransferable;
import sybase.scf.bo.BOTransferable;
import sybase.scf.bo.SCDataFlavor;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

class ScjJTree extends JTree
  implements DragSourceListener,
  			 DropTargetListener
{
  /**
   * Supplies the lookups every drag and drop method relies on: the selected node, the node for a
   * tree path, and the container for a node.
   */
  ScjTreeView	_parent;

  public ScjJTree(ScjTreeView parent)
  {
    super();
    _parent = parent;
  }

  /**
   * Returns true only when the pointer is on a real row (row >= 0) that is already selected, so
   * pressing on empty space or an unselected row starts no drag.
   */
  public boolean dragGestureRecognized(DragSourceEvent e)
  {
    int row = this.getRowForLocation(e.getMousePoint().x, e.getMousePoint().y);

    if (row >= 0 && this.isRowSelected(row))
      return true;
    else
      return false;
  }

  /**
   * Only the single selected node is packed, as a one-element list, because the drop side always
   * reads the list flavor and unpacks each element.
   */
  public Transferable getTransferable()
  {
    // get the selected node
    Vector vector = new Vector();
    ScjTreeNode node = _parent.getSelectionNode();
    sctBaseContainer baseContainer = _parent.getContainerFromNode(node);
    // create an instance of our BOTransferable
    vector.addElement(new BOTransferable(baseContainer));
    return new BOListTransferable(vector);
  }

  /**
   * Source-side notifications need no handling here.
   */
  public void dragDropEnd(DragSourceEvent e) {}
  public void dragEnter(DragSourceEvent e) {}
  public void dragOver(DragSourceEvent e) {}
  public void dragExit(DragSourceEvent e) {}
  public void dragActionChanged(DragSourceEvent e) {}

  /**
   * Each path ends in either acceptDrag or rejectDrag; any exception while reading the transfer
   * data also rejects the drag.
   */
  public void dragOver(DropTargetEvent e)
  {
    // allow the drag if the source is a BOTransferable and the target has dropping semantics
    int row = this.getRowForLocation(e.getMousePoint().x, e.getMousePoint().y);

    if (row < 0)
    {
      e.rejectDrag();
      return;
    }

    if (row < 0)
      return;

    // recover the Bo
    Transferable transferable;

    try
    {
      transferable = e.getTransferable();

      if (transferable.isDataFlavorSupported(SCDataFlavor.BOListDataFlavor))
      {
        Vector vector = (Vector) transferable.getTransferData(SCDataFlavor.BOListDataFlavor);

        sctBaseContainer droppedItems = new sctBaseContainer();

        // An element whose base flavor cannot be extracted is skipped, so the container can end up
        // smaller than the list; if none survive, the drag is rejected below.
        for (int i = 0; i < vector.size(); i++)
        {
          BOTransferable boTransferable = (BOTransferable) vector.elementAt(i);

          try
          {
            droppedItems.AddItem((sctBaseItem) boTransferable.getTransferData(SCDataFlavor.BOBaseDataFlavor));
          }
          catch (Exception ex)
          {
            // cannot extract
          }
        }

        int numItems = droppedItems.getNumItems();

        if (numItems > 0)
        {
          // Ask the target node if it can drop this item
          // First, figure out which node was hit
          TreePath treePath = this.getPathForRow(row);
          sctBaseContainer targetContainer;
          ScjTreeNode targetNode;

          // The hit row is turned into a path, then a node, then a container; a row with no
          // container rejects the drag.
          targetNode = _parent.getNodeFromPath(treePath);
          targetContainer = _parent.getContainerFromNode(targetNode);

          if (targetContainer != null)
          {
            // The one-element array lets QueryDropItems hand back the allowed-actions value
            // through its argument.
            int allowedActions[] = new int[1];
            int dropAction;

            targetContainer.QueryDropItems(e.getEventID(), allowedActions, droppedItems);

            if (allowedActions[0] == 0)
            {
              e.rejectDrag();
              return;
            }
            // map the container's allowed drop action to the event's action code
            switch (allowedActions[0])
            {
              // Each recognised value maps to a smaller action code: 1 gives 0, 2 gives 1, 4 gives
              // 2; a combined value such as 3 falls to default and is rejected.
              case 1:
                dropAction = 0;
                e.acceptDrag(dropAction);
                return;
              case 2:
                dropAction = 1;
                e.acceptDrag(dropAction);
                return;
              case 4:
                dropAction = 2;
                e.acceptDrag(dropAction);
                return;
              default:
                e.rejectDrag();
                return;
            }
          }
          else
          {
            e.rejectDrag();
            return;
          }
        }
        else
        {
          e.rejectDrag();
          return;
        }
      }
      else
      {
        e.rejectDrag();
      }
    }
    catch (Exception ex)
    {
      e.rejectDrag();
    }
  }

  /**
   * Repeats dragOver's unpacking but never calls QueryDropItems; event IDs 0, 1 and 2 select a
   * command, while any other ID, an empty item list or a drop off every row does nothing, and
   * exceptions are swallowed.
   */
  public void drop(DropTargetEvent e)
  {
    // recover the BO
    int row = this.getRowForLocation(e.getMousePoint().x, e.getMousePoint().y);

    // Find which node in the tree we have been dropped on
    if (row >= 0)
    {
      // First, figure out which node was hit
      TreePath treePath = this.getPathForRow(row);
      ScjTreeNode targetNode = _parent.getNodeFromPath(treePath);
      sctBaseContainer targetContainer = _parent.getContainerFromNode(targetNode);

      Transferable transferable;

      try
      {
        transferable = e.getTransferable();

        if (transferable.isDataFlavorSupported(SCDataFlavor.BOListDataFlavor))
        {
          Vector vector = (Vector) transferable.getTransferData(SCDataFlavor.BOListDataFlavor);

          sctBaseContainer droppedItems = new sctBaseContainer();

          for (int i = 0; i < vector.size(); i++)
          {
            BOTransferable boTransferable = (BOTransferable) vector.elementAt(i);

            try
            {
              droppedItems.AddItem((sctBaseItem) boTransferable.getTransferData(SCDataFlavor.BOBaseDataFlavor));
            }
            catch (Exception ex)
            {
              // cannot extract
            }
          }

          int numItems = droppedItems.getNumItems();

          if (numItems > 0)
          {
            // Command parameter holds a container with the object(s) being dropped

            switch (e.getEventID())
            {
              case 0:
                targetContainer.OnCommand(1105, droppedItems);
                break;
              case 1:
                targetContainer.OnCommand(1106, droppedItems);
                break;
              case 2:
                targetContainer.OnCommand(1107, droppedItems);
            }
          }
        }
      }
      catch (Exception ex)
      {
      }
    }
  }

  public void dragEnter(DropTargetEvent e) {}
  public void dragExit(DropTargetEvent e) {}
}
