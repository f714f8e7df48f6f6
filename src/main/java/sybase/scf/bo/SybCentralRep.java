/*
 * Single persisted root entry named SybCentral. It stores viewer state as properties at paths
 * under RepositoryInfo: window bounds, splitter position, look-and-feel, toolbar and status bar
 * visibility, the active configuration name and a repository version. The static getSybCentralRep
 * overloads create the one instance on the first call and return it on every later call. load()
 * reads the persisted data and then runs checkVersion, which upgrades a repository with no
 * version. Most getters catch exceptions and return a default.
 */
package sybase.scf.bo;

import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * SybCentralRep - root of sybase central repository data.
 *
 *  The SybCentralRep is a simple root object named "SybCentral",
 *    found directly under "/Repository/".
 */

public class SybCentralRep extends BODirectoryPersist
{
    // note that the SybCentralRep is a singleton
    public static SybCentralRep Rep = null;

    // subnames
    public static String RepDataEntry = "RepositoryInfo";
    /**
     * Paths are relative to this entry, e.g. "RepositoryInfo/Version".
     */
    public static String RepVersionPath = RepDataEntry + "/Version";
    public static String RepConfigPath = RepDataEntry + "/Config";
    public static String RepLocationPath = RepDataEntry + "/Location";
    public static String RepSplitterPath = RepDataEntry + "/Splitter";
    public static String RepLAFPath = RepDataEntry + "/LookAndFeel";
    public static String RepToolbarVisible = RepDataEntry + "/ToolbarVisible";
    public static String RepStatusbarVisible = RepDataEntry + "/StatusbarVisible";

    // versions
    public static long RepVersion = 3;
    public static long RepVersionReregister = 2;

    /**
     * Zero marks a missing version; getRepVersion also returns it when reading fails.
     */
    private static long NO_VERSION = 0;

    public long getRepVersion()
    {
        long retLong = NO_VERSION;
        try
        {
            retLong =  this.getPropertyLong(RepVersionPath);
        }
        catch(Exception e)
        {
        }
        return(retLong);
    }

    /**
     * Parses "x y width height", e.g. "10 20 800 600" gives x=10, y=20, width=800, height=600.
     * Returns false when the value is missing or malformed; fields already parsed stay written
     * into retRec.
     */
    public boolean getViewerBounds(java.awt.Rectangle retRec)
    {
        boolean retBool = false;

        try
        {
            String locStr = this.getProperty(RepLocationPath);

            // start at zero, end before space
            int start = 0;
            // With fewer than four parts indexOf returns -1, substring throws, and the catch makes
            // the result false.
            int end = locStr.indexOf(" ");
            retRec.x = Integer.parseInt(locStr.substring(start, end).trim());

            // one after last space, end before next space
            start = end + 1;
            end = locStr.indexOf(" ", start);
            retRec.y = Integer.parseInt(locStr.substring(start, end).trim());

            // one after last space, end before next space
            start = end + 1;
            end = locStr.indexOf(" ", start);
            retRec.width = Integer.parseInt(locStr.substring(start, end).trim());

            // one after last space, end after string
            start = end + 1;
            // The height takes the rest of the string, so no trailing space is needed.
            end = locStr.length();
            retRec.height = Integer.parseInt(locStr.substring(start, end).trim());

            retBool = true;
        }
        catch(Exception e)
        {
        }
        return(retBool);
    }

    public void setViewerBounds(java.awt.Rectangle bounds)
    {
        String x = Integer.toString(bounds.x);
        String y = Integer.toString(bounds.y);
        String width = Integer.toString(bounds.width);
        String height = Integer.toString(bounds.height);

        // Writes the same space-separated order that getViewerBounds parses.
        String setStr = 
            x.trim() + " " +
            y.trim() + " " +
            width.trim() + " " +
            height.trim();
        this.setProperty(RepLocationPath, setStr);
    }

    public int getSplitterLocation() 
    {
        int retInt = 0;
        try
        {
            retInt =  this.getPropertyInt(RepSplitterPath);
            // A stored 0 is reported as 1, so 0 is returned only when reading failed.
            if(retInt == 0) retInt = 1;
        }
        catch(Exception e)
        {
        }
        return(retInt);
    }

    public void setSplitterLocation(int loc) 
    {
        this.setPropertyInt(RepSplitterPath, loc);
    }

    public String getLookAndFeel() 
    {
        String retStr = "";
        try
        {
            retStr = this.getProperty(RepLAFPath);
        }
        catch(Exception e)
        {
        }
        return(retStr);
    }

    public void setLookAndFeel(String loc) 
    {
        this.setProperty(RepLAFPath, loc);
    }

    public boolean getToolbarVisible() 
    {
        boolean retBool = true;
        try
        {
            // Absent values count as visible.
            retBool = this.getPropertyBooleanTrueIfNone(RepToolbarVisible);
        }
        catch(Exception e)
        {
        }
        return(retBool);
    }

    public void setToolbarVisible(boolean b) 
    {
        this.setPropertyBoolean(RepToolbarVisible, b);
    }

    public boolean getStatusbarVisible() 
    {
        boolean retBool = true;
        try
        {
            retBool = this.getPropertyBooleanTrueIfNone(RepStatusbarVisible);
        }
        catch(Exception e)
        {
        }
        return(retBool);
    }

    public void setStatusbarVisible(boolean b) 
    {
        this.setPropertyBoolean(RepStatusbarVisible, b);
    }

    public void setRepVersion()
    {
        this.setPropertyLong(RepVersionPath, RepVersion); 
    }

    public void load()
    {
        super.load();
        // The version check needs the loaded properties, so it runs after super.load().
        checkVersion();
    }

    public void checkVersion()
    {
        long currentRep = this.getRepVersion();

        // With no version, the provider entries are converted, the current version is stamped and
        // the repository is saved; a save failure is ignored.
        if(currentRep == NO_VERSION) 
        {
            // registered providers are not maintained in a browsable
            //   way anymore, so this code converts the old ones to
            //   the new format
            RegisteredProvider.fixProviderEntries();

            // if no version, convert and set the version
            this.setRepVersion();
            try
            {
                this.save();
            }
            catch(Exception e)
            {
            }
        }
        else if(currentRep < RepVersion)
        {
            // An older but nonzero version is only restamped here, without conversion or save.
            this.setRepVersion();
        }
    }

    public String getConfiguration() 
    {
        String retStr = "";
        try
        {
            retStr = this.getProperty(RepConfigPath);
        }
        catch(Exception e)
        {
            // A failed read yields an empty name; ScjConfiguration treats an empty name as no
            // configuration.
            retStr = new String("");
        }
        return(retStr);
    }

    public static SybCentralRep getSybCentralRep()
    {
        // Later calls return the existing instance and ignore any parent argument.
        if(SybCentralRep.Rep == null)
        {
            SybCentralRep.Rep = new SybCentralRep();
        }
        return(SybCentralRep.Rep);
    }

    public static SybCentralRep getSybCentralRep(BODirectory parent)
    {
        if(SybCentralRep.Rep == null)
        {
            SybCentralRep.Rep = new SybCentralRep(parent);
        }
        return(SybCentralRep.Rep);
    }


    public static SybCentralRep getSybCentralRep(String parentPath)
    {
        if(SybCentralRep.Rep == null)
        {
            SybCentralRep.Rep = new SybCentralRep(parentPath);
        }
        return(SybCentralRep.Rep);
    }

    /**
     * The constructors are private so that instances come only from the getSybCentralRep
     * factories.
     */
    private SybCentralRep(BODirectory parent)
    {
        super(parent, "SybCentral");
    }


    private SybCentralRep(String parent)
    {
        super(parent, "SybCentral");
    }

    private SybCentralRep()
    {
        super("/Repository/", "SybCentral");
    }

}
