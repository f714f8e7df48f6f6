package sybase.scf.ri;

import java.awt.Image;
import java.io.IOException;

/**
 * Interface definitions for RemoteCommandObj.
 * This is the interface used for running and
 * collecting results of an executed command
 * through the Runtime object.
 */
public interface IRemoteCommandObj extends IROBase {
    /**
     * Each accessor here is a separate remote call and can throw RemoteException on its own.
     */
    public String getCommand()
        throws java.rmi.RemoteException;
    
    public void setCommand(java.lang.String cmd)
        throws java.rmi.RemoteException;
    
    public java.lang.String[] getArgs()
        throws java.rmi.RemoteException;
    
    public void setArgs(java.lang.String[] args)
        throws java.rmi.RemoteException;
    
    public java.lang.String[] getEnvp()
        throws java.rmi.RemoteException;
    
    public void setEnvp(java.lang.String[] envp)
        throws java.rmi.RemoteException;
    
    public java.lang.String getName()
        throws java.rmi.RemoteException;
    
    public void setName(java.lang.String name)
        throws java.rmi.RemoteException;
    
    /**
     * RMI marshals arguments and results by serialization, so the Image passed or returned must be
     * serializable or the call fails.
     */
    public Image getIcon() 
        throws java.rmi.RemoteException;
    
    public void setIcon(Image icon)
        throws java.rmi.RemoteException;

    public boolean getWaitFlag()
        throws java.rmi.RemoteException;
    
    public void setWaitFlag(boolean flag)
        throws java.rmi.RemoteException;
    
    /**
     * The execute variants declare IOException and InterruptedException besides RemoteException,
     * so callers must handle all three.
     */
    public int execute() 
        throws java.rmi.RemoteException, 
               IOException,                
               InterruptedException;
    
    /**
     * This variant takes the whole command as one string, unlike the array form below.
     */
    public int execute(java.lang.String cmd, java.lang.String[] envp) 
        throws java.rmi.RemoteException, 
               IOException,                
               InterruptedException;
    
    /**
     * Executes a command (remotely) on the current
     * thread.
     * @param cmdArray  command array
     * @param envp      environment settings array
     */
    public int execute(java.lang.String[] cmdArray, java.lang.String[] envp)
        throws java.rmi.RemoteException, 
               IOException,                
               InterruptedException;
    
    /**
     * Executes a command (remotely) given a set of
     * command line arguments.
     * @param args  command line arguments
     */
    public int run(java.lang.String[] args)
        throws java.rmi.RemoteException, 
               IOException,               
               InterruptedException;
}
