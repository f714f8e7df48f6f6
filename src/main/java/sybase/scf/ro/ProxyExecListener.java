package sybase.scf.ro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import sybase.scf.ri.IROEventListener;

/**
 * This class 
 * listens to ROEvents and passes the exit value
 * on to the RExecCommand it serves.
 */

public class ProxyExecListener extends UnicastRemoteObject implements IROEventListener {
    RExecCommand iservice = null;

    public ProxyExecListener(RExecCommand iservice) throws RemoteException {
        this.iservice = iservice;
    }

    public void onNotifyROEvent(ROEvent evt) throws RemoteException {
		// The event data must be an Integer, else ClassCastException. The exit value is set before
		// running is cleared.
		iservice.setExitValue((Integer)evt.getEventData());
		iservice.setRunning(false);		
    }
}
