/*
 * JDialog that centres itself over its parent frame, or over the screen when it has none, each
 * time it is shown.
 */
package sybase.scf.go;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

import sybase.scf.util.LogFile;

public class GODialog extends JDialog {

	private Frame					_parentFrame;
	
	public GODialog( Frame frame, boolean isModal) 
	{
		super( frame, isModal );
		_parentFrame = frame;
		// Closing from the window decoration does nothing unless a listener handles it.
		this.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE);
	}	
	
	public void setVisible( boolean b) 
	{
		
		if( b)
		{
			Component c = this.getParent();
			Rectangle rectThis	= this.bounds();
			Rectangle rectParent;

			if( _parentFrame == null )
			{
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				rectParent = new Rectangle( 0, 0, screenSize.width, screenSize.height);
			}
			else
			{
				rectParent = c.bounds();	
			}
			
			// Offsets are clamped at zero, so a dialog larger than its parent is aligned to the
			// parent's top-left corner. Example: a parent of 800x600 at (0,0) and a dialog of
			// 300x200 give dx 500 and dy 400, so the dialog moves to (250, 200).
			int dx = ( rectParent.width - rectThis.width);
			if( dx < 0 ) dx = 0;
			
			int dy = ( rectParent.height - rectThis.height);
			if( dy < 0 ) dy = 0;
			
			this.move( rectParent.x + dx / 2 ,  rectParent.y + dy / 2 );
		}
		
		super.setVisible(b);
	}
	
	/**
	 * Walks up the parent chain to the first JFrame and returns null if none is found. The
	 * argument must not be null.
	 */
	static public JFrame getParentFrame( Component c)
	{
	
		while ( !( c instanceof JFrame ) )
		{
			c = c.getParent();
			if( c == null )
			{
				break;
			}
		}
		
		return (JFrame) c;
	
	}
/** 
* Builds the dialog's contents; subclasses override this.
*/
	protected void create() throws Exception
	{
	}
	
	
	/** 
	* Calls create to initialize the dialog; returns false if it throws.
	*/	
		public boolean init()
		{
			boolean bReturn = true;	
			try
			{
				this.create();
			}
			catch ( Exception ex )
			{
				LogFile.print( "Exception while creating page : " + ex.getMessage() );
				bReturn = false;			
			}	
			return bReturn;
		}	
}
