package sybase.scf.ri;

/**
 * Interface definitions for SCAgent.
 * This is the interface that abstracts
 * Platform Agent and or ROFactory activities
 * to be made remote.
 */
public interface ISCAgent extends IROBase {
    /**
     * Returns a reference to the RO specified
     * by roname.
     */
    public IROBase getRO(String roname) 
        throws java.rmi.RemoteException, 
               java.net.MalformedURLException, 
               java.rmi.NotBoundException;

    /**
     * Constructs a new instance of an RO
     * specified by roname.
     */
    public IROBase getNewRO(String roname) 
        throws java.rmi.RemoteException, 
               java.rmi.NotBoundException;

    /**
     * Pings the Platform Agent and returns
     * its status message.
     */
    public String pingAgent() 
        throws java.rmi.RemoteException;

    /**
     * Returns the names of all the active
     * listening services to the Platform Agent.
     */
    public String[] listServices() 
        throws java.rmi.RemoteException;

    /**
     * Creates and RO thread.
     */
    public IROThread newROThread(String roname, String[] args) 
        throws java.rmi.RemoteException, 
               java.net.MalformedURLException, 
               java.rmi.NotBoundException;

    /**
     * Returns the port as identified
     * by the Platform Agent as serving
     * ROs.
     */
    public int getPort()
        throws java.rmi.RemoteException;

    /**
     * Returns the hostname as identified
     * by the Platform Agent.
     */
    public String getHost()
        throws java.rmi.RemoteException;

}
