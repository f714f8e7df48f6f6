package sybase.scf.bo;

import java.awt.datatransfer.Transferable;
import java.util.Vector;

/**
 *
 * Class to process clipboard operations
 */

public class
BOClipboard implements IScjClipboard
{
	 private GOClipboard _clipboard;
	
	 /**
	  * The clipboard is looked up once in the shared directory. If the entry is missing or is not
	  * a GOClipboard, _clipboard stays null.
	  */
	 public 
	 BOClipboard()
	 {
	 		// get the clipboard object
			Object o = BODirectory.Root.getEntry("/Share/Clipboard");
			if (o != null && o instanceof GOClipboard)
					_clipboard = (GOClipboard)o;
			else
					_clipboard = null;
	 }

	 public Vector
	 cutToClipboard(Vector transferList)
	 {
		 	// Put all Transferables on clipboard
			int n = transferList.size();
			Vector tm = new Vector();       // put into Transferable Vector
			Vector rvec = new Vector();      // this is returned for moving
			// Items that fail the cut check, or whose data cannot be read, are skipped silently,
			// and the rest still go on the clipboard.
			for (int ii=0; ii<n; ii++)   	// for each Transferable in list
			{
					BOTransferable t = (BOTransferable)transferList.elementAt(ii);   // get source
					try
					{
							sctBaseItem srcItem = (sctBaseItem)t.getTransferData(SCDataFlavor.BOBaseDataFlavor);

							// skip items which may not be cut (1103 = cut)
							if (!validate(srcItem, 1103))
									continue;

							// Add source sctBaseItem to vector, return it to callers
							rvec.addElement(srcItem); 
							tm.addElement(t);              // source transferable
					}
					catch (Exception e)
					{
					}
			}

			// Wrap everything in a List Transferable and put it in the Clipboard
			BOListTransferable lt = new BOListTransferable(tm);
			// The contents are replaced even when no item passed, which leaves an empty list on
			// the clipboard. lt is also passed as its own clipboard owner.
			_clipboard.setContents(lt, lt);

			// Holds only the items that were placed on the clipboard, in input order.
			return rvec;
	 }

	 public Vector
	 copyToClipboard(Vector transferList)
	 {
		 	// Put all Transferables on clipboard
			int n = transferList.size();
			Vector tm = new Vector();       // put into Transferable Vector
			Vector rvec = new Vector();      // this is returned for moving
			// Same filtering as cutToClipboard, but checked against isOkToCopy.
			for (int ii=0; ii<n; ii++)   	// for each Transferable in list
			{
					BOTransferable t = (BOTransferable)transferList.elementAt(ii);   // get source
					try
					{
							sctBaseItem srcItem = (sctBaseItem)t.getTransferData(SCDataFlavor.BOBaseDataFlavor);

							// skip items which may not be copied (1104 = copy)
							if (!validate(srcItem, 1104))
									continue;

							// Add source sctBaseItem to vector, return it to callers
							rvec.addElement(srcItem); 
							tm.addElement(t);              // source transferable
					}
					catch (Exception e)
					{
					}
			}

			// Wrap everything in a List Transferable and put it in the Clipboard
			BOListTransferable lt = new BOListTransferable(tm);
			_clipboard.setContents(lt, lt);

			return rvec;
	 }
	 
	 public boolean
	 validate(sctBaseItem item, int cmdId)
	 {
		boolean retval = true;
		// Any command id other than cut (1103) or copy (1104) is allowed.
		switch (cmdId)
		{
		case 1103:	// cut
			retval = item.isOkToCut();
			break;
		case 1104:	// copy
			retval = item.isOkToCopy();
			break;
		default:
			break;
		}

		return retval;
	 }


	 public GOClipboard getClipboard()
	 {
		return _clipboard;
	 }
	 
	 public sctBaseContainer
	 getClipboardBOItems()
	 {
		 Transferable contents = _clipboard.getContents(this);
		 Object o = null;
		 Vector vec = null;
		 
		 if (contents == null)
		 		return null;

		// Only list transferables are read. Any other content gives null.
		if (contents.isDataFlavorSupported(SCDataFlavor.BOListDataFlavor))
		{
			try
			{
				o = contents.getTransferData(SCDataFlavor.BOListDataFlavor);
			}
			catch (Exception e)
			{
				return null;
			}	
			
			if (o != null && o instanceof Vector)
			{
				vec = (Vector)o;
				
				sctBaseContainer c = new sctBaseContainer();

				// for all the items in the Clipboard add them if they are sctBaseItems
				for (int ii=0; ii<vec.size(); ii++)
				{
					BOTransferable t = 
						(BOTransferable)vec.elementAt(ii);
				
					// get the data flavor for a sctBaseItem
					if (!t.isDataFlavorSupported(SCDataFlavor.BOBaseDataFlavor))
							continue;
					
					//  Get the actual sctBaseItem
					try
					{
						sctBaseItem xcj = 
							(sctBaseItem)t.getTransferData(SCDataFlavor.BOBaseDataFlavor);
						// only items with a VSO are added
						if(xcj.getVSO() != null)
							c.AddItem(xcj);
					}
					catch (Exception e)
					{
						// One unreadable entry discards the whole result, whereas the cut and copy
						// paths just skip such an entry.
						return null;
					}	
				}

				// An empty container is never returned, so null covers both "nothing usable" and
				// "read failed".
				if (c.getNumItems() > 0)
					return c;
			}
		}

   	return null;
	}
}
