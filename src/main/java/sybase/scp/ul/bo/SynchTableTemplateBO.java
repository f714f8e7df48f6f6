/*
 * Supplies the entry that, when opened, starts the synchronization table wizard for the container
 * above it, passing a message key and two image keys to BaseWizTemplateBO.
 */
package sybase.scp.ul.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

class SynchTableTemplateBO extends BaseWizTemplateBO
{
	public SynchTableTemplateBO(sctBaseProvider provider, sctBaseContainer parentContainer)
	{
		super(provider, parentContainer,
				"MSG_ADD_SYNCHTBL",
				"IMG_ADD_SYNCHTBL",
				"IMG_ADD_SYNCHTBL"
				);
	}
	public void OpenItem(sctBaseContainer activeContainer)
	{
		// Kick off add synchronization table wizard
		SynchTableWiz wizard = new SynchTableWiz(getViewerFrame(), getParentContainer());
		wizard.init();
	}
}
