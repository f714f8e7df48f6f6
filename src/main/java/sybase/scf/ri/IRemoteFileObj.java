/*
 * Remote interface for file input and output through a registered remote object: a name, an
 * integer mode and a local flag are set on it, and readFile and writeFile move byte arrays across
 * the call.
 */
package sybase.scf.ri;

import java.io.IOException;

/**
 * Interface definitions fo RemoteFileObj.
 * This is the interface that provides
 * remote file input/output.
 */
public interface IRemoteFileObj extends IROBase {
    public byte[] readFile()
        throws java.rmi.RemoteException, 
               IOException;
    /**
     * The whole buf array is serialized and sent through RMI even when offset and len cover only
     * part of it.
     */
    public void writeFile(byte[] buf, int offset, int len)
        throws java.rmi.RemoteException, 
               IOException;
    public void setName(java.lang.String name)
        throws java.rmi.RemoteException;
    public java.lang.String getName()
        throws java.rmi.RemoteException;
    public void setMode(int mode)
        throws java.rmi.RemoteException;
    public int getMode()
        throws java.rmi.RemoteException;
    public void setLocalFlag(boolean islocal)
        throws java.rmi.RemoteException;
    public boolean getLocalFlag()
        throws java.rmi.RemoteException;
}
