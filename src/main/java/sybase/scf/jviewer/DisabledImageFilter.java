/*
 * Greys out an image by replacing every pixel's colour with gray while keeping its original alpha.
 */
package sybase.scf.jviewer;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

class DisabledImageFilter extends RGBImageFilter {
    public DisabledImageFilter() {
        super();
        // True because the output depends only on the colour, not on the position.
        canFilterIndexColorModel = true;
    }
    
    public int filterRGB(int x, int y, int rgb) {
        return (rgb & 0xff000000) | (Color.gray.getRGB() & 0x00ffffff);
    }
}
