package sybase.scf.ro;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.ri.IROBase;
import sybase.scf.ri.IROEventListener;
import sybase.scf.ri.IROThread;
import sybase.scf.ri.WellKnownNames;

/**
 * Base of all Remote Objects: exported on construction,
 * registered in the Platform Agent's registry under
 * its class name.
 */
public abstract class ROBase extends UnicastRemoteObject implements IROBase
{
    private Vector _listeners = new Vector();
    private boolean _registered = false;

    public ROBase() throws RemoteException
    {
        super();
    }

    public void init() throws RemoteException, Exception
    {
    }

    public void register() throws RemoteException
    {
        SCAgent.cRegistry.rebind(getClass().getName(), this);
        _registered = true;
    }

    public void unregister() throws RemoteException, NotBoundException
    {
        SCAgent.cRegistry.unbind(getClass().getName());
        _registered = false;
    }

    public boolean isRegistered() throws RemoteException
    {
        return _registered;
    }

    public void addROEventListener(IROEventListener listener) throws RemoteException
    {
        _listeners.addElement(listener);
    }

    public void removeROEventListener(IROEventListener listener) throws RemoteException
    {
        _listeners.removeElement(listener);
    }

    public void run() throws RemoteException, IOException, InterruptedException
    {
    }

    public IROThread createThread() throws RemoteException
    {
        ROThread thread = new ROThread();
        thread.setThreadableObject(this);
        return thread;
    }

    public void testNotifyROEvent() throws RemoteException
    {
        notifyROEvent(new ROEvent(this, new Integer(WellKnownNames.S_OK)));
    }

    /**
     * Sends an event to every listener.
     */
    protected void notifyROEvent(ROEvent e) throws RemoteException
    {
        Vector listeners = (Vector) _listeners.clone();
        RemoteException failure = null;
        for (Enumeration en = listeners.elements(); en.hasMoreElements();)
        {
            try
            {
                ((IROEventListener) en.nextElement()).onNotifyROEvent(e);
            }
            catch (RemoteException ex)
            {
                if (failure == null)
                {
                    failure = ex;
                }
            }
        }
        if (failure != null)
        {
            throw failure;
        }
    }
}
