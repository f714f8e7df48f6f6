/*
 * Builds the viewer's top strip: a non-floating tool bar holding a drop-down that lists the path
 * from the tree root to the current folder, followed by seven icon buttons built from the TbButton
 * table. Button clicks are routed by command id to the viewer manager, and picking a drop-down
 * entry selects that folder in the viewer's tree panel. updateDropDown refills the drop-down with
 * its listener detached so the refill does not feed back into tree selection, and
 * setToolBarButtonLayout enables the non-connection buttons from a bit mask. setParentBrowser must
 * be called before any button is clicked, since every click goes through the manager it stores.
 */
package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreeNode;

import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.SCToolkit;

/**
 *
 *
 * This panel contains the tool bar and drop down menu.
 */
public class ScjToolBar extends JPanel
	implements ScjConstants, SCResourceConstants, ActionListener
{
	ScjViewer			_viewer = null;
	/**
	 * Set only through setParentBrowser; actionPerformed dereferences it on every button click.
	 */
	ScjViewerManager 	_viewerManager = null;

	private
		JComboBox		_dropdown;
	
	private
		JToolBar		_toolbar;
	
	private
		int 			_toolBarButtonBitMask;
	/*
	 * GIF_... must be sc resource ids, not actual gif names
	 */
	private static final Object[][] TbButton =
	{
		{"GIF_CONNECT", 		"TIP_CONNECT", 		new Integer(2001), new Integer(16777216)},
		{"GIF_DISCONNECT",		"TIP_DISCONNECT",	new Integer(2002), new Integer(1048576)},
		{"GIF_CUT",        		"TIP_CUT",      	new Integer(1103), new Integer(1)},
		{"GIF_COPY",       		"TIP_COPY",     	new Integer(1104), new Integer(16)},
		{"GIF_PASTE",      		"TIP_PASTE",     	new Integer(1105), new Integer(256)},
		{"GIF_DELETE",   		"TIP_DELETE",   	new Integer(1102), new Integer(4096)},
		{"GIF_PROPERTIES",      "TIP_PROPERTIES",	new Integer(1101), new Integer(65536)},
	};


	/*********************************************************
		
		Constructor
	 	
	
	**********************************************************/


	public ScjToolBar(ScjViewer viewer)
	{
		_viewer = viewer;

		setLayout(new BorderLayout());

		setPreferredSize(new Dimension(1320, 35));
		
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		
		_toolbar = new JToolBar();
		
		_toolbar.setFloatable(false);
		_toolbar.setBackground(SystemColor.control);
     	
     	_dropdown = new JComboBox();
     	_dropdown.setAlignmentY(Component.CENTER_ALIGNMENT);
		_dropdown.setAlignmentX(Component.LEFT_ALIGNMENT);
    	// The renderer shows each node's opened icon and name in place of the combo's default
    	// text.
    	_dropdown.setRenderer(new DropDownRenderer());
      _dropdown.addActionListener(this);  	

		Font	font      = _dropdown.getFont();
        Font    smallFont = new Font(font.getName(), font.PLAIN, 11);
        _dropdown.setFont(smallFont);
		_dropdown.setBackground( SystemColor.window );
		_dropdown.setForeground( SystemColor.windowText );

		// The drop-down is the tool bar's first component, so the index scans in the setters pass
		// over it and the separators by checking each component's type.
		_toolbar.add(_dropdown);

     	_toolbar.addSeparator();

		// create all buttons listed in array
		
		for(int i=0; i < 7; i++)
		{
			// Each TbButton row holds the resource key of the icon, the resource key of the
			// tooltip, the command id and the enable bit; the loop bound 7 matches the table's row
			// count. The icon key is resolved through bundleMgr and the resulting name is loaded
			// from the pictures codebase.
			ScjToolbarButton button = new ScjToolbarButton(new ImageIcon(SCToolkit.loadImage(_viewer, SCResourceBase.SC_PICS_CODEBASE,
				ScjViewer.bundleMgr.getString((String)TbButton[i][0]))),
				(Integer)TbButton[i][2], (Integer)TbButton[i][3]);
			button.setToolTipText(ScjViewer.bundleMgr.getString((String)TbButton[i][1]));
			button.addActionListener(this);
			_toolbar.add(button);
			// A separator follows paste (1105) and disconnect (2002), grouping the buttons as
			// connect/disconnect, cut/copy/paste, then delete/properties.
			if( ((Integer)TbButton[i][2]).intValue() == 1105
				||
				((Integer)TbButton[i][2]).intValue() == 2002
			  )
				_toolbar.addSeparator();
		}

     	add(_toolbar, BorderLayout.NORTH);
		
	}

	
	
	/*********************************************************
		
		actionPerformed
	  
	*********************************************************/


	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() instanceof ScjToolbarButton)
		{
			ScjToolbarButton button = (ScjToolbarButton)ae.getSource();
			
			// Connect (2001) and disconnect (2002) go to the manager as commands together with the
			// event; every other id is applied to the currently selected items.
			if(button.getCommandId() == 2001 ||
				button.getCommandId() == 2002)
			{
				_viewerManager.doCommand(ae, button.getCommandId());
			}
			else
			{
				_viewerManager.callSelectedItemsOnCommand(button.getCommandId());
			}
		}
		else
		if(ae.getSource() instanceof JComboBox) // DROP DOWN MENU
		{
			// Runs both on user picks and on programmatic selection while the listener is
			// attached, for example from setDropDownItem.
			ScjTreeNode  node = (ScjTreeNode)_dropdown.getSelectedItem();
			
			if(node != null)
			{
				_viewer.getMainPanel().getTreePanel().selectFolderInTree(node);
			}
		}
	}
	

	/*
	 *		Sets tool bar pictures as active or not on regarding to a bit mask
	 */

	public void setToolBarButtonLayout(int buttonMask)
	{
		int 	i;
		
		_toolBarButtonBitMask = buttonMask;

		for(i=0; i < _toolbar.getComponentCount(); i++)
		{	
			Component component = _toolbar.getComponentAtIndex(i);

			// Connect and disconnect are skipped, so the mask never changes their state. Each
			// other button is enabled when it shares a bit with the mask: a mask of 17 (1 | 16)
			// enables cut and copy and disables paste, delete and properties.
			if(component instanceof ScjToolbarButton && 
			  (((ScjToolbarButton)component).getCommandId() != 2001 &&
				((ScjToolbarButton)component).getCommandId() != 2002))
				((ScjToolbarButton)component).enable(buttonMask);				
		}
		_toolbar.repaint();
	}
	
	public void setEnabledToolBarButtonByCommandID(int intToolBarButtonIdParam, boolean blnEnabledParam)
	{
		int 	i;
		
		for(i=0; i < _toolbar.getComponentCount(); i++)
		{
			Component component = _toolbar.getComponentAtIndex(i);
			
			if(component instanceof ScjToolbarButton &&
			((ScjToolbarButton) component).getCommandId() == intToolBarButtonIdParam)
			{
				((ScjToolbarButton)component).setEnabled(blnEnabledParam);
				// Command ids in TbButton are distinct, so the first match is the only one.
				break;
			}
		}
		_toolbar.repaint();
	}
	
	public void setParentBrowser(ScjViewerManager parent)
	{
		_viewerManager = parent;
	}
	
	public void setDropDownItem()
	{
		// Selects the first entry, the root of the shown path; with the listener attached this
		// also selects the root folder in the tree. The drop-down must hold at least one item,
		// since JComboBox rejects an out-of-range index.
		_dropdown.setSelectedIndex(0);
	}

	public void updateDropDown(ScjTreeNode node)
	{
		// Identity comparison: asking for the node already shown skips the rebuild entirely.
		if(node == (ScjTreeNode)_dropdown.getSelectedItem())
			return;
		
		// While attached, removeAllItems, addItem and setSelectedIndex would fire actionPerformed
		// and call selectFolderInTree in the middle of the rebuild.
		_dropdown.removeActionListener(this);		// Let's remove action listener !
		
		if(_dropdown.getItemCount() > 0)
			_dropdown.removeAllItems();
		
		// getPath returns the nodes from the root down to node itself, so the last index selects
		// node; for a node two levels below the root, three items are added and index 2 is
		// selected.
		TreeNode[] nodes  = node.getPath();
		
		for (int i = 0; i < nodes.length; i++)
			_dropdown.addItem(nodes[i]);
	
		if(nodes.length > 0)
			_dropdown.setSelectedIndex(nodes.length - 1);
		
		_dropdown.repaint();
		
		_dropdown.addActionListener(this);			// Let's re-attach action listener !
	}

	/**
	 *
	 * class to render the tree nodes in the drop down list
	 *
	 */

	class DropDownRenderer extends JLabel implements ListCellRenderer
    {
        public DropDownRenderer()
        {
            setOpaque(true);
        }

        /**
         * One label is reused for every cell, so font, colors, icon and text are reset on each
         * call. The colors ignore isSelected, so the selected row looks like the others, and a
         * null value keeps the icon and text of the previous cell.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index,
												   boolean isSelected, boolean  cellHasFocus)
       	{
            Font	font      = getFont();
            setFont(new Font(font.getName(), font.PLAIN, 11));
            
    		setBackground( SystemColor.control );
    		setForeground( SystemColor.controlText );
    		
    		if(value != null)
    		{
    			ScjTreeNode node = (ScjTreeNode)value;
          		setIcon(node.getOpenedImage());
    			setText(node.getName());          		
    		}
            return this;
        }
  	}


}
