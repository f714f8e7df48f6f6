/*
 * Builds a context menu from the registered BOCommands and runs the chosen one. Each command's
 * position in the list becomes the id of its menu item, and OnCommand uses that id as an index to
 * execute it.
 */
package sybase.scf.bo;

import java.util.Vector;

public class
	BOCmdMenuController extends BOMenuController
{
	private Vector _cmdList;



	public BOCmdMenuController()
	{
		super();
		_cmdList = new Vector(); 
	}



	public BOCmdMenuController(sctBaseProvider so,
												sctBaseItem   ui)
	{
		super(so,ui);
		_cmdList = new Vector(); 
}



	public void
	addCommand(BOCommand theCmd)
	{
		_cmdList.addElement(theCmd);
	}



	public Vector
	getCmdList()
	{
		return _cmdList;
	}



  /**
   * get the Context Menu object (sctBaseMenu) associated with
	 * a BO item.
   */
	public sctBaseMenu
	getContextMenu()
{

		// The menu is built once, on first request, so commands added later do not appear. With no
		// commands, the inherited _contextMenu is returned unchanged.
		if (_contextMenu == null && _cmdList.size() > 0)
		{
			_contextMenu = new sctBaseMenu();
			for (int i = 0; i < _cmdList.size(); i++) 
			{
				BOCommand theCmd = (BOCommand)_cmdList.elementAt(i);
				_contextMenu.addMenuItem(new sctBaseMenuItem(i, theCmd.getName(), theCmd.getName()));
			}
		}


		return _contextMenu;
	}



	/**
	 *  executes the command at the given menu item index
	 */
	public void
	OnCommand(int menuItemIndex, sctBaseContainer theItems)
	{

		// Indexes outside the list are ignored; with three commands, an index of 3 or -1 does
		// nothing.
		if (menuItemIndex >= _cmdList.size() ||  menuItemIndex < 0)
			return;

		((BOCommand)_cmdList.elementAt(menuItemIndex)).execute();
	}



}
