/*
 * Serves remote calls on a RemoteFileObj. The RMI runtime hands dispatch the target object, the
 * open call, an operation number and a hash. Dispatch checks the hash, reads any arguments from
 * the call's input stream, calls the matching method on the server object and writes the result to
 * the call's result stream. The operation number is an index into the operations table, which must
 * list the same signatures in the same order as the table in RemoteFileObj_Stub, because the stub
 * sends the index and this class maps it back to a method. Exceptions thrown by the server methods
 * are not caught here, so they leave dispatch for the runtime to report.
 */
package sybase.scf.ro;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import sybase.scf.ri.IROEventListener;
import sybase.scf.ri.IROThread;

public final class RemoteFileObj_Skel implements Skeleton
{ 
    /**
     * Signature table indexed by operation number; for example, entry 7 names readFile returning a
     * byte array. Reordering or inserting an entry shifts every later number and breaks the link
     * to dispatch's case labels and to the stub's opnum constants.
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
     * Both sides must agree on this hash. Dispatch compares the incoming hash with the same
     * literal rather than with this field, so a change must be made in both places and in the
     * stub.
     */
    private static final long interfaceHash = 7234040531758755929L; 


    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * what every later caller of getOperations sees.
     */
    public Operation[] getOperations()
    { 
        return operations; 
    } 

    /**
     * Each case runs the same steps in order: read arguments, release the input stream, call the
     * server method, then open the result stream with true to mark a normal return and write the
     * value if there is one. The cast of obj assumes the target is a RemoteFileObj; any other
     * object raises ClassCastException.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // A stub built against a different method table sends a different hash, and rejecting it
        // here stops an operation number from being applied to the wrong signature.
        if(hash != 7234040531758755929L) 
        { 
            throw new SkeletonMismatchException("Hash mismatch"); 
        } 
        RemoteFileObj server = (RemoteFileObj)obj; 
        // Example: a stub call to getMode arrives with opnum 3, which is operations[3] "int
        // getMode()", so case 3 runs and answers with a single int.
        switch(opnum) { 

          case 0:  {
              IROEventListener listener;
              try
              {
                  // readObject can also throw ClassNotFoundException, which this catch does not
                  // cover, so that exception passes straight out of dispatch.
                  ObjectInput in = call.getInputStream();
                  listener = (IROEventListener) in.readObject();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  // Releasing in finally frees the input stream on success and on an unmarshal
                  // failure alike, and always before the server method runs.
                  call.releaseInputStream();
              }

              server.addROEventListener(listener);
              
              try
              {
                  // Even with no return value, the result stream must be opened so that the caller
                  // receives a normal-return reply; true marks success.
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 1:  {

              // There are no arguments to read, so the input stream is released straight away,
              // before the server call.
              call.releaseInputStream();

              IROThread thread = server.createThread();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  // writeObject sends whatever createThread returned; under RMI serialization an
                  // exported remote object travels as a remote reference, and any other object
                  // travels as a serialized copy.
                  result.writeObject(thread);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 2:  {

              call.releaseInputStream();

              boolean localFlag = server.getLocalFlag();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  // The primitive write must match the stub's readBoolean so that exactly one
                  // boolean is read back.
                  result.writeBoolean(localFlag);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 3:  {

              call.releaseInputStream();

              int mode = server.getMode();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  // Written as a four-byte int to match the stub's readInt for operation 3.
                  result.writeInt(mode);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 4:  {

              call.releaseInputStream();

              String name = server.getName();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  // A null name is written as a null reference, and the stub reads it back as
                  // null.
                  result.writeObject(name);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 5:  {

              call.releaseInputStream();

              // Anything init throws leaves dispatch before the result stream is opened, so no
              // normal-return reply is written for that call.
              server.init();
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 6:  {

              call.releaseInputStream();

              boolean registered = server.isRegistered();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  result.writeBoolean(registered);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 7:  {

              call.releaseInputStream();

              // The returned array is written as a single serialized object, so the reply carries
              // all of it at once.
              byte[] contents = server.readFile();
              try
              {
                  ObjectOutput result = call.getResultStream(true);
                  result.writeObject(contents);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 8:  {

              call.releaseInputStream();

              server.register();
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 9:  {
              IROEventListener listener;
              try
              {
                  ObjectInput in = call.getInputStream();
                  // Same argument layout as case 0: one serialized listener, read with readObject.
                  listener = (IROEventListener) in.readObject();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  call.releaseInputStream();
              }

              server.removeROEventListener(listener);
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 10:  {

              call.releaseInputStream();

              // The result stream is opened only after run returns, so the remote caller waits for
              // the whole of run.
              server.run();
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 11:  {
              boolean localFlag;
              try
              {
                  ObjectInput in = call.getInputStream();
                  // This read must match the stub's writeBoolean; reading any other primitive
                  // would misread the stream.
                  localFlag = in.readBoolean();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  call.releaseInputStream();
              }

              server.setLocalFlag(localFlag);
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 12:  {
              int mode;
              try
              {
                  ObjectInput in = call.getInputStream();
                  // Reads the four-byte int the stub wrote for setMode; its value is not checked
                  // here.
                  mode = in.readInt();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  call.releaseInputStream();
              }

              server.setMode(mode);
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 13:  {
              String name;
              try
              {
                  ObjectInput in = call.getInputStream();
                  // The cast fails with ClassCastException if the caller wrote anything other than
                  // a String; null passes the cast.
                  name = (String) in.readObject();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  call.releaseInputStream();
              }

              server.setName(name);
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 14:  {

              call.releaseInputStream();

              server.testNotifyROEvent();
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 15:  {

              call.releaseInputStream();

              // Exceptions from unregister, such as NotBoundException, propagate out of dispatch
              // before any result is written.
              server.unregister();
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          case 16:  {
              byte[] buffer;
              int offset;
              int count;
              try
              {
                  ObjectInput in = call.getInputStream();
                  // Arguments are read in the order the stub writes them: the array, then offset,
                  // then count. Swapping the two readInt calls would silently swap offset and
                  // count, since both are ints; for writeFile(buf, 4, 10), offset is 4 and count
                  // is 10.
                  buffer = (byte[]) in.readObject();
                  offset = in.readInt();
                  count = in.readInt();
              }
              catch(IOException e)
              {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
              }
              finally
              {
                  call.releaseInputStream();
              }

              // No range check of offset and count against buffer is made here before the call.
              server.writeFile(buffer, offset, count);
              
              try
              {
                  call.getResultStream(true);
              }
              catch(IOException e)
              {
                  throw new MarshalException("Error marshaling return", e);
              }

              break; } 

          // Any opnum below 0 or above 16 lands here; the hash check above does not rule such
          // numbers out.
          default: 
              throw new RemoteException("Method number out of range"); 
        } 
    } 
}
