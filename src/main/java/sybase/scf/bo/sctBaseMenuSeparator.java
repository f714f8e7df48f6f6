package sybase.scf.bo;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/** Represents a separator line between menu items */
public class sctBaseMenuSeparator extends sctBaseMenuItem
{
	public sctBaseMenuSeparator()
	{
		super();
	}

	protected void createJMenuItem()
	{
	}

	protected void bind(JComponent parent, Vector handlers)
	{
		parent.add(new JPopupMenu.Separator());
	}
}
