package sybase.scf.go;

import java.awt.Color;
import java.awt.Panel;

import sybase.scf.util.LogFile;

/** ********************************************
 *
 *	Base Page Marker class
 *
 *********************************************/

public class GOPage extends Panel
{
	private Color _hi;
	private Color _lo;
	private Color _bg;
	/**
	 * Changes only through setModified. Nothing in this class sets it on its own.
	 */
	private boolean _modFlag;
	private String _title = null;

	/*
	 * Set the Colors to use during rendering.
	 * hi -- Color to use for highlights, usually White.
	 * lo -- Color to use for lower contrast items, usually Gray;
	 * bg -- Apparent background of this Panel.
	 */

	public void setColors(Color	hi, Color lo, Color bg)
	{
		_hi = hi;
		_lo	= lo;
		_bg = bg;

		setBackground(_bg);
	}
	/*
	 *  Initialize this GOPage dialog, creating components
	 *  and loading data.
	 */

	public boolean init()
	{
		// Returns false and logs the message when create() throws. Any other outcome returns true.
		boolean retval = true;

	    try
		{
			create();
		}
		catch	(Exception e)
		{
			LogFile.print("Exception while creating page : " + e.getMessage());
			retval = false;
	    }
		return(retval);
    }

	/**
	 * Subclasses override this to build the page. init ignores the returned value and only reacts
	 * to exceptions.
	 */
	protected boolean create() throws Exception
	{
		return(true);
	}
	 
	public boolean isModified()
	{
	    return(_modFlag);
	}
	
	public void setModified(boolean	val)
	{
		_modFlag = val;
	}

	public void setTitle(String t)
	{
		_title = t;
	}
	
	public String getTitle()
	{
	
		return(_title);
	}
}
