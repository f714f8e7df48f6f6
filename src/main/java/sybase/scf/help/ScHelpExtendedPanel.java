/*
 * A help panel for a navigation pane. Anchor links stay in this panel, and every other link is
 * forwarded to the right-hand help panel given to the three-argument constructor.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;
import jHelp.htmlLinkEvent;

public class ScHelpExtendedPanel extends htmlHelpPanel{

	private htmlHelpPanel rightPaneHF;

	public ScHelpExtendedPanel(Object parent)
	{
			super(parent, null, 2 );
	}
	
	public ScHelpExtendedPanel(Object parent, String initurl, htmlHelpPanel rightPaneHelp)
	{
			super(parent, initurl, 2 );
			rightPaneHF = rightPaneHelp;
	}

	public void show(String url)
	{
		goTo(url);		
		super.show();
	}
	
	public void handleLink(htmlLinkEvent lnk)
	{
		String linkcmd = lnk.getLinkCommand();
	
		if (linkcmd.startsWith("#"))
		{
			goTo(linkcmd);
		}
		else
		{
			// strip off base URI
			if ( linkcmd.startsWith(ScHelp.getHelpBase()))
			{
				linkcmd = linkcmd.substring(linkcmd.lastIndexOf("/")+1,linkcmd.length());
			}
		

			rightPaneHF.goTo(linkcmd);
		}
	}

}
