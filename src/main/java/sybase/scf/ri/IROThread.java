package sybase.scf.ri;

import java.io.IOException;

/**
 * Interface definitions for IROThread.
 */
public interface IROThread extends java.rmi.Remote {
    /**
     * Use this method to set
     * the rmi cmdline
     * @see  java.lang.Runtime#exec(String[])
     */
    public void setCmdArray(String[] cmd) 
        throws java.rmi.RemoteException;

    /**
     * Runs the thread. A Thread that is started
     * with the start() call must override this
     * method. The whole purpose of this method
     * is to allow asynchronous tasking to be handled
     * on the server side, so that the calling client
     * can continue with another task
     * while the server is performing this thread.
     * 
     * @see  sybase.scf.ri.IROBase#createThread()
     */
    public void run() 
        throws java.rmi.RemoteException, IOException, InterruptedException;

    /**
     * Will begin the ROThread.
     */
    public void start() 
        throws java.rmi.RemoteException;

    /**
     * Terminates or stops ROThread.
     */
    public void stop() 
        throws java.rmi.RemoteException, 
               java.rmi.NotBoundException, 
               java.net.MalformedURLException;

    /**
     * Returns true if the thread is running;
     * false otherwise.
     * 
     * @return    true, if thread is running; false otherwise
     */
    public boolean isAlive() 
        throws java.rmi.RemoteException;

    /**
     * Forces the thread to sleep
     * for a millisecond parameters
     *
     * @param    millis  sleep time in millisecond
     * @see      java.lang.Thread#sleep(long)
     */
    public void sleep(long millis) 
        throws java.rmi.RemoteException, InterruptedException;

    /**
     * Forces the thread to sleep
     * for millisecond and nanosecond
     * parameters.
     * 
     * @param   millis  sleep time in millisecond
     * @param	  nanos   sleep time in nanosecond
     * @see     java.lang.Thread#sleep(long, int)
     */
    public void sleep(long millis, int nanos) 
        throws java.rmi.RemoteException, InterruptedException;

    /**
     * Suspends a thread to be in a sleep state or
     * in a blocked state until the method resume()
     * is called.
     *
     * @see      java.lang.Thread#suspend()
     */
    public void suspend() 
        throws java.rmi.RemoteException;

    /**
     * Resumes a thread that is in a sleep state (blocking).
     *
     * @see      java.lang.Thread#resume()
     *
     */
    public void resume() 
        throws java.rmi.RemoteException;
}
