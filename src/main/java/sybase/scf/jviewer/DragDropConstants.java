/*
 * Integer codes for drag phases and drop actions; the two groups reuse the values 0 to 2.
 */
package sybase.scf.jviewer;

public final class DragDropConstants {
    public final static int DRAG_START = 0;
    public final static int DRAG_ENTER = 1;
    public final static int DROP       = 2;
    
    public final static int ACTION_COPY = 0;
    public final static int ACTION_MOVE = 1;
    public final static int ACTION_LINK = 2;
    public final static int ACTION_NONE = 3;
}
