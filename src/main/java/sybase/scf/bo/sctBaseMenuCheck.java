package sybase.scf.bo;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.KeyStroke;

/** Represents a checked/unchecked menu item for boolean values */
public class sctBaseMenuCheck extends sctBaseMenuItem
{
	private boolean	_checked;
	private KeyStroke _shortcutKeyStroke = null;

	/** Constructor */
	public sctBaseMenuCheck()
	{
		super();
		// Every constructor sets the checked state explicitly after the superclass constructor.
		setChecked(false);
	}


	/** 
	 * Constructs a menu check with a command id, name and text.
	 *
	 * @param	commandId	command id of this menu check item
	 * @param	menuName	menu name of this menu check item
	 * @param	menuText	menu text of this menu check item
	 */
	public sctBaseMenuCheck(int commandId, String menuName, String menuText)
	{
		super(commandId, menuName, menuText);
		setChecked(false);
	}


	/**
	 * Constructs a menu check with a command id, name and text,
	 * with the specified visibility.
	 *
	 * @param	commandId	command id of this menu check item
	 * @param	menuName	menu name of this menu check item
	 * @param	menuText	menu text of this menu check item
	 * @param	visible		visibility to set this menu to
	 */
	public sctBaseMenuCheck(int commandId, String menuName, String menuText, boolean visible)
	{
		super(commandId, menuName, menuText, visible);
		setChecked(false);
	}

	/** 
	 * Constructs a menu check with the given visibility and initial checked status
	 *
	 * @param	commandId	command id of this menu check
	 * @param	menuName	menu name of check menu
	 * @param	menuText	menu text of this check menu
	 * @param	visible		visibility to set this menu to
	 * @param	checked		initial checked status of item
	 */
	public sctBaseMenuCheck(int commandId, String menuName, String menuText, boolean visible, boolean checked)
	{
		super(commandId, menuName, menuText, visible);
		setChecked(checked);
	}


	/**
	 * Constructs a menu check with a keystroke shortcut and an initial checked state.
	 */
	public sctBaseMenuCheck(int commandId, String menuName, String menuText, boolean checked, KeyStroke keyStroke)
	{
		super(commandId, menuName, menuText, keyStroke);
		setChecked(checked);
	}


	/**
	 * Same as above, with a tool tip.
	 */
	public sctBaseMenuCheck(int commandId, String menuName, String menuText, boolean checked, KeyStroke keyStroke, String toolTip)
	{
		super(commandId, menuName, menuText, keyStroke, toolTip);
		setChecked(checked);
	}


	/** Returns if menu item is checked or not */
	public boolean isChecked()
	{
		return _checked;
	}


	/** Sets the menu item to true */
	public void setChecked()
	{
		this.setChecked(true);
	}

	/** Sets menu item to specified value */
	public void setChecked(boolean checked)
	{
		_checked = checked;
		// Before the Swing component exists, only the field is set. The cast relies on
		// createJMenuItem making a JCheckBoxMenuItem.
		if (_jItem != null)
			((JCheckBoxMenuItem)_jItem).setState(_checked);
	}


	protected void createJMenuItem()
	{
		// Must stay a JCheckBoxMenuItem for setChecked's cast.
		_jItem = new JCheckBoxMenuItem();
	}
}
