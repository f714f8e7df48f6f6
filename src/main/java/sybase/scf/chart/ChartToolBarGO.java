/*
 * Draws a fixed row of five image buttons on a gray panel, outlines the button under the pointer,
 * shows a tooltip for it, and on release changes the chart's type. The constructor fills the
 * static imgNames and tips arrays, then loadToolImages blocks until the images arrive, and paint
 * draws them. Mouse input arrives through the newer listeners and the older mouseMove, mouseDown,
 * mouseUp and mouseExit overrides, and both paths call the same handle methods. Those methods
 * share lastButton and find the button index as (x-2)/29, counting a hit only when 4 < y < 28.
 * Only the Line, Bar and Pie tips trigger an action in toolAction.
 */
package sybase.scf.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.URL;

import jclass.chart.JCChart;

import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCSettings;

public class ChartToolBarGO extends Panel
{		
	/**
	 * Used only as the component for the MediaTracker that loads the button images.
	 */
	Frame viewer = null;
	ChartGO chartBO = null;
	/**
	 * Filled by loadToolImages in button order; a slot stays null when no URL is found for its
	 * image.
	 */
	Image[] img;

	Panel toolTip;
	Panel toolTipBorder;
	Label toolLabel;
	FontMetrics fm;
	/**
	 * Index of the button currently drawn with a raised outline, or -1 when none; lets the next
	 * move erase that outline and skip repositioning the tooltip.
	 */
	private int lastButton=-1;
	
	static final int NUM_CHART_TOOLBAR_IMAGES = 5;
	
	static final String CHART_TIP_LINE = "Line";
	static final String CHART_TIP_BAR = "Bar";
	static final String CHART_TIP_PIE = "Pie";
	
	/**
	 * Parallel arrays indexed by button position; being static, every new toolbar overwrites them
	 * for all instances.
	 */
	static String[] imgNames; 	
	static String[] tips; 
	
	static final int TOOLBAR_IMAGE_X_SHIFT = 2;
	
	public ChartToolBarGO( Frame viewerFrame, ChartGO client )
	{
		viewer = viewerFrame;
		chartBO = client;
		Font toolTipFont = new Font( "Dialog", Font.PLAIN, 12 );
		
		/* removes any default layout associated with this toolbar */
		setLayout(null);
		
		// Fixed size of 1320x35 pixels, since the null layout gives no size of its own.
		reshape(insets().left, insets().top,1320,35);
		setBackground(Color.lightGray);

		/* set up the image names and the corresponding tool tips */
		String[] picNames   = { "pics/chartline.gif", "pics/chartbar.gif", "pics/chartpie.gif", "pics/cut.gif", "pics/properties.gif" };
		// These strings are what toolAction compares against, so their order must match picNames
		// and the button order drawn by paint.
		String[] helpTextsStr = { CHART_TIP_LINE, CHART_TIP_BAR, CHART_TIP_PIE, "Remove", "Properties" };
		int numimgs = NUM_CHART_TOOLBAR_IMAGES;
		imgNames = new String[numimgs];
		tips = new String[numimgs];
	    for ( int i = 0; i < numimgs; i++)
		{
			imgNames[i] = picNames[i];
			tips[i] = helpTextsStr[i];
		}		
		
		/* load the corresponding images */
		loadToolImages();		
		
		/* event handling for the toolbar */
		addMouseListener( new MouseAdapter()
		{
			// Each listener passes the event coordinates straight to the shared handle methods.
			public final void mousePressed( MouseEvent me )
			{
				handleMousePressed( me, me.getX(), me.getY() );
			}
			public final void mouseReleased( MouseEvent me )
			{
				handleMouseReleased( me, me.getX(), me.getY() );
			}
			public final void mouseExited( MouseEvent me )
			{
				handleMouseExited( me, me.getX(), me.getY() );
			}		    
		});
		
		addMouseMotionListener( new MouseMotionAdapter()
		{
			public final void mouseMoved( MouseEvent me )
			{
				handleMouseMoved( me, me.getX(), me.getY() );
			}
		});
		
		// The tooltip is a centered label on a panel, and toolTipBorder is a black panel placed
		// one pixel larger on every side behind it, which makes a frame; handleMouseMoved
		// positions both.
		toolTip = new Panel();
		toolTipBorder = new Panel();
	
		toolTip.setLayout( new BorderLayout());
		
		toolLabel = new Label();
		toolLabel.setFont( toolTipFont );
		toolLabel.setAlignment( Label.CENTER );
	
		toolTip.add(toolLabel);
		toolTip.setBackground( new Color(0x00FFFFE1) );
		toolTipBorder.setBackground( Color.black );
	
		add( toolTip );
		add( toolTipBorder );
		
		// Used to size the tooltip to the width of its text.
		fm = getFontMetrics( toolTipFont );		
	} 

	/**
	 * Buttons sit on a 29-pixel stride; image ix is drawn at left inset + 2 + 29*ix + 5, so ix=1
	 * lands at 36 past the inset. Separators after ix 2 and 4 group the three chart types apart
	 * from Remove and Properties.
	 */
	public void paint( Graphics g ) 
	{			
		g.setColor( Color.lightGray );

		int x = insets().left + 2;
		int y = insets().top + 4;
		int buttonW = 25;
		int buttonH = 24;
		int buttonIncW = buttonW + 4;
		int offset = 5;

		/* leading separator */
		g.draw3DRect( x-3, y-1, 1, buttonH /*height*/, false );		

		for (int ix = 0; ix < NUM_CHART_TOOLBAR_IMAGES; ix++) 
		{
			g.drawImage( img[ix], x+offset, y+offset, this);
			x += buttonIncW;
			
			/* the white lines */
			if( ix==2 || ix==4 )
				g.draw3DRect( x-3, y-1, 1, buttonH /*height*/, false );		
		}

		/* dark white line */
		g.draw3DRect( 0, 1, 1345 /*width*/, 1 /*height*/, false );
		/* dark line */
		g.draw3DRect( 0, buttonH+5, 1345 /*width*/, 1 /*height*/, false );		
		// Draws the child tooltip panels on top of the buttons.
		super.paint(g);
	}

	public boolean mouseMove( Event evt, int x, int y)
	{
		return handleMouseMoved( null, x, y );
	}
	
	boolean handleMouseMoved( MouseEvent me, int x, int y)
	{	
		int oos = 2;
		int cnt = 4;
		int buttonW = 25;
		int buttonH = 24;
		int buttonIncW = buttonW + 4;

		// Integer division truncates toward zero, so x from 0 to 30 all give button 0, and x=60
		// gives (58)/29 = 2, the Pie button.
		int i = (x-oos)/buttonIncW;
		
		Graphics g = getGraphics();
		
		// Before the panel is displayed there is no Graphics; in that case the move is consumed
		// without changing lastButton.
		if (g==null) return true;
								
		boolean button = false;
		g.setColor(Color.lightGray);
		
		if(i >= 0 && i < NUM_CHART_TOOLBAR_IMAGES && y > cnt && y < (cnt+buttonH)) 
		{
			g.draw3DRect( i*buttonIncW+oos, cnt-1, buttonW-1, buttonH+1, true );
			button = true;
			
			// Staying on the same button keeps the tooltip where it is and skips erasing the
			// outline, which would otherwise remove the one just drawn.
			if( lastButton == i )
				return false;
				
			String tip = tips[i];
			int width = fm.stringWidth(tip) + 26;
			// The tooltip starts just right of the hovered button's slot; for i=0 it lands at
			// x=33, and its width is the text width plus 26.
			toolTip.reshape( (i+1)*buttonIncW+oos+2, cnt + buttonH/2 + 2, width, buttonH - 8 );
			toolLabel.setText( tip );
			toolLabel.reshape( 0, 0, width, buttonH - 8 );
			toolTip.show();
			toolTipBorder.reshape( (i+1)*buttonIncW+oos+1, cnt + buttonH/2 + 1, width+2, buttonH-6 );
			toolTipBorder.show();
		}
		
		// Redrawing in the background color erases the previous button's outline; reaching here
		// means the pointer left that button.
		if( lastButton >= 0 )
			g.drawRect( lastButton*buttonIncW+oos, cnt-1, buttonW-1, buttonH+1 );

		g.dispose();
		
		if( button )
			lastButton = i;
		else 
		{
			// Off any button, the highlight is reset and the tooltip is hidden.
			lastButton = -1;
			toolTip.hide();
			toolTipBorder.hide();
		}
		
		return true;
	}

	public boolean mouseExit( Event evt, int x, int y) 
	{
		return handleMouseExited( null, x, y );
	}
	
	/**
	 * Clears the highlight and hides the tooltip only when a button was outlined; otherwise
	 * reports the exit as not handled.
	 */
	boolean handleMouseExited( MouseEvent me, int x, int y )
	{
		int oos = 2;
		int cnt = 4;
		int buttonW = 25;
		int buttonH = 24;
		int buttonIncW = buttonW + 4;
		
		int i = (x-oos)/buttonIncW;
		if( lastButton >= 0 )
		{
			Graphics g = getGraphics();						
			g.setColor(Color.lightGray);
			g.drawRect( lastButton*buttonIncW+oos, cnt-1, buttonW-1, buttonH+1 );
			g.dispose();
			lastButton = -1;
			toolTip.hide();
			toolTipBorder.hide();
			return true;
		}
		else return false;
	}
	
	public boolean mouseDown( Event evt, int x, int y) 
	{	
		return handleMousePressed( null, x, y );
	}
	
	/**
	 * A press only draws a sunken outline; the action waits for the release.
	 */
	boolean handleMousePressed( MouseEvent me, int x, int y)
	{
		int oos = 2;
		int cnt = 4;
		int buttonW = 25;
		int buttonH = 24;
		int buttonIncW = buttonW + 4;
		

		int i = (x-oos)/buttonIncW;
		Graphics g = getGraphics();
		g.setColor(Color.lightGray);
			
		if(i >= 0 && i < NUM_CHART_TOOLBAR_IMAGES && y > cnt && y < (cnt+buttonH)) 
		{
			g.draw3DRect( i*buttonIncW+oos, cnt-1, buttonW-1, buttonH+1, false );
		}

		g.dispose();
		return true;
	}

	public boolean mouseUp( Event evt, int x, int y)
	{
		return handleMouseReleased( null, x, y );
	}
	
	/**
	 * The button under the pointer at release runs its action and gets its raised outline back,
	 * whatever button was pressed.
	 */
	boolean handleMouseReleased( MouseEvent me, int x, int y)
	{
		int oos = 2;
		int cnt = 4;
		int buttonW = 25;
		int buttonH = 24;
		int buttonIncW = buttonW + 4;
		
		int i = (x-oos)/buttonIncW;
		Graphics g = getGraphics();		
		g.setColor(Color.lightGray);
				
		if(i >= 0 && i < NUM_CHART_TOOLBAR_IMAGES && y > cnt && y < (cnt+buttonH)) 
		{
			toolAction(i);
			g.draw3DRect( i*buttonIncW+oos, cnt-1, buttonW-1, buttonH+1, true );					
		}
		
		g.dispose();
		return true;
	}	
	
	/**
	 * Picks the action by tip text, not by index. Line resets depth, elevation and rotation to 0,
	 * and Bar sets them to 10, 12 and 20. Pie changes only the type, so it keeps whatever 3-D
	 * settings were set before. Remove and Properties match nothing, and the result is always
	 * true.
	 */
	boolean toolAction( int i )
	{
		boolean stat = true;
		
		if( tips[i].equals(CHART_TIP_LINE) )
		{
			((JCChart)chartBO).getChartArea().setDepth(0);
			((JCChart)chartBO).getChartArea().setElevation(0);
			((JCChart)chartBO).getChartArea().setRotation(0); 

			chartBO.setChartType(0);
		}
		else if( tips[i].equals(CHART_TIP_BAR) )
		{			
			((JCChart)chartBO).getChartArea().setDepth(10);
			((JCChart)chartBO).getChartArea().setElevation(12);
			((JCChart)chartBO).getChartArea().setRotation(20); 
			chartBO.setChartType( 9 );
		}
		else if( tips[i].equals(CHART_TIP_PIE) )
		{		
			chartBO.setChartType(11);
		}		
		
		return stat;
	}
	
	/**
	 * Each name is first looked up as a class resource relative to SC_PICS_CODEBASE. If that fails
	 * under an applet, the name is resolved against the applet code base, prefixed by that class's
	 * package path, so a class in package p.q gives "p/q/" + name.
	 */
	private void loadToolImages()
	{
		final  int NUM = NUM_CHART_TOOLBAR_IMAGES;
		MediaTracker mt = new MediaTracker(viewer);	  
		img = new Image[NUM];
	  
		for (int ix = 0; ix < NUM; ix++) 
		{
			String name = imgNames[ix];
			
			try 
			{
				URL url = null;
				final String picsBase = ChartToolBarGO.CHAT_PICS_DIR;
				Class classname = SCResourceBase.SC_PICS_CODEBASE;
				String tmpstr = picsBase + name;
				url = classname.getResource( tmpstr );
          
				/* not found as a resource: resolve it against the applet code base */
				if( null==url && null!=SCSettings.app )
				{				
					String longClassname = classname.getName();			
					String packageName = longClassname.substring(0,longClassname.lastIndexOf("."));
					tmpstr = packageName.replace('.', '/') + "/" + tmpstr; 
					url = new java.net.URL( SCSettings.app.getCodeBase(), tmpstr );
				}
				
				/* load through the applet when running as one, otherwise through the toolkit */
				img[ix] = url==null ? null: (SCSettings.app==null ? Toolkit.getDefaultToolkit().getImage( url ) : SCSettings.app.getImage( url ) );
			}
			catch( java.net.MalformedURLException mue )
			{
				// A bad URL is logged and leaves this slot null.
				LogFile.println(mue.getLocalizedMessage(),2,"CHART.IMAGES");
			}		
			mt.addImage(img[ix], 0);
		}//eof for
	  
		try 
		{
			// Blocks the constructor until every tracked image finishes loading. An interrupt is
			// logged and the toolbar continues with whatever has loaded.
			mt.waitForAll();
			return;
		} 
		catch ( InterruptedException e ) 
		{
			LogFile.println("ChartToolBarGO : Exception Loading Image : " + e.toString(), 2,"IMAGES" );
			return;
		}
	}
	
    /**
     * Prefix joined to each image name before the resource lookup.
     */
    private static String CHAT_PICS_DIR = "";
}
