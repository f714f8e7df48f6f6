/*
 * Acts as a template entry that passes its message and image keys to BaseWizTemplateBO, and
 * opening it starts a TblScriptWiz for the parent container.
 */
package sybase.scp.ul.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

class TblScriptTemplateBO extends BaseWizTemplateBO
{
	public TblScriptTemplateBO(sctBaseProvider prov,
		                       sctBaseContainer parentCont)
	{
		super(prov,parentCont,"MSG_ADD_TBLSCRIPT",
			"IMG_ADD_SCRIPT",
			"IMG_ADD_SCRIPT");
	}

	public void OpenItem(sctBaseContainer tvItemcont)
	{
		new TblScriptWiz(this.getViewerFrame(), this.getParentContainer()).init();
  }
}
