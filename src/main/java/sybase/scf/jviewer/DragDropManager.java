/*
 * Runs a mouse-driven drag and drop between registered Swing components, using its own event and
 * listener types instead of the AWT drag-and-drop classes. Registration walks each component up to
 * its enclosing JFrame or JApplet, files it in a per-root Vector, and moves that root to the front
 * of a z-order list used for hit testing. A left press is recorded, and a drag of DRAG_DELTA
 * pixels asks the source through dragGestureRecognized whether to start. Each later drag event
 * finds the target under the pointer, sends it dragOver, and reads back the action it sets through
 * acceptDrag or rejectDrag. Release fires drop if the action was accepted, Escape cancels, and a
 * JLabel placed in the root's layered pane shows an icon for the action.
 */
package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

/**
* This class serves as handler for drag and drop events
*/
public class DragDropManager extends MouseAdapter implements MouseMotionListener, WindowListener, KeyListener
{
    /**
     * Maps each root container (a JFrame or JApplet) to a Vector of its registered drag sources;
     * the entry is removed once its Vector empties.
     */
    private Hashtable _dragSourceRootContainers     = new Hashtable();
    /**
     * Maps each root container to a Vector of its registered drop targets, in registration order,
     * which findDropTargetListener uses as priority order.
     */
    private Hashtable _dropTargetRootContainers     = new Hashtable();
    /**
     * Both hit tests scan from index 0, so the first root whose bounds contain the pointer wins
     * and hides any root further back in the vector.
     */
    private Vector _containerZOrder                 = new Vector();  //Most recently registered or activated root containers are moved to the front of the vector.
    /**
     * The left-button press that may start a drag; its x and y are the origin for the DRAG_DELTA
     * test, and it is cleared on release or Escape.
     */
    private MouseEvent _dragStartClickEvent         = null;
    /**
     * Non-null only while a drag is in progress; most handlers test it to tell a drag from idle
     * mouse activity.
     */
    private DragSourceListener _currentDragSource   = null;
    private DropTargetListener _currentDropTarget   = null;
    /**
     * Pointer position relative to the top-left corner of _currentDropTarget, taken from the last
     * findDropTargetListener hit and handed to drop.
     */
    private Point _mouseRelativeToCDT               = null;
    /**
     * Forced back to 3 before each dragOver, so the target must accept again on every move;
     * mouseReleased drops only when the value is not 3.
     */
    private int _acceptAction                       = 3;  //Action codes: 0 copy, 2 link, 3 rejected

    /**
     * Minimum travel in pixels on either axis from the press point; a press at (10,10) dragged to
     * (14,13) starts nothing, while (15,10) asks the source to start.
     */
    private final int DRAG_DELTA = 5;

    /**
     * One label reused as the drag feedback icon; updateCursorImage moves it between the layered
     * panes of root containers as the pointer crosses windows.
     */
    private JLabel _cursorImage     = new JLabel();
    /**
     * Root container that last showed _cursorImage, so the label can be hidden when the pointer
     * moves into another window or out of all of them.
     */
    private Container _oldRootContainer = null;
    /**
     * Shift or Control key code currently held, or VK_UNDEFINED; it is sent as the event id of
     * each dragOver so targets can tell copy-style modifiers apart.
     */
    private int _currentKeyPress;

    /**
     * These icons stay null until setCursorImages is called.
     */
    private ImageIcon _copyImageIcon    = null;
    private ImageIcon _linkImageIcon    = null;
    private ImageIcon _rejectImageIcon  = null;

    /**
     * Indexes into the array passed to setCursorImages; they are not the action codes kept in
     * _acceptAction, where copy is 0, link 2 and reject 3.
     */
    public static final int DND_COPY_IMAGE       = 0;
    public static final int DND_LINK_IMAGE       = 1;
    public static final int DND_REJECT_IMAGE     = 2;

    /**
     * Number of images setCursorImages reads, so the array needs at least three entries.
     */
    public static final int DND_TOTAL_IMAGES = DND_REJECT_IMAGE +1;

//#############################################################################

    public DragDropManager()
    {
        super();
    }

//#############################################################################

    /**
    * Sets the cursor images for this DragDropManager object
    * @param images Array of images
    */

    public void setCursorImages(Image[] images)
    {
        // The array is indexed by the DND_*_IMAGE constants; one shorter than DND_TOTAL_IMAGES
        // throws ArrayIndexOutOfBoundsException.
        _copyImageIcon      = new ImageIcon(images[DND_COPY_IMAGE]);
        _linkImageIcon      = new ImageIcon(images[DND_LINK_IMAGE]);
        _rejectImageIcon    = new ImageIcon(images[DND_REJECT_IMAGE]);
    }

//#############################################################################

    /**
    * Registers an object as a DragSource.  The object also must be a
    * Component.  This method will add a MouseListener and a
    * MouseMotionListener to the object.<P>
    *
    * Warning: To maintain z-order (that is, so that a drop goes to the object that
    * appears to be on top) objects that can act as DragSources or DropTargets
    * should not be in turn a container for other heavy-weight components.
    *
    * @param dragSource The <code>DragSourceListener</code> to register.
    */
    public void addDragSource(DragSourceListener dragSource)
    {
        // Listeners that are not Components are ignored, since every hook below is an AWT
        // component listener.
        if(!(dragSource instanceof Component)) return;
        ((Component) dragSource).addMouseListener(this);
        ((Component) dragSource).addMouseMotionListener(this);

        //Need to register any new JFrames or JApplets
        Component rootContainer = (Component) dragSource;
        // Climbs parents to the first JFrame or JApplet; if none is found the mouse listeners stay
        // attached but the component enters no map and no z-order.
        while(rootContainer != null && !(rootContainer instanceof JFrame) && !(rootContainer instanceof JApplet))
        {
            rootContainer = rootContainer.getParent();
        }
        if(rootContainer == null) return;

        //Insert rootContainer into _containerZOrder at the top. Remove old reference if found.
        _containerZOrder.removeElement((Container) rootContainer);
        // Removing first keeps each root in the z-order at most once, and index 0 makes it the
        // first window hit-tested.
        _containerZOrder.insertElementAt((Container) rootContainer, 0);

        // A root already known only gets the source appended; no duplicate check is made, so
        // registering twice lists the source twice.
        Vector dragSources = (Vector) _dragSourceRootContainers.get(rootContainer);

        if(dragSources != null)
        {
            dragSources.addElement(dragSource);
            return;
        }

        dragSources = new Vector();
        dragSources.addElement(dragSource);
        _dragSourceRootContainers.put(rootContainer, dragSources);

        // Window and key listeners are attached once per root: only when the root is new to both
        // maps, since addDropTarget checks the source map the same way.
        if(_dropTargetRootContainers.get(rootContainer) == null)
        {
            //Not yet registered

            if(rootContainer instanceof Window)
            {
                ((Window) rootContainer).addWindowListener(this);
            }

            // The root's key listener lets keyPressed track Shift, Control and Escape during a
            // drag.
            rootContainer.addKeyListener(this);
        }
    }

//#############################################################################

    /**
    * Unregisters an object as a DragSource.  The object also must be a
    * Component.  This method will remove a MouseListener and a
    * MouseMotionListener from the object.
    *
    * @param dragSource The <code>DragSourceListener</code> to unregister.
    */
    public void removeDragSource(DragSourceListener dragSource)
    {
        if(!(dragSource instanceof Component)) return;
        ((Component) dragSource).removeMouseListener(this);
        ((Component) dragSource).removeMouseMotionListener(this);

        Component rootContainer = (Component) dragSource;
        // Climbs to the same JFrame or JApplet that addDragSource used as the map key.
        while(!(rootContainer instanceof JFrame) && !(rootContainer instanceof JApplet))
        {
            rootContainer = rootContainer.getParent();
        }

        Container toplevel = (Container) rootContainer;

        Vector dragSources = (Vector) _dragSourceRootContainers.get(toplevel);

        if(dragSources != null)
        {
            dragSources.removeElement(dragSource);
            // Emptied entries are dropped from the map; the root's window and key listeners and
            // its z-order place remain until removeDragDropContainer.
            if(dragSources.size() == 0) _dragSourceRootContainers.remove(toplevel);
        }
    }

//#############################################################################

    /**
    * Registers an object as a DropTarget.  The object also must be a
    * Component.  This method will add a MouseListener and a
    * MouseMotionListener to the object.
    *
    * Warning: To maintain z-order (that is, so that a drop goes to the object that
    * appears to be on top) objects that can act as DragSources or DropTargets
    * should not be in turn a container for other heavy-weight components.
    *
    * @param dropTarget The <code>DropTargetListener</code> to register.
    */
    public void addDropTarget(DropTargetListener dropTarget)
    {
        // Non-Component targets are ignored, as in addDragSource.
        if(!(dropTarget instanceof Component)) return;
        ((Component) dropTarget).addMouseListener(this);
        ((Component) dropTarget).addMouseMotionListener(this);

        Component rootContainer = (Component) dropTarget;
        // Same climb as addDragSource; a target with no JFrame or JApplet ancestor keeps its mouse
        // listeners but can never be found by findDropTargetListener.
        while(rootContainer != null && !(rootContainer instanceof JFrame) && !(rootContainer instanceof JApplet))
        {
            rootContainer = rootContainer.getParent();
        }
        if(rootContainer == null) return;

        //Insert rootContainer into _containerZOrder at the top. Remove old ref if found.
        _containerZOrder.removeElement((Container) rootContainer);
        // Registering a target also brings its window to the front of the hit-test order.
        _containerZOrder.insertElementAt((Container) rootContainer, 0);

        Vector dropTargets = (Vector) _dropTargetRootContainers.get(rootContainer);

        if(dropTargets != null)
        {
            // Appending keeps registration order, which decides which overlapping target wins in
            // findDropTargetListener.
            dropTargets.addElement(dropTarget);
            return;
        }

        dropTargets = new Vector();
        dropTargets.addElement(dropTarget);
        _dropTargetRootContainers.put(rootContainer, dropTargets);

        // Mirrors addDragSource: listeners go on the root only if no sources were registered there
        // already.
        if(_dragSourceRootContainers.get(rootContainer) == null)
        {
            //Not yet registered

            if(rootContainer instanceof Window)
            {
                ((Window) rootContainer).addWindowListener(this);
            }

            rootContainer.addKeyListener(this);
        }
    }

//#############################################################################

    /**
    * Unregisters an object as a DropTarget.  The object also must be a
    * Component.  This method will remove a MouseListener and a
    * MouseMotionListener from the object.
    *
    * @param dropTarget The <code>DropTargetListener</code> to unregister.
    */
    public void removeDropTarget(DropTargetListener dropTarget)
    {
        if(!(dropTarget instanceof Component)) return;
        ((Component) dropTarget).removeMouseListener(this);
        ((Component) dropTarget).removeMouseMotionListener(this);

        Component rootContainer = (Component) dropTarget;
        // Climbs to the JFrame or JApplet used as the key when the target was added.
        while(!(rootContainer instanceof JFrame) && !(rootContainer instanceof JApplet))
        {
            rootContainer = rootContainer.getParent();
        }

        Container toplevel = (Container) rootContainer;

        Vector dropTargets = (Vector) _dropTargetRootContainers.get(toplevel);

        if(dropTargets != null)
        {
            dropTargets.removeElement(dropTarget);
            // Once a root has no targets, findDropTargetListener finds nothing in that window and
            // returns null for pointers over it.
            if(dropTargets.size() == 0) _dropTargetRootContainers.remove(toplevel);
        }
    }

//#############################################################################

    /**
    * Unregisters a RootContainer as a DragDropContainer.  This method will
    * remove the root container and any of it's components from the drag drop
    * management system.<P>
    */

    public void removeDragDropContainer(Container rootContainer)
    {
        // Taking the root out of the z-order makes both hit tests skip its window at once.
        _containerZOrder.removeElement(rootContainer);

        Vector dragSources = (Vector) _dragSourceRootContainers.get(rootContainer);
        if(dragSources != null)
        {
            // Walks backwards so removeElementAt(i) never shifts an element that is still to be
            // visited.
            for(int i = dragSources.size()-1; i >= 0; i--)
            {
                Component comp = (Component) dragSources.elementAt(i);
                comp.removeMouseListener(this);
                comp.removeMouseMotionListener(this);
                dragSources.removeElementAt(i);
            }
            // Drops the emptied Vector so later lookups for this root return null.
            _dragSourceRootContainers.remove(rootContainer);
        }

        Vector dropTargets = (Vector) _dropTargetRootContainers.get(rootContainer);
        if(dropTargets != null)
        {
            for(int i = dropTargets.size()-1; i >= 0; i--)
            {
                Component comp = (Component) dropTargets.elementAt(i);
                comp.removeMouseListener(this);
                comp.removeMouseMotionListener(this);
                dropTargets.removeElementAt(i);
            }
            // After both maps are cleared the root is fully forgotten; registering a component in
            // it again rebuilds the entries.
            _dropTargetRootContainers.remove(rootContainer);
        }

        // Removing a window or key listener that AWT never had attached does nothing, so this also
        // works for roots registered by only one side.
        if(rootContainer instanceof Window)
        {
            ((Window) rootContainer).removeWindowListener(this);
        }

        rootContainer.removeKeyListener(this);
    }

//#############################################################################

    /**
    * Sets the drag to be accepted (accepting the drag will allow for drop)
    * @param action Indicates the drag action code
    */
    public void acceptDrag(int action)
    {
        // Reached from a target's dragOver through DropTargetEvent.acceptDrag; the stored code
        // decides whether mouseReleased drops and which icon updateCursorImage shows.
        _acceptAction = action;

        // Every branch sets the hand cursor on the source; the action is shown to the user by the
        // _cursorImage icon instead.
        if(action == 0)
        {
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
        }
        else if(action == 1)
        {
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
        }
        else if(action == 2)
        {
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
        }
        else
        {
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
        }
    }

//#############################################################################

    /**
    * Sets the drag to be rejected (rejecting the drag will not allow for drop)
    */

    public void rejectDrag()
    {
        // 3 is the rejected code, so a release now fires no drop and the reject icon is shown.
        _acceptAction = 3;

        if(_currentDragSource != null)
        {
            ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
    }

//#############################################################################

    public void mousePressed(MouseEvent e)
    {
        // Only left-button presses can begin a drag; presses with other buttons leave the recorded
        // event unchanged.
        if(SwingUtilities.isLeftMouseButton(e))
        {
           _dragStartClickEvent = e;
        }
    }

//#############################################################################

    public void mouseReleased(MouseEvent e)
    {
        // A drop needs an active source, a target found on the last drag event, and an action
        // accepted during that event's dragOver.
        if((_currentDragSource != null) && (_acceptAction != 3) && (_currentDropTarget != null))
        {
            //Fire a drop event
            DropTargetEvent dropTarget = new DropTargetEvent(_currentDragSource, _acceptAction, _mouseRelativeToCDT, _currentDragSource.getTransferable(), this);
            // Hides the feedback label before drop runs; the call at the end covers the release
            // paths that fire no drop.
            updateCursorImage(null);
            _currentDropTarget.drop(dropTarget);
        }
        if(_currentDragSource != null)
        {
            ((Component) _currentDragSource).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        // Every release returns all drag state to idle, whether or not a drop fired.
        _currentDragSource  = null;
        _currentDropTarget  = null;
        _dragStartClickEvent = null;
        _acceptAction           = 3;

        // Clearing the modifier means the next drag starts with no key code until Shift or Control
        // is pressed again.
        _currentKeyPress = KeyEvent.VK_UNDEFINED;
        updateCursorImage(null);
    }

//#############################################################################

    public void mouseEntered(MouseEvent e)
    {
    }

//#############################################################################

    public void mouseExited(MouseEvent e)
    {
        // During a drag, leaving a component only clears the target; the next mouseDragged looks
        // it up again from screen coordinates.
        if(_currentDragSource != null)
        {
            _currentDropTarget = null;
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
            return;
        }

        // Outside a drag there is no target to keep, so it is cleared as well.
        _currentDropTarget = null;
        if(_currentDragSource != null)
        {
            ((Component) _currentDragSource).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

//#############################################################################

    public void mouseDragged(MouseEvent e)
    {
        // Start phase: no drag active, a left press recorded, and the component under the events
        // is a drag source; it returns early, so no target lookup happens on these events.
        if((_currentDragSource == null) && (_dragStartClickEvent != null) && (e.getSource() instanceof DragSourceListener))
        {
            // Either axis reaching DRAG_DELTA is enough, measured in the source component's
            // coordinates.
            if((Math.abs(e.getX()-_dragStartClickEvent.getX()) >= DRAG_DELTA) || (Math.abs(e.getY()-_dragStartClickEvent.getY()) >= DRAG_DELTA))
            {
                DragSourceListener dragSource = (DragSourceListener) e.getSource();
                // Event id 0, with the pointer position in the source component's coordinates.
                DragSourceEvent dragSourceEvent = new DragSourceEvent(dragSource,0,new Point(e.getX(),e.getY()),this);
                // The source decides whether to start; on false the state stays idle and the next
                // drag event asks again.
                if(dragSource.dragGestureRecognized(dragSourceEvent))
                {
                    //A drag was performed on a registered drag source
                    _currentDragSource = (DragSourceListener) e.getSource();
                    if(_currentDragSource != null)
                    {
                        ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
                    }
                }
            }
            return;
        }

        if(_currentDragSource != null)
        {
            // Gets back a two-element Vector, the target and the pointer offset inside it, or null
            // when no target lies under the pointer.
            Vector dropElement = findDropTargetListener(e);

            if(dropElement != null)
            {
                _currentDropTarget  = (DropTargetListener) dropElement.elementAt(0);
                _mouseRelativeToCDT = (Point) dropElement.elementAt(1);

                // _currentKeyPress travels as the event id, so a target reads the held Shift or
                // Control through getEventID.
                DropTargetEvent dropTarget = new DropTargetEvent(_currentDragSource, _currentKeyPress, _mouseRelativeToCDT, _currentDragSource.getTransferable(), this);

                //The target listener must accept the drag for a drop to be
                // allowed.  A hand shake between the drag and drop listeners takes place
                // using the acceptDrag() and rejectDrag() functions in the DragDropManager.
                _acceptAction = 3;

                // The target is expected to call acceptDrag or rejectDrag in here; if it calls
                // neither, _acceptAction stays 3 and no drop can happen.
                _currentDropTarget.dragOver(dropTarget);

                if(_acceptAction == 3)
                {
                    if(_currentDragSource != null)
                    {
                        ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
                    }
                }
            }
            else
            {
                // With no target under the pointer the action is forced to rejected, so releasing
                // here fires no drop.
                _acceptAction = 3;
                _currentDropTarget = null;
                if(_currentDragSource != null)
                {
                    ((Component) _currentDragSource).setCursor(new Cursor(Cursor.HAND_CURSOR));
                }
            }
            // Drag events keep coming from the pressed component, so e's coordinates are relative
            // to the source, which is how updateCursorImage converts them.
            updateCursorImage(new Point(e.getX(), e.getY()));
        }
    }

//#############################################################################

    public void mouseMoved(MouseEvent e)
    {
    }

//#############################################################################

    public void windowActivated(WindowEvent e)
    {
        //Make sure the rootContainer of this event is on top of the z-order.
        Container rootContainer = (Container) e.getSource();

        // An activated window is moved to index 0 so it wins hit tests over windows behind it.
        _containerZOrder.removeElement(rootContainer);
        _containerZOrder.insertElementAt(rootContainer, 0);
    }

//#############################################################################

    public void windowClosed(WindowEvent e)
    {
    }

//#############################################################################

    public void windowClosing(WindowEvent e)
    {
    }

//#############################################################################

    public void windowDeactivated(WindowEvent e)
    {
    }

//#############################################################################

    public void windowDeiconified(WindowEvent e)
    {
    }

//#############################################################################

    public void windowIconified(WindowEvent e)
    {
    }

//#############################################################################

    public void windowOpened(WindowEvent e)
    {
    }

//#############################################################################

    public void keyPressed(KeyEvent e)
    {
        // Shift or Control is remembered until any key is released.
        if((e.getKeyCode() == KeyEvent.VK_SHIFT) || (e.getKeyCode() == KeyEvent.VK_CONTROL))
        {
           _currentKeyPress = e.getKeyCode();
           return;
        }

        // Escape cancels the drag with the same resets as mouseReleased, but it fires no drop and
        // leaves the held modifier as it was.
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            if(_currentDragSource != null)
            {
                ((Component) _currentDragSource).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
            _currentDragSource   = null;
            _currentDropTarget   = null;
            _dragStartClickEvent = null;
            _acceptAction           = 3;
            updateCursorImage(null);
        }
    }

//#############################################################################

    public void keyReleased(KeyEvent e)
    {
        // Releasing any key clears the modifier, including keys that are not Shift or Control.
        _currentKeyPress = KeyEvent.VK_UNDEFINED;
    }

//#############################################################################

    public void keyTyped(KeyEvent e)
    {
    }

//#############################################################################

    private void updateCursorImage(Point p)
    {
        // Without an active drag or a point, the else branch takes the label off screen.
        if((_currentDragSource != null) && (p != null))
        {
            Point p1 = new Point(p);
            // p is relative to the source component; converting to the screen lets it be tested
            // against root windows.
            SwingUtilities.convertPointToScreen(p1, (Component) _currentDragSource);

            Container currentContainer = null;
            for(int i = 0; i < _containerZOrder.size(); i++)
            {
                currentContainer = (Container) _containerZOrder.elementAt(i);
                Rectangle rectangle = currentContainer.getBounds();
                // Strict comparisons put the window edge outside: with x at 100 and width 200,
                // only screen x values 101 to 299 hit.
                if((rectangle.x < p1.x) && (p1.x < rectangle.x + rectangle.width) && (rectangle.y < p1.y) && (p1.y < rectangle.y + rectangle.height))
                {
                    break;
                }
                // Cleared on a miss, so the variable ends null when no root contains the point.
                currentContainer = null;
            }
            Container rootContainer = currentContainer;

            // When the pointer enters another window or leaves all of them, the label is hidden
            // and the new root is recorded.
            if(rootContainer != _oldRootContainer && _oldRootContainer != null)
            {
                _cursorImage.setVisible(false);
                _oldRootContainer.remove(_cursorImage);
                _oldRootContainer = rootContainer;

            }
            if(rootContainer != null)
            {
                // Only codes 0, 2 and 3 have icons; any other code takes the label off its parent
                // instead.
                if(_acceptAction == 0 || _acceptAction == 2 || _acceptAction == 3)
                {
                    // Turns the screen point into the root's coordinates before the label is
                    // placed.
                    SwingUtilities.convertPointFromScreen(p1,rootContainer);

                    if(rootContainer instanceof JFrame)
                    {
                        ((JFrame) rootContainer).getRootPane().getLayeredPane().remove(_cursorImage);
                        ((JFrame) rootContainer).getRootPane().getLayeredPane().add(_cursorImage,JLayeredPane.DEFAULT_LAYER,0);
                    }
                    else if(rootContainer instanceof JApplet)
                    {
                        ((JApplet) rootContainer).getRootPane().getLayeredPane().remove(_cursorImage);
                        ((JApplet) rootContainer).getRootPane().getLayeredPane().add(_cursorImage,JLayeredPane.DEFAULT_LAYER,0);
                    }

                    if(rootContainer instanceof JFrame || rootContainer instanceof JApplet)
                    {
                        // A 20 by 20 box whose top-left corner sits at the pointer.
                        _cursorImage.setBounds(p1.x, p1.y, 20, 20);

                        if(_acceptAction == 0)
                        {
                            _cursorImage.setIcon(_copyImageIcon);
                        }
                        else if(_acceptAction == 2)
                        {
                            _cursorImage.setIcon(_linkImageIcon);
                        }
                        else if(_acceptAction == 3)
                        {
                            _cursorImage.setIcon(_rejectImageIcon);
                        }
                        _cursorImage.setVisible(true);
                        // Remembered so that a later move into another window hides the label
                        // here.
                        _oldRootContainer = rootContainer;
                    }
                }
                else if(_cursorImage.getParent() != null)
                {
                    _cursorImage.setVisible(false);
                    _cursorImage.getParent().remove(_cursorImage);
                }
            }
        }
        else
        {
            // Outside a drag the label is detached from whatever container holds it.
            if(_cursorImage.getParent() != null)
            {
                _cursorImage.setVisible(false);
                _cursorImage.getParent().remove(_cursorImage);
            }
        }
    }

//#############################################################################

    /**
    * Finds the DropTargetListener to which the current MouseEvent will map.  It maps
    * accordingly using absolute screen coordinates.
    **/
    private Vector findDropTargetListener(MouseEvent e)
    {
        // Called only from mouseDragged while a drag is active, so the source is never null here.
        Component dragSourceComponent = (Component) _currentDragSource;

        //Map the DragSource window in screen coords.
        Point upcorner = new Point(0,0);
        SwingUtilities.convertPointToScreen(upcorner,dragSourceComponent);
        Rectangle dragSourceRectangle = new Rectangle(upcorner.x, upcorner.y, dragSourceComponent.getSize().width, dragSourceComponent.getSize().height);
        // Screen position of the pointer: the source's screen origin plus the event's
        // source-relative x and y.
        Point dragMapPoint = new Point(dragSourceRectangle.x + e.getX(), dragSourceRectangle.y + e.getY());

        for(int i = 0; i < _containerZOrder.size(); i++)
        {
            Container currentContainer = (Container) _containerZOrder.elementAt(i);
            Rectangle rectangle = currentContainer.getBounds();
            // Only the first root in z-order containing the point is searched; if it holds no
            // matching target the result is null, even when a window further back has one.
            if((rectangle.x < dragMapPoint.x) && (dragMapPoint.x < rectangle.x + rectangle.width) && (rectangle.y < dragMapPoint.y) && (dragMapPoint.y < rectangle.y + rectangle.height))
            {
                Vector dropTargets = (Vector) _dropTargetRootContainers.get(currentContainer);
                DropTargetListener topElement = null;

                if(dropTargets != null)
                {
                    // Targets are tried in registration order and the first whose screen rectangle
                    // contains the point wins; unlike the root test, edges count as inside.
                    for(int j = 0; j < dropTargets.size(); j++)
                    {
                        DropTargetListener element = (DropTargetListener) dropTargets.elementAt(j);

                        Component elementComponent = (Component) element;

                        Point p = new Point(0,0);
                        SwingUtilities.convertPointToScreen(p,elementComponent);
                        Rectangle physicalRectangle = new Rectangle(p.x, p.y, elementComponent.getSize().width, elementComponent.getSize().height);

                        if((physicalRectangle.x <= dragMapPoint.x) && (physicalRectangle.x + physicalRectangle.width >= dragMapPoint.x))
                        {
                            if((physicalRectangle.y <= dragMapPoint.y) && (physicalRectangle.y + physicalRectangle.height >= dragMapPoint.y))
                            {
                                topElement = element;
                                break;
                            }
                        }
                    }
                }

                if(topElement != null)
                {
                    //A drop will occur
                    Vector returnElement = new Vector();
                    returnElement.addElement(topElement);

                    Component topComponent = (Component) topElement;
                    Point p = new Point(0,0);
                    SwingUtilities.convertPointToScreen(p,topComponent);
                    Rectangle physicalRectangle = new Rectangle(p.x, p.y, topComponent.getSize().width, topComponent.getSize().height);

                    // Offset inside the target: a target at screen (300,200) with the pointer at
                    // (345,230) gives (45,30).
                    returnElement.addElement(new Point(dragMapPoint.x - physicalRectangle.x, dragMapPoint.y - physicalRectangle.y));
                    return returnElement;
                }
                else
                {
                    return null;
                }
            }
        }
        // No registered root window contains the pointer.
        return null;
    }
}
