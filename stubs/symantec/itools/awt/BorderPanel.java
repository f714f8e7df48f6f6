/* Stand-in for the outside Symantec Visual Cafe class symantec.itools.awt.BorderPanel: a panel with a bevelled border
   (bevel style 0 lowered, 1 raised, other values none) (only the members this project calls). */
package symantec.itools.awt;

import java.awt.*;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel
{
  private int _bevel;

  public void setBevelStyle(int style) throws PropertyVetoException { _bevel = style; repaint(); }

  /** Aligns the border's label; this project never gives one. */
  public void setAlignStyle(int style) throws PropertyVetoException {}

  public Insets getInsets() { return _bevel > 1 ? new Insets(0, 0, 0, 0) : new Insets(2, 2, 2, 2); }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (_bevel > 1)
      return;
    Dimension d = getSize();
    g.setColor(getBackground());
    g.draw3DRect(0, 0, d.width - 1, d.height - 1, _bevel == 1);
    g.draw3DRect(1, 1, d.width - 3, d.height - 3, _bevel == 1);
  }
}
