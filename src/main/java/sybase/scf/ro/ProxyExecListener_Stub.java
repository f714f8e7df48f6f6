/*
 * Client-side proxy for an exported ProxyExecListener: onNotifyROEvent serializes the event onto a
 * new RMI call numbered 0, invokes it through the remote reference, and ends the call.
 */
package sybase.scf.ro;

public final class ProxyExecListener_Stub extends java.rmi.server.RemoteStub
    implements sybase.scf.ri.IROEventListener, java.rmi.Remote
{
    public ProxyExecListener_Stub() {
	super();
    }
    
    public ProxyExecListener_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void onNotifyROEvent(sybase.scf.ro.ROEvent)"),
    };
    
    private static final long interfaceHash =
	-4997905528499003441L;
    
    // implementation of onNotifyROEvent(ROEvent)
    public void onNotifyROEvent(sybase.scf.ro.ROEvent $param_ROEvent_1)
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Operation 0 and interfaceHash must match what the listener's skeleton checks, or the server
	// rejects the call.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_ROEvent_1);
	}
	catch(java.io.IOException e){
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	} 
	try {
	    ref.invoke(call);
	}
	catch(java.rmi.RemoteException e){
	    // Remote exceptions pass through unchanged; any other exception is wrapped in
	    // UnexpectedException, so callers only ever see RemoteException.
	    throw e;
	} 
	catch(java.lang.Exception e){
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	// done is reached only after a successful invoke and lets the reference clean up or reuse the
	// call's connection.
	ref.done(call);
    }
}
