/*
 * Holds a connection profile's name and the container it belongs to, on top of sctBaseObj. Both
 * are set through the constructor or the setters.
 */
package sybase.scf.bo;

public class sctBaseConnProfile
    extends sctBaseObj
{
    private sctBaseContainer connContainer = null;
    private String           connName = null;
    
    public sctBaseConnProfile()
    {
    }

    public sctBaseConnProfile(String nameArg, sctBaseContainer cont)
    {
        super();
        connContainer = cont;
        // A null name leaves connName unchanged, here null; setConnName likewise keeps the
        // previous name.
        if(nameArg != null)
        {
            connName = new String(nameArg);
        }
    }

    public void setConnContainer(sctBaseContainer cont)
    {
        connContainer = cont;
    }

    public sctBaseContainer getConnContainer()
    {
        return(connContainer);
    }

    public void setConnName(String nameArg)
    {
        if(nameArg != null)
        {
            connName = new String(nameArg);
        }
    }

    public String getConnName()
    {
        return(connName);
    }

}
