package sybase.scf.bo;

import javax.swing.JRadioButtonMenuItem;

/** Represents a radio button menu item, selected or not */
public class sctBaseMenuRadioButton extends sctBaseMenuItem
{
	public sctBaseMenuRadioButton(int commandId, String menuName, String menuText)
	{
		super(commandId, menuName, menuText);
	}

	public void setSelected(boolean selected)
	{
		_jItem.setSelected(selected);
	}

	protected void createJMenuItem()
	{
		_jItem = new JRadioButtonMenuItem();
	}
}
