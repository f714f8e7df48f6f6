package sybase.scf.bo;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
  * The BOTransferable implements Transferable and ClipboardOwner for a single
  * BO object, under the datatype SCDataFlavor.BOBaseDataFlavor.
  */
public class BOTransferable implements Transferable, ClipboardOwner
{
	DataFlavor[]        flavors;
	private sctBaseItem data;

	public BOTransferable(sctBaseItem item)
	{
		data = item;
		flavors = new DataFlavor[1];
		flavors[0] = SCDataFlavor.BOBaseDataFlavor;
	}

	public synchronized DataFlavor[] getTransferDataFlavors()
	{
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return flavor.equals(flavors[0]);
	}

	public synchronized Object getTransferData(DataFlavor flavor)
	  throws UnsupportedFlavorException, IOException
	{
		return data;
	}

	public void lostOwnership(Clipboard clipboard, Transferable transferable)
	{
	}
}
