/*
 * Tree node for the viewer that can wrap a container object as its user object and carries a
 * display name, a closed and an opened image, and expanded, selected and has-been-opened flags.
 * toString returns the name, so Swing trees and lists that render nodes as text show it. One
 * expanded field is read and written both by the plain expand accessors and by the refresh-state
 * accessors, so a change made through either pair is seen by the other.
 */
package sybase.scf.jviewer;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import sybase.scf.bo.sctIDBXContainer;

/**
 *
 *
 * Tree node class used by jViewer
 */
public class ScjTreeNode extends DefaultMutableTreeNode implements IScjTreeNode
{
	private Image 		_openImage;
	private Image 		_closedImage;
	/**
	 * Replaced by each constructor; setName may change it later.
	 */
	private String		_name = new String();
	private boolean		_isExpanded;
	private boolean		_isSelected;
	private boolean 	_hasBeenOpened;

	/**
     *
	 * This is a  constructor
	 * @param obj
	 * @param name
	 * @param openImage
	 * @param closedImage
     */
	public ScjTreeNode(sctIDBXContainer obj, String name,
					   Image closedImage, Image openImage)
	{
		super(obj);

		_name		  = name;
		_openImage	  = openImage;
		_closedImage  = closedImage;
	}
	
	/**
     *
	 * This is a constructor
	 *
	 * @param name
	 * @param openImage
	 * @param closedImage
     */
	public ScjTreeNode(String name, Image closedImage, Image openImage)	
	{
		// No user object is passed to the superclass here, so getUserObject returns null for nodes
		// built this way.
		_name		  = name;
		_openImage	  = openImage;
		_closedImage  = closedImage;
	}
	
	/**
     *
	 * Returns the node name
     */
	public String toString() 
	{
        return _name;
    }
	
	public Icon getOpenedImage()
	{
		// A new icon is wrapped around the stored image on every call, which the drop-down
		// renderer does once per painted cell.
		return new ImageIcon(_openImage);
	}	

	public Icon getClosedImage()
	{
		return new ImageIcon(_closedImage);
	}	
	
	public boolean hasBeenOpened() 
	{
		return _hasBeenOpened;
	}
	
	public void setOpened(boolean hasBeenOpened) 
	{
		_hasBeenOpened = hasBeenOpened;
	}

	/*
	 * Node expand/collapse related information (interface methods)
	 * Use default implementation
	 */
	public void setExpanded(boolean isExpanded) 
	{
		_isExpanded = isExpanded;
	}
	
	public boolean isExpanded() 
	{
		return _isExpanded;
	}
	
	public void setSelected(boolean isSelected) 
	{
		_isSelected = isSelected;
	}
	
	public boolean isSelected() 
	{
		return _isSelected;
	}
	
    public void setName(String str) 
    {
	    _name = str;
    }

	
	/*
	 * Node state checking methods across tree refreshing
	 */
	
	public boolean isStateExpandedInRefresh()
	{
		return _isExpanded;
	}
	
	public void setStateExpandedInRefresh(boolean isStateExpandedInRefresh)
	{
		_isExpanded = isStateExpandedInRefresh;
	}
	
	public IScjTreeNode getParentNode()
	{
		// Returns null for the root, since it has no parent.
		return (IScjTreeNode)getParent();
	}

	public IScjTreeNode getChildNode()
	{
		return null;
	}

	public IScjTreeNode getSiblingNode()
	{
		return null;
	}
	
	public String getName()
	{
		return _name;
	}

	public void setOpenImage()
	{
	}

	public void setClosedImage()
	{
	}

	public void collapse(boolean isRefreshTime)
	{
	}

	public void expand(boolean isRefreshTime)
	{
	}
	
	public void handlePlusSignDisplayAfterOpen()
	{
	}
}
