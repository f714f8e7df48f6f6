package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * An absolute layout: the components keep their bounds, and the preferred size
 * is the extent of all of them, so that pack() works.
 */
public class BONullLayoutManager implements LayoutManager
{
	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		Dimension d = new Dimension(0, 0);
		Component[] c = parent.getComponents();
		for (int i = 0; i < c.length; i++)
		{
			d.width = Math.max(d.width, c[i].getX() + c[i].getWidth());
			d.height = Math.max(d.height, c[i].getY() + c[i].getHeight());
		}
		Insets in = parent.getInsets();
		d.width += in.right;
		d.height += in.bottom;
		return d;
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
	}
}
