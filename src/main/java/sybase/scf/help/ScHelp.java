/*
 * Replaces any previous help frame with a new one and builds its layout. Each static showHelp
 * overload works out the help file path and, when SCSettings.app is set, a base directory for
 * relative pages. It compares that path with _jarFile to decide whether to bring the open frame
 * forward; otherwise it disposes the old frame, creates a new one and calls the matching
 * showFrameUI. The showFrameUI variants size the frame through a shared WindowScaler and create
 * the htmlHelpPanel. They wrap it with a toolbar and, when contents are given, a splitter whose
 * left side is handed to a background thread, then install the menu and go to the link. The static
 * fields instanceofhelp, _jarFile and _helpBase are shared by all these paths and are cleared or
 * reset by dispose and showHelp.
 */
package sybase.scf.help;

import jHelp.htmlHelpFrame;
import jHelp.htmlHelpPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Panel;
import java.beans.PropertyVetoException;
import java.io.File;

import javax.swing.JApplet;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.util.CCLoader;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;
import sybase.scf.util.WindowScaler;

import symantec.itools.awt.BorderPanel;

public class ScHelp extends java.awt.Frame {
	FileDialog openFileDialog1;
	ScjSplitterPanel splitterPanel1;
	BorderPanel borderPanel1;
	/**
	 * The one registered help frame; set by the constructor and cleared by dispose and handleExit,
	 * so getInstance returns null once no frame is registered.
	 */
	private static ScHelp instanceofhelp = null;
	ScHelpExtendedPanel contentsPanel = null;
	ScHelpExtendedPanel indexPanel = null;
    SCBundleMgr bundleMgr;
	ScHelpLeftPanelThread leftpanelthread1;
	Panel testpanel;

	/**
	 * Directory prefix, ending in a slash or empty, used in applet mode to prefix contents and
	 * index names and passed to the panel through setGoToBase; ScHelpExtendedPanel reads it
	 * through getHelpBase.
	 */
	static String _helpBase = "help/";

	htmlHelpPanel hp;
	htmlHelpFrame hf;
	/**
	 * Next and back buttons handed to each htmlHelpPanel; this class does not add them to any
	 * container.
	 */
	Button nextDummyButton = new Button();
	Button backDummyButton = new Button();

    // screen dimensions that the other sizes are based on
    static final int BASE_SCREEN_WIDTH = 1024;
    static final int BASE_SCREEN_HEIGHT = 768;

    // viewer dimensions that positions and deltas are based on
    static final int BASE_VIEWER_WIDTH = 700;
    static final int BASE_VIEWER_HEIGHT = 500;

    // x positioning based on screen dimensions
    static final int BASE_X_OFFSET = 200;

    // y positining based on screen dimensions
    static final int BASE_Y_OFFSET = 100;

    // new window X delta based on screen dimensions
    static final int BASE_X_DELTA = 30;

    // new window y delta based on screen dimensions
    static final int BASE_Y_DELTA = 30;

    /**
     * Created by the first frame that is shown and shared by every later frame, so each new window
     * is placed using the deltas added so far.
     */
    static WindowScaler _windowDims = null;
    
	// help file currently shown
    public static String _jarFile = null;

//---------- public methods ----------  

/**
 * Returns the existing instance of ScHelp.
 *
 * Returns null if one does not exist.
 */

public static ScHelp getInstance()
{
    return instanceofhelp;
}


//   NOTE: only one help window can be open at a time

public static ScHelp showHelp(Class cls, String helpFile, String title, String linkCommand, String contentsFile, String indexFile)
{

	String sRelPath = "";

	/* Build the URL base from the first classpath element of the class loader:
	   the directory of the JAR file (or the classpath entry itself), followed by a forward slash.
	 */
	if (cls.getClassLoader() instanceof CCLoader)
	{
		// Only the first classpath entry is used. With a backslash separator, "C:\app\lib\scf.jar"
		// is cut to "C:\app\lib\", becomes "C:/app/lib/", and helpFile "help.jar" then gives
		// "C:/app/lib/help.jar". A directory entry "C:\app\classes" gives
		// "C:/app/classes/help.jar".
		String urlBase = (String)((CCLoader)cls.getClassLoader()).getClasspaths().elementAt(0);
		if (urlBase.endsWith("jar"))
		{
			int zipSlash = urlBase.lastIndexOf(File.separator);
			urlBase = urlBase.substring(0, zipSlash + 1);
		}
		else
		{
			urlBase = urlBase + "/";
		}

		/* replace the local filesystem separator char. with forward slash */
		urlBase = urlBase.replace(File.separatorChar,'/');

		urlBase += helpFile;  // add the JAR file name to the URL base
	
	
		// A repeat request for the same path only brings the open frame to the front.
		if(urlBase.equals(_jarFile))
		{
			instanceofhelp.toFront();
			return instanceofhelp;
		}
		else
		{
			_jarFile = urlBase;

			if(instanceofhelp != null)
			{
			   instanceofhelp.setVisible(false);	
			   instanceofhelp.dispose();
			}
			// The private constructor registers the new frame in instanceofhelp, so showFrameUI
			// runs on the frame that getInstance will return.
			instanceofhelp = new ScHelp();
            boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
			    // In applet mode the help base is the URL's directory, e.g. "C:/app/lib/help.jar"
			    // gives "C:/app/lib/", and the contents and index names are prefixed with it.
			    // Without any slash the base is cleared and the names are passed unchanged.
			    int lastSlashPos = urlBase.lastIndexOf("/");
			    if ( lastSlashPos != -1)
			    {
					_helpBase = urlBase.substring(0,lastSlashPos) + "/";

 			    	instanceofhelp.showFrameUI(urlBase, title, linkCommand, _helpBase+contentsFile, _helpBase+indexFile);
			    }
			    else
			    {
			    	_helpBase = "";
					instanceofhelp.showFrameUI(urlBase, title, linkCommand, contentsFile, indexFile);
			    }

			}
			else
			{
			    instanceofhelp.showFrameUI(urlBase, title, linkCommand, contentsFile, indexFile);
			}
			return instanceofhelp;				
		}	
		
	}
    else
    {
		// Without a CCLoader, helpFile is used as given. In applet mode the help base is computed
		// before the repeat check, so it is updated even when the frame is only brought forward.
		boolean isApplet = (SCSettings.app != null);
        if(isApplet)
		{
		    int lastSlashPos = helpFile.lastIndexOf("/");
		    if ( lastSlashPos != -1)
		    {
				_helpBase = helpFile.substring(0,lastSlashPos) + "/";
		    }
		    else
		    {
		    	_helpBase = "";
		    }
		}
		
		if(helpFile.equals(_jarFile))
		{
		    instanceofhelp.toFront();
		    return instanceofhelp;
		}
		else
		{
		    _jarFile = helpFile;
		    
		    if(instanceofhelp != null)
		    {
				instanceofhelp.setVisible(false);
				instanceofhelp.dispose();
		    }
		    instanceofhelp = new ScHelp();
		    isApplet = (SCSettings.app != null);
		    if(isApplet)
		    {
				// Scans backwards for the last slash, which gives the same prefix as lastIndexOf;
				// when there is none, _helpBase keeps the empty value set above.
				for(int i=helpFile.length()-1; i >=0; i--)
				{
				    if(helpFile.charAt(i) == '/')
				    {
						_helpBase = helpFile.substring(0, i+1);
						break;
				    }
				}
		
 			    instanceofhelp.showFrameUI(helpFile, title, linkCommand, _helpBase+contentsFile, _helpBase+indexFile);
		    }
		    else
		    {
				instanceofhelp.showFrameUI(helpFile, title, linkCommand, contentsFile, indexFile);
		    }
		    return instanceofhelp;	
		}
    }
}

/**
 * Same steps as the Class-based overload without the classpath lookup: helpFile is used directly
 * and the frame gets both contents and index panes.
 */
public static ScHelp showHelp(String helpFile, String title, String linkCommand, String contentsFile, String indexFile)
{    
	if(helpFile.equals(_jarFile))
    {
    	instanceofhelp.toFront();
    	return instanceofhelp;
    }
    else
    {
	    _jarFile = helpFile;

    	if(instanceofhelp != null)
    	{
           instanceofhelp.setVisible(false);	
           instanceofhelp.dispose();
    	}
	    instanceofhelp = new ScHelp();
        boolean isApplet = (SCSettings.app != null);
	    if(isApplet)
	    {
	        int lastSlashPos = helpFile.lastIndexOf("/");
		    if ( lastSlashPos != -1)
		    {
		    	_helpBase = helpFile.substring(0,lastSlashPos) + "/";
		    }
	    	else
		    {
			    _helpBase = "";
		    }
	    	instanceofhelp.showFrameUI(helpFile, title, linkCommand, _helpBase + contentsFile, _helpBase + indexFile);
	    }
	    else
	    {
	    	instanceofhelp.showFrameUI(helpFile, title, linkCommand, contentsFile, indexFile);
	    }
	    return instanceofhelp;	
    }    
} 

/**
 * Like the five-argument form but with no index file, so the left pane thread receives only a
 * contents file.
 */
public static ScHelp showHelp(String helpFile, String title, String linkCommand, String contentsFile)
{    
	
	if(helpFile.equals(_jarFile))
	{
		instanceofhelp.toFront();
		return instanceofhelp;
	}
	else
	{
			_jarFile = helpFile;

			if(instanceofhelp != null)
			{
				instanceofhelp.setVisible(false);	
				instanceofhelp.dispose();
			}
			instanceofhelp = new ScHelp();
            boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
				int lastSlashPos = helpFile.lastIndexOf("/");
				if ( lastSlashPos != -1)
				{
					_helpBase = helpFile.substring(0,lastSlashPos) + "/";
				}
				else
				{
					_helpBase = "";
				}
				instanceofhelp.showFrameUI(helpFile,title,linkCommand,_helpBase+contentsFile);
			}
			else
			{
				instanceofhelp.showFrameUI(helpFile,title,linkCommand,contentsFile);
			}
			return instanceofhelp;	
    } 
}  

/**
 * Opens a frame with no contents pane. In applet mode only _helpBase is updated, since there are
 * no contents or index names to prefix.
 */
public static ScHelp showHelp(String helpFile, String linkCommand)
{
    if(helpFile.equals(_jarFile))
    {
        instanceofhelp.toFront();
        return instanceofhelp;
    }
    else
    {
        _jarFile = helpFile;
    
        if(instanceofhelp != null)
        {
            instanceofhelp.setVisible(false);	
            instanceofhelp.dispose();
        }
        instanceofhelp = new ScHelp();
        boolean isApplet = (SCSettings.app != null);
        if(isApplet)
        {
			int lastSlashPos = helpFile.lastIndexOf("/");
			if ( lastSlashPos != -1)
			{
				_helpBase = helpFile.substring(0,lastSlashPos) + "/";
			}
			else
			{
				_helpBase = "";
			}
			
        }

     instanceofhelp.showFrameUI(helpFile,linkCommand);
        return instanceofhelp;	
    } 
} 

/**
 * Builds a new frame on every call, even for the same file, and does not consult or set _jarFile.
 * The argument is used only as the first goTo target of the single-argument showFrameUI.
 */
public static ScHelp showHelp(String contentsFile)
{    
    if(instanceofhelp != null)
    {
    	instanceofhelp.setVisible(false);	
		instanceofhelp.dispose();
    }
	instanceofhelp = new ScHelp();
    instanceofhelp.showFrameUI(contentsFile);
    return instanceofhelp;	
} 

	/**
	 * Two-pane layout. The help panel is built against the applet, starting from linkCommand with
	 * _helpBase set through setGoToBase, or against this frame, starting from helpFile. The left
	 * pane thread receives the contents and index files.
	 */
	public void showFrameUI(String helpFile, String title, String linkCommand, String contentsFile, String indexFile)
	{
		this.setBackground(Color.lightGray);

		// base all calculations on actual screen size
		if (_windowDims == null)
		{
			_windowDims = new WindowScaler(this, BASE_SCREEN_WIDTH,BASE_SCREEN_HEIGHT,BASE_VIEWER_WIDTH,BASE_VIEWER_HEIGHT,BASE_X_OFFSET,BASE_Y_OFFSET,BASE_X_DELTA,BASE_Y_DELTA);
		}
	
		// Position and size are read before addDeltas, so this frame uses the current offsets and
		// the next frame is shifted.
		this.reshape(_windowDims.getStartX(), _windowDims.getStartY(), _windowDims.getWidth(), _windowDims.getHeight());

		// keep adding the deltas for each new window
		_windowDims.addDeltas();

        boolean isApplet = (SCSettings.app != null);

		if(isApplet)
		{
			hp = new htmlHelpPanel (SCSettings.app, linkCommand, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
			hp=new htmlHelpPanel (this,helpFile, nextDummyButton, backDummyButton, 2);
		
		
 
		borderPanel1 = new BorderPanel();
		BorderLayout borderPanel1Layout = new BorderLayout(0, 0);
 		borderPanel1.setLayout(borderPanel1Layout);

		this.add(borderPanel1);

		try
		{
			borderPanel1.setBevelStyle(1);
		}
		catch (PropertyVetoException e)
		{
			LogFile.print(e.toString());
		}

 		splitterPanel1 = new ScjSplitterPanel(1, 0.4);
		// The thread receives the help panel, this frame and the splitter, and runs on its own
		// thread while the rest of the frame is assembled here.
		leftpanelthread1 = new ScHelpLeftPanelThread(helpFile, contentsFile, linkCommand, indexFile, null, hp,this, splitterPanel1);
 
		new Thread(leftpanelthread1).start();

 		BorderLayout splitterPanel1Layout = new BorderLayout(0, 0);
 		splitterPanel1.setLayout(splitterPanel1Layout);
		splitterPanel1.setBackground(Color.lightGray);

		ScHelpToolBarGO tbGO = new ScHelpToolBarGO(splitterPanel1, hp, this, null,null);
		testpanel = new Panel();
		BorderLayout testpanelLayout = new BorderLayout();
		testpanel.setLayout(testpanelLayout);
		testpanel.add("North", tbGO);
		testpanel.add("Center", hp);
		splitterPanel1.add ( testpanel, -1);

 		borderPanel1.add("Center", splitterPanel1);
		this.setVisible(true);
 
 		// ScHelpFrameMenuBO installs its menu bar on this frame in its constructor and its
 		// listeners keep it reachable, so the local reference is not needed afterwards.
 		ScHelpFrameMenuBO schb = new ScHelpFrameMenuBO(this, hp);
		// Navigation is the last step, after the panel has been placed in the now visible frame.
		hp.goTo(linkCommand);
	}
	
	/**
	 * Same steps as the five-argument form, except that the left pane thread receives null for the
	 * index file.
	 */
	public void showFrameUI(String helpFile, String title, String linkCommand, String contentsFile)	
	{
		this.setBackground(Color.lightGray);

		// base all calculations on actual screen size
		if (_windowDims == null)
		{
			_windowDims = new WindowScaler(this, BASE_SCREEN_WIDTH,BASE_SCREEN_HEIGHT,BASE_VIEWER_WIDTH,BASE_VIEWER_HEIGHT,BASE_X_OFFSET,BASE_Y_OFFSET,BASE_X_DELTA,BASE_Y_DELTA);
		}
	
		this.reshape(_windowDims.getStartX(), _windowDims.getStartY(), _windowDims.getWidth(), _windowDims.getHeight());

		// keep adding the deltas for each new window
		_windowDims.addDeltas();

        boolean isApplet = (SCSettings.app != null);

		if(isApplet)
		{
			hp = new htmlHelpPanel (SCSettings.app, linkCommand, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
			hp=new htmlHelpPanel (this,helpFile, nextDummyButton, backDummyButton, 2);

 	
		borderPanel1 = new BorderPanel();
		BorderLayout borderPanel1Layout = new BorderLayout(0, 0);
 		borderPanel1.setLayout(borderPanel1Layout);

		this.add(borderPanel1);

		try
		{
			borderPanel1.setBevelStyle(1);
		}
		catch (PropertyVetoException e)
		{
			LogFile.print(e.toString());
		}


  		splitterPanel1 = new ScjSplitterPanel(1, 0.4);
		leftpanelthread1 = new ScHelpLeftPanelThread(helpFile, contentsFile, linkCommand, null, null, hp,this, splitterPanel1);
  
		new Thread(leftpanelthread1).start();

 		BorderLayout splitterPanel1Layout = new BorderLayout(0, 0);
 		splitterPanel1.setLayout(splitterPanel1Layout);
		splitterPanel1.setBackground(Color.lightGray);

		ScHelpToolBarGO tbGO = new ScHelpToolBarGO(splitterPanel1, hp, this, null,null);
 
		testpanel = new Panel();	
		BorderLayout testpanelLayout = new BorderLayout();
		testpanel.setLayout(testpanelLayout);
		testpanel.add("North", tbGO);
		testpanel.add("Center", hp);
		splitterPanel1.add ( testpanel, -1);

 		borderPanel1.add("Center", splitterPanel1);
		this.setVisible(true);

 		ScHelpFrameMenuBO schb = new ScHelpFrameMenuBO(this, hp);

 		hp.goTo(linkCommand);
	}   
	/**
	 * Single-pane layout: no splitter or left pane thread, and the toolbar is bound to testpanel
	 * instead of a splitter.
	 */
	public void showFrameUI(String helpFile, String linkCommand)	 
	{
		this.setBackground(Color.lightGray);

		// base all calculations on actual screen size
		if (_windowDims == null)
		{
			_windowDims = new WindowScaler(this, BASE_SCREEN_WIDTH,BASE_SCREEN_HEIGHT,BASE_VIEWER_WIDTH,BASE_VIEWER_HEIGHT,BASE_X_OFFSET,BASE_Y_OFFSET,BASE_X_DELTA,BASE_Y_DELTA);
		}
	
		this.reshape(_windowDims.getStartX(), _windowDims.getStartY(), _windowDims.getWidth(), _windowDims.getHeight());

		// keep adding the deltas for each new window
		_windowDims.addDeltas();

        boolean isApplet = (SCSettings.app != null);

		if(isApplet)
		{
			hp = new htmlHelpPanel (SCSettings.app, linkCommand, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
			hp=new htmlHelpPanel (this,helpFile, nextDummyButton, backDummyButton, 2);

		borderPanel1 = new BorderPanel();
		BorderLayout borderPanel1Layout = new BorderLayout(0, 0);
 		borderPanel1.setLayout(borderPanel1Layout);

		this.add(borderPanel1);

		try
		{
			borderPanel1.setBevelStyle(1);
		}
		catch (PropertyVetoException e)
		{
			LogFile.print(e.toString());
		}


 
		testpanel = new Panel();
		ScHelpToolBarGO tbGO = new ScHelpToolBarGO(testpanel, hp, this, null,null);

		BorderLayout testpanelLayout = new BorderLayout();
		testpanel.setLayout(testpanelLayout);

		testpanel.add("North", tbGO);
		testpanel.add("Center", hp);
		
		borderPanel1.add("Center", testpanel );			 		
		this.setVisible(true);
		ScHelpFrameMenuBO schb = new ScHelpFrameMenuBO(this, hp);		 
		hp.goTo(linkCommand);	
	}
 	
	/**
	 * Single-pane layout whose panel is created with no initial file; the argument is used only as
	 * the first goTo target.
	 */
	public void showFrameUI(String linkCommand)	 
	{
		this.setBackground(Color.lightGray);
 
		// base all calculations on actual screen size
		if (_windowDims == null)
		{
			_windowDims = new WindowScaler(this, BASE_SCREEN_WIDTH,BASE_SCREEN_HEIGHT,BASE_VIEWER_WIDTH,BASE_VIEWER_HEIGHT,BASE_X_OFFSET,BASE_Y_OFFSET,BASE_X_DELTA,BASE_Y_DELTA);
		}
	
		this.reshape(_windowDims.getStartX(), _windowDims.getStartY(), _windowDims.getWidth(), _windowDims.getHeight());

		// keep adding the deltas for each new window
		_windowDims.addDeltas();

        boolean isApplet = (SCSettings.app != null);

		if(isApplet)
		{
			hp = new htmlHelpPanel (SCSettings.app, null, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);			
		}
		else
			hp=new htmlHelpPanel (this,null, nextDummyButton, backDummyButton, 2);

		borderPanel1 = new BorderPanel();
		BorderLayout borderPanel1Layout = new BorderLayout(0, 0);
 		borderPanel1.setLayout(borderPanel1Layout);
		
		this.add(borderPanel1);

		try
		{
			borderPanel1.setBevelStyle(1);
		}
		catch (PropertyVetoException e)
		{
			LogFile.print(e.toString());
		}

 
		testpanel = new Panel();
		ScHelpToolBarGO tbGO = new ScHelpToolBarGO(testpanel, hp, this, null,null);
 
		BorderLayout testpanelLayout = new BorderLayout();
		testpanel.setLayout(testpanelLayout);
 
		testpanel.add("North", tbGO);
		testpanel.add("Center", hp);

		borderPanel1.add("Center", testpanel);			 		
		this.setVisible(true);
		ScHelpFrameMenuBO schb = new ScHelpFrameMenuBO(this, hp);		 
		hp.goTo(linkCommand);	
	}


	/**
	 * Returns the leftpanelthread1 property value.
	 */
	protected ScHelpLeftPanelThread getLeftPanel()
	{
		return leftpanelthread1;	
	}


	/**
	 * Returns the testpanel property value.
	 */
	protected Panel getTestPanel()
	{
		return testpanel;
	}


	/**
	 * Returns the borderPanel1 property value.
	 */
	protected BorderPanel getBorderPanel()
	{
		return borderPanel1;	
	}


	/**
	 * Returns the splitterPanel1 property value.
	 */
	protected ScjSplitterPanel getSplitterPanel()
	{
		return splitterPanel1;	
	}
	
	
    /**
	 * Returns this help frame.
	 */
	protected ScHelp getScHelp()
	{
		return this;	
	}


    /**
	 * Destroy any applets embedded in this ScHelp frame and frees its resources
	 */
    public synchronized void dispose()
	{
	// JApplet children are destroyed before super.dispose releases the frame. Clearing _jarFile
	// and instanceofhelp makes the next showHelp call build a new frame.
	Component[] contents = this.getComponents();
 			for (int i = 0; i < contents.length; i++)
  				{
    		if (contents[i] instanceof JApplet)
				{
      			((JApplet)contents[i]).destroy();
    		}
  		}	
    
		_jarFile = null;
        instanceofhelp = null;
		super.dispose();
	}	

	
    /**
	 * Handle the Exit event and window closing event.
	 */
	public boolean handleEvent(Event event)
	{
        // Uses the AWT 1.0 event model. A window close still falls through to super.handleEvent.
        // The Exit menu item, recognised by comparing its label with the bundle text, is consumed
        // by returning true.
        if (event.id == Event.WINDOW_DESTROY)
        {
			handleExit();
        }
        else if
			((event.target instanceof MenuItem) &&
		 		((MenuItem)event.target).getLabel().equals(bundleMgr.getString("MENU_ITEM_EXIT")))
        {
            handleExit();
            return true;
        }

		return super.handleEvent(event);
	}
    

   /**
	 * Close the frame.
	 */
	public void handleExit()
	{
		super.setVisible(false);
        // instanceofhelp is cleared here and again in dispose, so getInstance returns null from
        // this point on.
        instanceofhelp = null;
		dispose();

        // give focus to parent
        Component parent = this;

        // Walks up the containment chain to the nearest Frame, which then receives the focus
        // request.
        while (parent != null && !(parent instanceof Frame))
        {
            parent = parent.getParent();
        }

        ((Frame)parent).requestFocus();
    }


    /**
	 * Close the frame if Esc was pressed on the keyboard.
	 */

  	public boolean keyDown(Event event, int key)
    {
        // Esc key closes window 
		if(key == 27)
			handleExit();

       	// Returns true for every key, marking each key event as handled by this frame.
       	return true;
     }


    /**
	 * Gets the root help file directory.
	 */
  	public static String getHelpBase()
	{
		return _helpBase;
	}


    /**
	 * Sets the root help file directory.
	 */
  	public static void setHelpBase(String base)
	{
		_helpBase = base;
	}


	/**
	 * Creates a new ScHelp.
	 */
	private ScHelp()
	{
		super();

        // A frame that is still registered is hidden and disposed, so at most one registered frame
        // exists.
        if(instanceofhelp != null)
	    {
			instanceofhelp.setVisible(false);	
			instanceofhelp.dispose();
	    }

        // Kept in a field because handleEvent uses it to recognise the Exit menu label.
        bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");  
        
		this.setTitle(bundleMgr.getString("SCHELP_TITLE"));

		// Registration comes last, after disposing the old frame has set instanceofhelp to null.
		instanceofhelp = this;
	}
}
