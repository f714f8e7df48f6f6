/* Stand-in for the outside KL Group JClass class jclass.chart.ChartRegion: a box of a chart with its own colours,
   font and bevelled border (only the members this project calls). */
package jclass.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class ChartRegion
{
	boolean showing = true;
	Color background, foreground;
	Font font;
	int borderType, borderWidth = 1;

	public void setIsShowing(boolean isShowing) { showing = isShowing; }
	public void setBackground(Color c) { background = c; }
	public void setForeground(Color c) { foreground = c; }
	public void setFont(Font f) { font = f; }
	public void setBorderType(int type) { borderType = type; }
	public void setBorderWidth(int width) { borderWidth = width; }

	Font font(Component owner) { return font != null ? font : owner.getFont(); }

	/* Fills the box, draws its border, and leaves the graphics set to its font and colour */
	void paint(Graphics g, Rectangle b, Component owner)
	{
		if (background != null) {
			g.setColor(background);
			g.fillRect(b.x, b.y, b.width, b.height);
		}
		g.setColor(background != null ? background : owner.getBackground());
		for (int i = 0; borderType != 0 && i < borderWidth; i++)
			g.draw3DRect(b.x + i, b.y + i, b.width - 2 * i - 1, b.height - 2 * i - 1, true);
		g.setFont(font(owner));
		g.setColor(foreground != null ? foreground : owner.getForeground());
	}
}
