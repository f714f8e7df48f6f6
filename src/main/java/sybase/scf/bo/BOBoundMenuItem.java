package sybase.scf.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * BOBoundMenuItem binds an individual menu item to its command handler
 */

public class
	BOBoundMenuItem extends Object
 	implements ActionListener, ItemListener
{

	protected ICommandHandler _binding;			// this menu's binding handler (callback)
	protected sctBaseMenuItem _baseMenuItem;		// this menu's entries
	
	/**
	 * constructors, storing the handler object and the menu node
	 */
	public BOBoundMenuItem()
	{
		_baseMenuItem = null;
		_binding = null;
	}

	public BOBoundMenuItem(sctBaseMenuItem item, ICommandHandler binding)
	{
		_baseMenuItem = item;
		_binding = binding;
	}

	/**
	 * return the menu node
	 */
	public sctBaseMenuItem getBaseMenuItem()
	{
		return _baseMenuItem;
	}


	public void setBaseMenuItem(sctBaseMenuItem item)
	{
		_baseMenuItem = item;
	}

	/**
	 * return the binding handler object
	 */
	public ICommandHandler getBinding()
	{
		return  _binding;
	}



	public void setBinding(ICommandHandler binding)
	{
		 _binding = binding;
	}



	/**
	 * return the menu's label
	 */
	public String getMenuText()
	{
		// Returns an empty string, not null, when no menu node is set.
		if (_baseMenuItem != null)
			return _baseMenuItem.getMenuText();
		else
			return "";
	}



	/**
	 * return the menu's hint text
	 */
	public String getMenuHintText()
	{
		// Returns an empty string, not null, when no menu node is set.
		if (_baseMenuItem != null)
			return _baseMenuItem.getHintText();
		else
			return "";
	}



	/**
	 * forward an action event to the handlers' callback
	 */
	public void actionPerformed(ActionEvent ev)
	{
		ev.getActionCommand();
		// The event is dropped unless both a handler and a node are set. The handler receives the
		// node's command id, not the action command string.
		if (_binding != null && _baseMenuItem != null)
			_binding.doCommand(ev, _baseMenuItem.getCommandId());
	}	



	/**
	 * forward an Item State Change event to the handlers' callback
	 */

	public void itemStateChanged (ItemEvent ev)
	{
		if (_binding == null || _baseMenuItem == null)
			return;

		// Any state other than SELECTED counts as unchecked.
		boolean isChecked = false;
		int istate = ev.getStateChange();
		if (istate == ItemEvent.SELECTED)
			isChecked = true;
		else if (istate == ItemEvent.DESELECTED)
			isChecked = false;

		// The node's checked or selected state is updated before the command is dispatched, so a
		// handler reading the node sees the new value.
		if (_baseMenuItem instanceof sctBaseMenuCheck)
			((sctBaseMenuCheck)_baseMenuItem).setChecked(isChecked);
		else if (_baseMenuItem instanceof sctBaseMenuRadioButton)
			((sctBaseMenuRadioButton)_baseMenuItem).setSelected(isChecked);
		_binding.doCommand(ev, _baseMenuItem.getCommandId());
	}	
}
