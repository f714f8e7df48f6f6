package sybase.scf.bo;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

/**
  * The BOListTransferable implements Transferable and ClipboardOwner.  It holds
  * 0 or more BO objects and is used in DnD operations where multiple BOs are
  * dragged at once. It uses the datatype SCDataFlavor.BOListDataFlavor
  * as the DataFlavor for the multiple BOs.
  * The static method unpackContainer() wraps all the BOs in a container
  * into BOTransferables, and packContainer() puts them back into a container.
  */

public class BOListTransferable implements Transferable, ClipboardOwner
{
	/**
	 * Always a single entry, SCDataFlavor.BOListDataFlavor.
	 */
	DataFlavor[]    flavors;
	private Vector  data;

    /**
     * Constructor.
	 *
	 * @param s sctBaseContainer.
     */

	public BOListTransferable(sctBaseContainer s)
	{
		// Each item is wrapped in its own BOTransferable, in container order, the same way as
		// unpackContainer().
		Vector vector = new Vector();
		for (int i = 0; i < s.getNumItems(); i++)
		{
			sctBaseItem [] b = new sctBaseItem [1];
			// GetItem fills the one-element array. The int output is discarded.
			s.GetItem(i, b, new int [1]);
			Transferable btrans = new BOTransferable(b [0]);
			vector.addElement(btrans);
		}
		data = vector;
		flavors = new DataFlavor[1];
		flavors[0] = SCDataFlavor.BOListDataFlavor;
	}

    /**
     * Constructor.
	 *
	 * @param vector a vector.
     */

	public BOListTransferable(Vector vector)
	{
		// The vector is kept by reference, so later changes to it show through getTransferData().
		// packContainer() expects BOTransferable elements.
		data = vector;
		flavors = new DataFlavor[1];
		flavors[0] = SCDataFlavor.BOListDataFlavor;
	}

    /**
     * unpackContainer utility.
	 *
	 * @param s sctBaseContainer.
	 * @return Vector
     */

	public static Vector unpackContainer(sctBaseContainer s)
	{
		Vector vector = new Vector();
		for (int i = 0; i < s.getNumItems(); i++)
		{
			sctBaseItem [] b = new sctBaseItem [1];
			s.GetItem(i, b, new int [1]);
			Transferable btrans = new BOTransferable(b [0]);
			vector.addElement(btrans);
		}
		return vector;
	}

    /**
     * packContainer utility.
	 *
	 * @param vector a vector.
	 * @return sctBaseContainer.
     */

	public static sctBaseContainer packContainer(Vector vector)
	{
		sctBaseContainer sb = new sctBaseContainer();
		for (int i = 0; i < vector.size(); i++)
		{
			// A non-BOTransferable element throws ClassCastException, since the cast is outside
			// the try. Items whose data cannot be extracted are skipped.
			BOTransferable object = (BOTransferable) vector.elementAt(i);
			try
			{
				sctBaseItem bi =
				  (sctBaseItem)object.getTransferData(
				    SCDataFlavor.BOBaseDataFlavor);
				sb.AddItem(bi);
			}
			catch (Exception e)
			{
			}
		}
		return sb;
	}
	
    /**
     * Implementation of getTransferDataFlavors.
     */
     
	public synchronized DataFlavor[] getTransferDataFlavors()
	{
		return flavors;
	}

    /**
     * Implementation of isDataFlavorSupported.
     */
     
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// A null flavor throws NullPointerException here.
		if (flavor.equals(flavors[0]))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Implementation of getTransferData.
     */
     
	public synchronized Object getTransferData(DataFlavor flavor)
	  throws UnsupportedFlavorException, IOException
	{
		// The same vector is returned whatever flavor is requested.
		return data;
	}

    /**
     * Implementation of lostOwnership.
     */
     
	public void lostOwnership(Clipboard clipboard, Transferable transferable)
	{
	}
}
