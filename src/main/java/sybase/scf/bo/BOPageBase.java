package sybase.scf.bo;

import java.lang.reflect.Field;

import javax.swing.JButton;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.so.SOAttrBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;

/**
 * BOPageBase is the "behavior object" class for the pages within a dialog box.  A page represents one tab of
 * a dialog box which is a tab dialog or a wizard dialog.  A single page may represent an entire dialog; in that
 * case there is only one page and no tabs.
 * A dialog box is made of one or more pages, represented by classes derived from BOPageBase.
 * The method initialize() returns the GOPage implementation of the page; derived classes override it to create
 * the appropriate GOPage object for the dialog.
 * Once the GOPage is created, initialization data can be loaded in onInitDialog().
 *
 * @see   	sybase.scf.go.GOPage
 * @see		sybase.scf.util.SCException
 */

public class BOPageBase extends BOBase
{
	/**
	 * Page name.  Must be provided by the developer.
	 */
	public String           name;
	/**
	 * Only ever set to true. Nothing in this class resets it.
	 */
	private boolean         _pagePreviouslyOpened;
	protected BOTabDialogBase parentDialog;
	private GOPage          page;
	private GOJPage         jpage;

    /**
     * Constructor.
     */
    
	public BOPageBase()
	{
	}

    /**
     * Constructor.
	 *
	 * @param parent a BOTabDialogBase.
     */
     
	public BOPageBase(BOTabDialogBase parent)
	{
		// The no-argument constructor leaves parentDialog null. Until setParentDialog() is called,
		// onApply(), setWizardButtonLayout(), addBinding() and setDefaultButton() throw
		// NullPointerException.
		this.page = null;
		this.jpage = null;
		parentDialog = parent;
	}

	/**
	 * Returns true if this page has been opened before.
	 *
	 * @return boolean.
	 */

	boolean isPagePreviouslyOpened()
	  { return _pagePreviouslyOpened; }

   /**
    * Marks this page as having been opened before.
    */

	void setPagePreviouslyOpened()
	  { _pagePreviouslyOpened = true; }

    /**
     * Implemented by you, the derived class to instantiate the page's GO
	 *
	 * @return GOPage.
     */
     
	public GOPage initialize()
	  { return page; }

    /**
     * initializeGOJPage utility.
	 *
	 * @return GOJPage.
     */
     
	public GOJPage initializeGOJPage()
	  { return jpage; }

    /**
     * Accessor.
	 *
	 * @return GOPage.
     */
     
	public GOPage getGO()
	  { return page; }

    /**
     * Accessor.
	 *
	 * @return GOJPage.
     */
     
	public GOJPage getGOJPage()
	  { return jpage; }

    /**
     * Accessor.
	 *
	 * @param p a GOPage.
     */
     
	public void setGO(GOPage p)
	  { page = p; }

    /**
     * Accessor.  Gives the page a BONullLayoutManager if it has no layout.
	 *
	 * @param p a GOJPage.
     */
     
	public void setGOJPage(GOJPage p)
	{
		// p must not be null, or getLayout() throws NullPointerException. A layout already set on
		// the page is kept.
		this.jpage = p;

		if (this.jpage.getLayout() == null)
			this.jpage.setLayout(new BONullLayoutManager());
	}

    /**
     * Accessor.
	 *
	 * @param p a BOTabDialogBase.
     */
     
	public void setParentDialog(BOTabDialogBase p)
	  { parentDialog = p; }

    /**
     * Accessor.
	 *
	 * @return BOTabDialogBase.
     */
     
	public BOTabDialogBase getParentDialog()
	  { return parentDialog; }

    /**
     * Return state of page
	 *
	 * @return boolean.
     */

	public boolean isModified()
	{
		// The Swing page takes precedence when both are set. A page with neither reports
		// unmodified.
		if (jpage != null)
			return jpage.isModified();
		else if (page != null)
			return page.isModified();
		else
			return false;
	}

    /**
     * Sets state of page
	 *
	 * @param mod a boolean.
     */

	public void setModified(boolean mod)
	{
		// Unlike isModified(), a page with neither GO set is an error here.
		if (jpage != null)
			jpage.setModified(mod);
		else if (page != null)
			page.setModified(mod);
		else
			throw new SCInternalException();
	}

   /**
    * Called by framework to refresh the page.
    */
    
	public void refresh()
		throws Exception
	{
	}

   /**
    * Called by the framework before the page or dialog box is displayed.
    */
    
	public void onInitDialog()
	{
	}

   /**
    * Called by the framework when the wizard back button is hit.  To stop the wizard back from going to the
    * previous page, return false - to continue, return true.
    *
    * @return true to continue and false to stop wizard back.
    */
    
	public boolean onWizardBack()
	  { return true; }

   /**
    * Called by the framework when the wizard next button is hit.  To stop the wizard next from going to the
    * next page, return false - to continue, return true.
    *
    * @return true to continue and false to stop wizard next.
    */
    
	public boolean onWizardNext()
	  { return true; }

   /**
    * Called by the framework when the wizard finish button is hit.  To stop the wizard finish from occurring,
    * return false - to continue, return true.
    *
    * @return true to continue and false to stop wizard finish.
    */
    
	public boolean onWizardFinish()
	  { return true; }

   /**
    * Called by the framework when the user hits the OK button.  To stop the dialog from closing
    * and just continue, return false.
    *
    * @return true to continue and false to stop automatic close.
    */
    
	public boolean onOk()
	  { return true; }

   /**
    * Called by the framework when the user hits the Apply button.
    * Unless overridden, this invokes the parent dialog's onOk().
    *
    * @return true to continue and false to stop.
    */
    
	public boolean onApply()
	  { return getParentDialog().onOk(); }

   /**
    * Called by the framework when the user hits the Cancel button.
    *
    * @return true to continue and false to stop.
    */
    
	public boolean onCancel()
	  { return true; }

   /**
    * Called by the framework when the user hits the help button.
    */
    
	public void onHelp()
	{
	}

   /**
    * Called by the framework when this page is to be made active.
    *
    * @return true to continue and false to stop.
    */
    
	public boolean onSetActive()
	  { return true; }

    /**
     * Overrideable wizard button handling, which you'd do in conjunction with a call to setWizardButtonLayout.
	 *
	 * @return int.
     */
     
	public int getWizardButtonLayout()
	  { return 0; }

    /**
     * Wizard button layout programming call.
	 *
	 * @param layout a integer.
     */ 
    
	public final void setWizardButtonLayout(int layout)
	  { parentDialog.setWizardButtonLayout(this, layout); }

	//
	// BINDING METHODS --- To manage your SO and GO
	//

   /**
    * Adds a binding between a value object and GO object to the parent dialog.  If you created your own
    * binding object derived from BOBinding you must add it to the dialog via this interface.
    *
    * @param so    SOAttrBase a value object.
    * @param go    Object the GO object bound to the value.
    * @param bo    BOBinding pointer to your derived class or use one of the built-in ones.
    * @see   sybase.scf.so.SOAttrBase
    * @see   sybase.scf.bo.BOBinding
    */
    
	public void addBinding(SOAttrBase so, Object go, BOBinding bo)
	  { parentDialog.addBinding(so, go, bo); }

	//
	// HELPER METHODS --- For getting/setting special types in reflected classes
	//

    /**
     * Access field using reflection.
	 *
	 * @param obj an Object.
	 * @param fieldName a String.
	 * @return Object.
     */
     
	public Object getField(Object obj, String fieldName)
		throws SCException
	{
		// obj must not be null. Only fields declared in obj's own class are found, not inherited
		// ones.
		Class cls = obj.getClass();
		Field field = null;
		Object object = null;
		try
		{
			field = cls.getDeclaredField(fieldName);
		}
		catch (NoSuchFieldException _ex)
		{
			// setArguments fills %0 with the class name and %1 with the field name.
			SCException baseeEx = new SCException("Internal Error:  There is no %1 field in class %0.");
			baseeEx.setArguments(cls.getName(), fieldName);
			throw baseeEx;
		}
		try
		{
			// Primitive field values come back boxed. Since setAccessible is never called, fields
			// not accessible from here end in the access-error exception below.
			object = field.get(obj);
		}
		catch (IllegalArgumentException _ex)
		{
			SCException baseeEx = new SCException("Internal Error:  Illegal argument while getting %1! from class %0!.");
			baseeEx.setArguments(cls.getName(), fieldName);
			throw baseeEx;
		}
		catch (IllegalAccessException _ex)
		{
			SCException baseeEx = new SCException("Internal Error:  Access not allowed while getting %1! from class %0!.");
			baseeEx.setArguments(cls.getName(), fieldName);
			throw baseeEx;
		}
		return object;
	}

    /**
     * Accessor.
	 *
	 * @param button a JButton.
     */
     
	public void setDefaultButton(JButton button)
	  { parentDialog.getGO().getRootPane().setDefaultButton(button); }
}
