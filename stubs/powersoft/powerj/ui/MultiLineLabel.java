/* Stand-in for the outside PowerJ class powersoft.powerj.ui.MultiLineLabel: a label whose text wraps at word
   boundaries to the component's width, aligned as java.awt.Label LEFT/CENTER/RIGHT (only the members this project calls). */
package powersoft.powerj.ui;

import java.awt.*;
import java.util.StringTokenizer;

public class MultiLineLabel extends Canvas
{
  private String _text = "";
  private int _alignment = Label.LEFT;

  public void setText(String text) { _text = text == null ? "" : text; repaint(); }

  public void setAlignment(int alignment) { _alignment = alignment; repaint(); }

  public void paint(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(getFont());
    g.setFont(getFont());
    int width = getSize().width, y = fm.getAscent();
    StringTokenizer st = new StringTokenizer(_text, " ");
    String line = "";
    while (st.hasMoreTokens() || line.length() > 0)
    {
      String word = st.hasMoreTokens() ? st.nextToken() : null;
      if (word != null && (line.length() == 0 || fm.stringWidth(line + " " + word) <= width))
      {
        line = line.length() == 0 ? word : line + " " + word;
        continue;
      }
      int w = fm.stringWidth(line);
      g.drawString(line, _alignment == Label.CENTER ? (width - w) / 2 : _alignment == Label.RIGHT ? width - w : 0, y);
      y += fm.getHeight();
      line = word == null ? "" : word;
    }
  }
}
