/*
 * Finds the Platform Agent's ISCAgent in the RMI registry at a host and port (1099 unless given)
 * and forwards remote-object lookup, creation, thread creation, service listing and pings to it.
 * The agent stub is looked up on the first such call and cached in _coreAgent, so later calls
 * reuse it without another registry lookup. Host-name constructors resolve the name at once.
 */
package sybase.scf.ro;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

import sybase.scf.ri.IROBase;
import sybase.scf.ri.IROThread;
import sybase.scf.ri.ISCAgent;
import sybase.scf.ri.WellKnownNames;

/**
 * Client-side handle to the Platform Agent registered
 * in the RMI registry at a given host and port.
 */
public class AgentID implements WellKnownNames {
	private InetAddress 
		_host = null;

	private int 
		_port = DEFAULT_RMI_PORT;

    /**
     * Cached agent stub; null until the first forwarded call, then shared by getRO, getNewRO,
     * newROThread, listServices and pingAgent.
     */
    private ISCAgent 
        _coreAgent = null;

/**
 * Constructor
 * @param hostAddress InetAddress
 */
	public AgentID (InetAddress hostAddress) {
		_host = hostAddress;
	}

	public AgentID (String hostName) {
		try {
			// An unresolvable name is swallowed and leaves _host null, so getHostName and
			// getHostIP then return null.
			_host = InetAddress.getByName(hostName);
		}
		catch (UnknownHostException uhe) {}
	}

	public AgentID (InetAddress hostAddress, 
                    int hostPort) {
		_host = hostAddress;
		_port = hostPort;
	}

	public AgentID (String hostName, 
                    int hostPort) {
		_port = hostPort;
		try {
			_host = InetAddress.getByName(hostName);
		}
		catch (UnknownHostException uhe) {}
	}

	public String getHostName() {
        return (_host == null) ?
            null : _host.getHostName();
	}

	public String getHostIP() {
        return (_host == null ? 
            null : _host.getHostAddress());
	}

	public int getPort() {
		return _port;
	}

    public IROBase getRO(String roName)
        throws java.rmi.RemoteException, 
               java.net.MalformedURLException, 
               java.rmi.NotBoundException {
        // Looks up SC_AGENT only when no stub is cached and stores the result in the same
        // expression; registry or lookup errors propagate and leave the cache null, so the next
        // call tries again.
        ISCAgent isa = (_coreAgent != null ? 
            _coreAgent : (_coreAgent = (ISCAgent)
            LocateRegistry.getRegistry(_host.getHostName(), _port).lookup(SC_AGENT)));
        return isa.getRO(roName);
    }

    public IROBase getNewRO(String roName)
        throws java.rmi.RemoteException, 
               java.net.MalformedURLException, 
               java.rmi.NotBoundException {
        ISCAgent isa = (_coreAgent != null ? 
            _coreAgent : (_coreAgent = (ISCAgent)
            LocateRegistry.getRegistry(_host.getHostName(), _port).lookup(SC_AGENT)));
        return isa.getNewRO(roName);
    }

    public IROThread newROThread(String roName, String[] cmdArray)
        throws java.rmi.RemoteException, 
               java.net.MalformedURLException, 
               java.rmi.NotBoundException, 
               java.lang.ClassNotFoundException {
        ISCAgent isa = (_coreAgent != null ? 
            _coreAgent : (_coreAgent = (ISCAgent)
            LocateRegistry.getRegistry(_host.getHostName(), _port).lookup(SC_AGENT)));
        return isa.newROThread(roName, cmdArray);
    }

    /**
     * Exports the given object through UnicastRemoteObject on an anonymous port so it can receive
     * remote calls.
     */
    public static void exportRO(Remote ro) 
        throws java.rmi.RemoteException {
        UnicastRemoteObject.exportObject(ro);
    }

    public String[] listServices()
        throws java.rmi.RemoteException, 
               java.rmi.NotBoundException {
        ISCAgent isa = (_coreAgent != null ? 
            _coreAgent : (_coreAgent = (ISCAgent)
            LocateRegistry.getRegistry(_host.getHostName(), _port).lookup(SC_AGENT)));
        return isa.listServices();
    }

    public String[] listInterfaces(IROBase probj) {
        // getInterfaces lists only the interfaces the runtime class declares directly, not those
        // inherited from superclasses; for an object returned by getRO that class is the received
        // stub's.
        Class[] ict = probj.getClass().getInterfaces();
        String[] istrings = new String[ict.length];
        for (int i = 0; i < ict.length; i++) {
            istrings[i] = ict[i].getName();
        }
        return istrings; 
    }

    /**
     * Same listing for a local ROBase object; it needs no agent connection, so it is static.
     */
    public static String[] listInterfaces(ROBase probj) {
        Class[] ict = probj.getClass().getInterfaces();
        String[] istrings = new String[ict.length];
        for (int i = 0; i < ict.length; i++) {
            istrings[i] = ict[i].getName();
        }
        return istrings; 
    }

    public String pingAgent() {
        String pingMsg = null;
		try {
            ISCAgent isa = (_coreAgent != null ? 
                _coreAgent : (_coreAgent = (ISCAgent)
                LocateRegistry.getRegistry(_host.getHostName(), _port).lookup(SC_AGENT)));
            // Any failure here, whether in the lookup or the remote call, is caught and yields a
            // null message instead of an exception.
            pingMsg = isa.pingAgent();
		}
		catch (Exception e) {}
        return pingMsg;
    }
}
