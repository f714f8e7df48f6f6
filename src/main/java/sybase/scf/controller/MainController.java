package sybase.scf.controller;

import java.applet.Applet;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JApplet;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BODirectoryPersist;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.GOClipboard;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.ScjConfiguration;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCPlugginClassLoader;
import sybase.scf.util.SCPropertyFormatException;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;
import sybase.scf.util.SplashScreen;

/**
 * Main Controller for the ScJava module controller package.
 * As its name implies, it functions as the main entry point for the module and
 * kicks off the launch of all the other Visual elements such as the viewer.
 */
public class MainController extends BODirectory
{
   // Constants used to identify arguments for this component
   public static final char OPTION = '-';
   /**
    * Option letters are matched case-sensitively on the character after '-', for example
    * -Dname=value or -T{a,b}=yes.
    */
   public static final char PROPERTY_OPTION = 'D';
   public static final char TRACE_OPTION = 'T';

   /**
    * Created in run and shared through SCSettings.bundleMgr. It is null until run has reached that
    * point.
    */
   public static SCBundleMgr bundleMgr = null;

   static final String CONTROLLER_PICS_DIR = "";

   // Provider list maintained by main, critical to the operation of the module
   protected BODirectory _providers;
   // Repository of items appended during the operation of SybaseCentral (TM)
   protected BODirectory _repository;
   // Persistence mechanism for any items that must be stored in the sybase central rep
   protected BODirectoryPersist _toolkitRep;
   // Persistence mechanism for this implementation of sybase central specific configuration
   // items
   protected ScjConfiguration _configuration;
   // The applet hosting the module, or null when run as an application
   protected JApplet _app;

   // Command line arguments
   protected static String[] _args;

   /**
    * A non-null applet selects applet mode in run. A null applet behaves like the no-argument
    * constructor.
    */
   public MainController(JApplet app)
   {
       super(BODirectory.Root, "Main");
       _app = app;
   }

   public MainController()
   {
       super(BODirectory.Root, "Main");
       _app = null;
   }

   /**
    * The steps below depend on their order. Settings are set before arguments are read. Arguments
    * are read before the bundle manager and log viewer start. The repository is loaded before the
    * configuration reads it. Providers are loaded before extendProviders merges their menus. The
    * viewer is built only after that, so it includes the extensions, and auto-start connections
    * are restored last.
    */
   public void run()
   {
       ScjViewer viewer = null;
       SplashScreen splash = null;

       if (_app != null)
       {
           SCSettings.app = _app;
           SCSettings.codeBase = _app.getCodeBase();
           SCSettings.toolkit = _app.getToolkit();
       }
       else
       {
           String userHome = System.getProperty("user.dir");
           userHome += System.getProperty("file.separator");
           String codeBaseString = "file";
           codeBaseString += ":///" + userHome;

           try {
             URL url = new URL(codeBaseString);
             SCSettings.codeBase = url;
           } catch (Exception e) {
           }

           SCSettings.toolkit = Toolkit.getDefaultToolkit();
       }

       // read the arguments before the bundle is registered
       if (_app != null)
         readAppletArgs();
       else
         readApplicationArgs();

       // Created after the arguments are read, so properties set with -D are already in place.
       bundleMgr = new SCBundleMgr();
       SCSettings.bundleMgr = bundleMgr;

       LogFile.startDebugViewer();

       // get a sybase central rep
       SybCentralRep rep = SybCentralRep.getSybCentralRep();
       // Must run before ScjConfiguration reads from the repository.
       rep.load();
       // get configuration.
       _configuration = new ScjConfiguration(rep);
       boolean showSplashScreen = _configuration.showSplashScreen();

       // The splash screen is only shown when running as an application
       if (showSplashScreen && _app == null)
       {
          // The splash screen only appears when the configuration enables it and there is no
          // applet.
          splash =new SplashScreen(SCResourceBase.SC_PICS_CODEBASE, "pics/" + _configuration.getSplashImageFile());
       }

       //register SC-RES
       String path = "/Resources/sc/";
       BODirectory.Root.addEntry(path, bundleMgr);

       addEntry("/Share/Clipboard", new GOClipboard("Clipboard"));

       // begin Provider Loading
       loadRegisteredProviders();
       // end of provider loading

       // At this point all main registered providers are loaded and initialized with the
       // main SCJ application. We must handle menu merging with sybase central here
       // so that when the main application is displayed it includes all the menu extensions.
       extendProviders();
       // End of menu merging

       // BEGIN LAUNCH OF VISUAL COMPONENTS
         viewer = new ScjViewer(_app, rep, _configuration);
       // End launch of Visual Components

       // clean up the loading of the splash screen
       if (splash != null)
           splash.close();
       // Shown after the splash screen has closed.
       LogFile.show();
       String temp= "/Main/JavaViewers/TreeList";
       BODirectory.Root.addEntry(temp,viewer);

       // Every stored profile is checked, and only those marked auto-start are restored, after the
       // viewer is registered.
       ConnectionProfile[] connections = (ConnectionProfile[])(new ConnectionProfile()).getEntries();
       for(int i=0; i<connections.length; i++)
       {
           if(connections[i].isAutoStart() == true)
               connections[i].restoreConnection();
       }


   }

   /**
    * Reads the repository and interfaces file settings from the applet parameters.
    */
   protected void readAppletArgs()
   {
       // Reads SCSettings.app, which run sets before calling this method.
       if( _app != null)
       {
           Applet app= SCSettings.app;
           // The mixed-case parameter name wins over the lower-case one. Either way the value is
           // stored under the lower-case key.
           String repArg = app.getParameter("SybCentral.Rep");
           if(repArg == null)
               repArg = app.getParameter("sybcentral.rep");
           if(repArg != null)
               SCToolkit.setProperty("sybcentral.rep", repArg);
           repArg = app.getParameter("interfaces.file");
           if(repArg != null)
               SCToolkit.setProperty("interfaces.file", repArg);
       }
   }

   /**
    * Process the arguments passed on the command line. They take the form:
    * <command> [-Dproperty_name=property_value]... or -T{group,...}=yes|no
    */
   protected void readApplicationArgs()
   {
     // always append the options passed on the command line.
     for(int i= 0; i< _args.length; i++)
     {
        // Arguments that do not start with '-' are ignored, as are option letters other than T and
        // D.
        if( (_args[i]).startsWith( String.valueOf(OPTION)))
        {
           switch( (_args[i]).charAt(1))
           {
              case MainController.TRACE_OPTION:
                 processTraceOption( _args[i]);
                 break;
              case MainController.PROPERTY_OPTION:
                 // Only the name part is lower-cased and the value is kept as given. For example,
                 // "-DSybCentral.Rep=C:\X" becomes "sybcentral.rep=C:\X". Without '=', the whole
                 // text is lower-cased.
                 String propertyDef = (_args[i]).substring(2);
                 int eqIndex = propertyDef.indexOf('=');
                 if (eqIndex >= 0)
                   propertyDef = propertyDef.substring(0, eqIndex).toLowerCase() + propertyDef.substring(eqIndex);
                 else
                   propertyDef = propertyDef.toLowerCase();
                 try
                 {
                   SCToolkit.setProperty(propertyDef);
                 }
                 catch (SCPropertyFormatException e)
                 {
                    // Arguments are processed before LogFile.startDebugViewer, so the log may not
                    // exist yet. In that case the error goes to stderr.
                    if(LogFile.getInstance() != null )
                    {
                      LogFile.println(e.getLocalizedMessage(), 2, "INITIALIZATION");
                    }
                    else
                    {
                      System.err.println("ERROR: Format error during the command line arguments processing: " + propertyDef);
                    }
                 }
                 break;
               default:
                 break;
           }
        }
     }
 }


    public void loadRegisteredProviders()
    {
        String providerClass = null;

        // Created under this "Main" directory, which is where extendProviders looks it up as
        // /Main/Providers.
        _providers = new BODirectory(this, "Providers");

        // Read the repository
        RegisteredProvider[] providerList = (RegisteredProvider[]) new RegisteredProvider().getEntries();
        // The autoloader must be started for each provider, starting the necessary plugin classloaders
        // for those providers that are loaded from a jar file in the repository.
        sctBaseProvider aProvider = null;
        // A missing debug property counts as "n". Any value other than "n", in any case, selects
        // plain class loading.
        String debug = (SCToolkit.getProperty("debug"));
        if(debug == null) debug = new String("n");

           for(int k = 0; k < providerList.length; k++)
           {
              // Stop at the first blank entry in the provider list
              if(providerList[k] == null)
              {
                 // Stops at the first null entry, so later entries in the list are never loaded.
                 return;
              }
              try {
              if(providerList[k].getAutoload() == false)
              {
                  continue;
              }
              providerClass = providerList[k].getProvider();
              // In application mode without debug, each provider gets its own class loader over
              // its classpath. In applet or debug mode, providers are loaded through
              // Class.forName.
              if((_app == null) && (debug.toLowerCase().equals("n")))
              {
                 // Classpaths are stored with '/' and converted to the platform separator here.
                 String classPath = providerList[k].getClasspath().replace('/', File.separatorChar);
                 aProvider = loadOneProvider(providerClass, classPath);
              }
              else
              {
                 Class aClass = Class.forName(providerClass);
                 aProvider = (sctBaseProvider) aClass.newInstance();
                 aProvider.onLoad();
              }
              // Update the providers name and version if a new version of the provider has been installed
              if( (aProvider.getName().equals(providerList[k].getName()) == false) ||
                  (aProvider.getProviderVersion().equals(providerList[k].getVersion()) == false) )
              {
                 // The repository entry is saved only when the loaded provider's name or version
                 // differs from the stored one.
                 providerList[k].setName(aProvider.getName());
                 providerList[k].setVersion(aProvider.getProviderVersion());
                 providerList[k].save();
              }
              } catch (Exception e)
              {
                 // A failure loads nothing for this provider, and the loop goes on with the next
                 // entry.
                 if(LogFile.getInstance() != null)
                 {
                      LogFile.println("ERROR: Exception while loading provider : " + providerList[k] + "MESSAGE : " + e.getLocalizedMessage(), 1, "INITIALIZATION");
                 }
                 else
                 {
                     System.err.println("ERROR: Exception while loading provider : " + providerList[k] + "\n" +
                      "MESSAGE : " + e.getLocalizedMessage());
                 }
                 e.printStackTrace();
              }
           }
    }

    /**
     * The class loader is attached to the provider before onLoad, so onLoad can use it. Exceptions
     * go to the caller.
     */
    public sctBaseProvider loadOneProvider(String aProviderStr, String aClassPath) throws Exception
    {
        sctBaseProvider theProviderInstance = null;
        SCPlugginClassLoader newClassLoader = null;
        Class anyClass;

        newClassLoader = new SCPlugginClassLoader(aClassPath);
        anyClass = newClassLoader.loadClass(aProviderStr);
        theProviderInstance = (sctBaseProvider) anyClass.newInstance();
        theProviderInstance.setPlugginClassLoader(newClassLoader);

        // initialize the Provider
        theProviderInstance.onLoad();
        return(theProviderInstance);
    }


    /**
     * If /Main/Providers is missing, no provider is extended. Otherwise addExtensions is called
     * once per provider, in the order BOProviderList holds them.
     */
    public void extendProviders()
    {
       BOProviderList providers = new BOProviderList();
       BODirectory rep = (BODirectory) BODirectory.Root.getEntry("/Main/Providers");
       if (rep != null)
       {
          Enumeration enum1 = rep.getAllEntries();
          while (enum1.hasMoreElements())
          {
              Object o = enum1.nextElement();
              if (o instanceof sctBaseProvider)
              {
                  providers.insertElement((sctBaseProvider)o);
              }
          }
       }
       for(int k = 0; k < providers.size(); k++)
       {

          // for each Provider, call its "addExtensions" method to add its archetypes, go and commands to
          // the existing ones.
          providers.getElement(k).addExtensions();
       }
    }

/////////////////////////////////////////////////////////////////////////////////////////
// M A I N  E N T  R Y  P O I N T  F O R  S C J A V A  A P P L I C A T I O N ( or frame)
/////////////////////////////////////////////////////////////////////////////////////////

   public static void main(String[] args){
        // Must be set before run, because readApplicationArgs reads _args.
        _args= args;
        MainController mainWin = new MainController(null);
        mainWin.run();
   }
   /**
    * Expects -T{group,...}=yes|no. For example, "-T{SQL,UI}=yes" adds the groups SQL and UI to the
    * shown groups, and "=no" adds them to the hidden groups.
    */
   private void processTraceOption(String strInput)
   {
     int lIndex = 0;
     boolean bRvalue = false;
     int lLeftbracketIndex, lRightbracketIndex;

     // The text must end in lower-case "yes" or "no" and contain '='.
     if (!strInput.endsWith("yes") && !strInput.endsWith("no") || strInput.indexOf("=") == -1)
     {
        System.err.println("ERROR: Format error during the command line arguments processing: " + strInput);
        return;
     }

     Vector categoryGroup = new Vector();


     lLeftbracketIndex = strInput.indexOf("{");
     lRightbracketIndex = strInput.lastIndexOf("}");

     // The character after the last '}' must be '='. Without any '}', the index is -1, so the
     // leading '-' is checked and the argument is rejected.
     if (strInput.charAt(lRightbracketIndex + 1) != '=')
    {
        System.err.println("ERROR: Format error during the command line arguments processing: " + strInput);
        return;
    }

    if (strInput.substring(lRightbracketIndex + 2).equalsIgnoreCase("yes"))
       bRvalue = true;
    else if (strInput.substring(lRightbracketIndex + 2).equalsIgnoreCase("no"))
       bRvalue = false;
    else
    {
        System.err.println("ERROR: Format error during the command line arguments processing: " + strInput);
        return;
    }

    // The slice keeps the closing '}', which the tokenizer treats as a delimiter. Empty names such
    // as in "{a,,b}" are dropped, leaving a and b.
    String subset = strInput.substring(lLeftbracketIndex + 1, lRightbracketIndex + 1);
    StringTokenizer analyzer = new StringTokenizer(subset, ",}");
    while (analyzer.hasMoreTokens())
    {
        String oneStr = analyzer.nextToken();
        categoryGroup.addElement(oneStr);
    }

    if (bRvalue)
        // turn On system wide.
        LogFile.addToShownGroup(categoryGroup);
    else
        // turn Off system wide.
        LogFile.addToHiddenGroup(categoryGroup);

   }

}
