/*
 * Runs a per-VM RMI agent that hosts remote objects (ROs). main builds the single agent, whose
 * constructor resolves the local host, creates an RMI registry on the agent port and binds itself
 * there under its class name. startup then reads command-line properties, may start a class file
 * server, loads persisted RO descriptions, instantiates those marked create-on-load, calls init
 * and register on each, and saves the store. Remote callers then fetch already registered ROs from
 * the RORegistry table, or get fresh instances loaded by class name, optionally wrapped in an
 * ROThread. The static registry, storage and core-agent fields are shared state that the
 * constructor and startup must fill before those calls work.
 */
package sybase.scf.ro;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClassLoader;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BODirectoryPersist;
import sybase.scf.ri.IROBase;
import sybase.scf.ri.IROThread;
import sybase.scf.ri.ISCAgent;
import sybase.scf.ri.WellKnownNames;
import sybase.scf.util.SCPropertyFormatException;
import sybase.scf.util.SCToolkit;

public class SCAgent extends ROBase implements ISCAgent, WellKnownNames
{
   public static final char OPTION = '-';
   public static final char PROPERTY_OPTION = 'D';
   public static final char TRACE_OPTION = 'T';
   public static final String CORE_AGENT_VERSION = "0.2 Pre Beta";

   public static final String FILE_SEP = System.getProperty("file.separator");
   /**
    * Relative path meaning the working directory, used when agent.persist.storage is not set.
    */
   public static final String DEFAULT_STORAGE = "." + FILE_SEP;

   /**
    * Shared by every instance; created once by the first constructor and reused afterwards.
    */
   public static Registry cRegistry = null;
   public static SecurityManager cSecurityManager = null;
   private static int classServerPort = ClassFileServer.DefaultServerPort;
   private static Date _startTime;


   public static BODirectoryPersist storage = null;

   private static String _agentHost = null;
   private static InetAddress _agentIP = null;
   /**
    * 1099 is the standard RMI registry port; the registry and the agent binding both live here.
    */
   private static int _agentPort = 1099;

   /**
    * Runs at class load, so a security manager is installed and recorded before any constructor or
    * RMI class loading happens.
    */
   static
   {
      System.setSecurityManager(new RMISecurityManager());
      cSecurityManager = System.getSecurityManager();
   }


   /**
    * Binds the new instance in the registry and records it as the core agent. If a core agent
    * already exists it returns at once, leaving this instance unbound and unrecorded.
    */
   public SCAgent()
           throws RemoteException
   {
      // only one core agent per VM

         if (_coreAgent != null)
         {
            return;
         }

      // try to set host name and IP address
      try
      {
         _agentIP = InetAddress.getLocalHost();
         _agentHost = _agentIP.getHostName();
         // The start time is set only here, so pingAgent relies on the constructor having got past
         // the host lookup.
         _startTime = new Date();
      } catch (UnknownHostException e)
      {
         System.out.println("Cannot determine host name! \n fatal error!");
         try
         {
            Thread.sleep(10000L);
         } catch (Exception ex)
         {
         }

         // The sleep before exiting keeps the message visible for ten seconds, e.g. in a console
         // window that closes when the process ends.
         System.exit(-1);   // no news is bad news!
      }


      // install a secure, yet permisive, security manager
      //
      try
      {
         // Synchronizing on a null reference throws NullPointerException, which is what routes
         // control to the catch block below.
         synchronized (cSecurityManager)
         {
            if (cSecurityManager == null)
            {
               System.setSecurityManager(new RMISecurityManager()); // any security manager
               cSecurityManager = System.getSecurityManager();
            }
         }
      } catch (NullPointerException e)
      {
            // we get here if no security manager has been recorded yet.

            // use the default security manager
            System.out.println("  SCAgentInit: Using the default, restrictive security manager");
            System.setSecurityManager(new RMISecurityManager());
            cSecurityManager = System.getSecurityManager();
      }


      // Create the remote object registry

      try
      {
         if (cRegistry == null)
         {
            // Fails if the port is already taken, e.g. by a second agent on the same host, which
            // lands in the exit path below.
            cRegistry = LocateRegistry.createRegistry(_agentPort);
            if (cRegistry == null)
            {
               throw new Exception("Could not create registry");
            }
         }
      } catch (Exception e)
      {
         System.out.println("\n Port " + _agentPort + " already in use!"
                 + "\n Is the agent already running? ");

         System.out.println(e.toString());
         try
         {
            Thread.sleep(10000L);
         } catch (Exception ex)
         {
         }

         System.exit(-1);   // no news is bad news!
      }

      // register with itself, aka Coorinator pattern
      //

      cRegistry.rebind(getClass().getName(), this);

      // remember this instance as the core agent
      _coreAgent = this;
   }

	/**
	 * Null until a constructor completes; getInstance returns this value.
	 */
	static SCAgent _coreAgent = null;


   /**
    * Launches the SCAgent
    *
    * @param args the command-line arguments for the agent
    */


   public static void main(String[] args)
   {
      SCAgent agent = null;
      try
      {
         agent = new SCAgent();
      } catch (RemoteException e)
      {
         e.printStackTrace();
      }

      // The agent must exist before startup, since startup fills the shared storage and starts the
      // registered ROs.
      agent.startup(args);

   }

   /**
    * Fetches an RO from the list of those that have been previously loaded by
    * the agent and are now available for use by browsers.
    *
    * @param roName the name of the RO to fetch
    * @return the RO object
    * @throw NotBoundException if no RO of that name is registered
    */

   public IROBase getRO(String roName)
           throws RemoteException, MalformedURLException, NotBoundException
   {

      // The table is keyed by the name the caller passes; only ROs that have registered themselves
      // appear here.
      ROInfo roi = (ROInfo) RORegistry.cAgents.get(roName);
      
      if (roi == null)
      {
			 throw new NotBoundException(roName);
      }
	   return roi.getObj();
   }

   /**
    * Unlike getRO, returns a new instance on each call, but only for names that have a directory
    * entry in the agent's store; storage is null until startup runs.
    */
   public IROBase getNewRO(String roName)
           throws RemoteException, NotBoundException
   {
      // only an RO that the agent's store lists under RemoteObject/
      if (!(storage.getEntry(ROInfo.RO_DIR + roName) instanceof BODirectory))
      {
         throw new NotBoundException(roName);
      }
      // loadRO returns null on any load failure, so callers must handle a null result.
      return loadRO(roName);
   }

   // loads the class locally or through the RMI class loader and instantiates it;
   // null if that fails or the instance is not an RO
   private static ROBase loadRO(String roName)
   {
      Class roclass;
      ROBase obj = null;

      try
      {
         // The local class path is tried first; the RMI class loader is used only when that lookup
         // fails.
         roclass = Class.forName(roName);
      } catch (ClassNotFoundException e)
      {
         roclass = null;
      }

      try
      {
         if (roclass == null)
         {
            roclass = RMIClassLoader.loadClass(roName);
         }
      } catch (MalformedURLException e)
      {

         e.printStackTrace();
         return null;
      } catch (ClassNotFoundException e)
      {

         e.printStackTrace();
         return null;
      }

      if (roclass != null)
      {
         try
         {
            // newInstance needs an accessible no-argument constructor; a class that loads but is
            // not an ROBase yields null instead of an exception.
            Object o = roclass.newInstance();
            obj = o instanceof ROBase ? (ROBase) o : null;
         } catch (InstantiationException e)
         {

            e.printStackTrace();
            return null;
         } catch (IllegalAccessException e)
         {

            e.printStackTrace();
            return null;
         }
      }

      return obj;
   }

   public int getPort()
           throws RemoteException
   {
      return _agentPort;
   }

   public String getHost()
           throws RemoteException
   {
      return _agentHost;
   }

   public InetAddress getHostIP()
           throws RemoteException
   {
      return _agentIP;
   }


   /**
    * Prints every thread to standard output as a side effect and returns the version text with the
    * time the constructor ran.
    */
   public String pingAgent()
   {
     PrintWriter wr = new PrintWriter(new OutputStreamWriter(System.out));
     ThreadLister.listAllThreads(wr);
     wr.flush();
     return  "0.2 Pre Beta Started on: " + _startTime.toString();
   }

   public IROThread newROThread(String roName, String[] args)
           throws RemoteException, MalformedURLException, NotBoundException
   {

      // The RO comes from getNewRO, so the thread wraps a fresh instance, not the one held in
      // RORegistry.
      IROBase ro = getNewRO(roName);

      if (ro == null)
      {
         System.out.println("SCAgent#newROThread() " + roName + " Not found");
         throw new NotBoundException(roName);
      }


      // wrap the RO in a ROThread

      if (ro instanceof ROBase)
      {

         Class roclass = null;
         ROBase obj = null;

         try
         {
            // ROThread is loaded the same way as an RO: local class path first, then the RMI class
            // loader.
            roclass = Class.forName("sybase.scf.ro.ROThread");
         } catch (ClassNotFoundException e)
         {
            roclass = null;
         }

         try
         {
            if (roclass == null)
            {
               roclass = RMIClassLoader.loadClass("sybase.scf.ro.ROThread");
            }
         } catch (MalformedURLException e)
         {

            e.printStackTrace();
            return null;
         } catch (ClassNotFoundException e)
         {

            e.printStackTrace();
            return null;
         }

         if (roclass != null)
         {
            try
            {
               Object o = roclass.newInstance();
               obj = o instanceof ROBase ? (ROBase) o : null;
            } catch (InstantiationException e)
            {

               e.printStackTrace();
               return null;
            } catch (IllegalAccessException e)
            {

               e.printStackTrace();
               return null;
            }
         }

         ((ROThread) obj).setThreadableObject((ROBase) ro);

         return (IROThread) obj;
      } else
      {
         System.out.println("SCAgent#newROThread() " + roName + " was not 'runable'");
         return null;
      }
   }

   public void init()
   {
   }

   public String[] listServices()
           throws RemoteException
   {
      Enumeration en = null;
      // The array is sized from the table before enumerating and filled in enumeration order, one
      // class name per registered RO.
      String[] services = new String[RORegistry.cAgents.size()];
      int i = 0;

      // collect the class names of the registered ROs
      en = RORegistry.cAgents.elements();
      while (en.hasMoreElements())
      {
         ROInfo iroi = (ROInfo) en.nextElement();
         services[i++] = iroi.getClassName();
      }

      return services;
   }

   public static SCAgent getInstance()
   {
      return _coreAgent;
   }


   /**
    * Only options of the form -D<text> are acted on: the text after the two leading characters
    * goes to SCToolkit.setProperty, so -Dagent.persist.storage=/data passes
    * agent.persist.storage=/data. Any other letter, including T, falls to the default case and is
    * skipped, as are arguments without a leading dash.
    */
   protected void parseArgs(String args[])
   {
      for (int i = 0; i < args.length; i++)
      {
         if (args[i].startsWith(String.valueOf(OPTION)))
         {
            switch (args[i].charAt(1))
            {
               case PROPERTY_OPTION:

                  try
                  {
                     SCToolkit.setProperty(args[i].substring(2));
                  } catch (sybase.scf.util.SCPropertyFormatException e)
                  {
                     // A malformed property is reported and skipped; parsing carries on with the
                     // next argument.
                     System.out.println("Bad argument:" + args[i]);
                  }
                  break;

               default:
                  break;
            }
         }
      }
   }

   private void startup(String[] argv)
   {
      System.out.println("\nExamplesoft Central Agent   Version " + CORE_AGENT_VERSION
              + "\nConfidential property of Examplesoft, Inc.\nCopyright (c) 1998, by Examplesoft, Inc. "
              + "\nAll rights reserved." +
              "Examplesoft Inc.  1998 \n");

      // Must run before any SCToolkit.getProperty call below so that command-line properties take
      // effect.
      parseArgs(argv);   // scan and process the command-line flags

      String useMiniWebServer = SCToolkit.getProperty("agent.miniwebserver.used");

      //============ start mini-webserver ===========
      if (useMiniWebServer != null && useMiniWebServer.equalsIgnoreCase("no"))
      {
         String roots = SCToolkit.getProperty("agent.fileserver.codebase");

         if (roots == null)
         {
            // Without a configured codebase the server serves files from the process working
            // directory.
            roots = System.getProperty("user.dir");
         }

         try
         {
            new ClassFileServer(classServerPort, roots);
         } catch (IOException e)
         {
            System.out.println("Mini-WebServer can not be started");
         }
      }
      //======== end --start mini-webserver =========


      storage = new BODirectoryPersist("SCAgent");

      String persistStore = SCToolkit.getProperty("agent.persist.storage");
      if (persistStore == null)
      {
         persistStore = DEFAULT_STORAGE;
      }

      System.out.println("  Config data stored at: " + persistStore);

      storage.setPersistBase(persistStore);
      // The store is loaded before the special entry is saved and before the RemoteObject
      // directory is read, so persisted entries are seen.
      storage.load();


      BODirectory roDir = null;

      // always create the remote file object on load
      ROInfo specialRO = new ROInfo("sybase.scf.ro.RemoteFileObj");
      specialRO.setCreateOnLoad(true);
      specialRO.saveToPersistence();


      ROInfo[] loinfo = null;
      // load objects from presistence

      roDir = (BODirectory) storage.getEntry("RemoteObject");
      if (roDir == null)
      {
         System.out.println("Could not find RemoteObject");
         loinfo = new ROInfo[0];
      } else
      {
         int numEntries = roDir.numEntries();
         if (numEntries > 0)
         {
            loinfo = new ROInfo[numEntries];
            int i = 0;

            for (Enumeration e = roDir.getAllNames(); e.hasMoreElements();)
            {
               String name = (String) e.nextElement();
               Object o = roDir.getEntry(name);

               // Only directory entries describe ROs; other entries are skipped, so i may end
               // below numEntries.
               if (o instanceof sybase.scf.bo.BODirectory)
               {
                  loinfo[i] = new ROInfo(name);  // instancitate an ro info
                  loinfo[i++].getDetails();     // load details (parameters) from persistent store
               }
			}
            // Trims the array to the ROs actually found, e.g. 5 entries of which 3 are directories
            // give a length of 3 and no null slots.
            loinfo = Arrays.copyOf(loinfo, i);
         } else
         {
            loinfo = new ROInfo[0];
         }
      }


      System.out.println("  Number of RO's found = " + new Integer(loinfo.length));


      // instansitate the objects

      for (int i = 0; i < loinfo.length; i++)
      {
         loinfo[i].dump();
         // The agent's own class is never instantiated here, since the running instance is already
         // the core agent.
         if (loinfo[i].getCreateOnLoad() && !"sybase.scf.ro.SCAgent".equals(loinfo[i].getClassName()))
		 {
	           String className = loinfo[i].getClassName();
	           // A null class name or any load failure leaves the RO info with no object, which
	           // the init loop below skips.
	           ROBase addRO = (className == null) ? null : loadRO(className);
		 	   loinfo[i].setObj(addRO);
		 }
	  }


      // call init on all of the above created objects
      for (int i = 0; i < loinfo.length; i++)
      {
	  	ROBase robase = loinfo[i].getObj();

		  if (robase != null)
		  {
			  // init runs before register for each RO; an exception from either is reported and
			  // the loop goes on to the next RO.
			  try
			  {
				  robase.init();
				  robase.register();
			  }

			  catch (Exception e)
			  {
				System.out.println("init() failure for - " + loinfo[i].getClassName());
			  }
		  }
      }

      try
      {
         // Writes back the store, including the special entry added above; save failures are
         // dropped.
         storage.save();
		} catch (Exception e)
      {
         // ignore
      }

      try
      {
         // The returned names are discarded; only an exception while building the list is
         // reported.
         this.listServices();
      } catch (Exception e)
      {
         System.out.println("listServices Exception \n" + e.toString());
      }
   }
}
