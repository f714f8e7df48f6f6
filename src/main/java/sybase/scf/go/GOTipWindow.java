package sybase.scf.go;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/*****************************************************
 * class to display ToolTip (tip window) on screen for
 * help purposes
 * components can add this class as their MouseListener
 * and it will display a help tip window when the mouse
 * pointer enters the component
 *****************************************************/
public class GOTipWindow extends	MouseAdapter
{
	/**
	 * Shared by all instances. Once any tip has shown, later tips skip the 2 s delay until a mouse
	 * press clears this. Leaving a component does not clear it.
	 */
	static	boolean		_inDisplayMode = false;		  // are we in Display Mode?

	/**
	 * Built on the first build call and reused afterwards. The label is added to it only at that
	 * first build.
	 */
	GOHelpTipWindow	_tipWind;               // class implementing Window
	Frame						_srcFrame;              // parent Frame window
	Component 			_srcComponent;          // base component
	Label						_tipLabel;              // Label component
	TipDelayThread	_tipDelayThread;        // delay thread
	TipConstructThread	_tipConstructThread;// construct thread
	/**
	 * Applied to the window only by buildthetip(int, int).
	 */
	int		_tipHeight = 20;

	static Font 	_tipFont = new Font("Dialog",	Font.PLAIN, 11);		// tip font
	static Color	_tipBGColor = SystemColor.info;							// tip background color
	static Color	_tipFGColor = SystemColor.infoText;					// tip foreground color
	

	/**********************************************
	 * GOTipWindow default constructor
	 * text = "Sybase Central"
	 * tipHeight = 20
	 * text font = Dialog, PLAIN, 11
	 * text Background color = system info color
	 * text foreground color = system info text color
	 **********************************************/
	public GOTipWindow()
	{
		_srcComponent = null;

		_tipHeight = 20;

		Color	tFG = _tipFGColor;
		Color	tBG	= _tipBGColor;
		Font	tFont = _tipFont;
		Color	tFGo = tFG,	tBGo =	tBG;

		if (_srcComponent	!= null)
			this.setVisible(false);

		if (_tipLabel	== null )
		{

	 		_tipLabel = new Label("Sybase Central", Label.CENTER);

			_tipLabel.setFont(_tipFont);
			_tipLabel.setBackground(_tipBGColor);
			_tipLabel.setForeground(_tipFGColor);
		}
		else
		{
			if ("Sybase Central"	!= null)
	 			_tipLabel.setText("Sybase Central");
			if (tFont	!= null)
				_tipLabel.setFont(tFont);
			if (tFGo	!= null)
				_tipLabel.setForeground(tFGo);
			if (tBGo	!= null)
				_tipLabel.setBackground(tBGo);
		}

		/*
		 * will display Window when Construct thread is done
		 * building thread and when user moves mouse over a
		 * component
		 */
	}

	/**********************************************
	 * GOTipWindow constructor
	 * text = text
	 * tipHeight = height
	 * text font = Dialog, PLAIN, 11
	 * text Background color = system info color
	 * text foreground color = system info text color
	 **********************************************/
	public GOTipWindow(String text, int height)
	{

		// No component is set yet. The first mouseEntered takes one from the event source.
		_srcComponent = null;

		_tipHeight = height;

		Color	tFG = _tipFGColor;
		Color	tBG	= _tipBGColor;
		Font	tFont	= _tipFont;
		Color	tFGo = tFG,	tBGo =	tBG;

		if (_srcComponent	!= null)
			this.setVisible(false);

		if (_tipLabel	== null )
		{

	 		_tipLabel = new Label(text, Label.CENTER);

			_tipLabel.setFont(_tipFont);
			_tipLabel.setBackground(_tipBGColor);
			_tipLabel.setForeground(_tipFGColor);
		}
		else
		{
			if (text	!= null)
	 			_tipLabel.setText(text);
			if (tFont	!= null)
				_tipLabel.setFont(tFont);
			if (tFGo	!= null)
				_tipLabel.setForeground(tFGo);
			if (tBGo	!= null)
				_tipLabel.setBackground(tBGo);
		}

		/*
		 * will display Window when Construct thread is done
		 * building thread and when user moves mouse over a
		 * component
		 */
	}


  /***********************************************
	 * constructor - adds passed in component to display
	 * requires a parent Frame window to be present at the
	 * time this class is called.
	 ***********************************************/
  public GOTipWindow(Component component, String text)
  {
		// This component is kept, so mouseEntered uses it instead of the event source.
		_srcComponent = component;

 		/*
 		 * set Default Format
 		 */
		Color	tFG = _tipFGColor;
		Color	tBG	= _tipBGColor;
		Font	tFont	= _tipFont;
		Color	tFGo = tFG,	tBGo =	tBG;

		if (_srcComponent	!= null)
			this.setVisible(false);

		if (_tipLabel	== null )
		{

	 		_tipLabel = new Label(text, Label.CENTER);

			_tipLabel.setFont(_tipFont);
			_tipLabel.setBackground(_tipBGColor);
			_tipLabel.setForeground(_tipFGColor);
		}
		else
		{
			if (text	!= null)
	 			_tipLabel.setText(text);
			if (tFont	!= null)
				_tipLabel.setFont(tFont);
			if (tFGo	!= null)
				_tipLabel.setForeground(tFGo);
			if (tBGo	!= null)
				_tipLabel.setBackground(tBGo);
		}

		/*
		 * will display Window when Construct thread is done
		 * building thread and when user moves mouse over a
		 * component
		 */
	}

	/**************************************************
	 * @return int tipWindow Height
	 **************************************************/
	public int getTipHeight()
	{
		return(_tipHeight);
	}

	/**************************************************
	 * @return String tip text
	 **************************************************/
	public String	getText()
	{
		return(_tipLabel.getText());
	}

	/*************************************************
	 * @return get function for tip font
	 *************************************************/
	public Font	getFont()
	{
		return(_tipLabel.getFont());
	}

	/************************************************
	 * @return get function for tip background color
	 ************************************************/
	public Color getBackground()
	{
		return(_tipLabel.getBackground());
	}

	/************************************************
	 * @return get function for tip foreground color
	 ************************************************/
	public Color getForeground()
	{
		return(_tipLabel.getForeground());
	}

	/**
	 * Hides any tip that is showing or pending before changing the text. The window width follows
	 * the new text only at the next build.
	 */
	public void	setText(String text)
	{
		/*
		 * make sure not to set new text in the middle
		 * of another tip
		 */
		if (text	!= null && _srcComponent != null)
			this.setVisible(false);

		_tipLabel.setText(text);
	}

	public void	setTipHeight(int height)
	{
		_tipHeight = height;
	}

	public void setFont(Font font)
	{
		_tipLabel.setFont(font);
	}

	public void	setForeground(Color	color)
	{
		_tipLabel.setForeground(color);
	}

	public void	setBackground(Color	color)
	{
		_tipLabel.setBackground(color);
	}

	/*************************************************
	 * reset to default format
	 * text font = Dialog, PLAIN, 11
	 * text Background color = system info color
	 * text foreground color = system info text color
	 ************************************************/
	public void	reset()
	{
		/*
		 * set Default Format
		 */
		Color	tFG = _tipFGColor;
		// Restores the font and colours but keeps the current text.
		Color	tBG	= _tipBGColor;
		Font	tFont	= _tipFont;
		Color	tFGo = tFG,	tBGo =	tBG;

		if (_srcComponent	!= null)
			this.setVisible(false);

		if (_tipLabel	== null )
		{
	 		_tipLabel = new Label(null, Label.CENTER);

			_tipLabel.setFont(_tipFont);
			_tipLabel.setBackground(_tipBGColor);
			_tipLabel.setForeground(_tipFGColor);

		}
		else
		{
			if (tFont	!= null)
				_tipLabel.setFont(tFont);
			if (tFGo	!= null)
				_tipLabel.setForeground(tFGo);
			if (tBGo	!= null)
				_tipLabel.setBackground(tBGo);
		}
	}

	/**************************************************
	 * default setVisible
	 **************************************************/
	public void setVisible(boolean	visible)
	{

		// Interrupts both threads and hides the window. The window is kept so the next show can
		// reuse it.
		if (visible	== false)
		{
			/*
			 * turn off visibility to the TipWindow
			 */
			if (_tipDelayThread != null)
			{
				_tipDelayThread.interrupt();
				_tipDelayThread	= null;
			}

			if (_tipConstructThread != null)
			{
				_tipConstructThread.interrupt();
				_tipConstructThread = null;
			}

			if (_tipWind	!= null)
				_tipWind.setVisible(false);
		}
		else if (visible	&&
				 _tipConstructThread == null &&
				 _tipDelayThread == null   &&
				 _srcComponent != null)
		{
			/*
			 * show the visibility to the TipWindow
			 */

			/*
			 * must have a parent Frame window
			 */
			if (_srcFrame == null)
			{
				// The Frame is looked up once and cached. A later component in another Frame still
				// uses the first one. If no Frame encloses the component, no threads start.
				Component 	parent = null;


				parent = _srcComponent;
				do
					parent = parent.getParent();
				while (parent != null && !(parent instanceof Frame));

				_srcFrame =	(Frame)parent;
			}

			if (_srcFrame != null)
			{
				/*
				 * spawn a seperate thread to build the tip window
				 */
				_tipConstructThread = new TipConstructThread(this);
				_tipConstructThread.start();

				/*
				 * spawn a thread to show the help tip window after
				 * it is constructed
				 */
				_tipDelayThread = new TipDelayThread(this);
				_tipDelayThread.start();
			}

		}
	}

	/******************************************************
	 * GOTipWindow.setVisible(Component c)
	 * @param c Component
	 ******************************************************/
	public void setVisible(Component c)
	{
		/*
		 * When we're not constructing the tip and already
		 * displaying one, don't display another one
		 */

		if (_tipConstructThread == null &&
			 _tipDelayThread == null   &&
			 c != null)
		{
			// Does nothing while either thread is still pending, so repeated entries do not start
			// duplicate threads.
			_srcComponent = c;

			/*
			 * must have a parent Frame window
			 */
			if (_srcFrame == null)
			{
				Component 	parent = null;


				parent = c;
				do
					parent = parent.getParent();
				while (parent != null && !(parent instanceof Frame));

				_srcFrame =	(Frame)parent;
			}

			if (_srcFrame != null)
			{
				/*
				 * spawn a seperate thread to build the tip window
				 */
				_tipConstructThread = new TipConstructThread(this);
				_tipConstructThread.start();

				/*
				 * spawn a thread to show the help tip window after it's built
				 */
				_tipDelayThread = new TipDelayThread(this);
				_tipDelayThread.start();
			}

		}
	}

	/***********************************************
	 * GOTipWindow.setVisible(Component c, int px, int py)
	 * @param c is Component
	 * @param px is x position
	 * @param py is y position
	 ***********************************************/
	public void setVisible(Component c, int px, int py)
	{
		/*
		 * When we're not constructing the tip and already
		 * displaying one, don't display another one
		 */

		if (_tipConstructThread == null &&
			_tipDelayThread == null   &&
			c != null)
		{
			_srcComponent = c;

			/*
			 * must have a parent Frame window
			 */
			if (_srcFrame == null)
			{
				Component 	parent = null;


				parent = c;
				do
					parent = parent.getParent();
				while (parent != null && !(parent instanceof Frame));

				_srcFrame =	(Frame)parent;

			}

			if (_srcFrame != null)
			{
				/*
				 * spawn a seperate thread to build the tip window
				 */
				_tipConstructThread = new TipConstructThread(this, px, py);
				// px and py are offsets from the frame's top-left corner. -1 in either one places
				// the tip below the component instead.
				_tipConstructThread.start();


				/*
				 * spawn a thread to show the help tip window after it's built
				 */
				_tipDelayThread = new TipDelayThread(this);
				_tipDelayThread.start();
			}

		}
	}

	/***************************************************
	 * method to handle mouse entered event
	 * @param me is MouseEvent
	 ***************************************************/
	public void	mouseEntered(MouseEvent me)
	{
		/*
		 * if it has not been set already
		 */
		if (_srcComponent == null)
			_srcComponent = (Component)me.getSource();

		// Goes through setVisible(Component), which ignores the call while a tip is pending.
		setVisible(_srcComponent);
	}

	/**************************************************
	 * method to handle mouse exited event
	 * @param me is MouseEvent
	 **************************************************/
	public void	mouseExited(MouseEvent me)
	{
		setVisible(false);
	}

	/**************************************************
	 * GOTipWindow.mousePressed(MouseEvent me)
	 * @param MouseEvent me
	 **************************************************/
	public void mousePressed(MouseEvent me)
	{

		/*
		 * should take away the tip after a mouse click, except
		 * when we explcitly choose to do otherwise
		 */
		_inDisplayMode = false;

		// Clears display mode so the next tip waits the full 2 s again.
		setVisible(false);
	}

	/**************************************************
	 * Inner class:
	 * TipDelayThread
	 **************************************************/
	class TipDelayThread extends	Thread
	{
		GOTipWindow tipWin;

		public TipDelayThread(GOTipWindow tipWindow)
		{
			tipWin = tipWindow;
		}

		/**
		 * Sleeps 2000 ms unless a tip is already displayed. An interrupt during the sleep skips
		 * showthetip.
		 */
		public void run()
		{

			try
			{
				if (_inDisplayMode == false)
				{
					/*
					 * sleep for 2 seconds
					 */
					Thread.sleep(2000);
				}

				tipWin.showthetip();
			}
			catch (InterruptedException ey)
			{
			}

			// Clears the field only if it still refers to this thread. A newer delay thread
			// started after setVisible(false) keeps its reference.
			if (tipWin._tipDelayThread == this)
				tipWin._tipDelayThread = null;
		}

	}

	/**************************************************
	 * Inner class:
	 * TipConstructThread
	 **************************************************/
	class TipConstructThread extends Thread
	{
		GOTipWindow _tt;
		int _tx = -1;
		int _ty = -1;

		public TipConstructThread(GOTipWindow tipWindow)
		{
			_tt = tipWindow;
		}

		public TipConstructThread(GOTipWindow tipWindow, int x, int y)
		{
			_tt = tipWindow;
			_tx = x;
			_ty = y;
		}

		/**
		 * Always uses the two-argument build. The default -1,-1 means the tip is placed below the
		 * component.
		 */
		public void run()
		{
			_tt.buildthetip(_tx, _ty);
		}
	}

	/**************************************************
	 * Class:
	 * HelpTipWindow
	 **************************************************/
	class GOHelpTipWindow extends	Window
	{

		/**
		 * buildthetip passes the label's foreground colour here. With 1-pixel insets it shows as a
		 * thin border around the label.
		 */
		public GOHelpTipWindow(Frame parent, Color c)
		{
			/*
			 * create an instance of Window
			 */
			super(parent);

			/*
			 * use the given color as background
			 */
			super.setBackground(c);

			/*
			 * setting the layout to Borderlayout
			 */
			this.setLayout(new BorderLayout());
		}

		/**************************************************
		 * @return insets object
		 **************************************************/
		public Insets getInsets()
		{
			return(new Insets(1, 1, 1, 1));
		}

	}

	/**************************************************
	 * function to return containing Frame object
	 **************************************************/
	static Frame getParentFrame(Component component)
	{
		/*
		 * must have a parent Frame window
		 */
		Component 	parent = null;


		// The search starts at the component's parent. Returns null if no ancestor is a Frame.
		parent = component;
		do
			parent = parent.getParent();
		while (parent != null && !(parent instanceof Frame));

		return ((Frame)parent);
	}

	/**************************************************
	 * buildthetip() method
	 * builds the tip window
	 **************************************************/
	synchronized void buildthetip()
	{
		/*
		 * tipwindow location in absolute coordinates
		 * relative to the parent frame window where the
		 * component resides on
		 *
		 * GOTipWindow
		 *    |
		 * help tip window
		 */
		GOHelpTipWindow	window = null;

		// Runs under this object's lock. notify at the end wakes showthetip waiting on the same
		// lock.
		if (_tipWind == null)
		{
			/*
		  * create an instance of HelpTipWindow with foreground color
			*/
			window = new GOHelpTipWindow(_srcFrame, this.getForeground());
			/*
			* set label to the center
			*/
			window.add(_tipLabel, BorderLayout.CENTER);

			/*
			 * pack the tip window
			 */
			window.pack();
		}
		else
		{
			window = _tipWind;
		}

		/*
		 * get the parent frame window's location
		 */
		Rectangle r = _srcFrame.getBounds();

		/*
		 * get the component's location
		 */
		Point p = SwingUtilities.convertPoint(_srcComponent.getParent(), _srcComponent.getLocation(), _srcFrame);

		/*
		 * place the tip just below the component
		 */
		int	xloc = r.x + p.x + 3;
		// Frame origin plus the component's frame-relative position, 3 px right and 3 px below it.
		// For example, frame at (100,50), component at (20,30) with height 25 gives (123,108).
		int yloc = r.y + p.y + _srcComponent.getSize().height + 3;

		// If the tip would pass the frame's right edge, it is right-aligned 3 px inside. If it is
		// wider than the frame, it starts 3 px from the left. For example, frame x=100, width 400,
		// label 150, xloc 380 gives 347.
		int nLabelSize = _tipLabel.getSize().width;

		/*
		 * catch overflow conditions
		 */
		if (xloc + nLabelSize > r.x + r.width)
		{
			/*
			 * if the tip is wider than the window align it with the
			 * left edge, otherwise with the right edge
			 */
			if (r.width < nLabelSize)
				xloc = r.x + 3;
			else
				xloc = r.x + r.width - nLabelSize - 3;
		}

		/*
		 * set the location of the tip
		 */
		window.setLocation(xloc, yloc);

		_tipWind = window;

		/*
		 * the construct thread should set itself to "null"
		 * and let the showthetip method know we're ready to
		 * start the display
		 */
		_tipConstructThread = null;
		notify();
	}

 /**************************************************
  * buildthetip(int px, int py) method
  * builds the tip window
	* @param px int x position
	* @param py int y position
  **************************************************/
	synchronized void buildthetip(int px, int py)
	{
		/*
		 * if they've passed in bogus location, we'll figure it out
		 * for ourselves
		 */
		int x = -1;
		int y = -1;

		// Explicit coordinates are offsets from the frame's origin, not screen positions.
		x = px;
		y = py;
		/*
		 * tipwindow location in absolute coordinates
		 * relative to the parent frame window where the
		 * component resides on
		 *
		 * GOTipWindow
		 *    |
		 * help tip window
		 */
		GOHelpTipWindow	hwindow = null;

		if (_tipWind == null)
		{
			/*
		  * create an instance of HelpTipWindow with foreground color
			*/
			hwindow = new GOHelpTipWindow(_srcFrame, this.getForeground());
			/*
			* set label to center
			*/
			hwindow.add(_tipLabel, BorderLayout.CENTER);

			/*
			 * pack the tip window
			 */
			hwindow.pack();
		}
		else
		{
			hwindow = _tipWind;
		}

		/*
		 * get the parent frame window's location
		 */
		Rectangle r = _srcFrame.getBounds();

		/*
		 * get the component's location
		 */
		Point p = SwingUtilities.convertPoint(_srcComponent.getParent(), _srcComponent.getLocation(), _srcFrame);

		int	xloc = -1;
		int yloc = -1;

		/*
		 * if they've passed us reasonable locations, use them, otherwise
		 * let's position the cursor where it was assumed to exist
		 */
		if (x == -1 || y == -1)
		{
			/*
			 * assume the mouse pointer was where it normally would be
			 * if it caused the Tip to show
			 */
			xloc = r.x + p.x + 3;
			yloc = r.y + p.y + _srcComponent.getSize().height + 3;
		}
		else
		{
			xloc = x + r.x;
			yloc = y + r.y;
		}

		// The overflow check uses the label's current width. The window is then sized to the
		// text's pixel width plus 26 by _tipHeight, so 80 px of text gives 106 x 20.
		int nLabelSize = _tipLabel.getSize().width;

		/*
		 * catch overflow conditions
		 */
		if (xloc + nLabelSize > r.x + r.width)
		{
			/*
			 * if the tip is wider than the window align it with the
			 * left edge, otherwise with the right edge
			 */
			if (r.width < nLabelSize)
				xloc = r.x + 3;
			else
				xloc = r.x + r.width - nLabelSize - 3;
		}

		/*
	 * adjust the height and width of the tip
	 * for x we need to set it to the number of characters *
	 * the character or s/p width and add space for insets and
	 * label margin spacing as well
	 */
		hwindow.setSize(_tipLabel.getFontMetrics(_tipLabel.getFont()).stringWidth(_tipLabel.getText()) + 26,
									  _tipHeight);

		/*
		 * set the location of the tip
		 */
		hwindow.setLocation(xloc, yloc);

		// The construct thread reference is cleared only when this thread is the construct thread.
		// notify then wakes showthetip.
		_tipWind = hwindow;

		/*
		 * the construct thread should set itself to "null"
		 * and let the showthetip method know we're ready to
		 * start the display
		 */
		if (_tipConstructThread == Thread.currentThread())
			_tipConstructThread = null;
		notify();
	}

	/**************************************************
	 * showthetip() method
	 * displays the tip window
	 **************************************************/
	synchronized void showthetip()
	{
		try
		{
			// wait releases the lock so the construct thread can enter buildthetip. The loop
			// checks once per second until the window exists.
			while (_tipWind == null)
				wait(1000);
		}
		catch (InterruptedException ie)
		{
		}

		// After an interrupt the window may still be null. In that case nothing is shown.
		if (_tipWind != null)
		{
			/*
			 * show the visibility to the tip
			 */
			_tipWind.setVisible(true);
			// Later tips from any instance now skip the delay.
			_inDisplayMode = true;
		}
	}
}
