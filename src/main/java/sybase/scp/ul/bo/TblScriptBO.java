/*
 * Represents one script of a TblScriptVSO as a leaf item whose context menu offers open (1100) and
 * delete (1102). Open shows the script in an EditorViewer held in _editor, reusing that window
 * while it is still showing. executeScript writes the editor's text back to the VSO, deploys it,
 * reloads the editor and opens a TestScriptsDialog. Delete asks for confirmation before removing
 * the VSO. VSO events 2 and 3 either re-notify this item or notify the parent container.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.SQLLanguage;
import sybase.scp.ul.so.TblScriptVSO;
import sybase.scp.ul.so.UlConnection;

public class TblScriptBO extends sctBaseItem
	implements SOEventListener , EditorListener
{
  private static String _imagePath = 
  	new String(MessageText.getString("IMG_PATH"));
  private static String _largeIcon = 
  	new String(_imagePath + MessageText.getString("IMG_SCRIPT"));
  private static String _smallIcon = 
  	new String(_imagePath + MessageText.getString("IMG_SCRIPT"));
  private static String _selectedIcon = 
  	new String(_imagePath + MessageText.getString("IMG_SCRIPT"));

  /**
   * This field stays null until the first open command. A window that is no longer showing is
   * replaced with a new one, not reused.
   */
  private EditorViewer _editor; 

  // Constructor.
  public TblScriptBO(sctBaseProvider prov,
                         sctBaseContainer parentCont,
                         VSOBase scPlugInObject)
  {
	super(prov, parentCont, scPlugInObject);
	
	this.setName(_thisVSO.getName());
	this.setDisplayName(_thisVSO.getDisplayName());
	// This item listens only to its own VSO, unlike SynchTablesCtrBO, which also listens to its
	// parent's VSO.
	_thisVSO.addSOEventListener(this);
	
	this.setContextMenuExtRegister(ExtensionInfo.TblScriptMR);
  }
  
  //This function is used to get the name of the script.
  public String getName()
  {
	return _thisVSO.getName();
  }
  
  //This function is used to get the display name of the script.
  public String getDisplayName()
  { 
	return _thisVSO.getDisplayName();
  }
  
  //This function is used to provide the image name to the viewer.
  public void GetImageName(String[] largeImage,
		                   String[] smallImage,
		                   String[] openedImage)
  {
	largeImage[0]    = _largeIcon;
	smallImage[0]    = _smallIcon;
	openedImage[0]   = _selectedIcon;
  }

  public void GetAttributes(int[] itemAttributes)
  {
	// It writes 0 here, while the container classes write 2.
	itemAttributes[0] = 0;
  }
	
  public void GetDisplayName(int DisplayIndex,String[] DisplayName ,int width)
  {
	try
	{
	  // Index 1 gets the full script text from the VSO. Any other index leaves DisplayName[0]
	  // unchanged.
	  switch(DisplayIndex)
	  {
		case 0 :	// Name Column
		  DisplayName[0] = getDisplayName();
		  break;

		case 1 :						// Script Column
		  DisplayName[0] = ((TblScriptVSO)(this._thisVSO)).getScript();
		  break;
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

  public sctBaseMenu GetContextMenu()
  {
	// if already initialized, return the object reference
	if(_contextMenu != null)
	  return _contextMenu;

	// need to initialize the context menu object
	int validStates = 3003;
	// The menu is built once and cached in _contextMenu, and its command IDs must match the cases
	// in OnCommand.
	_contextMenu = new sctBaseMenu(validStates);

	int commandID = 1100;
	String menuText = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");
	String hintText = MessageText.getString("CONTEXT_MENU_OPEN_HINT");
	sctBaseMenuItem mi = new sctBaseMenuItem(commandID,hintText,menuText);
	_contextMenu.addMenuItem(mi);

	// Assigning the separator to mi means sctBaseMenuSeparator must be a subtype of
	// sctBaseMenuItem. It sits between the open and delete entries.
	mi = new sctBaseMenuSeparator();
	_contextMenu.addMenuItem(mi);

	commandID = 1102;
	menuText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	hintText = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
	mi = new sctBaseMenuItem(commandID,hintText,menuText);
	_contextMenu.addMenuItem(mi);

	return _contextMenu;
  }

  public void OnCommand(int commandID, sctBaseContainer cont)
  {
	switch(commandID)
	{
	  case 1100: // Open Script Viewer

		try
		{
		  TblScriptVSO scriptVSO = (TblScriptVSO) _thisVSO;
		  String contents = scriptVSO.getScript();

		  // If the window is still showing, its text is overwritten with the VSO's current script,
		  // dropping any unsaved edits, and it gets focus.
		  if (_editor != null && _editor.isShowing())
		  {
		    _editor.setText(contents);
		    _editor.requestFocus();
		  }
		  else
		  {
		    // For example, a script shown as "upload_insert" under a parent shown as "Customer"
		    // produces the title "Event upload_insert of Customer".
		    String name = "Event " + this.getDisplayName() + " of ";
		    // This cast assumes the script VSO's parent is a VSOBase, and it requires the provider
		    // to be a UlPlugin.
		    VSOBase parentVSO = (VSOBase) scriptVSO.getParent();
		    name += parentVSO.getDisplayName();
		    Image image = ((UlPlugin) this.getProvider()).getProviderImageByName(_smallIcon);
			  	
		    EditorComponent ec = new EditorComponent(SQLLanguage.getName());
		    _editor = new EditorViewer(null,name,image,contents,ec,false);
		    // Registering this item as the editor's EditorListener is how it receives editor
		    // events such as the one executeScript takes.
		    _editor.addEditorListener(this);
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
		break;
      
	  case 1102:	// Delete script
	  {
		// Only an answer of 2 goes on to remove the VSO, and any other return value cancels.
		int answer = MessageBox.showQuestion(this.getViewerFrame(),MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));

		if( answer == 2)
		{
		  // This method does not remove the tree item itself. A failed removal is logged and
		  // shown.
		  try
		  {
		    ((TblScriptVSO) _thisVSO).remove();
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
	}
  }

  public void onNotifySOEvent(SOEvent event)
  {
	try
	{
	  // Event 2 re-notifies this item with OnNotify(2, this). Event 3 forwards OnNotify(0, this)
	  // to the parent, as SynchTablesCtrBO does, and other IDs are ignored.
	  if(event.getEventID() == 2)
	  {
		OnNotify(2,this);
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

  /**
   * Exceptions propagate to the caller instead of being caught. If deploy throws, the VSO already
   * holds the new text, but the editor is not reloaded and no dialog opens.
   */
  public void executeScript(EventObject e)
	throws Exception
  {
	EditorViewer ed = (EditorViewer) e.getSource();

	TblScriptVSO tblScript = (TblScriptVSO) this.getVSO();

	tblScript.setScript(ed.getText());

	((VSOBase) tblScript).deploy();

	// The script is reread after deploy, so the editor shows whatever the VSO holds once
	// deployment has finished.
	ed.setText(tblScript.getScript());

	TestScriptsDialog dialog = new TestScriptsDialog(getViewerFrame());

	dialog.init((UlConnection)((TblScriptVSO) _thisVSO).getConnection());
  }
}
