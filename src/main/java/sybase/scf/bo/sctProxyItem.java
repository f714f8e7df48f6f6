package sybase.scf.bo;

/**
* Proxy item.
*/
public class sctProxyItem extends sctBaseItem 
{
    /**
    * Constructor
    * @param source the source item for which this item is a proxy item.
    */
    public sctProxyItem( sctBaseContainer source)
    {

    }
}
