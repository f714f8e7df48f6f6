/*
 * Keeps one registered plug-in provider as a repository entry under
 * /Repository/SybCentral/Providers, with its name, provider, version, autoload flag and classpath
 * stored as properties on that entry. The key constructors bind the entry through
 * RepEntry.setEntryKey, which finds the entry at the sub-directory plus key or creates it, and
 * every accessor then reads or writes that entry. The static helpers build a keyless instance only
 * to reach RepEntry's directory listing. fixProviderEntries turns plain key=value properties on
 * the providers directory into one sub-entry per key.
 */
package sybase.scf.bo;

import java.util.Enumeration;

/**
 *
 *  RegisteredProviders
 *
 */
public class RegisteredProvider extends RepEntry
{

    /**
     * Property names under which each field is stored on the entry; values saved under one name
     * are not found under another, so renaming these loses existing data.
     */
    public final static String pluginName       = "name";
    public final static String pluginProvider   = "provider";
    public final static String pluginVersion    = "version";
    public final static String pluginAutoload   = "autoload";
    public final static String pluginClasspath  = "classpath";

    // required default constructor
    public RegisteredProvider()
    {
    }

    /**
     * The key must be non-null: setEntryKey ignores a null key, which leaves getEntry() null and
     * makes every accessor below fail.
     */
    public RegisteredProvider(String key) 
    { 
        super(key); 
    }

    public RegisteredProvider(
        String key,
        String name, 
        String provider,
        String version,
        boolean autoload,
        String classpath)
    {
        // The setters must follow super(key) because they write into the entry that call binds.
        super(key); 
        setName(name);
        setProvider(provider);
        setVersion(version);
        setAutoload(autoload);
        setClasspath(classpath);
    }

    /**
     * getEntrySubDir - return the directory of this kind of object 
     */
    public String getEntrySubDir()
    {
        // Must stay equal to the path that fixProviderEntries looks up.
        return(new String("/Repository/SybCentral/Providers"));
    }

    public RepEntry makeEntry(String key)
    {
        // RepEntry.getEntries calls this once for each sub-directory name it finds.
        return((RepEntry) (new RegisteredProvider(key)));
    }

    public RepEntry[] makeEntries(int dim)
    {
        // The array has to be a RegisteredProvider[] so the cast in getRegisteredProviders
        // succeeds; RepEntry trims it with Arrays.copyOf, which keeps that runtime type.
        return(new RegisteredProvider[dim]);
    }

    public void setName(String plugin)
    {
        getEntry().setProperty(pluginName, plugin);
    }

    public String getName()
    {
        return(getEntry().getProperty(pluginName));
    }

    public void setProvider(String provider)
    {
        getEntry().setProperty(pluginProvider, provider);
    }

    public String getProvider()
    {
        return(getEntry().getProperty(pluginProvider));
    }

    public void setVersion(String version)
    {
        getEntry().setProperty(pluginVersion, version);
    }

    public String getVersion()
    {
        return(getEntry().getProperty(pluginVersion));
    }

    public void setAutoload(boolean autoload)
    {
        getEntry().setPropertyBoolean(pluginAutoload, autoload);
    }

    public boolean getAutoload()
    {
        return(getEntry().getPropertyBoolean(pluginAutoload));
    }

    public void setClasspath(String classpath)
    {
        getEntry().setProperty(pluginClasspath, classpath);
    }

    public String getClasspath()
    {
        return(getEntry().getProperty(pluginClasspath));
    }

    public static RegisteredProvider[] getRegisteredProviders()
    {
        // The default constructor binds no entry; it is used only for getEntrySubDir and the
        // listing inherited from RepEntry.
        return((RegisteredProvider[]) (((new RegisteredProvider())).getEntries()));
    }

    public static BODirectory[] getRegisteredProviderDirs()
    {
        return(((new RegisteredProvider())).getEntryDirs());
    }

    public static RegisteredProvider getRegisteredProvider(String provider)
    {
        RegisteredProvider provList[] =
            ((RegisteredProvider[]) (((new RegisteredProvider())).getEntries()));
        for(int i = 0; i < provList.length; i++)
        {
            // Linear scan that returns the first match, or null when none matches. Every listed
            // entry needs a provider value, because equals is called on it.
            if( provList[i].getProvider().equals(provider))
                return(provList[i]);
        }
        return(null);
    }

    public static void fixProviderEntries()
    {
        BODirectory dir =
            ((BODirectory) BODirectory.Root.getEntry("/Repository/SybCentral/Providers"));
        // When the providers directory does not exist there is nothing to convert.
        if(dir == null)
            return;
        for(Enumeration e = dir.getAllNames() ; e.hasMoreElements() ;)
        {
            String key = (String) e.nextElement();
            try
            {
                String existingEntry = dir.getProperty(key);
                System.out.println("updating: " + key + " = " + existingEntry);
                // addEntry is called with a null value for the key before the provider is built
                // under that same key.
                dir.addEntry(key, null);
                // The key becomes both the entry key and the name, and the old value becomes the
                // provider, with version "1.0", autoload on and an empty classpath.
                RegisteredProvider pEntry = 
                        new RegisteredProvider(key, key, existingEntry, 
                                               "1.0", true, "");
            }
            catch (Exception ex)
            {
                // A failure is logged for that key only, and the loop goes on to the next name.
                System.out.println(
                    "RegisteredProvider.fixProviderEntries() exception converting " +
                    key + " with exception = " + ex);
            }
        }
    }
}
