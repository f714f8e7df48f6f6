/*
 * Table that acts as both drag source and drop target for the items of its parent list. A drag may
 * start only on a selected row, and it carries every selected item wrapped in one list
 * transferable. During dragOver and drop, the target is the item of the row under the pointer, or
 * the tree's selected item when the pointer is outside the rows. dragOver asks that target which
 * drop operation it allows, and drop sends it a command with the dropped items.
 */
package sybase.scf.jviewer;

import java.awt.datatransfer.Transferable;
import java.util.Vector;

import javax.swing.JTable;

import sybase.scf.bo.BOListTransferable;
import sybase.scf.bo.BOTransferable;
import sybase.scf.bo.SCDataFlavor;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

class ScjJTable extends JTable implements DragSourceListener, DropTargetListener {
  ScjJMultiList _parent;

  public ScjJTable(ScjJMultiList parent) {
    super();
    _parent = parent;
  }

  /**
   * rowAtPoint returns -1 outside the rows, so only a press on a selected row starts a drag.
   */
  public boolean dragGestureRecognized(DragSourceEvent event) {
    int row = rowAtPoint(event.getMousePoint());
    if (row >= 0 && isRowSelected(row)) {
      return true;
    }
    return false;
  }

  /**
   * Wraps each selected item in the order given by getSelectedListItems.
   */
  public Transferable getTransferable() {
    // get the list of selected items and create a transferable object
    Vector items = new Vector();
    Vector selItems = _parent.getSelectedListItems();
    for (int i = 0; i < selItems.size(); i++) {
      items.addElement(new BOTransferable((sctBaseItem) selItems.elementAt(i)));
    }
    return new BOListTransferable(items);
  }
  
  /**
   * The drag source callbacks below need no handling.
   */
  public void dragDropEnd(DragSourceEvent event) {
  }

  public void dragEnter(DragSourceEvent event) {
  }

  public void dragOver(DragSourceEvent event) { 
  }

  public void dragExit(DragSourceEvent event) {
  }

  public void dragActionChanged(DragSourceEvent event) {
  }

  public void dragOver(DropTargetEvent event) {
    sctBaseItem refItem = null;
    int row = rowAtPoint(event.getMousePoint());
    if (row < 0) {
      // over the panel
      refItem = _parent._viewer.getViewerManager().getSelectedTreeItem();
    } else {
      // over the table
      refItem = _parent.getSelectedItem(row);
    }
    // With no target item, the drag is rejected.
    if (refItem == null) {
      event.rejectDrag();
      return;
    }
    try {
      Transferable tObj = event.getTransferable();
      if (tObj.isDataFlavorSupported(SCDataFlavor.BOListDataFlavor)) {
        // check with the sctBase QueryDropItems
        Vector v = (Vector) tObj.getTransferData(SCDataFlavor.BOListDataFlavor);
        BOTransferable tmp = null;
        // Collects the dragged items. An element whose extraction throws is skipped without
        // notice.
        sctBaseContainer cont = new sctBaseContainer();
        for (int i = 0; i < v.size(); i++) {
          tmp = (BOTransferable) v.elementAt(i);
          try {
            cont.AddItem((sctBaseItem) tmp.getTransferData(SCDataFlavor.BOBaseDataFlavor));
          } catch (Exception f) {
          }
        }
        // make sure the cont has at least 1 item, then ask the target for the drop type
        if (cont.getNumItems() > 0) {
          int[] optype = new int[1];
          refItem.QueryDropItems(event.getEventID(), optype, cont);
          // Maps the target's answer to an accept code: 1 becomes 0, 2 becomes 1, and 4 becomes 2.
          // For example, 4 calls acceptDrag(2). An answer of 0 or any other value rejects the
          // drag.
          switch (optype[0]) {
            case 0:
              event.rejectDrag();
              break;
            case 1:
              event.acceptDrag(0);
              break;
            case 2:
              event.acceptDrag(1);
              break;
            case 4:
              event.acceptDrag(2);
              break;
            default:
              event.rejectDrag();
          }
        } else {
          event.rejectDrag();
        }
      } else {
        event.rejectDrag();
      }
    } catch (Exception e) {
      // Any failure while reading the transferable rejects the drag.
      event.rejectDrag();
    }
  }

  public void drop(DropTargetEvent event) {
    sctBaseItem refItem = null;
    int row = rowAtPoint(event.getMousePoint());
    if (row < 0) {
      // over the panel
      refItem = _parent._viewer.getViewerManager().getSelectedTreeItem();
    } else {
      refItem = _parent.getSelectedItem(row);
    }
    // With no target item, the drop is ignored.
    if (refItem == null) {
      return;
    }
    try {
      Transferable tObj = event.getTransferable();
      if (tObj.isDataFlavorSupported(SCDataFlavor.BOListDataFlavor)) {
        Vector v = (Vector) tObj.getTransferData(SCDataFlavor.BOListDataFlavor);
        BOTransferable tmp = null;
        sctBaseContainer cont = new sctBaseContainer();
        for (int i = 0; i < v.size(); i++) {
          tmp = (BOTransferable) v.elementAt(i);
          {
            try {
              cont.AddItem((sctBaseItem) tmp.getTransferData(SCDataFlavor.BOBaseDataFlavor));
            } catch (Exception f) {
            }
          }
        }
        if (cont.getNumItems() > 0) {
          int ourCmd = 0;
          // Event ids 0, 1 and 2 map to commands 1105, 1106 and 1107. Any other id leaves ourCmd
          // at 0, so no command is sent.
          switch (event.getEventID()) {
            case 0:
              ourCmd = 1105;
              break;
            case 1:
              ourCmd = 1106;
              break;
            case 2:
              ourCmd = 1107;
          }
          // pass the dropped items to the target's OnCommand
          if (ourCmd != 0) {
            refItem.OnCommand(ourCmd, cont);
          }
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * The drop-target enter and exit callbacks need no handling.
   */
  public void dragEnter(DropTargetEvent event) {
  }

  public void dragExit(DropTargetEvent event) {
  }
}
