package sybase.scf.ro;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import sybase.scf.ri.IROThread;
import sybase.scf.ri.IRemoteCommandObj;

/**
 * Runs a Remote Object's run() on a thread of the
 * Platform Agent, so the client need not wait for it.
 */
public class ROThread extends ROBase implements IROThread
{
    private ROBase _target = null;
    private String[] _cmdArray = null;
    private Thread _thread = null;

    public ROThread() throws RemoteException
    {
        super();
    }

    public void setThreadableObject(ROBase target)
    {
        _target = target;
    }

    public void setCmdArray(String[] cmd) throws RemoteException
    {
        _cmdArray = cmd;
    }

    public void run() throws RemoteException, IOException, InterruptedException
    {
        if (_cmdArray != null && _target instanceof IRemoteCommandObj)
        {
            ((IRemoteCommandObj) _target).run(_cmdArray);
        } else
        {
            _target.run();
        }
    }

    public synchronized void start() throws RemoteException
    {
        _thread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    ROThread.this.run();
                } catch (Exception e)
                {
                    System.out.println("ROThread: " + e.toString());
                }
            }
        });
        _thread.start();
    }

    public void stop() throws RemoteException, NotBoundException, java.net.MalformedURLException
    {
        if (_thread != null)
        {
            _thread.stop();
        }
        if (isRegistered())
        {
            unregister();
        }
    }

    public boolean isAlive() throws RemoteException
    {
        return _thread != null && _thread.isAlive();
    }

    public void sleep(long millis) throws RemoteException, InterruptedException
    {
        Thread.sleep(millis);
    }

    public void sleep(long millis, int nanos) throws RemoteException, InterruptedException
    {
        Thread.sleep(millis, nanos);
    }

    public void suspend() throws RemoteException
    {
        if (_thread != null)
        {
            _thread.suspend();
        }
    }

    public void resume() throws RemoteException
    {
        if (_thread != null)
        {
            _thread.resume();
        }
    }
}
