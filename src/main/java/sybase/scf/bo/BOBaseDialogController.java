/*
 * Abstract controller for tabbed dialogs. It keeps the pages in a Vector, reachable by 1-based
 * index or by name, and sizes, shows and closes the GODialog that the subclass returns from getGO.
 * init must be given the BO dialog before a close can work, because windowClosing asks
 * getBO().onWindowDestroy whether to proceed. Subclasses supply the window, the action strip, the
 * bindings and the OK, Cancel, Help and wizard handlers.
 */
package sybase.scf.bo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOTabbedPanel;
import sybase.scf.so.SOAttrBase;

public abstract
class		BOBaseDialogController
extends	BOBase
implements	WindowListener
{
	protected BOTabDialogBase dialog;
	protected int currentPage;
	protected Vector tabPages;
	protected boolean _actionButtons;
	protected boolean _resizable;

	public BOBaseDialogController ()
	{
		_actionButtons = true;
		tabPages = new Vector ();
		// Page numbers start at 1, so getCurrentPage reads element currentPage-1; with no pages
		// added it throws ArrayIndexOutOfBoundsException.
		currentPage = 1;
	}

	protected void init(BOTabDialogBase dialog)
	{
		this.dialog = dialog;
		// The listener is registered only when a window already exists; with a null window,
		// windowClosing is never called.
		if(getGO() != null)
			getGO().addWindowListener(this);
	}

	public int getNumPages()
	{
		return tabPages.size ();
	}

	public BOPageBase getCurrentPage()
	{
		return (BOPageBase)tabPages.elementAt (currentPage-1);
	}

	public BOPageBase getPage(int index)
	{
		// The index is 1-based: getPage(1) returns element 0, and 0 or any value above
		// getNumPages() throws.
		return (BOPageBase)tabPages.elementAt (index-1);
	}

	public BOPageBase getPage(String key)
	{
		BOPageBase page;
	
		for(int i=0;i<tabPages.size();i++) {
			page = (BOPageBase)tabPages.elementAt(i);
			// A null key throws NullPointerException. With duplicate names the first match wins,
			// and null is returned when nothing matches.
			if(key.equals(page.name)) {
				return page;
			}
		}
		return null;
	}

	public Vector getAllPages()
	{
		// Returns the controller's own Vector, so changes made by the caller alter the page list.
		return tabPages;
	}

	public BOTabDialogBase getBO()
	{
		return dialog;
	}

	public abstract
	GODialog	getGO();

	public void setTitle(String title)
	{
		getGO().setTitle(title);
	}

	public void reshape(int x, int y, int w, int h)
	{
		// For a tabbed panel, the content's preferred size is set before pack, so pack lays the
		// window out around it; setBounds then fixes the final position and size.
		if(getGO() instanceof GOTabbedPanel)
			((GOTabbedPanel)getGO()).getComponent().setPreferredSize(new Dimension(w, h-x));

		getGO().pack();
		getGO().setBounds(x,y,w,h);
		if(getActionButtons())
			getActionBase().render();
	}

	public void setPanelSize (int height, int width)
	{
		if(getGO() instanceof GOTabbedPanel)
			((GOTabbedPanel)getGO()).getComponent().setPreferredSize(new Dimension(width, height));

		getGO().pack();

		// Example: a 400x300 panel with insets of top 20, bottom 5, left 4 and right 4 gives
		// 418x325; an action strip 30 high adds 40, giving 418x365.
		Dimension parentSize = new Dimension (width, height);
		Insets	insets = getGO().getInsets ();
		parentSize.height += insets.top + insets.bottom;
		parentSize.width += insets.left + insets.right + 10;

		// When the action strip has no window yet, no room is added for buttons.
		if (getActionButtons() && getActionBase().getGO() != null)
		{
			Dimension	buttonsSize = getActionBase().getGO().getSize();
			parentSize.height += buttonsSize.height + 10;
		}

		// The subclass hook can change the computed size before setSize applies it.
		adjustPanelSize(parentSize);

		getGO().setSize(parentSize.width,parentSize.height);
		if(getActionButtons())
			getActionBase().render();
	}

	/*
	 * overriding classes can adjust the panel size if necessary. by default does nothing.
	 */
	protected void adjustPanelSize( Dimension d )
	{
		// default does nothing
	}
	
	public void preLoadPages()
	{
		// default does nothing
	}
	
	public void render()
	{
		getGO().setVisible(true);
		// Resizability comes from _resizable, which stays false unless setResizable or
		// render(boolean) sets it.
		getGO().setResizable(isResizable());
	}

	public void render(boolean resizable)
	{
		// The flag is stored, so later calls to plain render() keep the same setting.
		setResizable(resizable);
		render();
	}

	/**
	 * Requests the input focus for this dialog
	 */
	public void requestFocus()
	{
		getGO().requestFocus();
	}

	public boolean getActionButtons()
	{
		return _actionButtons;
	}

	public void setActionButtons(boolean actionButtons)
	{
		_actionButtons = actionButtons;
	}

	public abstract void addBOPage(BOPageBase page);
	
	public abstract BOActionBase	getActionBase();

	public abstract void addBinding(SOAttrBase pso, Object key, BOBinding b);
	public abstract void addBOItem(BOPageBase tab);
	
	public abstract void doGOSOddx();
	public abstract void doSOGOddx();

	public abstract void onOk();
	public abstract void onCancel();
	public abstract void onHelp();
	public abstract void onWizardBack();
	public abstract void onWizardFinish();
	public abstract void onWizardNext();

	public void windowClosing(WindowEvent e)
	{
		// When onWindowDestroy returns false, the window stays visible and keeps this listener.
		if(getBO().onWindowDestroy(e))  // false if the close was cancelled
		{
			getGO().setVisible (false);
			getGO().removeWindowListener(this);
			// Modal dialogs are only hidden; non-modal ones are also disposed.
			if(! getGO().isModal())
				getGO().dispose();
		}
	}

	/** Invoked when a window has been closed. */
	public void windowClosed(WindowEvent e)
	{
	}

	/** Invoked when a window is in the process of being opened. */
	public void windowOpened(WindowEvent e)
	{	
	}

	/** Invoked when a window is iconified. */
	public void windowIconified(WindowEvent e)
	{	
	}
	
	/** Invoked when a window is de-iconified. */
	public void windowDeiconified(WindowEvent e)
	{	
	}

	/** Invoked when a window is activated. */
	public void windowActivated(WindowEvent e)
	{	
	}

	/** Invoked when a window is de-activated. */
	public void windowDeactivated(WindowEvent e)
	{	
	}

	public boolean isResizable()
	{
		return _resizable;
	}

	public void setResizable(boolean resizable)
	{
		_resizable = resizable;
	}
	/**
	 * @param component Component(panel) on which the key actions are registered
	 */
	protected void registerCloseKeys ( ActionListener actionListener, JComponent component )
	{
		// Both keys fire on key press (false). WHEN_IN_FOCUSED_WINDOW delivers them to the
		// listener whichever child of the window has focus.
		KeyStroke	staticEnter	= KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0, false );
		KeyStroke	staticEscape= KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0, false );
	component.registerKeyboardAction(	actionListener,
						BOConstants.ENTER_ACTION_COMMAND,
							staticEnter,
						JComponent.WHEN_IN_FOCUSED_WINDOW );
	component.registerKeyboardAction(	actionListener,
						BOConstants.ESC_ACTION_COMMAND,
							staticEscape,
						JComponent.WHEN_IN_FOCUSED_WINDOW );
	}
}
