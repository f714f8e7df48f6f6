package sybase.scf.bo;

/**
 * Base class of the extensions a plug-in adds to an extension register.
 */
public class BOXBase
{
	protected String _description;

	public BOXBase()
	{
		this("");
	}

	public BOXBase(String description)
	{
		_description = description;
	}

	public String getDescription()
	{
		return _description;
	}
}
