/*
 * Forwards each ISCAgent call to a remote object over Java RMI. Every method opens a call through
 * the inherited RemoteRef, naming its operation by an index into operations together with
 * interfaceHash. It then writes any arguments to the call's output stream, invokes the call, reads
 * any return value from the input stream and releases the call with done. The stub keeps no
 * per-call state beyond the static operations table and the ref given at construction. Declared
 * checked exceptions pass through unchanged; other failures become MarshalException,
 * UnmarshalException or UnexpectedException, depending on which phase failed.
 */
package sybase.scf.ro;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.MarshalException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;

import sybase.scf.ri.IROBase;
import sybase.scf.ri.IROEventListener;
import sybase.scf.ri.IROThread;
import sybase.scf.ri.ISCAgent;

public final class SCAgent_Stub extends java.rmi.server.RemoteStub implements ISCAgent, IROBase, Remote 
{
/**
 * Operation signatures in a fixed order. The integer each method passes to newCall is its position
 * here, so addROEventListener is 0 and unregister is 15. Reordering or inserting entries would
 * make every later method name the wrong remote operation.
 */
private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addROEventListener(sybase.scf.ri.IROEventListener)"),
	new java.rmi.server.Operation("sybase.scf.ri.IROThread createThread()"),
	new java.rmi.server.Operation("java.lang.String getHost()"),
	new java.rmi.server.Operation("sybase.scf.ri.IROBase getNewRO(java.lang.String)"),
	new java.rmi.server.Operation("int getPort()"),
	new java.rmi.server.Operation("sybase.scf.ri.IROBase getRO(java.lang.String)"),
	new java.rmi.server.Operation("void init()"),
	new java.rmi.server.Operation("boolean isRegistered()"),
	new java.rmi.server.Operation("java.lang.String listServices()[]"),
	new java.rmi.server.Operation("sybase.scf.ri.IROThread newROThread(java.lang.String, java.lang.String[])"),
	new java.rmi.server.Operation("java.lang.String pingAgent()"),
	new java.rmi.server.Operation("void register()"),
	new java.rmi.server.Operation("void removeROEventListener(sybase.scf.ri.IROEventListener)"),
	new java.rmi.server.Operation("void run()"),
	new java.rmi.server.Operation("void testNotifyROEvent()"),
	new java.rmi.server.Operation("void unregister()")
};
/**
 * Sent with every call so the remote side can match the stub to the interface it implements; both
 * ends must agree on this value.
 */
private static final long interfaceHash = 7330601097013643657L;

/**
 * Builds a stub with no RemoteRef supplied; every method below goes through ref, so calls need a
 * stub built with the ref-taking constructor.
 */
public SCAgent_Stub() 
{
	super();
}
/**
 * Stores the remote reference that every method uses to open, invoke and release calls.
 */
public SCAgent_Stub(RemoteRef ref) 
{
	super(ref);
}

public void addROEventListener(IROEventListener listener) throws RemoteException 
{
	// Index 0 picks the addROEventListener signature from operations.
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
		java.io.ObjectOutput out = call.getOutputStream();
		// The listener is serialized into the request; an IOException here becomes
		// MarshalException before invoke ever runs.
		out.writeObject(listener);
	} catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling arguments", e);
	}
	try {
		// Performs the round trip. A RemoteException passes unchanged and any other exception is
		// wrapped in UnexpectedException.
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// Releases the call once invoke has returned normally; void methods have no reply to read
	// first.
	ref.done(call);
}

public IROThread createThread() throws RemoteException
 {
	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	// No arguments to write, so the call is invoked at once.
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	try {
		// The reply object is read and cast. A missing class gives UnmarshalException, and a
		// ClassCastException from a wrong type is wrapped by the last catch.
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (IROThread) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		// Runs whether reading the reply succeeds or throws, so the call is released in both
		// cases.
		ref.done(call);
	}
}

public String getHost() throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// The host name comes back as a serialized String object.
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (String) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public IROBase getNewRO(String name) throws NotBoundException, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	} catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling arguments", e);
	}
	// NotBoundException raised remotely is rethrown as declared rather than wrapped.
	try {
		ref.invoke(call);
	} catch (NotBoundException e) {
		throw e;
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (IROBase) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public int getPort() throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// The port is read as a primitive with readInt, so no class lookup happens and no
	// ClassNotFoundException branch is needed.
	try {
		java.io.ObjectInput in = call.getInputStream();
		int result = in.readInt();
		return result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public IROBase getRO(String name) throws MalformedURLException, NotBoundException, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	} catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling arguments", e);
	}
	// MalformedURLException, NotBoundException and RemoteException are each rethrown as declared;
	// anything else becomes UnexpectedException.
	try {
		ref.invoke(call);
	} catch (MalformedURLException e) {
		throw e;
	} catch (NotBoundException e) {
		throw e;
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (IROBase) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public void init() throws Exception, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	// Because init declares Exception, every exception from invoke is rethrown unchanged and
	// nothing is wrapped.
	try {
		ref.invoke(call);
	} catch (Exception err) {
		throw err;
	}
	ref.done(call);
}

public boolean isRegistered() throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// The registration flag is read with readBoolean, a primitive that needs no class resolution.
	try {
		java.io.ObjectInput in = call.getInputStream();
		boolean result = in.readBoolean();
		return result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public String[] listServices() throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// The reply is a serialized String array and is cast back to String[].
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (String[]) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public IROThread newROThread(String name, String[] args) throws MalformedURLException, NotBoundException, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	try {
		java.io.ObjectOutput out = call.getOutputStream();
		// name is written before args, and the receiving side reads them in that same order.
		out.writeObject(name);
		out.writeObject(args);
	} catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling arguments", e);
	}
	try {
		ref.invoke(call);
	} catch (MalformedURLException e) {
		throw e;
	} catch (NotBoundException e) {
		throw e;
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// Same unmarshalling path as createThread: the object read is cast to IROThread.
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (IROThread) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public String pingAgent() throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	// The ping reply is a String object read the same way as getHost's.
	try {
		java.io.ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return (String) result;
	} catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
		throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	} finally {
		ref.done(call);
	}
}

public void register() throws RemoteException 
{
	// register sends no arguments and reads no reply, so only invoke's outcome matters.
	RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
}

public void removeROEventListener(IROEventListener listener) throws RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
	try {
		// The listener is serialized exactly as in addROEventListener, but under operation index
		// 12.
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(listener);
	} catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling arguments", e);
	}
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
}

public void run() throws IOException, InterruptedException, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
	try {
		// RemoteException is a subclass of IOException, so the first catch also passes remote
		// failures through; InterruptedException is rethrown as declared.
		ref.invoke(call);
	} catch (IOException e) {
		throw e;
	} catch (InterruptedException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
}

public void testNotifyROEvent() throws RemoteException 
{
	// Index 14 selects testNotifyROEvent; like register, it sends and reads nothing.
	RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
	try {
		ref.invoke(call);
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
}

public void unregister() throws NotBoundException, RemoteException 
{
	RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
	// NotBoundException is passed through before the RemoteException case; any other exception is
	// wrapped in UnexpectedException.
	try {
		ref.invoke(call);
	} catch (NotBoundException e) {
		throw e;
	} catch (RemoteException e) {
		throw e;
	} catch (Exception e) {
		throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
}
}
