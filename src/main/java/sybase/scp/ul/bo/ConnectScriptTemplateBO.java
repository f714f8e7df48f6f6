/*
 * Supplies the tree entry that starts the New Connect Script wizard; opening it through
 * BaseWizTemplateBO.OnCommand calls OpenItem.
 */
package sybase.scp.ul.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ul.UlConstants;

/**
 * Presents the user with the New Connect Script wizard
 */
class ConnectScriptTemplateBO extends BaseWizTemplateBO
{
	public ConnectScriptTemplateBO(sctBaseProvider provider, sctBaseContainer parent)	{
		super(provider, parent, 
			UlConstants.MSG_ADD_CONNSCRIPT,
			UlConstants.IMG_ADD_SCRIPT,
			UlConstants.IMG_ADD_SCRIPT);
	}

	/**
	 * Creates ConnectScriptWiz with the viewer frame and this entry's parent container, then calls
	 * init on it.
	 */
	public void OpenItem(sctBaseContainer parent)	{
		new ConnectScriptWiz(getViewerFrame(),
			getParentContainer()).init();
	}
}
