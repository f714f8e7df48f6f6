/*
 * Dispatches incoming calls on the server side under the skeleton-based RMI protocol. The RMI
 * runtime passes in the target SCAgent, the call, an operation number and a hash. The hash is
 * checked against the interface hash first. The operation number then picks one case, which
 * unmarshals the arguments, releases the input stream, calls the matching agent method and
 * marshals the result. Operation numbers are positions in the operations array, so the array
 * order, the case labels and the calling stub must all agree.
 */
package sybase.scf.ro;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

public final class SCAgent_Skel
        implements java.rmi.server.Skeleton
{

   /**
    * Signatures in index order, sorted by method name. Index i corresponds to case i in dispatch;
    * for example, entry 4, "int getPort()", is case 4.
    */
   private static java.rmi.server.Operation[] operations =
    {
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


   /* Interface hash that the calling stub must match. */
   private static final long interfaceHash = 7330601097013643657L;

   /**
    * Return an array of the functions / methods in the RO.
    *
    * @return An array of Operation objects which describe the RO.
    */

   public java.rmi.server.Operation[] getOperations()
   {
      // Returns the shared static array itself, not a copy, so changing its contents changes what
      // every caller sees.
      return operations;
   }




   /**
    * Main dispatch method called by within VM or by remote client.
    *
    * @param obj    Object on which to dispatch method.
    * @param call   Call object for communication between caller and dispatcher.
    * @param opnum  Operation number of RMI call.
    * @param opHash Hash of operation signatures for verification of stub-skeleton pair.
    * @exception Exception Broad-range exception thrown to calling layer.
    */
   public void dispatch(Remote obj,
                        RemoteCall call,
                        int opnum,
                        long opHash)
           throws RemoteException, Exception
   {

      // A single hash covers the whole interface. A stub built against a different method set
      // sends a different value and is refused before any argument is read.
      if (opHash != interfaceHash)
      {
         throw new SkeletonMismatchException("Hash mismatch");
      }

      // The runtime passes the exported agent. Any other Remote type fails here with
      // ClassCastException.
      SCAgent server = (SCAgent) obj;

      // Each case has the same shape: read the arguments, release the input stream, call the
      // agent, open the result stream. Numbers outside 0..15 reach the default branch.
      switch (opnum)
      {

         case 0: // addROEventListener(IROEventListener)
            {
               sybase.scf.ri.IROEventListener $param_IROEventListener_1;

               try
               {
                  ObjectInput in = call.getInputStream();
                  // readObject may also throw ClassNotFoundException. Only IOException is wrapped
                  // here, so that exception leaves dispatch unchanged.
                  $param_IROEventListener_1 = (sybase.scf.ri.IROEventListener) in.readObject();
               }
               catch (java.io.IOException e)
               {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
               }
                finally
               {
                 // Sits in finally so the input stream is released even when reading an argument
                 // fails.
                 call.releaseInputStream();
               }

               // The agent is called only after the argument has been fully read and the stream
               // released.
               server.addROEventListener($param_IROEventListener_1);

               try
               {
                  // Void methods still open the result stream with true, which signals a normal
                  // return to the caller even though nothing is written.
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 1: // createThread()
            {
               // params: none
               call.releaseInputStream();

               // Methods with no arguments release the input stream immediately, before calling
               // the agent.
               sybase.scf.ri.IROThread $result = server.createThread();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  // The RMI marshal stream sends an exported remote object as its stub rather than
                  // as a copy.
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 2: // getHost()
            {
               // params: none
               call.releaseInputStream();

               // Returns the host name resolved when the agent was constructed; nothing is looked
               // up per call.
               java.lang.String $result = server.getHost();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 3: // getNewRO(String)
            {
               java.lang.String $param_String_1;

               try
               {
                  ObjectInput in = call.getInputStream();
                  $param_String_1 = (java.lang.String) in.readObject();
               }
               catch (java.io.IOException e)
               {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
               }
                finally
               {
                 call.releaseInputStream();
               }

               // getNewRO returns null when loading fails, and the null is written as-is to the
               // caller.
               sybase.scf.ri.IROBase $result = server.getNewRO($param_String_1);

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 4: // getPort()
            {
               // params: none
               call.releaseInputStream();

               int $result = server.getPort();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  // Primitive results use writeInt or writeBoolean rather than writeObject, so the
                  // stub must read them with the matching primitive method.
                  out.writeInt($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 5: // getRO(String)
            {
               java.lang.String $param_String_1;

               try
               {
                  ObjectInput in = call.getInputStream();
                  // A null name read here reaches getRO, which passes it straight to the registry
                  // lookup.
                  $param_String_1 = (java.lang.String) in.readObject();
               }
               catch (java.io.IOException e)
               {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
               }
                finally
               {
                 call.releaseInputStream();
               }

               // Exceptions from the agent method, such as NotBoundException for an unknown name,
               // leave dispatch before any result stream is opened.
               sybase.scf.ri.IROBase $result = server.getRO($param_String_1);

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 6: // init()
            {
               // params: none
               call.releaseInputStream();

               // SCAgent.init has an empty body, so this case only acknowledges the call.
               server.init();

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 7: // isRegistered()
            {
               // params: none
               call.releaseInputStream();

               boolean $result = server.isRegistered();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  // One boolean is written, matching "boolean isRegistered()" at index 7.
                  out.writeBoolean($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 8: // listServices()
            {
               // params: none
               call.releaseInputStream();

               // The whole array of class names from listServices is written as a single object.
               java.lang.String[] $result = server.listServices();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 9: // newROThread(String, String[])
            {
               java.lang.String $param_String_1;
               java.lang.String[] $param_arrayOf_String_2;

               try
               {
                  ObjectInput in = call.getInputStream();
                  // Arguments are read in the order the stub writes them: the name first, then the
                  // argument array. Swapping the order would fail the casts.
                  $param_String_1 = (java.lang.String) in.readObject();
                  $param_arrayOf_String_2 = (java.lang.String[]) in.readObject();
               }
               catch (java.io.IOException e)
               {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
               }
                finally
               {
                 call.releaseInputStream();
               }

               // May throw NotBoundException for an unknown class. It returns null when ROThread
               // cannot be loaded, and that null is sent back.
               sybase.scf.ri.IROThread $result = server.newROThread($param_String_1, $param_arrayOf_String_2);

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 10: // pingAgent()
            {
               // params: none
               call.releaseInputStream();

               // Besides returning the version and start time, this call prints a thread list on
               // the server's standard output.
               java.lang.String $result = server.pingAgent();

               try
               {
                  ObjectOutput out = call.getResultStream(true);
                  out.writeObject($result);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 11: // register()
            {
               // params: none
               call.releaseInputStream();

               server.register();

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 12: // removeROEventListener(IROEventListener)
            {
               sybase.scf.ri.IROEventListener $param_IROEventListener_1;

               try
               {
                  ObjectInput in = call.getInputStream();
                  // The listener is read the same way as in case 0, so the object removed is the
                  // one deserialized from this call.
                  $param_IROEventListener_1 = (sybase.scf.ri.IROEventListener) in.readObject();
               }
               catch (java.io.IOException e)
               {
                  throw new UnmarshalException("Error unmarshaling arguments", e);
               }
                finally
               {
                 call.releaseInputStream();
               }

               server.removeROEventListener($param_IROEventListener_1);

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 13: // run()
            {
               // params: none
               call.releaseInputStream();

               // Runs on the thread handling this call, so the reply is sent only after run
               // returns.
               server.run();

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 14: // testNotifyROEvent()
            {
               // params: none
               call.releaseInputStream();

               // Has no arguments and no result, so only the empty normal-return stream is opened.
               server.testNotifyROEvent();

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         case 15: // unregister()
            {
               // params: none
               call.releaseInputStream();

               // Handled like register: no arguments are read, and an empty normal return is sent.
               server.unregister();

               try
               {
                  call.getResultStream(true);
               }
               catch (java.io.IOException e)
               {
                  throw new MarshalException("Error marshaling return", e);
               }

               break;
            }

         default:
            // Reached for an operation number outside 0..15, for example from a stub whose method
            // list has more entries.
            throw new RemoteException("Method number out of range");
      }
   }

}
