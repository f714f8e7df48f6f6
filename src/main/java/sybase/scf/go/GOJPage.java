/*
 * Panel page holding a title, a modified flag and three colors, of which only the background is
 * applied; init() runs the overridable create() hook.
 */
package sybase.scf.go;

import java.awt.Color;

import javax.swing.JPanel;

import sybase.scf.util.LogFile;

public class GOJPage extends JPanel
{

	private String _title = null;
	private Color _hi;
	private Color _lo;
	private Color _bg;
	private boolean _modFlag = false;

	public GOJPage(){
		super();
	 }

	public void setColors(Color _hi, Color _lo, Color _bg){
		this._hi = _hi;
		this._lo = _lo;
		this._bg = _bg;
		this.setBackground(this._bg);
	}	
	
	public boolean init() {
		boolean	success	=	true;

		try {
			// The boolean create() returns is ignored; only an exception, logged with its message,
			// makes init() return false.
			create();
		} catch(Exception e) {
			LogFile.print(	"Exception while creating page : " +	e.getMessage());
			success = false;	
		}
		
		return success;
	}

	protected boolean create() throws Exception
	{
		return true;
	}

	public boolean isModified() { return _modFlag; }
	public void setModified(boolean dirty) { _modFlag = dirty; }

	public void setTitle(String title) {
		_title = title;
	}
	public String getTitle() {
		return _title;
	}
}
