package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOTabbedPane;
import sybase.scf.go.GOTabbedPanel;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

/**
 * Controller of a property sheet (pages as tabs) or of a plain dialog (its one page, no tabs),
 * with the OK/Cancel/Apply/Help bar.
 */
class BOTabDialogController  extends BOBaseDialogController  implements IDialogController, ActionListener
{
	private BOPageDisplay	disp;
	private BOTabAction		act;
	private GOTabbedPanel	goFrame;
	private Vector			bindings = new Vector();

	public
	BOTabDialogController (Frame frame, boolean modal)
	{
		goFrame = new GOTabbedPanel (frame, modal);
	}


	public GODialog		getGO()
	   { return goFrame; }


	public void
	init (BOTabDialogBase owner)
	{
		super.init (owner);

		Color hi = new Color (230, 230, 230);
		Color lo = new Color (80, 80, 80);
		Color bg = SystemColor.control;

		goFrame.setBackground (bg);
		goFrame.getContentPane().setLayout (new BorderLayout());
		disp = new BOPageDisplay (this, hi, lo, bg);
		if (owner.dialogType != BOConstants.DIALOG)
			goFrame.getContentPane().add ("Center", disp.getGO());
		if (getActionButtons()) {
			act = new BOTabAction (this, hi, lo, bg);
			act.createTabAction (owner.getDialogButtonLayout());
			goFrame.getContentPane().add ("South", act.getGO());
			registerCloseKeys (this, goFrame.getRootPane());
		}
	}


	public void
	addBOPage (BOPageBase page)
	{
		addBOItem (page);
	}


	public void
	addBOItem (BOPageBase page)
	{
		page.setGO (page.initialize());
		if (page.getGO() == null) {
			page.setGOJPage (page.initializeGOJPage());
		}
		if (dialog.dialogType == BOConstants.DIALOG) {
			goFrame.getContentPane().add ("Center",
				page.getGO() != null ? (Component)page.getGO() : page.getGOJPage());
		} else {
			disp.addBOPage (page);
		}
		tabPages.addElement (page);
	}


	/**
	 * Sizes the dialog to its pages, each at least as large as its form made it
	 * (the tabbed pane's own preferred size leaves out the tabs).
	 */
	public void
	render()
	{
		for (Enumeration e = tabPages.elements(); e.hasMoreElements(); ) {
			BOPageBase page = (BOPageBase)e.nextElement();
			Component c = page.getGO() != null ? (Component)page.getGO() : page.getGOJPage();
			Dimension d = c.getPreferredSize();
			c.setPreferredSize (new Dimension (Math.max (d.width, c.getWidth()), Math.max (d.height, c.getHeight())));
		}
		GOTabbedPane tabs = goFrame.getComponent();
		tabs.setPreferredSize (tabs.getLayout().preferredLayoutSize (tabs));
		goFrame.pack();
		if (dialog.minHeightEnforced) {
			goFrame.setMinimumSize (goFrame.getSize());
		}
		goFrame.setResizable (isResizable());
		super.render();
	}


	public BOPageBase
	getCurrentPage()
	{
		if (disp.getGO().getSelectedIndex() >= 0) {
			currentPage = disp.getGO().getSelectedIndex() + 1;
		}
		return super.getCurrentPage();
	}


	void
	setDialogButtonState (int mask, boolean state)
	{
		if (act != null) {
			act.setDialogButtonState (mask, state);
		}
	}


	public void
	onOk()
	{
		if (dialog.onOk()) {
			doGOSOddx();
			goFrame.dispose();
		}
	}


	/**
	 * The changes are applied: the pages are no longer modified.
	 */
	public void
	onApply()
	{
		if (dialog.onApply()) {
			doGOSOddx();
			for (Enumeration e = tabPages.elements(); e.hasMoreElements(); ) {
				((BOPageBase)e.nextElement()).setModified (false);
			}
		}
	}


	public void
	onCancel()
	{
		if (dialog.onCancel()) {
			goFrame.dispose();
		}
	}


	public void
	onHelp()
	{
		dialog.onHelp();
	}


	public void onWizardBack() {}
	public void onWizardNext() {}
	public void onWizardFinish() {}


	/**
	 * ENTER and ESC (registerCloseKeys) act as OK and Cancel.
	 */
	public void
	actionPerformed (ActionEvent e)
	{
		if (BOConstants.ENTER_ACTION_COMMAND.equals (e.getActionCommand())) {
			onOk();
		} else if (BOConstants.ESC_ACTION_COMMAND.equals (e.getActionCommand())) {
			onCancel();
		}
	}


	public void
	addBinding (SOAttrBase attr, Object ddx_go, BOBinding binding)
	{
		bindings.addElement (binding != null ? binding : new BOBinding (attr, (IDataExchange)ddx_go));
	}


	public void
	doGOSOddx()
	{
		Enumeration	iter = bindings.elements();
		while (iter.hasMoreElements()) {
			((BOBinding)iter.nextElement ()).doGOSOddx();
		}
	}


	public void
	doSOGOddx()
	{
		Enumeration	iter = bindings.elements();
		while (iter.hasMoreElements()) {
			((BOBinding)iter.nextElement ()).doSOGOddx();
		}
	}


	public BOActionBase
	getActionBase()
	{
		return act;
	}


	public void
	windowOpened (WindowEvent e)
	{
		super.windowOpened (e);

		doSOGOddx();
		for (Enumeration iter = tabPages.elements(); iter.hasMoreElements(); ) {
			BOPageBase page = (BOPageBase)iter.nextElement();
			page.onInitDialog();
			page.setPagePreviouslyOpened();
		}
	}
}
