package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import sybase.scf.bo.BOException;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;

/**
 * The folder tree of the viewer. The root holds the plug-ins' top level
 * containers; each node holds a container and an ScjElement that carries the
 * container's notifications back to the tree. A folder is opened when it is
 * selected or expanded.
 */
public class ScjTreeView extends JScrollPane
	implements IScjTree, TreeSelectionListener, TreeWillExpandListener
{
	private ScjViewer				_viewer;
	private ScjJTree				_tree;
	private DefaultTreeModel		_model;
	private ScjTreeNode				_root;
	private sctBaseContainer		_rootContainer = new sctBaseContainer();
	private ScjElementList			_elements = new ScjElementList();
	private DefaultTreeCellRenderer	_renderer;
	private Image					_closedFolder;
	private Image					_openFolder;

	public ScjTreeView(ScjViewer viewer)
	{
		_viewer = viewer;
		_tree = new ScjJTree(this);
		_closedFolder = iconImage("Tree.closedIcon");
		_openFolder = iconImage("Tree.openIcon");

		String rootName = viewer.getConfiguration().getRootName();
		_rootContainer.setName(rootName);
		_rootContainer.setDisplayName(rootName);
		_rootContainer.InitializeHeadingInfo();
		_root = new ScjTreeNode(_rootContainer, rootName, _closedFolder, _openFolder);
		_model = new DefaultTreeModel(_root, true);
		_tree.setModel(_model);
		_tree.setRootVisible(true);
		_tree.setShowsRootHandles(true);
		_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		_tree.setFont(new Font("Dialog", Font.PLAIN, 11));
		_tree.setBackground(SystemColor.window);
		_renderer = new DefaultTreeCellRenderer()
		{
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus)
			{
				super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
				ScjTreeNode node = (ScjTreeNode) value;
				setIcon(selected ? node.getOpenedImage() : node.getClosedImage());
				return this;
			}
		};
		_tree.setCellRenderer(_renderer);
		_tree.addTreeSelectionListener(this);
		_tree.addTreeWillExpandListener(this);
		setViewportView(_tree);
	}

	private Image iconImage(String key)
	{
		Icon icon = UIManager.getIcon(key);
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		icon.paintIcon(_tree, g, 0, 0);
		g.dispose();
		return image;
	}

	public void initialize()
	{
		_viewer.dragDropManager.addDragSource(_tree);
		_viewer.dragDropManager.addDropTarget(_tree);
		_tree.expandPath(new TreePath(_root));
		setTreeSelection(_root);
	}

	// --- nodes and containers

	public ScjTreeNode getSelectionNode()
	{
		TreePath path = _tree.getSelectionPath();
		return path == null ? null : (ScjTreeNode) path.getLastPathComponent();
	}

	public ScjTreeNode getNodeFromPath(TreePath path)
	{
		return path == null ? null : (ScjTreeNode) path.getLastPathComponent();
	}

	public sctBaseContainer getContainerFromNode(ScjTreeNode node)
	{
		return node == null ? null : (sctBaseContainer) node.getUserObject();
	}

	/*
	 * The node of a container shown in the tree, or null.
	 */
	ScjTreeNode getNodeFromContainer(sctBaseItem item)
	{
		if (!(item instanceof sctBaseContainer))
			return null;
		try
		{
			return (ScjTreeNode) _elements.getNode((sctBaseContainer) item);
		}
		catch (BOException e)
		{
			return null;
		}
	}

	void addTopLevelContainer(sctBaseContainer container)
	{
		_rootContainer.AddItem(container);
		addContainerToTree(_root);
	}

	boolean removeTopLevelContainer(sctBaseContainer container)
	{
		if (!_rootContainer.getAllItems().contains(container))
			return false;
		_rootContainer.removeItem(container);
		addContainerToTree(_root);
		return true;
	}

	/*
	 * Opens the node's container once (each time if it is refresh forced) and shows its folders.
	 */
	private void fillFolder(ScjTreeNode node)
	{
		sctBaseContainer container = getContainerFromNode(node);
		if (node != _root && (!node.hasBeenOpened() || container.isRefreshForced()))
		{
			if (node.hasBeenOpened())
				container.Close();
			container.onOpen(0);
			node.setOpened(true);
		}
		syncChildren(node);
	}

	/*
	 * Makes the node's children the container's sub-containers, in the container's order.
	 */
	private void syncChildren(ScjTreeNode node)
	{
		sctBaseContainer container = getContainerFromNode(node);
		Vector folders = new Vector();
		sctBaseItem[] item = new sctBaseItem[1];
		int[] type = new int[1];
		for (int i = 0; i < container.getNumItems(); i++)
		{
			container.GetItem(i, item, type);
			if (item[0] instanceof sctBaseContainer)
				folders.addElement(item[0]);
		}
		Vector stale = new Vector();
		for (int i = 0; i < node.getChildCount(); i++)
			if (!folders.contains(((ScjTreeNode) node.getChildAt(i)).getUserObject()))
				stale.addElement(node.getChildAt(i));
		for (int i = 0; i < stale.size(); i++)
			removeTreeNode((ScjTreeNode) stale.elementAt(i));
		for (int i = 0; i < folders.size(); i++)
		{
			sctBaseContainer folder = (sctBaseContainer) folders.elementAt(i);
			ScjTreeNode child = null;
			for (int j = i; j < node.getChildCount() && child == null; j++)
				if (((ScjTreeNode) node.getChildAt(j)).getUserObject() == folder)
					child = (ScjTreeNode) node.getChildAt(j);
			if (child == null)
			{
				String[] large = new String[1], small = new String[1], selected = new String[1];
				folder.GetImageName(large, small, selected);
				Image closed = providerImage(folder.getProvider(), small[0], _closedFolder);
				addTreeNode(i, providerImage(folder.getProvider(), selected[0], closed), closed,
					folder.getDisplayName(), node, folder);
				continue;
			}
			if (node.getIndex(child) != i)
			{
				_model.removeNodeFromParent(child);
				_model.insertNodeInto(child, node, i);
			}
			child.setName(folder.getDisplayName());
			_model.nodeChanged(child);
		}
	}

	private Image providerImage(sctBaseProvider provider, String name, Image defaultImage)
	{
		Image image = (provider == null || name == null) ? null : provider.getProviderImageByName(name);
		return image == null ? defaultImage : image;
	}

	// --- IScjTree

	public IScjTreeNode addTreeNode(int index, Image imgOpen, Image imgClose, String name,
		IScjTreeNode parentTreeNode, sctBaseItem obj)
	{
		sctBaseContainer container = (sctBaseContainer) obj;
		ScjTreeNode parent = (ScjTreeNode) parentTreeNode;
		ScjTreeNode node = new ScjTreeNode(container, name, imgClose, imgOpen);
		int[] attributes = new int[1];
		container.GetAttributes(attributes);
		node.setAllowsChildren((attributes[0] & 2) != 0);	// DBX_ITEM_HAS_FOLDERS
		ScjElement element = new ScjElement(_viewer.getViewerManager(), this, container, node);
		container.Advise(element);
		_elements.insertElement(element);
		parent.setAllowsChildren(true);
		_model.insertNodeInto(node, parent, index);
		return node;
	}

	public IScjTreeNode addTreeNode(Image imgOpen, Image imgClose, String name,
		IScjTreeNode parentTreeNode, sctBaseContainer obj)
	{
		return addTreeNode(((ScjTreeNode) parentTreeNode).getChildCount(), imgOpen, imgClose, name, parentTreeNode, obj);
	}

	public IScjTreeNode getTreeRootNode()
	{
		return _root;
	}

	/*
	 * Removes a node with its sub-tree and their elements; a selection inside it moves to its parent.
	 */
	public void removeTreeNode(IScjTreeNode treeNode)
	{
		ScjTreeNode node = (ScjTreeNode) treeNode;
		ScjTreeNode parent = (ScjTreeNode) node.getParent();
		if (parent == null)
			return;
		TreePath selection = _tree.getSelectionPath();
		boolean selected = selection != null && new TreePath(node.getPath()).isDescendant(selection);
		for (Enumeration e = node.postorderEnumeration(); e.hasMoreElements();)
		{
			try
			{
				ScjElement element = _elements.getElement((IScjTreeNode) e.nextElement());
				element.getItem().removeOnNotifyListener(element);
				_elements.deleteElement(element);
			}
			catch (BOException ex)
			{
			}
		}
		_model.removeNodeFromParent(node);
		if (selected)
			setTreeSelection(parent);
	}

	public void reDraw()
	{
		_tree.repaint();
	}

	public IScjTreeNode getTreeSelectedNode()
	{
		return getSelectionNode();
	}

	public void setTreeSelection(IScjTreeNode newNode)
	{
		TreePath path = new TreePath(((ScjTreeNode) newNode).getPath());
		_tree.setSelectionPath(path);
		_tree.scrollPathToVisible(path);
	}

	public void openFolderInTree(IScjTreeNode thisNode)
	{
		fillFolder((ScjTreeNode) thisNode);
		_tree.expandPath(new TreePath(((ScjTreeNode) thisNode).getPath()));
	}

	public void toggleSelectionColor(boolean bSelected)
	{
		_renderer.setBackgroundSelectionColor(bSelected ? SystemColor.textHighlight : SystemColor.control);
		_tree.repaint();
	}

	// --- element notifications and viewer requests

	public void selectFolderInTree(ScjTreeNode node)
	{
		setTreeSelection(node);
	}

	public void closeFolderInTree(ScjTreeNode node)
	{
		_tree.collapsePath(new TreePath(node.getPath()));
	}

	public void refreshFolder(ScjTreeNode node)
	{
		sctBaseContainer container = getContainerFromNode(node);
		if (node.hasBeenOpened()) {
			container.Close();
			container.onOpen(0);
		}
		node.setName(container.getDisplayName());
		_model.nodeChanged(node);
		addContainerToTree(node);
	}

	public void addContainerToTree(ScjTreeNode node)
	{
		syncChildren(node);
		refreshContainersList(node);
	}

	/*
	 * Lists the folder's items again if it is the selected one.
	 */
	public void refreshContainersList(ScjTreeNode node)
	{
		if (node != null && node == getSelectionNode())
			_viewer.getViewerManager().treeItemSelected(getContainerFromNode(node));
	}

	public void deleteContainerFromTree(ScjTreeNode node)
	{
		removeTreeNode(node);
	}

	/*
	 * Closes and opens again every opened folder, then lists the selected one again.
	 */
	public void refreshAllFolders()
	{
		for (int i = 0; i < _root.getChildCount(); i++)
			reloadFolder((ScjTreeNode) _root.getChildAt(i));
		refreshContainersList(getSelectionNode());
	}

	private void reloadFolder(ScjTreeNode node)
	{
		if (!node.hasBeenOpened())
			return;
		getContainerFromNode(node).Close();
		node.setOpened(false);
		fillFolder(node);
		for (int i = 0; i < node.getChildCount(); i++)
			reloadFolder((ScjTreeNode) node.getChildAt(i));
	}

	// --- tree events

	public void valueChanged(TreeSelectionEvent e)
	{
		ScjTreeNode node = getSelectionNode();
		if (node == null)
			return;
		fillFolder(node);
		_viewer.getMainPanel().getToolPanel().updateDropDown(node);
		_viewer.getViewerManager().treeItemSelected(getContainerFromNode(node));
	}

	public void treeWillExpand(TreeExpansionEvent e)
	{
		fillFolder((ScjTreeNode) e.getPath().getLastPathComponent());
	}

	public void treeWillCollapse(TreeExpansionEvent e)
	{
	}
}
