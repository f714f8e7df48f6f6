package sybase.scf.go;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JTabbedPane;

/**
 * A tab pane whose preferred size is the largest width and height among its added tabs.
 */
public class GOTabbedPane extends JTabbedPane
{
	/**
	 * addTab changes this object in place. A Dimension passed to setPreferredSize is therefore
	 * changed by later addTab calls.
	 */
	private Dimension _maxPanelSize	=	new Dimension(10,10);

	public GOTabbedPane()
	{
		super();

		setFont(new Font("Dialog",	0, 12));
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

	}

	public GOTabbedPane(int tabPlacement)
	{
		super(tabPlacement);

		setFont(new Font("Dialog",	0, 12));
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

	}

	//Make sure that pack() does the right thing.
	//(Make sure that the preferred size is always the size
	//of our largest TabPanel.)

	public Dimension getPreferredSize()
    {
		return(_maxPanelSize);
    }

	public void setPreferredSize(Dimension size)
    {
		_maxPanelSize = size;
	}

	public void addTab(String tab,	Component panel)
	{
		super.addTab(tab, panel);

		// Bounds are read when the tab is added, so a panel must be sized first for its size to
		// count. The preferred size never shrinks.
		Rectangle r = panel.getBounds();

		if (r.width > _maxPanelSize.width)
			_maxPanelSize.width = r.width;

		if (r.height > _maxPanelSize.height)
			_maxPanelSize.height = r.height;

	}
}
