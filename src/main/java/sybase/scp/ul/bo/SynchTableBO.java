/*
 * Represents one synchronization table as a container node whose children are table script nodes
 * plus a template entry. It listens to its own SynchTableVSO: script-added events grow the child
 * list, and other events are forwarded to this node or its parent. Its context menu offers one
 * delete command, which OnCommand handles by confirming with the user and asking the VSO to remove
 * itself. Open builds the children once, and names are always read from the VSO.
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
import sybase.scf.util.SCInternalException;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.SynchTableVSO;

public class SynchTableBO extends sctBaseContainer implements SOEventListener
{
	/*Images*/
	static private String _imagePath = new String(MessageText.getString("IMG_PATH"));
	static private String _largeIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));
	static private String _smallIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));
	static private String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_TABLE"));

public SynchTableBO(sctBaseProvider provider, sctBaseContainer parentContainer, VSOBase thisVSO)
{
	super(provider, parentContainer, thisVSO);
	// Registering with the VSO here is what routes its events to onNotifySOEvent for the life of
	// this node.
	_thisVSO.addSOEventListener(this);
	setName(_thisVSO.getName());
	setDisplayName(_thisVSO.getDisplayName());
	InitializeHeadingInfo();
	setContainerExtRegister(ExtensionInfo.SynchTableCR);
	setContextMenuExtRegister(ExtensionInfo.SynchTableMR);
}
/**
 * Names come from the VSO on every call rather than from the values passed to setName in the
 * constructor, so a rename of the VSO shows without rebuilding this node.
 */
public String getName()
{
	return _thisVSO.getName();
}
public String getDisplayName()
{
	return _thisVSO.getDisplayName();
}

public void GetImageName(String[] largeImageName, String[] smallImageName, String[] selectImageName)
{
	largeImageName[0] = _largeIcon;
	smallImageName[0] = _smallIcon;
	selectImageName[0] = _selectedIcon;
}
public void GetAttributes(int[] attrib)
{
	attrib[0] = 2;
}

public sctBaseMenu GetContextMenu()
{
	// A new menu is built on each request, replacing any earlier one; item ID 1102 must match the
	// case handled in OnCommand.
	_contextMenu = new sctBaseMenu(3003);
	sctBaseMenuItem menuItem;
	int ID = 1102;
	String hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
	String text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	menuItem = new sctBaseMenuItem(ID, hint, text);
	_contextMenu.addMenuItem(menuItem);
	return _contextMenu;
}

public void OnCommand(int ID, sctBaseContainer source)
{
	switch (ID)
	{
		case 1102:
	 		// Removal happens only when the question dialog returns 2; any other answer leaves the
	 		// table untouched.
	 		if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) == 2)
		 	{
		 		try
		 		{
					((SynchTableVSO)_thisVSO).remove();
				}
				catch (Exception e)
				{
					Frame frame = getViewerFrame();
					String errText = MessageText.toString(e);
					LogFile.println(errText, 2);
					if (frame != null)
						MessageBox.showError(frame, errText);
				}
			}
			return;
		default:
			return;
	}
}

public void InitializeHeadingInfo()
{
	addHeading(new sctBaseDbxHeading(0, 150, 0, MessageText.getString("DISP_EVENTS_TEXT")));
	addHeading(new sctBaseDbxHeading(1, 200, 0, MessageText.getString("DISP_SCRIPTS_TEXT")));
}

public void Open(int thisBONumInternal)
{
	if (getNumItems() > 0)
		return;
	Close();
	
	// Add Template scripts
	TblScriptTemplateBO tblScriptTemplateBO = new TblScriptTemplateBO(getProvider(), this);
	AddItem(tblScriptTemplateBO);
	
	try
	{
		// Open up a list of table scripts
		SynchTableVSO synchTableVSO = (SynchTableVSO)_thisVSO;
		Enumeration theInternalList = synchTableVSO.open(1);
		// For each table script - create a BO
		while (theInternalList.hasMoreElements())
		{
			VSOBase aSCVSO = (VSOBase)theInternalList.nextElement();
			// Any child that is not a TblScriptVSO throws SCInternalException, which ends the
			// loop; scripts added before it stay, and the error is reported below.
			if (aSCVSO.getType().equals("sybase.scp.ul.so.TblScriptVSO"))
			{
				TblScriptBO aSubsubBO = new TblScriptBO(getProvider(), this, aSCVSO);
				AddItem(aSubsubBO);
			}
			else
			{
				Exception e = new SCInternalException();
				throw e;
			}
		}
	}
	catch (Exception e)
	{
		Frame frame = getViewerFrame();
		String errText = MessageText.toString(e);
		LogFile.println(errText, 2);
		if (frame != null)
			MessageBox.showError(frame, errText);
	}
	setOpened(true);
}

public void onNotifySOEvent(SOEvent event)
{
	try
	{
		// Event ID 1 adds a script node and announces it with OnNotify(1, ...); ID 2 is passed on
		// as OnNotify(2, this); any other ID is ignored.
		if (event.getEventID() == 1)
		{
			// a child has been added going to add its BO to my items
			VSOBase child = (VSOBase)((SCEventObject)event).getSource();
			TblScriptBO scriptBO = new TblScriptBO(getProvider(), this, child);
			AddItem(scriptBO);
			OnNotify(1, scriptBO);
		}
		else if (event.getEventID() == 2)
		{
			OnNotify(2, this);
		}
		else if (event.getEventID() == 3)
		{
			// ask my parent to delete me
			sctBaseContainer parent = getParentContainer();
			parent.OnNotify(0, this);
		}
	}
	catch (Exception e)
	{
		Frame frame = getViewerFrame();
		String errText = MessageText.toString(e);
		LogFile.println(errText, 2);
		if (frame != null)
			MessageBox.showError(frame, errText);
	}
}
}
