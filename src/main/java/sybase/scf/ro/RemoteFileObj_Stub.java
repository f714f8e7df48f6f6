/*
 * Client-side proxy for a remote RemoteFileObj: each interface method turns a local call into an
 * RMI call through the inherited remote reference. Every method follows one pattern. It calls
 * ref.newCall with its operation number and the interface hash, writes any arguments to the call's
 * output stream, calls ref.invoke to send the call and wait for the reply, reads the return value
 * if there is one, then calls ref.done to release the call. The operation numbers and the
 * signature table must stay in step with RemoteFileObj_Skel, which switches on the same numbers.
 * Each method rethrows the exception types it declares and wraps any other Exception from invoke
 * in UnexpectedException; init is the exception, since it declares Exception and rethrows
 * everything.
 */
package sybase.scf.ro;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import sybase.scf.ri.IROBase;
import sybase.scf.ri.IROEventListener;
import sybase.scf.ri.IROThread;
import sybase.scf.ri.IRemoteFileObj;

public final class RemoteFileObj_Stub extends RemoteStub implements IRemoteFileObj, IROBase, Remote
{ 
    /**
     * Same signatures in the same order as the skeleton's table; the index of each entry is the
     * opnum that the matching method passes to newCall.
     */
    private static Operation operations[] = { 
        new Operation("void addROEventListener(sybase.scf.ri.IROEventListener)"), 
        new Operation("sybase.scf.ri.IROThread createThread()"), 
        new Operation("boolean getLocalFlag()"), 
        new Operation("int getMode()"), 
        new Operation("java.lang.String getName()"), 
        new Operation("void init()"), 
        new Operation("boolean isRegistered()"), 
        new Operation("byte readFile()[]"), 
        new Operation("void register()"), 
        new Operation("void removeROEventListener(sybase.scf.ri.IROEventListener)"), 
        new Operation("void run()"), 
        new Operation("void setLocalFlag(boolean)"), 
        new Operation("void setMode(int)"), 
        new Operation("void setName(java.lang.String)"), 
        new Operation("void testNotifyROEvent()"), 
        new Operation("void unregister()"), 
        new Operation("void writeFile(byte[], int, int)") }; 

    /**
     * Sent with every call through newCall; the skeleton rejects a call whose hash differs by
     * throwing SkeletonMismatchException.
     */
    private static final long interfaceHash = 7234040531758755929L; 
    /**
     * Leaves the inherited ref unset. Every method reads this.ref, so a stub made this way cannot
     * make remote calls until a reference is restored, for example when the stub is deserialized.
     */
    public RemoteFileObj_Stub()
    {
        super();
    }
    /**
     * Normal construction: every call made through this stub goes through the given reference.
     */
    public RemoteFileObj_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * The listener is serialized into the call, and the skeleton's case 0 reads it back with
     * readObject and passes it to the server.
     */
    public void addROEventListener(IROEventListener listener)
        throws RemoteException
    {
        // opnum is the index into operations; 0 is the addROEventListener signature.
        int opnum = 0; 

            // Copying the inherited field to a local means newCall, invoke and done all use the
            // same reference within this call.
            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                // RemoteException is passed through unchanged, so callers see transport and remote
                // failures directly.
                throw e; 
            }
            catch(Exception e)
            {
		// Any other Exception, runtime exceptions included, is wrapped. The method declares only
		// RemoteException, and UnexpectedException extends it.
		throw new UnexpectedException("Unexpected exception", e); 
            }

            // done runs only after invoke returns normally; for a void method there is no return
            // value to read first.
            ref.done(call); 
         
        }
    

    /**
     * The return value is read only after invoke succeeds. done sits in finally, so the call is
     * released whether unmarshaling succeeds or fails.
     */
    public IROThread createThread()
        throws RemoteException
    {
        int opnum = 1; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                // The cast runs inside the try, so a reply of the wrong type raises
                // ClassCastException, which the generic handler below wraps in
                // UnexpectedException.
                return (IROThread) in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(ClassNotFoundException e)
            {
                // Raised when the reply names a class this JVM cannot load.
                throw new UnmarshalException("Return value class not found", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    public boolean getLocalFlag()
        throws RemoteException
    {
        int opnum = 2; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                // Reads one boolean, matching the skeleton's writeBoolean in case 2.
                return in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    public int getMode()
        throws RemoteException
    {
        int opnum = 3; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                // Example: if the server's getMode returns 2, the skeleton writes the int 2 and
                // this readInt returns 2.
                return in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    public String getName()
        throws RemoteException
    {
        int opnum = 4; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                // A null name comes back as null, and the cast accepts it.
                return (String) in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("Return value class not found", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    /**
     * Unlike the other methods, init declares Exception, so its handler rethrows everything invoke
     * throws without wrapping it, RemoteException and runtime exceptions included.
     */
    public void init()
        throws Exception, RemoteException
    {
        int opnum = 5; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(Exception e)
            {
                throw e; 
            }

            ref.done(call); 
         
        }
    

    public boolean isRegistered()
        throws RemoteException
    {
        int opnum = 6; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    /**
     * The IOException handler also catches RemoteException, which is a subclass of IOException, so
     * both are rethrown unchanged; anything else is wrapped.
     */
    public byte[] readFile()
        throws IOException, RemoteException
    {
        int opnum = 7; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(IOException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            try
            {
                ObjectInput in = call.getInputStream();
                // The byte array arrives as one serialized object; a null array from the server
                // comes back as null.
                return (byte[]) in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("Error unmarshaling return", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("Return value class not found", e);
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }
            finally 
            {
                ref.done(call); 
            }
        }
    

    public void register()
        throws RemoteException
    {
        int opnum = 8; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * Mirrors addROEventListener but with operation 9; the skeleton's case 9 reads the listener
     * and passes it to the server's removeROEventListener.
     */
    public void removeROEventListener(IROEventListener listener)
        throws RemoteException
    {
        int opnum = 9; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(listener);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * The reply arrives only after the server's run returns, so this call blocks for as long as
     * run executes remotely. IOException, which also covers RemoteException, and
     * InterruptedException are rethrown as declared.
     */
    public void run()
        throws IOException, InterruptedException, RemoteException
    {
        int opnum = 10; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(IOException e)
            {
                throw e; 
            }
            catch(InterruptedException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * Writes a single boolean, which the skeleton's case 11 reads with readBoolean.
     */
    public void setLocalFlag(boolean localFlag)
        throws RemoteException
    {
        int opnum = 11; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeBoolean(localFlag);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * modeVal goes out as a four-byte int, which the skeleton's case 12 reads with readInt;
     * neither this method nor the skeleton checks its range.
     */
    public void setMode(int modeVal)
        throws RemoteException
    {
        int opnum = 12; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(modeVal);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * A null name is serialized as null and reaches the server's setName as null.
     */
    public void setName(String name)
        throws RemoteException
    {
        int opnum = 13; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(name);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * No arguments and no result travel; only the reply status comes back before done.
     */
    public void testNotifyROEvent()
        throws RemoteException
    {
        int opnum = 14; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * NotBoundException is not a RemoteException, so without its own handler it would fall to the
     * generic handler and be wrapped in UnexpectedException; here it is rethrown as declared.
     */
    public void unregister()
        throws NotBoundException, RemoteException
    {
        int opnum = 15; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ref.invoke(call); 
            }
            catch(NotBoundException e)
            {
                throw e; 
            }
            catch(RemoteException e)
            {
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    

    /**
     * Arguments go on the wire as buffer, then offset, then count, and the skeleton's case 16
     * reads them in that order. The whole array is serialized whatever offset and count are, so
     * writeFile(buf, 0, 10) with a 1000-byte buf still sends all 1000 bytes.
     */
    public void writeFile(byte[] buffer, int offset, int count)
        throws IOException, RemoteException
    {
        int opnum = 16; 

            RemoteRef ref = this.ref; 
         
            RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash); 

            try
            {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(buffer);
                out.writeInt(offset);
                out.writeInt(count);
            }
            catch(IOException e)
            {
                throw new MarshalException("Error marshaling arguments", e);
            }
            try
            {
                ref.invoke(call); 
            }
            catch(IOException e)
            {
                // This handler covers RemoteException as well as the declared IOException; any
                // other exception is wrapped below.
                throw e; 
            }
            catch(Exception e)
            {
		throw new UnexpectedException("Unexpected exception", e); 
            }

            ref.done(call); 
         
        }
    
}
