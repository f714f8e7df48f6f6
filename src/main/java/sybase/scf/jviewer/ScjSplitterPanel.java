package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Panel;

import javax.swing.JSplitPane;

/**
 * AWT panel split in two panes (used by the help window).
 * add(c, 1) puts c in the first (left or top) pane, add(c, -1) in the second;
 * the split keeps filling the panel whatever layout a caller sets.
 */
public class ScjSplitterPanel extends Panel
{
	private JSplitPane	_splitter;
	private double		_ratio;

	public ScjSplitterPanel(int orientation, double ratio)
	{
		super();
		_ratio = ratio;
		_splitter = new JSplitPane(orientation);
		super.add(_splitter);
	}

	public Component add(Component comp, int pane)
	{
		if (pane == 1)
			_splitter.setLeftComponent(comp);
		else
			_splitter.setRightComponent(comp);
		validate();
		return comp;
	}

	public void doLayout()
	{
		_splitter.setBounds(0, 0, getWidth(), getHeight());
		// place the divider at the given ratio once the panel has a size
		if (_ratio >= 0 && getWidth() > 0)
		{
			_splitter.setDividerLocation(_ratio);
			_ratio = -1;
		}
	}
}
