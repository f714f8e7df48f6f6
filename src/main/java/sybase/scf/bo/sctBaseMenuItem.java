package sybase.scf.bo;

import java.awt.MenuShortcut;
import java.awt.event.InputEvent;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *	Represents a menu item: a command id, a hint (the menu name) and the menu text,
 *	shown by a Swing menu item that is bound to the command handlers.
 */
public class sctBaseMenuItem extends sctBaseObj
{
	protected JMenuItem _jItem;
	private int         _commandId;
	private String      _hintText;
	private String      _menuText;
	private Vector      _boundItems = new Vector();
	private Vector      _hintListeners = new Vector();

	/** Constructor */
	public sctBaseMenuItem()
	{
		this(0, null, null);
	}

	/**
	 * Constructs a menu item with a command id, name (its hint) and text.
	 */
	public sctBaseMenuItem(int commandId, String menuName, String menuText)
	{
		_commandId = commandId;
		_hintText = menuName;
		createJMenuItem();
		setMenuText(menuText);
	}

	public sctBaseMenuItem(int commandId, String menuName, String menuText, boolean visible)
	{
		this(commandId, menuName, menuText);
		_jItem.setVisible(visible);
	}

	public sctBaseMenuItem(int commandId, String menuName, String menuText, KeyStroke keyStroke)
	{
		this(commandId, menuName, menuText);
		_jItem.setAccelerator(keyStroke);
	}

	public sctBaseMenuItem(int commandId, String menuName, String menuText, KeyStroke keyStroke, String toolTip)
	{
		this(commandId, menuName, menuText, keyStroke);
		_jItem.setToolTipText(toolTip);
	}

	public sctBaseMenuItem(int commandId, String menuName, String menuText, MenuShortcut shortcut)
	{
		this(commandId, menuName, menuText, KeyStroke.getKeyStroke(shortcut.getKey(), InputEvent.CTRL_DOWN_MASK
		  | (shortcut.usesShiftModifier() ? InputEvent.SHIFT_DOWN_MASK : 0)));
	}

	protected void createJMenuItem()
	{
		_jItem = new JMenuItem();
	}

	public JMenuItem getJItem()
	{
		return _jItem;
	}

	public int getCommandId()
	{
		return _commandId;
	}

	public String getMenuText()
	{
		return _menuText;
	}

	public void setMenuText(String menuText)
	{
		_menuText = menuText;
		if (_jItem != null)
			_jItem.setText(menuText);
	}

	public String getHintText()
	{
		return _hintText;
	}

	/** Binds the item to a command handler and appends it to the menu */
	public void bindMenuItem(JMenu jmenu, ICommandHandler hHandler)
	{
		Vector v = new Vector();
		v.addElement(hHandler);
		bind(jmenu, v);
	}

	public void bindMenuItem(JPopupMenu jpopup, ICommandHandler hHandler)
	{
		Vector v = new Vector();
		v.addElement(hHandler);
		bind(jpopup, v);
	}

	/** Binds the item to each command handler of the list and appends it to the menu */
	public void bindMenuItem(JMenu jmenu, Vector extRegistry)
	{
		bind(jmenu, extRegistry);
	}

	public void bindMenuItem(JPopupMenu jpopup, Vector extRegistry)
	{
		bind(jpopup, extRegistry);
	}

	/** Replaces the handlers of an earlier binding and appends the item to the parent menu */
	protected void bind(JComponent parent, Vector handlers)
	{
		for (int i = 0; i < _boundItems.size(); i++)
		{
			BOBoundMenuItem b = (BOBoundMenuItem) _boundItems.elementAt(i);
			_jItem.removeActionListener(b);
			_jItem.removeItemListener(b);
		}
		_boundItems.removeAllElements();
		for (int i = 0; i < handlers.size(); i++)
		{
			BOBoundMenuItem b = new BOBoundMenuItem(this, (ICommandHandler) handlers.elementAt(i));
			if (_jItem instanceof JCheckBoxMenuItem || _jItem instanceof JRadioButtonMenuItem)
				_jItem.addItemListener(b);
			else
				_jItem.addActionListener(b);
			_boundItems.addElement(b);
		}
		if (_jItem instanceof JMenu)
			_jItem.removeAll();
		parent.add(_jItem);
	}

	/** Sends the hint text to the listener when the item is highlighted */
	public void addHintListener(final IMenuHintListener hintListener)
	{
		if (_jItem == null || _hintListeners.contains(hintListener))
			return;
		_hintListeners.addElement(hintListener);
		_jItem.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (_jItem.isArmed())
					hintListener.menuItemHilited(getHintText());
			}
		});
	}
}
