package sybase.scf.util;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Scale a window's visible elements to the to the current 
 * monitor resolution.  This class takes screen coordinates
 * that are calculated with a default resolution of 1024x768
 * (actually the default values 1024 and 768 can be modified to
 * suit another resolution) and scales them the same ratio
 * as the visible monitor.
 * <p>
 * For example the 1024x768 monitor resolution is twice as wide but 
 * only slightly higher (nominal height would be twice as high but there are
 * window sillies like the title and menu bars to consider) as a default
 * resolution of 640x480.  To maintain the usability of the window it's
 * coordinates must be scaled up by the same ratios.
 */

public class WindowScaler
{
  // horizontal resolution of the reference screen
  final static int DEFAULT_SCREEN_WIDTH = 1024;
  // vertical resolution of the reference screen
  final static int DEFAULT_SCREEN_HEIGHT = 768;

  /**
   * This is the full screen size from the toolkit, not the component's size.
   */
  protected Dimension _screenSize;
  protected int _width;
  protected int _height;
  protected int _startX;
  protected int _startY;
  protected int _deltaX;
  protected int _deltaY;

  /**
   * Generic class constructor.  This constructor determines
   * the current window's resolution versus a window that resolution
   * of
   * DEFAULT_SCREEN_WDITH x DEFAULT_SCREEN_HEIGHT and scales the 
   * position's in the constructor to match the current monitor's
   * resolution.  If any parameters are zero they are not scalled.
   *
   * @param comp component to base scaling on.
   * @param width nominal width of object to scale.
   * @param height nominal height of object to scale.
   * @param startX nominal upper left x position of object to scale.
   * @param startY nominal upper left y position of object to scale.
   * @param deltaX nominal delta x position for this object to scale 
   *	     and add to startX position.
   * @param deltaY nominal delta y position for this object to scale 
   *	     and add to startY position.
   */

  public WindowScaler(Component comp, int width, int height,
                      int startX, int startY, int deltaX, int deltaY)
  {
    // Scales against the 1024x768 reference.
    scaleDims(comp,DEFAULT_SCREEN_WIDTH,DEFAULT_SCREEN_HEIGHT,
     width,height,startX,startY,deltaX,deltaY);
  }

  /**
   * This class constructor determines the current window's
   * horizontal or vertical resolutions and compares these
   * resolutions to the reference horizontal and vertical
   * resolutions (if not equal).  The width, height, startX,
   * startY, deltaX and deltaY parameters for the scalled objects
   * are then calculated so that the scalled object's occupy the
   * same areas as they would at the reference resolution.
   *
   * the window's properties and then determines the appropriate 
   * positions based on the supplied reference resolution.  If any
   * parameters are zero they are not scalled.
   *
   * @param comp component to base scaling on.
   * @param refWidth is the horizontal width of the reference window.
   * @param refHeight is the verticie height of the reference window.
   * @param width nominal width of object to scale.
   * @param height nominal height of object to scale.
   * @param startX nominal upper left x position of object to scale.
   * @param startY nominal upper left y position of object to scale.
   * @param deltaX nominal delta x position for this object to scale 
   *	     and add to startX position.
   * @param deltaY nominal delta y position for this object to scale 
   *	     and add to startY position.
   */

  public WindowScaler(Component comp, int refWidth, int refHeight, 
                      int width, int height, int startX, int startY, 
                      int deltaX, int deltaY)
  {
    scaleDims(comp,refWidth,refHeight,
     width,height,startX,startY,deltaX,deltaY);
  }

  /**
   * Calculate the scallings.
   */

  protected void scaleDims(Component comp, int refWidth, int refHeight, 
                           int width, int height, int startX, int startY, 
                           int deltaX, int deltaY)
  {
    float temp;

    // Without a component the screen is taken as the reference size, so every ratio is 1.
    if (comp != null)
      _screenSize = comp.getToolkit().getScreenSize();
    else
      _screenSize = new Dimension(refWidth,refHeight);

    temp = (float)_screenSize.width;
    // Each value is multiplied by screen over reference on its own axis and truncated toward zero.
    // With a 1280x1024 screen and the 1024x768 defaults, a width of 200 becomes 250 and a height
    // of 100 becomes 133. A zero reference or screen dimension leaves the value unchanged.
    _width = refWidth == 0 || temp == 0 ? width :
                        (int)((temp/(float)refWidth)*(float)width);

    temp = (float)_screenSize.height;
    _height = refHeight == 0 || temp == 0 ? height :
                        (int)((temp/(float)refHeight)*(float)height);

    temp = (float)_screenSize.width;
    _startX = refWidth == 0 || temp == 0 ? startX :
                        (int)((temp/(float)refWidth)*(float)startX);

    temp = (float)_screenSize.height;
    _startY = refHeight == 0 || temp == 0 ? startY :
                        (int)((temp/(float)refHeight)*(float)startY);

    temp = (float)_screenSize.width;
    _deltaX = refWidth == 0 || temp == 0 ? deltaX :
                        (int)((temp/(float)refWidth)*(float)deltaX);

    temp = (float)_screenSize.height;
    _deltaY = refHeight == 0 || temp == 0 ? deltaY :
                        (int)((temp/(float)refHeight)*(float)deltaY);
  }

  public int getWidth()
  {
    return(_width);
  }

  public int getHeight()
  {
    return(_height);
  }

  public int getStartX()
  {
    return(_startX);
  }

  public int getStartY()
  {
    return(_startY);
  }

  public int getDeltaX()
  {
    return(_deltaX);
  }

  public int getDeltaY()
  {
    return(_deltaY);
  }

  /**
   * Use to 'batch' up the deltas to the starting point.
   * For example three consecutive calls to addDeltas()
   * would add the deltaX three times to startX and the 
   * deltaY three times to startY.  This allows an object to
   * be repositioned to the 'outer' corners of a window with
   * scalable delta values.
   */

  public void addDeltas()
  {
    // The deltas accumulate: after n calls getStartX returns the scaled startX plus n times the
    // scaled deltaX, and nothing resets it.
    _startX += _deltaX;
    _startY += _deltaY;
  }

  /**
   * Calculate the ratio of refValue to calValue and 
   * return the reference ratio times the target value.
   * This method can be used to convert nominal values
   * to scalled values without creating a scaler class.
   */

  public static int getRatioValue(int refValue,int calValue,int targetValue)
  {
    float temp,temp2;
    temp = (float)refValue;
    temp2 = (float)calValue;
    // Returns targetValue times calValue over refValue, truncated, so getRatioValue(1024, 1280,
    // 200) is 250. A zero refValue or calValue returns targetValue unchanged.
    return(refValue == 0 || calValue == 0 ? targetValue :
              (int)((temp2/temp)*(float)targetValue));
  }

}
