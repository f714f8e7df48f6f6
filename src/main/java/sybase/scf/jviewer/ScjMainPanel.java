/*
 * Builds the main panel, with the toolbar across the top, a horizontal split holding the tree view
 * on the left and the details panel on the right, and a one-line status label at the bottom. It
 * also receives menu hints and shows them in that label. Call initialize after construction, so
 * the toolbar drop-down is filled from the tree's root node before the tree sets itself up.
 */
package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.bo.IMenuHintListener;

public class ScjMainPanel extends JPanel implements IMenuHintListener
{
  private ScjToolBar 			_toolBar;
  private ScjTreeView			_treePanel;
  private ScjJDetailsPanel		_detailsTabPanel;
  private JLabel				_messageLabel;
  private JSplitPane			_splitter;

  /**
   * The same viewer is passed to the tree, toolbar and details panels.
   */
  public ScjMainPanel(ScjViewer viewer)
  {
    super();
    this.setLayout(new BorderLayout());

    _treePanel = new ScjTreeView(viewer);
	_toolBar = new ScjToolBar(viewer);

	JPanel toolbarPanel = new JPanel();
	ResizePercentLayout myLayout = new ResizePercentLayout();
	toolbarPanel.setLayout(myLayout);
	toolbarPanel.setBounds(new Rectangle(0,0,450,35));
	_toolBar.setBounds(new Rectangle(0,0,450,35));
	toolbarPanel.add(_toolBar);
	myLayout.setResizePercent(_toolBar, new Rectangle(0, 0, 0, 0));

    toolbarPanel.setBackground(SystemColor.control);
    toolbarPanel.setForeground(SystemColor.controlText);

    _detailsTabPanel = new ScjJDetailsPanel(viewer);
    // With continuousLayout set to false, the two sides are laid out again only after a divider
    // drag ends.
    _splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, _treePanel, _detailsTabPanel);

    _splitter.setBackground(SystemColor.control);
    _splitter.setForeground(SystemColor.controlText);

    // The single space gives the label a text line's height even when there is no message.
    _messageLabel = new JLabel(" ");
    _messageLabel.setFont(new Font("SansSerif", 0, 11));

    add("North", toolbarPanel);
    add("Center", _splitter);
    add("South", _messageLabel);

    this.setBackground(SystemColor.control);
  }

  public void initialize()
  {
    _toolBar.updateDropDown((ScjTreeNode) _treePanel.getTreeRootNode());
    _treePanel.initialize();
  }

  /**
   * Text changes only while the label is visible; a hidden label is left unchanged.
   */
  public void updateStatusBar(String string)
  {
    if(_messageLabel.isVisible())
    {
      _messageLabel.setText(string);
	  _messageLabel.setVisible(true);
	}
  }

  public ScjTreeView getTreePanel()
  {
    return _treePanel;
  }

  public ScjJDetailsPanel getDetailsPanel()
  {
    return _detailsTabPanel;
  }

  public ScjToolBar getToolPanel()
  {
    return _toolBar;
  }

  public JLabel getMessageLabel()
  {
    return _messageLabel;
  }

  public int getSplitterLocation()
  {
    return _splitter.getDividerLocation();
  }

  /**
   * A location of zero or less is ignored, so the divider stays where the split pane put it.
   */
  public void setSplitterLocation(int location)
  {
    if(location > 0)
      _splitter.setDividerLocation(location);
  }

  /**
   * Hints go through updateStatusBar, so the same visibility check applies to them.
   */
  public void menuItemHilited(String hintMessage)
  {
    updateStatusBar(hintMessage);
  }
}
