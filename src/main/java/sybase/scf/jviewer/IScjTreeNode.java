package sybase.scf.jviewer;

/**
 * A tree node linked like a list. Each node refers to its parent, a child and a sibling, so a
 * node's children are walked from getChildNode along sibling links.
 */
public interface IScjTreeNode
{
    /**
     * @return the name of this tree item
     */
    public String getName();

    /**
     * setName - set the name of this tree item
     */
    public void setName(String sName);


    /**
     * isExpanded
     *
     * @return state to see if tree node is in its expanded(-) or collapsed(+) state
     */
    public boolean isExpanded();

    /**
     * setOpenImage
     *
     * if this treeNode has a sctBaseContainer, set the Image to the relative
     * open container
     */
    public void setOpenImage();

    /**
     * setClosedImage
     *
     * if this treeNode has a sctBaseContainer, set the Image to the relative
     * close container
     */
    public void setClosedImage();

    /**
     * Called after the node is opened to update the plus sign shown for it.
     */
    public void handlePlusSignDisplayAfterOpen();

    /**
     *	It is up to trees and the Technology to implement a collapse and
     * an expand as two different funtions. Some trees may expect to have
     * to fill up their childNodes
     *
     * @param bAnimate flag to determine if animation is on for repaint undraw
     */
    public void collapse(boolean bAnimate);

    /**
     * @param bAnimate flag to determine if animation is on for repaint undraw
     */
    public void expand(boolean bAnimate);


    // ------------------ Trees are linked lists --------------------
    // -------------------------- of trees ----------------------------------

    /**
     * @return getParent - parent node for this treeItem
     */
    public IScjTreeNode getParentNode();

    /**
     * @return the child treeNode object
     */
    public IScjTreeNode getChildNode();

    /**
     * @return the sibling treeNode object
     */
    public IScjTreeNode getSiblingNode();


    /**
     * isStateExpandedInRefresh
     *
     * @return true if the treeNode still needs to be expanded
     */
    public boolean isStateExpandedInRefresh();

    /**
     * setStateExpandedInRefresh
     */
    public void setStateExpandedInRefresh(boolean bExpanded);

    
}
