package sybase.scf.ri;

import java.io.IOException;

/**
 * Interface definitions for SCF RI.
 * Abstract Remote Object interface. All Remote Objects
 * implement this interface. ROFactory uses this interface
 * exclusively to create, register, and lookup Remote Objects.
 */
public interface IROBase extends java.rmi.Remote
{
/***********************************************************/
/**  Remote Methods                                       **/
/***********************************************************/

    /**
     * Initialization method for all RO's except
     * for RO's that subclass ROBase that provide
     * their own implementation for this if necessary.
     *
     * @see ROBase           
     */
    public void init() 
        throws java.rmi.RemoteException, Exception;

    /**
     * Registers the current Remote Object 
     * with the Platform Agent's RMI registry.
     */
    public void register() 
        throws java.rmi.RemoteException;

    /**
     * Unregisters the current Remote Object from
     * the Platform Agent's RMI registry.
     */
    public void unregister() 
        throws java.rmi.RemoteException, java.rmi.NotBoundException;

    /**
     * Returns a boolean indicating whether
     * or not the Remote Object is registered
     * with the Platform Agent's RMI Registry.
     *
     * @return    True, if is registered; false otherwise.
     */
    public boolean isRegistered()
        throws java.rmi.RemoteException;

    /**
     * Adds the specified Remote Object's client
     * as a listener to this particular Remote Object's
     * notification of events.
     *
     * @param     listener - Client Listener Object to be added
     */
    public void addROEventListener(IROEventListener listener) 
        throws java.rmi.RemoteException;

    /**
     * Removes the specified Remote Object's client
     * as a listener to this remote object's notification
     * of events.
     * 
     * @param    listener - Client Listenr Object to be removed
     */
    public void removeROEventListener(IROEventListener listener) 
        throws java.rmi.RemoteException;

    /**
     * This is a Bridge method used by ROFactory to run
     * implementations of this method within a RO which have
     * an overloading done using this method. This method
     * can sometimes provide creating of Threads, asynchronous
     * processing, etc..
     */
    public void run()
        throws java.rmi.RemoteException, IOException, InterruptedException; 

    /**
     * Creates an IROThread object (not started). Use 
     * IROThread.start() to start.
     *
     * @return    IROThread interface.
     * 
     * @see  sybase.scf.ri.IROThread     
     * @see  sybase.scf.ro.ROThread     
     */
    public IROThread createThread() throws java.rmi.RemoteException;

    /**
     * Tests the event notification mechanism of the
     * the Platform Agent.
     */
    public void testNotifyROEvent()
        throws java.rmi.RemoteException;
}
