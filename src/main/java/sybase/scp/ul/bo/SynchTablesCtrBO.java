/*
 * Shows a folder-like node in the viewer tree whose children are a template item followed by one
 * SynchTableBO for each child VSO of the backing SynchTablesCtrVSO. The node listens for SO events
 * on both its own VSO and its parent's VSO, so those events can append children or notify the
 * parent container. Its context menu has a single command, 3001, which opens a TestScriptsDialog
 * on the VSO's connection. Children are built lazily by Open, and only while the node has no
 * items.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCEventObject;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.SynchTablesCtrVSO;
import sybase.scp.ul.so.UlConnection;

public class SynchTablesCtrBO extends sctBaseContainer 
														implements SOEventListener
{
	/**
	 * Icon paths are built once, when the class loads, from message resources, and all instances
	 * share them.
	 */
	private static String _imagePath = 
		new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	// Constructor.
	public SynchTablesCtrBO(sctBaseProvider prov,
		                      sctBaseContainer parentCont,
		                      VSOBase scPlugInObject)
	{
		super(prov,parentCont,scPlugInObject);
		
		_thisVSO.addSOEventListener(this);
		// Because this object is registered on both VSOs, onNotifySOEvent receives events from
		// either source, and an event with ID 1 from either one adds a child.
		_thisVSO.getVSOforParent().addSOEventListener(this);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		// The heading is created during construction, so the viewer already has its column before
		// Open runs.
		InitializeHeadingInfo();
		setContainerExtRegister(ExtensionInfo.SynchTablesCtrCR);
	}

	public String getName()
	{
		return _thisVSO.getName();
	}

	public String getDisplayName()
	{
		return _thisVSO.getDisplayName();
	}
	//This function is used to provide the image name to the viewer.
	public void GetImageName(String[] largeImage,
		                       String[] smallImage,
		                       String[] openedImage)
	{
		// The arrays act as out parameters, so each one passed in must have at least one element.
		largeImage[0] = _largeIcon;
		smallImage[0] = _smallIcon;
		openedImage[0] = _selectedIcon;
	}
	
	public void GetAttributes(int[] itemAttributes)
  {
		// TableBO writes the same value here, whereas the leaf TblScriptBO writes 0.
		itemAttributes[0] = 2;
  }
	
	public sctBaseMenu GetContextMenu()
	{
  	// The menu is built on the first request and then cached, so later calls return the same
  	// object. Its command ID must match the case handled in OnCommand.
  	if(_contextMenu != null)
  	{
    	return _contextMenu;
  	}

		_contextMenu = new sctBaseMenu(3003);

		int commandID = 3001;
		String menuText = MessageText.getString("CONTEXT_MENU_TEST_TEXT");
		String hintText = MessageText.getString("CONTEXT_MENU_TEST_HINT");
  		sctBaseMenuItem testMenuItem = new sctBaseMenuItem(commandID,hintText,menuText);

		_contextMenu.addMenuItem(testMenuItem);

		return _contextMenu;
	}
	
	public void OnCommand(int commandID, sctBaseContainer tvItemcont)
	{
		// Only 3001 is handled, and any other ID is ignored.
		switch(commandID)
		{
			case 3001:
				
				TestScriptsDialog dialog = new TestScriptsDialog(getViewerFrame());
				// The casts assume the backing VSO is a SynchTablesCtrVSO and its connection a
				// UlConnection. A ClassCastException here is not caught in this method.
				dialog.init((UlConnection)((SynchTablesCtrVSO)_thisVSO).getConnection());
		
				break;
			
			default:
			 	
				break;
		}
	}

	public void InitializeHeadingInfo()
  {
		sctBaseDbxHeading dbxName = new sctBaseDbxHeading(0,200,0,MessageText.getString("DISP_FOLDERS_TEXT"));
		
		this.addHeading(dbxName);
  }

	/************************************************************
	 *This procedure opens the SynchTablesCtr container, adds the
	 *template item and gets all the SynchTable VSO. It then 
	 *creates SynchTableBO corresponding to each SynchTable VSO
	*************************************************************/
	public void Open(int openAttrs)
	{
		
	  // Any existing child, even the template alone, makes reopening a no-op, so items must be
	  // removed before the list can be rebuilt.
	  if(this.getNumItems() > 0)
			return;

		this.Close();
		// The template is added before the VSO is read, so it is always the first child and stays
		// even when the enumeration fails or returns null.
		SynchTableTemplateBO synchTable = new SynchTableTemplateBO(getProvider(), this);

	  this.AddItem(synchTable);
	
		try
		{
			// These early returns skip setOpened(true), leaving only the template and an unopened
			// state.
			if (_thisVSO == null)
				return;
	
			Enumeration vsoEnum = ((SynchTablesCtrVSO)_thisVSO).open(1);
	
			if (vsoEnum == null)
				return;
	
		  while (vsoEnum.hasMoreElements())
		  {
			  // Each element must be a VSOBase, and nothing checks its subtype, unlike in TableBO.
			  VSOBase vso = (VSOBase) vsoEnum.nextElement();
			  SynchTableBO synchTableBO = new SynchTableBO(getProvider(), this, vso);
				this.AddItem(synchTableBO);
		  }
		}
		catch (Exception e)
		{			
			// The error is logged at level 2 and shown in a dialog only when a viewer frame
			// exists. Control then falls through to setOpened(true), so a partly filled list still
			// counts as opened.
			Frame f = getViewerFrame();
			String text = MessageText.toString(e);
			LogFile.println(text, 2);
			if (f != null)
				MessageBox.showError(f, text);
		}
		
		this.setOpened(true);
	}
	public void onNotifySOEvent(SOEvent event)
  {
  	try
  	{
  		// For event 1, the event source is wrapped in a new SynchTableBO, appended after the
  		// existing children, and announced with OnNotify(1, child). For event 3, the parent
  		// container gets OnNotify(0, this). Any other ID is ignored.
  		if(event.getEventID() == 1)
	  	{
	  		VSOBase vso = (VSOBase) ((SCEventObject)event).getSource();
				SynchTableBO synchTableBO = new SynchTableBO(getProvider(), this ,vso);
				this.AddItem(synchTableBO);
				/** Generate On Notify **/
				OnNotify(1,synchTableBO);
	  	}
	  	else if(event.getEventID() == 3)
	  	{
	  		this.getParentContainer().OnNotify(0,this);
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

}
