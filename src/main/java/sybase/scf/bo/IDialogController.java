package sybase.scf.bo;

import sybase.scf.so.SOAttrBase;

/**
 * Dialog Controller base.
 * 
 */
public interface IDialogController {

/**
 * Initialize the dialog by specifying the associated tab dialog.
 * @param bo BOTabDialogBase tab-dialog.
 */
public void init(BOTabDialogBase bo);
/**
 * Add the property page for binding.
 * 
 * @param bo BOPageBase page.
 */
public void addBOPage(BOPageBase  bo);
/**
 * Add the specified dialog item for binding.
 * 
 * @param bo BOPageBase Dialog item.
 */
public void addBOItem(BOPageBase  bo);
/**
 * Add a specified attribute to the binding.
 * 
 * @param attr SOAttrBase  update shell attribute.
 * @param item Setting of special item.
 * @param bo Associated binding object attached.
 */
public void addBinding(SOAttrBase  attr, Object item, BOBinding  bo);
/**
 * This function is invoked upon
 * "Back" occurs on the wizard.
 */
public void onWizardBack();
/**
 * This function is invoked upon
 * "Next" occurs on the wizard.
 */
public void onWizardNext();
/**
 * This function is invoked upon
 * "Finish" occurs on the wizard.
 */
public void onWizardFinish();
/**
 * This function is invoked upon
 * "OK" occurs on the dialog.
 */
public void onOk();
/**
 * This function is invoked upon
 * "Apply" occurs on the dialog.
 */
public void onApply();

/**
 * This function is invoked upon
 * "Cancel" occurs on the dialog.
 */
public void onCancel();

/**
 * This function is invoked upon
 * "Help" occurs on the dialog.
 */
public void onHelp();
/**
 * Transfers data from the graphical objects
 * to the shell objects.
 */
public  void doGOSOddx();
/**
 * Transfers data from the shell objects
 * to the graphical objects.
 * Associated with doGOSOddx().
 */
public  void doSOGOddx();
}
