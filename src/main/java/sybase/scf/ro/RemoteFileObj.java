package sybase.scf.ro;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;

import sybase.scf.ri.IRemoteFileObj;
import sybase.scf.ri.WellKnownNames;
import sybase.scf.util.SCToolkit;

/**
 * Reads and writes a file on the Platform Agent's host
 * for a client. The mode is one of the O_ values of
 * WellKnownNames; a local name is taken relative to
 * the agent's root directory (agent.root.dir).
 */
public class RemoteFileObj extends ROBase implements IRemoteFileObj, WellKnownNames
{
    private String _name = null;
    private int _mode = O_RDONLY;
    private boolean _local = false;

    public RemoteFileObj() throws RemoteException
    {
        super();
    }

    private File getFile()
    {
        return _local ? new File(SCToolkit.getProperty(ROOT_DIR_PROP, System.getProperty("user.dir")), _name)
                      : new File(_name);
    }

    public byte[] readFile() throws RemoteException, IOException
    {
        if (_mode == O_WRONLY || _mode == O_APPEND)
        {
            throw new IOException(_name + " is not open for reading");
        }
        File file = getFile();
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try
        {
            byte[] buf = new byte[(int) file.length()];
            in.readFully(buf);
            return buf;
        } finally
        {
            in.close();
        }
    }

    public void writeFile(byte[] buf, int offset, int len) throws RemoteException, IOException
    {
        File file = getFile();
        if (_mode == O_RDONLY)
        {
            throw new IOException(_name + " is open read only");
        }
        if (_mode == O_EXCL && file.exists())
        {
            throw new IOException(_name + " already exists");
        }
        FileOutputStream out = new FileOutputStream(file.getPath(), _mode == O_APPEND);
        try
        {
            out.write(buf, offset, len);
        } finally
        {
            out.close();
        }
    }

    public void setName(String name) throws RemoteException
    {
        _name = name;
    }

    public String getName() throws RemoteException
    {
        return _name;
    }

    public void setMode(int mode) throws RemoteException
    {
        _mode = mode;
    }

    public int getMode() throws RemoteException
    {
        return _mode;
    }

    public void setLocalFlag(boolean islocal) throws RemoteException
    {
        _local = islocal;
    }

    public boolean getLocalFlag() throws RemoteException
    {
        return _local;
    }
}
