/*
 * Runs a multi-page wizard dialog: a card display in the North, a separator line in the Center
 * and, when action buttons are enabled, a wizard button bar in the South. Pages are kept in the
 * inherited tabPages vector, and currentPage is a 1-based index into it that moves as pages accept
 * or refuse activation. Back and Next ask the owning dialog first, then skip pages whose
 * onSetActive refuses, and restore the old index if none accepts. OK and Finish run every
 * registered binding's doGOSOddx and then close the window; Apply runs the bindings and keeps the
 * window open.
 */
package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOLine;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

class BOWizardController  extends BOBaseDialogController  implements IDialogController
{
    private BOWizardDisplay     disp;
    /**
     * Created in init only when getActionButtons() is true, so it can be null.
     */
    BOWizardAction              act;

    private GODialog 		goFrame;
    private Color               hi;
    private Color               lo;
    private Color               bg;
	/**
	 * Bindings run by doGOSOddx and doSOGOddx, in the order they were added.
	 */
	private Vector 		bindings = new Vector();


    public
    BOWizardController (Frame frame, boolean modal)
    {
        goFrame	=	new GODialog (frame, modal);
        // Page numbers start at 1; tabPages.elementAt(currentPage-1) is the page shown.
        currentPage	=	1;
	}


    public GODialog		getGO()
       { return goFrame; }


    public int
    getCurrentPageIndex()
    {
        return this.currentPage;
    }


    public BOWizardDisplay
    getPageDisplayParent()
    {
        return this.disp;
    }


    public void
    render()
    {
        int             buttonLayout;
        BOPageBase     page;

        // The button layout is repainted here only when the first page is the current one.
        page = (BOPageBase)tabPages.elementAt (0);
        buttonLayout = page.getWizardButtonLayout();
        if (getCurrentPage() == page && act != null) {
            act.paintWizardAction (buttonLayout);
        }

        super.render();
        // The title is the dialog title, then "  -  ", then the name of the current page.
        getGO().setTitle (dialog.getTitle() + "  -  " +
                ((BOPageBase)tabPages.elementAt (currentPage-1)).name);
    }


    public void
    init (BOTabDialogBase owner)
    {
        super.init (owner);

        hi = new Color  (230, 230, 230);
        lo = new Color  (80, 80, 80);
        bg = SystemColor.control;

		GODialog go = getGO();
        go.setBackground (bg);
        go.getContentPane().setLayout  (new BorderLayout());

        // The content area is 450 by 365 pixels, and the frame insets are added to that.
        go.resize (go.insets().left + go.insets().right  + 450,
                                  go.insets().top  + go.insets().bottom + 365);
        // The display must exist before pages are added, so addBOPage and addBOItem need init to
        // have run.
        disp  = new BOWizardDisplay (this, hi, lo, bg);
        if (getActionButtons()) {
            act  = new BOWizardAction  (this, hi, lo, bg);
        }

        GOLine      line;
        line = new GOLine();
        line.setForeground (SystemColor.controlText);
        line.setBackground (SystemColor.control);

        line.setLineType  (0);
        line.setLineStyle (1);

		GODialog cFrame = getGO();
		cFrame.getContentPane().add  ("North", disp.getGO());
		cFrame.getContentPane().add  ("Center", line);
        if (getActionButtons()) {
			cFrame.getContentPane().add  ("South", act.getGO());
        }
    }


    public void
    addBOPage (BOPageBase page)
    {
        addBOItem(page);
    }


    public void
    addBOItem (BOPageBase page)
    {
        // A page uses the component from initialize() when there is one; initializeGOJPage is
        // called only when that returns null.
        page.setGO (page.initialize());
        if (page.getGO() == null) {
            page.setGOJPage (page.initializeGOJPage());
        }
        disp.addBOPage (page);
        tabPages.addElement (page);
    }


    final void
    setWizardButtonLayout (BOPageBase page, int layout)
    {
        if (getCurrentPage() == page && act != null) {
            act.paintWizardAction (layout);
        }
    }


    public void
    onWizardBack()
    {
        BOPageBase page;
        // Kept so the index can be restored when no earlier page accepts activation.
        int prev = this.currentPage;

        if (dialog.onWizardBack()) {
            if (this.currentPage > 1) {
                this.currentPage--;
            }
            // Each refused page lowers currentPage, so the loop walks back one page at a time; for
            // example from page 3, page 2 refuses and page 1 is tried, and if that also refuses
            // the index goes back to 3.
            for (int i = currentPage; i >= 1; i--) {
                page = (BOPageBase)tabPages.elementAt (this.currentPage-1);
                if (page.onSetActive()) {
                    this.disp.showCurrentPage();
                    int         buttonLayout;
                    buttonLayout = page.getWizardButtonLayout();
                    this.act.paintWizardAction (buttonLayout);

                    getGO().setTitle (this.dialog.getTitle() + "  -  " +
                        ((BOPageBase)this.tabPages.
						elementAt(currentPage-1)).name);
                    return;
                } else {
                    this.currentPage--;
                }
            }
            this.currentPage = prev;
        }
    }


    public void
    onWizardNext()
    {
        BOPageBase page;
        // Kept so the index can be restored when no later page accepts activation.
        int prev = this.currentPage;

        if (dialog.onWizardNext()) {
            if (this.currentPage < tabPages.size()) {
                this.currentPage++;
            }
            for (int i = currentPage; i <= tabPages.size(); i++) {
                page = (BOPageBase)tabPages.elementAt (this.currentPage-1);
                // Pages after the first are initialized lazily, once, on their first visit through
                // Next.
                if (!page.isPagePreviouslyOpened()) {
                    page.onInitDialog();
                    page.setPagePreviouslyOpened();
                }
                if (page.onSetActive()) {
                    this.disp.showCurrentPage();
                    int         buttonLayout;
                    buttonLayout = page.getWizardButtonLayout();
                    this.act.paintWizardAction (buttonLayout);

                    getGO().setTitle(this.dialog.getTitle() + "  -  " +
                        ((BOPageBase)this.tabPages.
						elementAt(currentPage-1)).name);
                    return;
                } else {
                    // Refused pages are skipped; for example with 4 pages, Next from page 2 tries
                    // 3 and then 4, and if both refuse the index goes back to 2.
                    this.currentPage++;
                }
            }
            this.currentPage = prev;
        }
    }


    public void
    onWizardFinish()
    {
        if (dialog.onWizardFinish()) {
            // The bindings run before the window is disposed, so their values are taken while the
            // controls still exist.
            doGOSOddx();
            getGO().dispose();
        }
    }


    public void
    onOk()
    {
        if (dialog.onOk()) {
            doGOSOddx();
            getGO().dispose();
        }
    }


    public void
    onApply()
    {
        if (dialog.onApply()) {
            // Bindings run, but the window stays open.
            doGOSOddx();
        }
    }


    public void
    onCancel()
    {
        // Cancel closes the window without running any binding.
        if (dialog.onCancel()) {
            getGO().dispose();
        }
    }


    public void
    onHelp()
    {
        dialog.onHelp();
    }


    public void
	addBinding (SOAttrBase attr, Object ddx_go, BOBinding binding)
	{
		BOBinding	    to_add;

		// With no binding given, one is built from attr and ddx_go; ddx_go must implement
		// IDataExchange or the cast throws ClassCastException.
		if (binding == null) {
			to_add = new BOBinding (attr, (IDataExchange)ddx_go);
		} else {
			to_add = binding;
		}
		bindings.addElement (to_add);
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


    boolean     // package
    setActivePage (int page)
    {
        // Valid page numbers run from 1 to the number of pages; anything outside leaves the state
        // unchanged and returns false.
        if (page > tabPages.size() ||
			page < 1) {
			return false;
		}
		this.currentPage = page;
		this.disp.showCurrentPage();
		this.act.paintWizardAction();
		return true;
    }



    public BOActionBase
    getActionBase()
    {
        return act;
    }


	public void
	windowOpened (WindowEvent e)
	{
		// The first page is initialized and activated once the window opens, because onWizardNext
		// handles only later pages.
		super.windowOpened (e);

		BOPageBase page = (BOPageBase)tabPages.elementAt (0);
		page.onInitDialog();
		page.setPagePreviouslyOpened();
		page.onSetActive();
	}

}
