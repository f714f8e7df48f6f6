package sybase.scf.bo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import sybase.scf.go.GODialog;
import sybase.scf.so.SOAttrBase;
import sybase.scf.so.VSOBase;

/**
 * BOTabDialogBase is the "behavior object" of a property sheet, a wizard or a plain dialog
 * (BOConstants.DIALOG_PROPERTYSHEET, DIALOG_WIZARD, DIALOG).  It is made of BOPageBase pages;
 * its controller shows them and runs the buttons.  The handlers answer for all pages together.
 */
public class BOTabDialogBase extends BOBase
{
	final int                       dialogType;
	boolean                         minHeightEnforced;
	private Frame                   _frame;
	private BOBaseDialogController  _controller;
	private sctBaseItem             _boItem;
	private VSOBase                 _vso;
	private BOXPageRegister         _extReg;
	private boolean                 _actionButtons = true;
	private boolean                 _resizable = true;
	private String                  _title;

	public BOTabDialogBase(Frame frame, boolean modal, int type)
	{
		_frame = frame;
		dialogType = type;
		if (type == BOConstants.DIALOG_WIZARD)
			_controller = new BOWizardController(frame, modal);
		else
			_controller = new BOTabDialogController(frame, modal);
	}

	public void initialize(String title)
	{
		_title = title;
		_controller.setActionButtons(_actionButtons);
		_controller.init(this);
		_controller.setTitle(title);
	}

	public void addBOPage(BOPageBase page)
	  { _controller.addBOPage(page); }

	public void addBOItem(BOPageBase page)
	  { _controller.addBOItem(page); }

	/**
	 * Adds the pages of the plug-in extensions, widens a wizard to its pages, then shows
	 * the dialog (a modal one blocks here).
	 */
	public void render()
	{
		if (_extReg != null)
			_extReg.addPages(this, _boItem);
		if (dialogType == BOConstants.DIALOG_WIZARD)
		{
			GODialog go = getGO();
			Dimension size = go.getSize();
			go.pack();
			go.setSize(Math.max(size.width, go.getWidth()), Math.max(size.height, go.getHeight()));
		}
		_controller.render(_resizable);
	}

	public BOPageBase getPage(int index)
	  { return _controller.getPage(index); }

	public Frame getFrame()
	  { return _frame; }

	public GODialog getGO()
	  { return _controller.getGO(); }

	public BOBaseDialogController getController()
	  { return _controller; }

	public String getTitle()
	  { return _title; }

	public void setBOItem(sctBaseItem item)
	  { _boItem = item; }

	public void setVSO(VSOBase vso)
	  { _vso = vso; }

	public VSOBase getVSO()
	  { return _vso; }

	public void setActionButtons(boolean actionButtons)
	  { _actionButtons = actionButtons; }

	public void setResizable(boolean resizable)
	  { _resizable = resizable; }

	public void setComponentMinHeightEnforced(boolean enforced)
	  { minHeightEnforced = enforced; }

	public void setExtensionRegister(BOXPageRegister extReg)
	  { _extReg = extReg; }

	public boolean isModified()
	{
		boolean modified = false;
		for (Enumeration e = _controller.getAllPages().elements(); e.hasMoreElements(); )
			modified |= ((BOPageBase)e.nextElement()).isModified();
		return modified;
	}

	public void refresh()
		throws Exception
	{
		for (Enumeration e = _controller.getAllPages().elements(); e.hasMoreElements(); )
			((BOPageBase)e.nextElement()).refresh();
	}

	public boolean onOk()
	{
		boolean ok = true;
		for (Enumeration e = _controller.getAllPages().elements(); e.hasMoreElements(); )
			ok = ((BOPageBase)e.nextElement()).onOk() && ok;
		return ok;
	}

	public boolean onApply()
	{
		boolean ok = true;
		for (Enumeration e = _controller.getAllPages().elements(); e.hasMoreElements(); )
			ok = ((BOPageBase)e.nextElement()).onApply() && ok;
		return ok;
	}

	public boolean onCancel()
	{
		boolean ok = true;
		for (Enumeration e = _controller.getAllPages().elements(); e.hasMoreElements(); )
			ok = ((BOPageBase)e.nextElement()).onCancel() && ok;
		return ok;
	}

	public boolean onWizardBack()
	  { return _controller.getCurrentPage().onWizardBack(); }

	public boolean onWizardNext()
	  { return _controller.getCurrentPage().onWizardNext(); }

	public boolean onWizardFinish()
	  { return _controller.getCurrentPage().onWizardFinish(); }

	public void onHelp()
	  { _controller.getCurrentPage().onHelp(); }

	/**
	 * Called when the window is closed from its frame; false keeps it open.
	 */
	public boolean onWindowDestroy(WindowEvent e)
	  { return true; }

	public void setWizardButtonLayout(BOPageBase page, int layout)
	{
		if (_controller instanceof BOWizardController)
			((BOWizardController)_controller).setWizardButtonLayout(page, layout);
	}

	/**
	 * Enables or disables the buttons of a property sheet: OK 0x1, Cancel 0x10, Apply 0x100, Help 0x1000.
	 */
	public void setDialogButtonState(int mask, boolean state)
	{
		if (_controller instanceof BOTabDialogController)
			((BOTabDialogController)_controller).setDialogButtonState(mask, state);
	}

	/**
	 * The buttons of a property sheet (BOConstants.DIALOG_*_BUTTON_*_MASK); 0 gives OK, Cancel and Help.
	 */
	public int getDialogButtonLayout()
	  { return 0; }

	public void addBinding(SOAttrBase attr, Object go, BOBinding binding)
	  { _controller.addBinding(attr, go, binding); }
}
