package sybase.scf.jviewer;

import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

/**
 * A tree whose nodes are added under a parent node. Plain items go in at an insert index, and
 * containers take no index.
 */
public interface IScjTree
{
    /**
     * addTreeNode at the given insert index
     */
    public IScjTreeNode addTreeNode(int iInsertInex, Image imgOpen, Image imgClose, String sName, IScjTreeNode parentTreeNode, sctBaseItem obj);

    /**
     * addTreeNode for a container
     */
    public IScjTreeNode addTreeNode(Image imgOpen, Image imgClose, String sName, IScjTreeNode parentTreeNode, sctBaseContainer obj);

    /**
     * Other nodes are reached from the root through their child and sibling links.
     */
    public IScjTreeNode getTreeRootNode();

    public void removeTreeNode(IScjTreeNode node);

    /**
     * redraw
     *
     * This method should repaint even wrt resource definitions
     * that have changed in the case where the container needs to
     * be swapped.
     */
    public void reDraw();


    /**
     * getTreeSelectedNode
     *
     * @return the currently selected node
     */
    public IScjTreeNode getTreeSelectedNode();

    /**
     * setTreeSelection
     *
     * the current treeNode should now not be selected
     * and the tree canvas's selectedNode should point to
     * the new
     * node.
     */
    public void setTreeSelection(IScjTreeNode newNode);

    /**
     * openFolderInTree
     *
     * opens the given node's folder in the tree
     */
    public void openFolderInTree(IScjTreeNode thisNode);


    /**
     * toggleSelectionColor
     *
     *	Set all nodes to have the gray color as a deselected option,
     * or go back to the display color as a selected option
     *
     */
    void toggleSelectionColor(boolean bSelected);

    /**
     * Sets up the tree before it is used.
     */
    public void initialize();
}
