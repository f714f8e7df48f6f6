/*
 * Receives remote calls for a ProxyExecListener: it checks the call's interface hash, reads the
 * ROEvent argument, invokes onNotifyROEvent on the local object and sends back an empty result.
 */
package sybase.scf.ro;

public final class ProxyExecListener_Skel implements java.rmi.server.Skeleton
{
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void onNotifyROEvent(sybase.scf.ro.ROEvent)"),
    };
    
    private static final long interfaceHash =
	-4997905528499003441L;
    
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.rmi.RemoteException, java.lang.Exception
    {
	// The hash must equal the one the stub sends; a mismatch means the two sides disagree on the
	// interface.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
	
	ProxyExecListener server = (ProxyExecListener) obj;
	switch (opnum){
	case 0:
	    {
		sybase.scf.ro.ROEvent $param_ROEvent_1;
		
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $param_ROEvent_1 = (sybase.scf.ro.ROEvent) in.readObject();
		}
		catch(java.io.IOException e){
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		} 
		finally{
		    // The input stream is released before the method runs, even when reading the argument
		    // fails.
		    call.releaseInputStream();
		}
		
		server.onNotifyROEvent($param_ROEvent_1);
		
		try {
		    // Opening the result stream with true reports normal completion; the void method
		    // writes nothing to it.
		    call.getResultStream(true);
		}
		catch(java.io.IOException e){
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		
	    }
	    break;
	default:
	    throw new java.rmi.RemoteException("Method number out of range");
	}
	
    }
}
