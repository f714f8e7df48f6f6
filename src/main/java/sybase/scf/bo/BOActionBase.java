/*
 * Builds the right-aligned button strip that sits at the bottom of a dialog. The constructor
 * creates a GOJPage with the given background and a right-aligned flow layout, and keeps the
 * colours and the owning controller. render does nothing here.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.awt.FlowLayout;

import sybase.scf.go.GOJPage;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class BOActionBase extends BOBase
{
	private Color hi;
	private Color lo;
	private Color bg;
	protected GOJPage page;
	SCBundleMgr bundleMgr;
	protected IDialogController parent;

	public GOJPage getGO ()
	{
		return page;
	}

	public BOActionBase (IDialogController parent, Color hi, Color lo, Color bg)
	{
		page = null;
		bundleMgr = null;
		this.parent = parent;
		
		this.hi = hi;
		this.lo = lo;
		this.bg = bg;
		page = new GOJPage();
		page.setBackground (bg);
		page.setLayout (new FlowLayout(FlowLayout.RIGHT));

		// The shared bundle manager from SCSettings is used when one exists; otherwise this strip
		// makes its own SCBundleMgr.
		bundleMgr = SCSettings.bundleMgr;
		if (bundleMgr == null)
		{
			bundleMgr = new SCBundleMgr();
		}
	}

	public void render ()
	{
		
	}
}
