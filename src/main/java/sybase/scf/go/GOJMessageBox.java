/*
 * Static helpers that show Swing option panes and map the outcome to this class's bit-flag button
 * codes. A missing title is filled from localized strings chosen by message type.
 */
package sybase.scf.go;

import java.awt.Container;

import javax.swing.JOptionPane;

import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class GOJMessageBox
{
	public final static int OKBUTTON		= 1;
	public final static int YESBUTTON	= 2;
	public final static int NOBUTTON		= 4;
	public final static int CANCELBUTTON = 8;
	
	/**
	 * Each combination is the sum of single flags: YES_NO is 2+4, OK_CANCEL is 1+8, and
	 * YES_NO_CANCEL is 2+4+8.
	 */
	public final static int YES_NO		= 6;
	public final static int OK_CANCEL	= 9;
	public final static int YES_NO_CANCEL	= 14;
	
	public static int showDialog( Container c, String title, String message, int messageType )
	{
		if( title == null )
		{	
			// When no shared bundle manager is set, a new one is created for this call only. A
			// message type other than warning, error, information or question leaves the title
			// null.
			SCBundleMgr bundleMgr = SCSettings.bundleMgr;
			if( bundleMgr == null )
			{
				bundleMgr = new SCBundleMgr();
			}
			
			title = 	messageType == JOptionPane.WARNING_MESSAGE ?
								bundleMgr.getString( "STR_WARNING" ) :
			
							messageType == JOptionPane.ERROR_MESSAGE ?
								bundleMgr.getString( "STR_ERROR" ) :
			
							messageType == JOptionPane.INFORMATION_MESSAGE ?
								bundleMgr.getString( "STR_INFO" ) :
			
							messageType == JOptionPane.QUESTION_MESSAGE ?
								bundleMgr.getString( "STR_QUESTION" ) : null;
								
		}
		
		JOptionPane.showMessageDialog( c, message, title, messageType );	
		
		// A message dialog offers only an OK choice, so OKBUTTON is returned however the dialog
		// was closed.
		return OKBUTTON;
	}
	
	
	public static int showDialog(	Container c
									, String title
									, String message
									, int messageType
									, int optionType )
	{
		if( title == null )
		{
	
			SCBundleMgr bundleMgr = SCSettings.bundleMgr;
			if( bundleMgr == null )
			{
				bundleMgr = new SCBundleMgr();
			}			
        	
        	title = messageType == JOptionPane.WARNING_MESSAGE ?
			        		bundleMgr.getString( "STR_WARNING" ) :
							messageType == JOptionPane.ERROR_MESSAGE ?
							bundleMgr.getString( "STR_ERROR" ) :
							messageType == JOptionPane.INFORMATION_MESSAGE ?
							bundleMgr.getString( "STR_INFO" ) :
							messageType == JOptionPane.QUESTION_MESSAGE ?
							bundleMgr.getString( "STR_QUESTION" ) : null;
		}							
	    
	    int result = JOptionPane.showConfirmDialog( c, message, title, optionType, messageType );
	    
	    // JOptionPane's YES_OPTION and OK_OPTION share one value, so optionType decides which code
	    // is returned. Cancel and closing the window both give CANCELBUTTON.
	    if( result == JOptionPane.YES_OPTION && optionType == JOptionPane.OK_CANCEL_OPTION )		
	    {
	    	return OKBUTTON;
	    }
	    else if( result == JOptionPane.YES_OPTION )
	    {
	    	return YESBUTTON;
	    }
	    else if( result == JOptionPane.NO_OPTION )
	    {
	    	return NOBUTTON;
	    }	
	    else
	    {
	    	return CANCELBUTTON;
	    }    
	}    
}
