package sybase.scf.ri;

/** 
 *  Interface definition for IProxyExecRO.
 */
public interface IProxyExecRO extends IROBase {
    /** 
     * Method that abstrats executing commands
     * and retrieving the resulting streams and 
     * exit value.
     * @param   cmdarray  command + args array
     * @param   envp  environment
     */
    public void exec(String[] cmdarray, java.lang.String[] envp) throws java.rmi.RemoteException;

    /**
     * Method that returns the ports used for
     * redirecting the process streams back
     * to the client.
     * @return  the ports
     */
    public int[] getPorts() throws java.rmi.RemoteException;

    /**
     * Method that provides the ability to destroy
     * the process on the server.
     *
     * @see Process#destroy
     */
    public void destroy() throws java.rmi.RemoteException;

    /**
     * Method that will causes the current thread to
     * wait, if necessary, until the process represented
     * by this Process object has terminated.
     *
     * @see Process#waitFor
     */
    public int waitFor() throws java.lang.InterruptedException, java.rmi.RemoteException;
}
