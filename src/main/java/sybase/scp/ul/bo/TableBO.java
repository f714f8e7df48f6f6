/*
 * Shows a TableVSO as a container node whose children are ColumnBO items. Its icon is chosen from
 * the table type the VSO reports, and it declares four list headings, of which GetDisplayName
 * fills the first two. Open enumerates the child VSOs once, wraps each column, and stops at the
 * first element that is not a ColumnVSO. Each failure is logged and, when a viewer frame exists,
 * shown in an error dialog.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.TableVSO;

public class TableBO extends sctBaseContainer
{
	/**
	 * Within each group the large, small and selected entries use the same resource key, so all
	 * three sizes get one image path.
	 */
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	private static String _largeTblIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));
	private static String _smallTblIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));
	private static String _selectedTblIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));

	private static String _largeViewIcon = new String(_imagePath + MessageText.getString("IMG_VIEW"));
	private static String _smallViewIcon = new String(_imagePath + MessageText.getString("IMG_VIEW"));
	private static String _selectedViewIcon = new String(_imagePath + MessageText.getString("IMG_VIEW"));

	private static String _largeGblIcon = new String(_imagePath + MessageText.getString("IMG_GLOBAL_TABLE"));
	private static String _smallGblIcon = new String(_imagePath + MessageText.getString("IMG_GLOBAL_TABLE"));
	private static String _selectedGblIcon = new String(_imagePath + MessageText.getString("IMG_GLOBAL_TABLE"));

	private static String _largeSeqIcon = new String(_imagePath + MessageText.getString("IMG_SEQUENCE"));
	private static String _smallSeqIcon = new String(_imagePath + MessageText.getString("IMG_SEQUENCE"));
	private static String _selectedSeqIcon = new String(_imagePath + MessageText.getString("IMG_SEQUENCE"));

	private static String _largeUnknownIcon = new String(_imagePath + MessageText.getString("IMG_UNKNOWN_TYPE"));
	private static String _smallUnknownIcon = new String(_imagePath + MessageText.getString("IMG_UNKNOWN_TYPE"));
	private static String _selectedUnknownIcon = new String(_imagePath + MessageText.getString("IMG_UNKNOWN_TYPE"));

	// Constructor.
	public TableBO(sctBaseProvider prov,
		           sctBaseContainer parentCont,
		           VSOBase scPlugInObject)
	{
		super(prov,parentCont,scPlugInObject);
		InitializeHeadingInfo();
		setContainerExtRegister(ExtensionInfo.TableCR);
	}
	
	//This function is used to get the name of the table.
	public String getName()
	{
		return _thisVSO.getName();
	}
	
	//This function is used to get the display name of the table.
	public String getDisplayName()
	{ 
		return _thisVSO.getDisplayName();
	}
	
	//This function is used to provide the image name to the viewer.
	public void GetImageName(String[] largeImage,
		                       String[] smallImage,
		                       String[] openedImage)
	{
		try
		{
			// The type is read from the VSO on every call, with no caching. If the read throws,
			// the catch block leaves all three arrays unwritten.
			int type = ((TableVSO)(this._thisVSO)).getTableType();

			// The type maps to an icon key as follows: 1 gives IMG_TABLE, 3 gives IMG_VIEW, 2
			// gives IMG_GLOBAL_TABLE and 4 gives IMG_SEQUENCE. Any other value, such as 0 or 5,
			// falls to IMG_UNKNOWN_TYPE.
			if(type == 1)
			{
				largeImage[0]    = _largeTblIcon;
				smallImage[0]    = _smallTblIcon;
				openedImage[0]   = _selectedTblIcon;
			}
			else
				if(type == 3)
				{
					largeImage[0]    = _largeViewIcon;
					smallImage[0]    = _smallViewIcon;
					openedImage[0]   = _selectedViewIcon;
				}
				else
					if(type == 2)
					{
						largeImage[0]    = _largeGblIcon;
						smallImage[0]    = _smallGblIcon;
						openedImage[0]   = _selectedGblIcon;
					}
					else
						if(type == 4)
						{
							largeImage[0]    = _largeSeqIcon;
							smallImage[0]    = _smallSeqIcon;
							openedImage[0]   = _selectedSeqIcon;
						}
						else
						{
							largeImage[0]    = _largeUnknownIcon;
							smallImage[0]    = _smallUnknownIcon;
							openedImage[0]   = _selectedUnknownIcon;
						}
		}
		catch (Exception e)
		{
			Frame f = getViewerFrame();
			String text = MessageText.toString(e);

			LogFile.println(text, 2);

			if (f != null)
				MessageBox.showError(f, text);
		}
	}

	public void GetAttributes(int[] itemAttributes)
	{
		itemAttributes[0] = 2;
	}

	public void InitializeHeadingInfo()
	{
		// Headings use indices 0 to 3 with widths 150, 80, 80 and 200, and they are added in index
		// order.
		sctBaseDbxHeading dbxName = new sctBaseDbxHeading(0,150,0,MessageText.getString("DISP_NAME_TEXT"));
		sctBaseDbxHeading dbxType  = new sctBaseDbxHeading(1,80,0,MessageText.getString("DISP_TYPE_TEXT"));
		sctBaseDbxHeading dbxAllowNulls  = new sctBaseDbxHeading(2,80,0,MessageText.getString("DISP_ALLOW_NULLS_TEXT"));
		sctBaseDbxHeading dbxComment  = new sctBaseDbxHeading(3,200,0,MessageText.getString("DISP_COMMENT_TEXT"));

		this.addHeading(dbxName);
		this.addHeading(dbxType);
		this.addHeading(dbxAllowNulls);
		this.addHeading(dbxComment);
	}

	//This function is used to get the table information which will be used by the viewer
	public void GetDisplayName(int DisplayIndex,String[] DisplayName,int width)
	{
		try
		{
			// Only indices 0 and 1 write a value, index 1 taking the VSO's comment. For indices 2
			// and 3, DisplayName[0] keeps whatever the caller put there.
			switch(DisplayIndex)
			{
				case 0 :	//Name Column
					DisplayName[0] = getDisplayName();
					break;

				case 1 :	//info column
					DisplayName[0] = ((TableVSO)(this._thisVSO)).getComment();
			}
		}
		catch(Exception e)
		{
			Frame f = getViewerFrame();
			String text = MessageText.toString(e);

			LogFile.println(text, 2);

			if (f != null)
			MessageBox.showError(f, text);
		}
	}

	//This procedure opens the Table and gets all Columns in the Table
	public void Open(int openAttrs)
	{
		// Open is lazy in the same way as in SynchTablesCtrBO: once any column exists, later calls
		// return at once.
		if(this.getNumItems() > 0)
			return;

		this.Close();
		try
		{
			// The argument 1 is the same value SynchTablesCtrBO passes to open.
			Enumeration vsoEnum = ((TableVSO) _thisVSO).open(1);
			while (vsoEnum.hasMoreElements() )
			{
				VSOBase vso = (VSOBase) vsoEnum.nextElement();
				// The type is compared as a fully qualified class-name string. The first element
				// that does not match throws, which ends the loop, keeps the columns already added
				// and skips the rest.
				if (! vso.getType().equals("sybase.scp.ul.so.ColumnVSO"))
					throw new SCInternalException();

				ColumnBO columnBO = new ColumnBO(getProvider(), this, vso);
				this.AddItem(columnBO);
	  	}
		}
		catch (Exception e)
		{
			Frame f = getViewerFrame();
			String text = MessageText.toString(e);

			LogFile.println(text, 2);

			if (f != null)
				MessageBox.showError(f, text);
		}

		// This line is reached even after an exception, so a partial column list is still marked
		// opened.
		this.setOpened(true);
	}
}
