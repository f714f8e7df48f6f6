package sybase.scf.jviewer;

import java.awt.AWTEvent;
import java.awt.Image;
import java.util.Vector;

import sybase.scf.bo.BOClipboard;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTransferable;
import sybase.scf.bo.ICommandHandler;
import sybase.scf.bo.IScjClipboard;
import sybase.scf.bo.JavaGUID;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;
import sybase.scf.bo.sctViewerContext;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.SCToolkit;

/**
 * The viewer's side of the plug-in interface: it initializes the plug-ins,
 * keeps the tree and details selections and turns the viewer's events and
 * tool bar buttons into commands of the plug-ins and their items.
 */
public class ScjViewerManager implements ICommandHandler, sctIDBXViewerSupport
{
	private ScjViewer			_viewer;
	private sctViewerContext	_context;
	private BOClipboard			_clipboard = new BOClipboard();
	private Vector				_providers = new Vector();
	private sctBaseContainer	_selectedTreeItem = null;
	private Vector				_selectedItems = new Vector();

	public ScjViewerManager(ScjViewer viewer, sctViewerContext context)
	{
		_viewer = viewer;
		_context = context;
	}

	/*
	 * Lets each loaded plug-in register its images and top level containers.
	 */
	public void initialize()
	{
		BOProviderList providers = sctBaseProvider.getProviders();
		for (int i = 0; i < providers.size(); i++)
			registerProvider(providers.getElement(i));
	}

	public sctBaseContainer getSelectedTreeItem()
	{
		return _selectedTreeItem;
	}

	/*
	 * A folder was selected in the tree: list its items.
	 */
	public void treeItemSelected(sctBaseContainer container)
	{
		_selectedTreeItem = container;
		_selectedItems = new Vector();
		_viewer.getMainPanel().getDetailsPanel().onOpen(container);
		updateToolBar();
	}

	public boolean handleDetailsEvent(ScjDetailsEvent event)
	{
		Vector items = event.getItems();
		int id = event.getAWTEvent().id;
		if (id == 701)
		{
			_selectedItems = items;
			updateToolBar();
			return true;
		}
		if (items == null || items.size() == 0)
			return false;
		sctBaseItem item = (sctBaseItem) items.elementAt(0);
		switch (id)
		{
			case 1001:	// double-click: open the folder in the tree, or the item
				ScjTreeNode node = _viewer.getMainPanel().getTreePanel().getNodeFromContainer(item);
				if (node != null)
					_viewer.getMainPanel().getTreePanel().selectFolderInTree(node);
				else
					item.OnCommand(1100, null);
				return true;
			case 1002:	// Alt+double-click
			case 1003:	// Alt+Enter
				item.OnCommand(1101, null);
				return true;
		}
		return false;
	}

	/*
	 * The items the commands go to: those selected in the details, else the selected folder.
	 */
	private Vector getSelectedItems()
	{
		if (_selectedItems.size() > 0)
			return _selectedItems;
		Vector items = new Vector();
		if (_selectedTreeItem != null)
			items.addElement(_selectedTreeItem);
		return items;
	}

	private void updateToolBar()
	{
		Vector items = getSelectedItems();
		int layout = items.size() > 0 ? -1 : 0;
		for (int i = 0; i < items.size(); i++)
		{
			sctBaseItem item = (sctBaseItem) items.elementAt(i);
			layout &= item.getProvider() == null ? 0 : item.getViewerToolBarButtonLayout();
		}
		ScjToolBar toolBar = _viewer.getMainPanel().getToolPanel();
		toolBar.setToolBarButtonLayout(layout);
		sctBaseProvider provider = _selectedTreeItem == null ? null : _selectedTreeItem.getProvider();
		boolean connectable = provider != null && provider.isConnectable();
		toolBar.setEnabledToolBarButtonByCommandID(2001, connectable);
		toolBar.setEnabledToolBarButtonByCommandID(2002, connectable);
	}

	/*
	 * Connect and Disconnect go to the plug-in of the selected folder, any other command to the selected items.
	 */
	public void doCommand(AWTEvent event, int commandId)
	{
		sctBaseProvider provider = _selectedTreeItem == null ? null : _selectedTreeItem.getProvider();
		if (commandId == 2001)
		{
			if (provider != null)
				provider.Connect(new String[1], new sctBaseConnProfile[1]);
		}
		else if (commandId == 2002)
		{
			if (provider != null)
				provider.Disconnect(null, 0);
		}
		else
			callSelectedItemsOnCommand(commandId);
	}

	public void callSelectedItemsOnCommand(int commandId)
	{
		Vector items = getSelectedItems();
		sctBaseContainer parameter = null;
		if (commandId == 1103 || commandId == 1104)
		{
			Vector transferList = new Vector();
			for (int i = 0; i < items.size(); i++)
				transferList.addElement(new BOTransferable((sctBaseItem) items.elementAt(i)));
			items = (commandId == 1103) ? _clipboard.cutToClipboard(transferList) : _clipboard.copyToClipboard(transferList);
		}
		else if (commandId == 1105)
		{
			parameter = _clipboard.getClipboardBOItems();
			if (parameter == null)
				return;
		}
		for (int i = 0; i < items.size(); i++)
			((sctBaseItem) items.elementAt(i)).OnCommand(commandId, parameter);
	}

	// sctIDBXViewerSupport

	public boolean registerProvider(sctBaseProvider provider)
	{
		if (_providers.contains(provider))
			return false;
		_providers.addElement(provider);
		provider.Initialize(this);
		return true;
	}

	public boolean registerTopLevelContainer(sctBaseContainer newFolder)
	{
		if (!newFolder.getProvider().addTopLevelContainer(newFolder))
			return false;
		_viewer.getMainPanel().getTreePanel().addTopLevelContainer(newFolder);
		return true;
	}

	public boolean unregisterTopLevelContainer(sctBaseContainer oldFolder)
	{
		return _viewer.getMainPanel().getTreePanel().removeTopLevelContainer(oldFolder);
	}

	public boolean registerConnection(sctBaseConnProfile connProfile, String providerName)
	{
		return false;
	}

	public boolean unregisterConnection(sctBaseConnProfile connProfile)
	{
		return false;
	}

	/*
	 * Loads a plug-in's images; pathName is the display name of the plug-in.
	 */
	public boolean registerImages(String pathName, String[] imageNames)
	{
		for (int i = 0; i < _providers.size(); i++)
		{
			sctBaseProvider provider = (sctBaseProvider) _providers.elementAt(i);
			if (!pathName.equals(provider.getDisplayName()))
				continue;
			boolean loaded = true;
			for (int j = 0; j < imageNames.length; j++)
			{
				Image image = SCToolkit.loadImage(_viewer, provider.getClass(), imageNames[j]);
				if (image == null)
					loaded = false;
				else
					provider.addProviderImage(pathName, imageNames[j], image);
			}
			return loaded;
		}
		return false;
	}

	public Image loadImage(String fileName)
	{
		return SCToolkit.loadImage(_viewer, SCResourceBase.SC_PICS_CODEBASE, fileName);
	}

	public sctViewerContext getViewerContext()
	{
		return _context;
	}

	public boolean openPropertySet(JavaGUID objRef)
	{
		return false;
	}

	public boolean closePropertySet(JavaGUID objRef)
	{
		return false;
	}

	public boolean getProperty(int requestedItem, Object[] objRef)
	{
		return false;
	}

	public boolean setProperty(int requestedItem, Object objRef)
	{
		return false;
	}

	public Vector getDetailsPanelsVector(int[] detailsPanelsVectorRef)
	{
		return null;
	}

	public IScjClipboard getClipboard()
	{
		return _clipboard;
	}

	public void showMessage(String titleRef)
	{
		MessageBox.showInfo(_viewer, titleRef);
	}
}
