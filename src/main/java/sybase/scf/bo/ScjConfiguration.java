package sybase.scf.bo;

import java.util.Properties;

import sybase.scf.util.SCBundleMgr;

/**
 * ScjConfiguration
 *  - Stores the configuration values the application
 *     needs at startup.
 *
 *  NOTE: ScjConfig properties are all optional
 *        if no configuration is found, the viewer
 *        defaults are as follows...
 *              SHOW SPLASH              = true
 *              SPLASH_FILE              = "scsplash.gif"
 *              APPLICATION TITLE        = "Sybase Central"
 *              ROOT NAME                = "Sybase Central"
 *              SHOW SYBASE CENTRAL HELP = true
 */
    public class ScjConfiguration extends Properties
{

    public static final String CONFIG_ROOT = "Config";
    public static final String CONFIG_SYBCENT_HLP = "SybaseCentralHelp";
    public static final String CONFIG_SPLASH = "ShowSplash";
    public static final String CONFIG_SPLASHFILE = "SplashImage";
    public static final String CONFIG_ROOT_NODE = "Root";
    public static final String CONFIG_TITLE = "Title";

    private BODirectory _values;
    private String _configName;

	// This is where the configuration values get loaded
    public ScjConfiguration(SybCentralRep rep)
    {
        // Where can we find the configuration?
        _configName = rep.getConfiguration();

        // A missing or empty configuration name, or a config entry that is not a directory, leaves
        // _values null, and every getter then returns its default.
        if((_configName != null) && (_configName.length() > 0))
        {
            Object oCfg = rep.getEntry(CONFIG_ROOT + "/" + _configName);

            if(oCfg instanceof BODirectory)
                _values = (BODirectory)oCfg;

        }
    }

    // should the splash screen be shown?
    public boolean showSplashScreen() 
    {
        if(_values == null)
            return(true);
        // A missing entry counts as true, so the splash shows unless it is explicitly turned off.
        if(_values.getEntry(CONFIG_SPLASH) == null)
        {
            // this is an error or a first time start...
            return(true);
        }
        return(_values.getPropertyBoolean(CONFIG_SPLASH));
    }

    // get the title
    public String getApplicationTitle() 
    {
        if(_values != null)
        {
            // An empty title falls through to the default, just like a missing one.
            String title = _values.getProperty(CONFIG_TITLE);
            if((title != null) && (title.length() > 0))
                return(title); 
        }

        Object oBDL = BODirectory.Root.getEntry("/Resources/sc/");
        // Prefer the localized viewer name when the resource bundle is registered; instanceof is
        // already false for null.
        if((oBDL != null) && (oBDL instanceof SCBundleMgr))
        {
            return(((SCBundleMgr)oBDL).getString("STR_VIEWER_NAME"));
        }
        else
        {
            return(new String("Sybase Central"));
        }
    }

    // get the root name
    public String getRootName() 
    {
        if(_values != null)
        {
            String title = _values.getProperty(CONFIG_ROOT_NODE);
            if((title != null) && (title.length() > 0))
                return(title);
        }

        // Without its own root name, the root takes the application title, including that title's
        // fallbacks.
        return(getApplicationTitle());
    }

    // show the sybase central help on the help menu? 
    public boolean showSybaseCentralHelp() 
    {
        if(_values == null)
            return(true);
        // As with the splash screen, a missing entry means the help is shown.
        if(_values.getEntry(CONFIG_SYBCENT_HLP) == null)
        {
            // this is an error or a first time start...
            return(true);
        }
        return(_values.getPropertyBoolean(CONFIG_SYBCENT_HLP));
    }

    // get the splash screen image file
    public String getSplashImageFile()
    {
        if(_values != null)
        {
            String splashFile = _values.getProperty(CONFIG_SPLASHFILE);
            if((splashFile != null) && (splashFile.length() > 0))
                return(splashFile);
        }
        return(new String("scsplash.gif"));
    }
}
