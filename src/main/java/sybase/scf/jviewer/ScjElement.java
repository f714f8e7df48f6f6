package sybase.scf.jviewer;

import sybase.scf.bo.BOException;
import sybase.scf.bo.OnNotifyEvent;
import sybase.scf.bo.OnNotifyListener;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;

/**
 * Client side viewer element registered as a notification handler for a
 * container.  It keeps the tree node belonging to that container and updates
 * the tree view when the container reports changes.
 */
public class ScjElement implements OnNotifyListener 
{
    private sctBaseContainer _vItem;
    private IScjTreeNode _vNode;
    private ScjViewerManager _viewerManager;
    private ScjTreeView _treeView;
    private boolean _wasExpanded;

    public ScjElement(ScjViewerManager viewerManager, ScjTreeView treeView, 
                       sctBaseContainer vItem, IScjTreeNode vNode) {
        _viewerManager = viewerManager;
        _vItem = vItem;
        _vNode = vNode;
	_wasExpanded = false;
   	_treeView = treeView;
    }

    public IScjTreeNode getNode()
    {
        return _vNode;
    }

    public sctBaseContainer getItem() {
        return _vItem;
    }


    public boolean wasExpanded()
    {
	return _wasExpanded;
    }



    /**
     * Notifications whose item reference is null are dropped before any opID is examined. This
     * includes refresh, open and close.
     */
    public void OnNotify( OnNotifyEvent onNotifyFrom ) throws BOException {
        int opID = onNotifyFrom.getOpID();

        // Don't bother with null items.
        if (onNotifyFrom.getItemRef() == null)
            return;


        switch ( opID ) {
	 // Refresh the folder in the tree.
	 case 0:
	      // _vItem is declared as sctBaseContainer, so this test is false only when _vItem is
	      // null.
	      if (_vItem instanceof sctBaseContainer)
			_treeView.refreshFolder((ScjTreeNode)_vNode);
	      break;

	 // Item added to this container.
	 case 1:
	      // The container is marked opened before the tree is updated.
	      _vItem.setOpened(true);
	      sctBaseItem addedObj = onNotifyFrom.getItemRef();
	      // Only need to refresh the tree for additions of new containers.
	      if (addedObj instanceof sctBaseContainer)
	      {
			// _vNode must be a ScjTreeNode for every tree call here, otherwise the cast throws
			// ClassCastException.
			_treeView.addContainerToTree((ScjTreeNode)_vNode);
	      }
	      else
				// Just update the containers list
                               	_treeView.refreshContainersList((ScjTreeNode)_vNode);
	      break;

	 // Item removed; only containers matter to the tree.
	 case 2:
	      sctBaseItem removedObj = onNotifyFrom.getItemRef();
	      // Removing a plain item leaves the tree unchanged.
	      if( removedObj instanceof sctBaseContainer ) {
	          sctBaseContainer cNode = (sctBaseContainer)removedObj;
				_treeView.deleteContainerFromTree((ScjTreeNode)_vNode);
	      }
	      break;

	 // Container level close (folder close).
	 case 5:
	 case 7:
	         // If this event is being sent from the container,
		 // then the source be the same as the recipient.
		 if (_vItem != onNotifyFrom.getItemRef() )
		 	LogFile.println("Viewer Exception:  attempt to send a close event to a different container.  Source is "+onNotifyFrom.getItemRef().getName(), 4,"VIEWER");

		 if (_vItem instanceof sctBaseContainer)
		      _treeView.closeFolderInTree( (ScjTreeNode)_vNode);

		 break;

	 // Container level open (folder open).
	 case 6:
	 case 8:
	         // If this event is being sent from the container,
		 // then the source be the same as the recipient.
		 if (_vItem != onNotifyFrom.getItemRef() )
		 	LogFile.println("Viewer Exception:  attempt to send an open event to a different container.  Source is "+onNotifyFrom.getItemRef().getName(), 4,"VIEWER");

		 if (_vItem instanceof sctBaseContainer)
		      _treeView.openFolderInTree( (ScjTreeNode)_vNode);

		 break;

	 // Plug in needs to handle this event.
	 case 9:
                     LogFile.println("Unhandled PlugIN Event with ID = "+opID, 4, "VIEWER");
		 break;

        // Try and catch new events that appear.
        default:
                     // Unknown ids are logged the same way as 9 and otherwise ignored.
                     LogFile.println("Unhandled PlugIN Event with ID = "+opID, 4, "VIEWER");

        }

    }

    public int getProxyID() 
    {
        // Always -1 for this element.
        return -1;
    }

}
