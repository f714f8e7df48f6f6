/* Stand-in for the outside PowerJ class powersoft.powerj.ui.ResizePercentLayout: components keep the bounds they had
   when setResizePercent was called and move/grow by the given percentages of the container's change in size
   (only the members this project calls). */
package powersoft.powerj.ui;

import java.awt.*;
import java.util.Hashtable;

public class ResizePercentLayout implements LayoutManager
{
  private Hashtable _comps = new Hashtable();   // Component -> {bounds, percents, container size then}

  public void setResizePercent(Component c, Rectangle percent)
  {
    Container p = c.getParent();
    _comps.put(c, new Object[] { c.getBounds(), percent, p == null ? null : p.getSize() });
  }

  public void addLayoutComponent(String name, Component c) {}
  public void removeLayoutComponent(Component c) { _comps.remove(c); }

  public Dimension preferredLayoutSize(Container parent)
  {
    Rectangle r = new Rectangle();
    for (int i = 0; i < parent.getComponentCount(); i++)
      r = r.union(parent.getComponent(i).getBounds());
    Insets in = parent.getInsets();
    return new Dimension(r.x + r.width + in.right, r.y + r.height + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

  public void layoutContainer(Container parent)
  {
    Dimension now = parent.getSize();
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Object[] e = (Object[]) _comps.get(parent.getComponent(i));
      if (e == null)
        continue;
      if (e[2] == null || ((Dimension) e[2]).width == 0)
        e[2] = now;
      Rectangle b = (Rectangle) e[0], pc = (Rectangle) e[1];
      int dw = now.width - ((Dimension) e[2]).width, dh = now.height - ((Dimension) e[2]).height;
      parent.getComponent(i).setBounds(b.x + dw * pc.x / 100, b.y + dh * pc.y / 100,
                                       b.width + dw * pc.width / 100, b.height + dh * pc.height / 100);
    }
  }
}
