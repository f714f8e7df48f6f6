/* Stand-in for the outside PowerJ class powersoft.powerj.ui.PictureBox: a component that shows an image
   (only the members this project calls). Image position: 0 top-left, 1 centred, 2 scaled to the box. */
package powersoft.powerj.ui;

import java.awt.*;

public class PictureBox extends Canvas
{
  private Image _image;
  private int _position;

  public void setImage(Image image) { _image = image; repaint(); }

  public void setImagePosition(int position) { _position = position; repaint(); }

  public void paint(Graphics g)
  {
    if (_image == null)
      return;
    Dimension d = getSize();
    int w = _image.getWidth(this), h = _image.getHeight(this);
    if (_position == 2)
      g.drawImage(_image, 0, 0, d.width, d.height, this);
    else if (_position == 1)
      g.drawImage(_image, (d.width - w) / 2, (d.height - h) / 2, this);
    else
      g.drawImage(_image, 0, 0, this);
  }
}
