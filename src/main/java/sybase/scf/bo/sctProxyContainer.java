package sybase.scf.bo;

/**
* Proxy container.
*/
public class sctProxyContainer extends sctBaseContainer 
{
    /**
    * Constructor
    * @param source the source container for which this container is a proxy container.
    */
    public sctProxyContainer( sctBaseContainer source)
    {

    }
}
