package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.FilteredImageSource;
import java.util.Vector;

import sybase.scf.go.GOTipWindow;

/*
 * Toolbar class for displaying toolbar buttons.
 *
 * Buttons are drawn as 3-D over rollover and depressed when
 * clicked.  Tip is displayed when mouse cursor is over a button.
 */
public class SCToolbar extends Panel
{
        /**
         * Left edge of the first button slot. paint and every mouse handler read it, so drawing
         * and hit testing move together when it changes.
         */
        private static int TOOLBAR_X = 6;

        // Per button graphics.  These are parallel arrays.
        private Image[]         _images;
        /**
         * Filtered copies of _images, built in initialize, with the same length and index order.
         */
        private Image[]         _disabledImages;
        private String[]        _tips;
        /**
         * All per-button arrays are null until initialize runs. Indexes run from 0 to
         * _numImages-1, and an index outside that range throws ArrayIndexOutOfBoundsException.
         */
        private boolean[]       _buttonEnabled;

        // For grouping of buttons into bars.
        // Entry i is the bar left of button i; the last entry
        // is the bar after the last button.
        private boolean[]       _buttonVerticalBar;

        private int             _numImages;
        private boolean         _toolbarOutline;
        /**
         * False until initialize receives as many tips as images. While false, paint draws no
         * buttons and no mouse listeners are installed.
         */
        private boolean         _validSettings;
        private Vector          _listeners = new Vector();
        private Panel           _toolTip;
        private Panel           _toolTipBorder;
        private Label           _toolLabel;
        private FontMetrics     _fm;
        /**
         * Index of the button whose tip is showing, or -1 when no tip is up. It lets a move within
         * the same button skip re-laying out the tip, and tells the handlers which outline to
         * erase.
         */
        private int             _lastButton = -1;

	// Object for drawing tip windows, aka tooltip windows.
	GOTipWindow helpTip = null;



        /*
         * addSCToolbarListener
         */
        public synchronized void addSCToolbarListener(SCToolbarListener obj )
        {
                // Listeners are called in the order they were added. An object added twice is
                // notified twice.
                _listeners.addElement(obj);
        }                 



        /*
         * removeSCToolbarListener
         */
        public synchronized void
                removeSCToolbarListener(SCToolbarListener obj)
        {
                _listeners.removeElement(obj);
        }



        /*
         * setButtonEnabled
         */
        public void setButtonEnabled(int index, boolean flag)
        {
                // Requires initialize to have run first.
                _buttonEnabled[index] = flag;
                invalidate();
                repaint();
        }



        /*
         * isButtonEnabled
         */
        public boolean isButtonEnabled(int index)
        {
                return(_buttonEnabled[index]);
        }



        /*
         * setButtonVerticalBarEnabled
         *
         * Draws a vertical bar on the left side of the given button.
         */
        public void setButtonVerticalBarEnabled(int index, boolean flag)
        {
                // Valid indexes run from 0 to _numImages inclusive. Index i is the bar left of
                // button i, and index _numImages is the bar after the last button.
                _buttonVerticalBar[index] = flag;
                invalidate();
                repaint();
        }



        /*
         * isButtonVerticalBarEnabled
         */
        public boolean isButtonVerticalBarEnabled(int index)
        {
                return(_buttonVerticalBar[index]);
        }


        
        /*
         * setToolbarOutline
         */
        public void setToolbarOutline(boolean flag)
        {
                _toolbarOutline = flag;
                invalidate();
                repaint();
        }



        /*
         * isToolbarOutline
         */
        public boolean isToolbarOutline( )
        {
                return(_toolbarOutline);
        }



        public SCToolbar() 
        {
                // Layout manager stuff.
                setLayout(null);
                // The toolbar is 1320 by 35 pixels (55*24 wide). That leaves room for the 24-pixel
                // button row starting at y=4 and the lower outline line at y=29.
                reshape( insets().left, insets().top, 55*24, 35);
                setBackground(SystemColor.control);
        }
        

        /**
         * images must not be null, since .length is read before the validity check. A tip count
         * that differs from the image count still allocates the arrays, so the setters work, but
         * the toolbar stays inert. Each successful call adds another set of mouse listeners and
         * tip panels.
         */
        public void initialize(Image[] images, String[] tips)      
        {
                _images = images;
                _tips = tips;
                _numImages = _images.length;
                _buttonEnabled = new boolean[_numImages];
                _buttonVerticalBar = new boolean[_numImages+1];
                _toolbarOutline = true;

		// Create disabled versions of the buttons.
                _disabledImages = new Image[_numImages];
		DisabledImageFilter filter = new DisabledImageFilter( );
                for (int i=0; i<_numImages; i++) 
                {
                        _disabledImages[i] = createImage(
                                new FilteredImageSource(_images[i].getSource(),
                                filter));                
                        _buttonEnabled[i] = true;
                        _buttonVerticalBar[i] = false;
                }
                // The extra trailing entry lets paint read _buttonVerticalBar[i+1] for the last
                // button.
                _buttonVerticalBar[_numImages] = false;

                if ((_tips != null) && (_images != null) &&
                    (_numImages == _tips.length) &&
                    (_numImages == _images.length))
                {
                        _validSettings = true;



                        // Add mouse listeners for tooltips and button
                        // presses.
                        addMouseListener(new MouseAdapter()
                                {
                                        public final void mousePressed(MouseEvent event)
                                        {
                                                handleMousePressedEvent(event, 
                                                        event.getX(), event.getY());
                                        }
                                        
                                        public final void mouseReleased(MouseEvent event)
                                        {
                                                handleMouseReleasedEvent(event, 
                                                        event.getX(), event.getY());
                                        }
                                        
                                        public final void mouseExited(MouseEvent event)
                                        {
                                                handleMouseExitedEvent(event, 
									event.getX(), 
									event.getY());
                                        }
                                });
                        
                        addMouseMotionListener(new MouseMotionAdapter()
                                {
                                        public final void mouseMoved(MouseEvent event)
                                        {
                                                handleMouseMovedEvent(event, 
                                                        event.getX(), event.getY());
                                        }
                                });
		

                        // Open a tip window.
                        Font fnt = new Font("Dialog", Font.PLAIN, 12);
                        helpTip = new GOTipWindow( this, "Sybase Central Tip" ) {
                                public void mouseEntered(MouseEvent evt) { return; }
                        } ;


                        // Create Tooltip Sybase Central GUI elements
                        _toolTip = new Panel();
                        _toolTipBorder = new Panel();
                        _toolTip.setLayout(new BorderLayout());

                        _toolLabel = new Label();
                        _toolLabel.setFont(fnt);
                        _toolLabel.setAlignment(Label.CENTER);
                        _toolTip.add(_toolLabel);

                        _toolTip.setBackground( new Color(0xFFFFE1));
                        _toolTipBorder.setBackground(Color.black);
                        // In AWT, children added first sit on top. _toolTip is therefore drawn
                        // above _toolTipBorder, which is one pixel larger on each side and shows
                        // as a black frame.
                        add(_toolTip);
                        add(_toolTipBorder);
                        // Used to size the tip panel to the text of each tip.
                        _fm = getFontMetrics( fnt );


                        invalidate();
                        repaint();
                }
                else
                        _validSettings = false;
        }



        /*
         * paint
         *
         * This draws the SC toolbar.
         */
        public void paint(Graphics g)
        {
                // x, y coordinates of the top left hand corner of
                // the button.
                int toolbarStartX = TOOLBAR_X;
                // These layout numbers are repeated in every mouse handler and must be changed
                // together. Slots are 29 pixels apart (25 + 4), so button 2 starts at x = 6 + 2*29
                // = 64.
                int toolbarStartY = 4;

                // Width, height of the button in working coordinates.
                int toolbarWidth = 25;
                int toolbarHeight = 24;
                
                // Spacing between buttons.
                int toolbarWidthSpacing = toolbarWidth + 4;

                // Border and Outline Constants.
                int BORDER_MARGIN = 3;
                int OUTLINE_MARGIN = 5;

                // Offset of the image anchor point inside a toolbar button.
                int IMAGE_SHIFT = 5;


                g.setColor(SystemColor.control);


                if (_validSettings)
                {       
                        int xpos = toolbarStartX;
                        int ypos = toolbarStartY;

                        // If first button has a vertical bar, draw it.
                        if (_buttonVerticalBar[0])
                        {
                                // The bar sits 3 pixels left of the slot, inside the 4-pixel gap
                                // between buttons.
                                g.draw3DRect(xpos-BORDER_MARGIN, ypos-1, 
                                             1, toolbarHeight, false);                                        
                        }

                        // Draw each toolbar button and vertical bars where
                        // applicable.
                        for (int i=0; i<_numImages; i++)
                        {
                                if (_buttonEnabled[i])
                                   g.drawImage(_images[i], xpos+IMAGE_SHIFT, 
                                               ypos+IMAGE_SHIFT, this);
                                else
                                   g.drawImage(_disabledImages[i], 
                                               xpos+IMAGE_SHIFT, 
                                               ypos+IMAGE_SHIFT, this);

                                xpos += toolbarWidthSpacing;

                                // Draw a vertical bar to the right of a button
                                // if needed.
                                if (_buttonVerticalBar[i+1])
                                {
                                        g.draw3DRect(xpos-BORDER_MARGIN, ypos-1, 
                                                    1, toolbarHeight, false);                                        
                                }
                        }

                        // Draw toolbar border if needed.
                        if (_toolbarOutline)
                        {
                                // The outline lines are at y=1 and y=29. Each is xpos-5 wide,
                                // where xpos = 6 + n*29. With 3 buttons, xpos is 93 and the lines
                                // are 88 pixels wide, starting at x=3.
                                g.draw3DRect(toolbarStartX-BORDER_MARGIN, 1,
                                        xpos-OUTLINE_MARGIN, 1, false);      
                                g.draw3DRect(toolbarStartX-BORDER_MARGIN, 
                                      toolbarHeight+OUTLINE_MARGIN,
                                      xpos-OUTLINE_MARGIN, 1, false);      
                        }
                }

                // Paints the child panels, including the tip panels.
                super.paint(g);
        }


        /////////////////////////////////////////////////
        // Mouse event handling code.

        final boolean handleMouseMovedEvent(MouseEvent evt, int x, int y) 
        {
                // x, y coordinates of the top left hand corner of
                // the button.
                int toolbarStartX = TOOLBAR_X;
                int toolbarStartY = 4;

                // Width, height of the button in working coordinates.
                int toolbarWidth = 25;
                int toolbarHeight = 24;
                
                // Spacing between buttons.
                int toolbarWidthSpacing = toolbarWidth + 4;

                boolean show_tip = false;


                // Which button is the mouse over?
                int mouseLoc = (x - toolbarStartX) / toolbarWidthSpacing;


                Graphics g = getGraphics();
                g.setColor(SystemColor.control);


                // If on button, make 3D, and show tip.
                if ((mouseLoc >= 0) && (mouseLoc < _numImages) &&
                    (y > toolbarStartY) && (y < toolbarStartY + toolbarHeight))
                {
                        // Is this a valid button?
                        if (_buttonEnabled[mouseLoc])
                        {
                                g.draw3DRect(mouseLoc*toolbarWidthSpacing + toolbarStartX, 
                                             toolbarStartY-1, 
                                             toolbarWidth-1, 
                                             toolbarHeight+1, 
                                             true);
                        }
                       
                        // Draw tool tip, even if button is not enabled.
                        if (_lastButton == mouseLoc)
                        {
                                g.dispose();
                                return(false);
                        }


                        // *****************************
                        // Draw the current tip string.
                        // *****************************
                        show_tip = true;
                        String tip_string = _tips[mouseLoc];
                        // The 26 pixels are padding around the measured text.
                        int tip_width = _fm.stringWidth(tip_string) + 26;
                        // The tip starts just right of the hovered slot, halfway down the button.
                        // For button 0 it is at x = 29+6+2 = 37, y = 4+12+2 = 18, and 16 pixels
                        // high. The border is 1 pixel outward on each side: 36, 17, tip_width+2
                        // wide, 18 high.
                        _toolTip.reshape(((mouseLoc+1)*toolbarWidthSpacing) + toolbarStartX + 2, 
                                toolbarStartY + toolbarHeight/2 + 2, tip_width, toolbarHeight-8);
                        _toolLabel.setText(tip_string);
                        _toolLabel.reshape(0,0,tip_width,toolbarHeight-8);
                        _toolTip.show();
                        _toolTipBorder.reshape(((mouseLoc+1)*toolbarWidthSpacing) + toolbarStartX+1, 
                                        toolbarStartY+toolbarHeight/2+1, tip_width+2, 
                                        toolbarHeight-6);
                        _toolTipBorder.show();
                }

                // Erase outline of last button.
                if (_lastButton >= 0)
                {
                        g.drawRect(_lastButton*toolbarWidthSpacing+toolbarStartX, 
                                   toolbarStartY-1, toolbarWidth-1, toolbarHeight+1);
                }

                // Free Graphics context.
                g.dispose();


                if (show_tip)
                        // Remember the button the tip is shown for.
                        _lastButton = mouseLoc;
                else 
                {
                        // Track last button for the mouse exited events.
                        _lastButton = -1;
                        // Turn off tip window.
                        _toolTip.hide();
                        _toolTipBorder.hide();
                }

                return(true);
        }


        final boolean handleMouseExitedEvent(MouseEvent evt, int x, int y)
        {
                // x, y coordinates of the top left hand corner of
                // the button.
                int toolbarStartX = TOOLBAR_X;
                int toolbarStartY = 4;

                // Width, height of the button in working coordinates.
                int toolbarWidth = 25;
                int toolbarHeight = 24;
                
                // Spacing between buttons.
                int toolbarWidthSpacing = toolbarWidth + 4;

                // Which button is the mouse over?
                int mouseLoc = (x - toolbarStartX) / toolbarWidthSpacing;


                // Returns true only when a tip was showing and has been cleared.
                if (_lastButton >= 0)
                {
                        Graphics g = getGraphics();
                        g.setColor(SystemColor.control);
                        // Erase outline of last button.
                        g.drawRect(_lastButton*toolbarWidthSpacing+toolbarStartX, 
                                   toolbarStartY-1, toolbarWidth-1, toolbarHeight+1);

                        g.dispose();
                        
                        // Track last button for the mouse exited events.
                        _lastButton = -1;
                        // Turn off tip window.
                        _toolTip.hide();
                        _toolTipBorder.hide();

                        return(true);
                }
                
                return(false);
        }


        final boolean handleMousePressedEvent(MouseEvent evt, int x, int y) 
        {
                // x, y coordinates of the top left hand corner of
                // the button.
                int toolbarStartX = TOOLBAR_X;
                int toolbarStartY = 4;

                // Width, height of the button in working coordinates.
                int toolbarWidth = 25;
                int toolbarHeight = 24;
                
                // Spacing between buttons.
                int toolbarWidthSpacing = toolbarWidth + 4;

                // Which button is the mouse over?
                int mouseLoc = (x - toolbarStartX) / toolbarWidthSpacing;

                Graphics g = getGraphics();
                g.setColor(SystemColor.control);

                // If on button, make 3D.
                if ((mouseLoc >= 0) && (mouseLoc < _numImages) &&
                    (y > toolbarStartY) && (y < toolbarStartY + toolbarHeight))
                {
                        // Is this a valid button?
                        if (_buttonEnabled[mouseLoc])
                        {
                                g.draw3DRect(mouseLoc*toolbarWidthSpacing + toolbarStartX, 
                                             toolbarStartY-1, 
                                             toolbarWidth-1, 
                                             toolbarHeight+1, 
                                             false);
                        }
                }

                g.dispose();

                return(true);
        }


        /*
         * Notify register listeners of user button press.
         */
        final boolean handleMouseReleasedEvent(MouseEvent evt, int x, int y)
        {
                // x, y coordinates of the top left hand corner of
                // the button.
                int toolbarStartX = TOOLBAR_X;
                int toolbarStartY = 4;

                // Width, height of the button in working coordinates.
                int toolbarWidth = 25;
                int toolbarHeight = 24;
                
                // Spacing between buttons.
                int toolbarWidthSpacing = toolbarWidth + 4;

                // Which button is the mouse over?
                int mouseLoc = (x - toolbarStartX) / toolbarWidthSpacing;

                // The button is chosen by the release position, not the press position. Pressing
                // one button and releasing over another enabled button fires the second one.
                if ((mouseLoc >= 0) && (mouseLoc < _numImages))
                {
                        if (!_buttonEnabled[mouseLoc])
                                return(true);


                        Graphics g = getGraphics();
                        g.setColor(SystemColor.control);

                        // If on button, notify listeners and raise it again.
                        if ((mouseLoc >= 0) && (mouseLoc < _numImages) &&
                            (y > toolbarStartY) && (y < toolbarStartY + toolbarHeight))
                        {
                                // Notify Listeners
                                for(int i=0;  i < _listeners.size(); i++)
                                {
                                        // The Event id carries the zero-based button index, and a
                                        // fresh Event is made for each listener. Listeners are
                                        // read by index from the live Vector, so one added or
                                        // removed during this loop changes which listeners are
                                        // called.
                                        Event map_evt = new Event( this,
                                                                   mouseLoc,
                                                                   null);
                                        
                                        ((SCToolbarListener)_listeners.
                                                elementAt(i)).
                                                SCToolbarButtonPress(map_evt);
                                }
                                        

                                // Raises the button again once the listeners have returned.
                                g.draw3DRect(mouseLoc*toolbarWidthSpacing + toolbarStartX, 
                                             toolbarStartY-1, 
                                             toolbarWidth-1, 
                                             toolbarHeight+1, 
                                             true);
                        }

                        // Free Graphics context.
                        g.dispose();
                }

                return(true);
        }
        // End mouse event handling code.
}
