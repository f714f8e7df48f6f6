/*
 * Provider subclass that hands the fixed entry name ProxyProvider to its base constructor.
 */
package sybase.scf.bo;

/**
* Proxy provider.
*/
public class sctProxyProvider extends sctBaseProvider 
{
    public static final String proxyProviderEntry = "ProxyProvider";

    /**
    * Constructor
    */
    public sctProxyProvider()
    {
        super( proxyProviderEntry);
    }
}
