/*
 * Pairs a provider name with its array of extension mappings.
 */
package sybase.scf.bo;

public class BOXMapProvider
{
	public	String		_provider;
	public	BOXMap[] 	_extensions;
	
	public 	BOXMapProvider(String provider, BOXMap[] extensions)
	{
		_provider = provider;
		_extensions = extensions;
	}
}
