package sybase.scf.ro;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import sybase.scf.ri.IProxyExecRO;

/**
 * The remote twin of sybase.scf.util.ExecCommand: runs a command
 * through an IProxyExecRO on the agent's host. The process's
 * stdout, stderr and stdin come over the sockets at the ports
 * getPorts() names (in that order); the exit value arrives as
 * an ROEvent through a ProxyExecListener.
 */
public class RExecCommand implements Runnable
{
    private IProxyExecRO _proxy;
    private String _host;
    private boolean _running = false;
    private Integer _exit_code = null;
    InputStream _iStdOut;
    InputStream _iErrOut;
    OutputStream _oStdIn;
    OutputStream _myStdOut = System.out;
    OutputStream _myErrOut = System.err;
    InputStream _myStdIn = null;

    public RExecCommand(IProxyExecRO proxy, String host)
    {
        _proxy = proxy;
        _host = host;
    }

    public synchronized void exec(String[] cmdarray, String[] envp) throws IOException
    {
        if (_running)
        {
            throw new IOException("command already in execution");
        }
        _exit_code = null;
        _running = true;
        _proxy.addROEventListener(new ProxyExecListener(this));
        _proxy.exec(cmdarray, envp);
        int[] ports = _proxy.getPorts();
        _iStdOut = new Socket(_host, ports[0]).getInputStream();
        _iErrOut = new Socket(_host, ports[1]).getInputStream();
        _oStdIn = new Socket(_host, ports[2]).getOutputStream();
        new Thread(this).start();
    }

    public void setStdOut(OutputStream o)
    {
        _myStdOut = o;
    }

    public void setErrOut(OutputStream o)
    {
        _myErrOut = o;
    }

    public void setStdIn(InputStream i)
    {
        _myStdIn = i;
    }

    public synchronized void setExitValue(Integer exitValue)
    {
        _exit_code = exitValue;
    }

    public synchronized void setRunning(boolean running)
    {
        _running = running;
        notifyAll();
    }

    public synchronized boolean isRunning()
    {
        return _running;
    }

    public synchronized int waitFor() throws InterruptedException
    {
        while (_running)
        {
            wait();
        }
        return exitValue();
    }

    public synchronized int exitValue() throws IllegalThreadStateException
    {
        if (_running || _exit_code == null)
        {
            throw new IllegalThreadStateException("process has not exited");
        }
        return _exit_code.intValue();
    }

    public void destroy() throws IOException
    {
        _proxy.destroy();
    }

    private static void pump(InputStream from, OutputStream to) throws IOException
    {
        int avail = (from == null) ? 0 : from.available();
        if (avail > 0)
        {
            byte[] bytes = new byte[avail];
            int read = from.read(bytes);
            if (read > 0)
            {
                to.write(bytes, 0, read);
            }
        }
    }

    public void run()
    {
        try
        {
            while (isRunning())
            {
                pump(_iStdOut, _myStdOut);
                pump(_iErrOut, _myErrOut);
                pump(_myStdIn, _oStdIn);
                Thread.sleep(10);
            }
            pump(_iStdOut, _myStdOut);
            pump(_iErrOut, _myErrOut);
            _myStdOut.flush();
            _myErrOut.flush();
        } catch (Exception e)
        {
            System.out.println("RExecCommand: " + e.toString());
        }
    }
}
