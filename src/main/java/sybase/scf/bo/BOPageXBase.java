/*
 * Adds to the dialog page a provider and a context item, set and read through plain accessors,
 * plus an okToAdd check that returns true unless overridden.
 */
package sybase.scf.bo;

public class BOPageXBase extends BOPageBase
{
	private sctBaseProvider _provider;
	private sctBaseItem     _context;

	//
	// METHODS
	//

	public BOPageXBase()
	  { }

	public BOPageXBase(BOTabDialogBase boTabDialogBase)
	  { super(boTabDialogBase); }

	public void setProvider(sctBaseProvider sctbaseprovider)
	  { _provider = sctbaseprovider; }

	public sctBaseProvider getProvider()
	  { return _provider; }

	public void setContext(sctBaseItem sctbaseitem)
	  { _context = sctbaseitem; }

	public sctBaseItem getContext()
	  { return _context; }

	public boolean okToAdd()
	  { return true; }
}
