/*
 * Makes every pixel where exactly one of x and y is odd fully transparent, giving a checkerboard
 * fade.
 */
package sybase.scf.jviewer;

import java.awt.image.RGBImageFilter;

class DisableImageFilter extends RGBImageFilter {
  public DisableImageFilter() {
    super();
    // Left false because the result depends on pixel position, which colour-map filtering cannot
    // supply.
    canFilterIndexColorModel = false;
  }
  
  public int filterRGB(int x, int y, int rgb) {
    if (((x % 2) ^ (y % 2)) == 1)
      return rgb & 0x00FFFFFF;
    else
      return rgb;
  }
}
