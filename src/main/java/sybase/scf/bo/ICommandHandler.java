package sybase.scf.bo;

import java.awt.AWTEvent;

/**
 * The root for Sybase Central Shell Object
 * handlers. This is just another layer of abstraction
 * to help executing the command in a different external
 * context.
 * i.e. interface BOBaseX extends BOBase, ICommandHandler { }
 * allows
 *
 *  //
 *  //code in ActionListener or MenuItemListener
 *  //
 *  if (source instanceof ICommandHandler)
 *  {
 *   ((ICommandHandler)source).doCommand(msg, n);
 *  }
 */
public interface ICommandHandler {

  /**
   * msg is the triggering AWT event; the meaning of n is left to the implementation.
   */
  public void doCommand (AWTEvent msg, int n);
}
