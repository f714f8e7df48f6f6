/*
 * Implements IScjProfile as a named repository node that holds string values and nested
 * sub-profiles. The constructors record only a key and a parent directory. The backing entry is
 * bound lazily through RepEntry.setEntryKey, which finds or creates it, on the first read, write,
 * listing or delete. Values are the non-directory children of the entry and sub-profiles are its
 * directory children, so getValueNames and getSubProfileNames split one listing by type.
 * openSubProfile returns a child profile whose directory is this profile's full path.
 */
package sybase.scf.bo;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * ScjProfile
 *  - Base class for BO profile objects.
 *
 *  Profile objects look up their values in a location
 *     determined by the keyName.
 *
 */
public class ScjProfile extends RepEntry implements IScjProfile
{
    /**
     * Key of this profile under _subDirectory; setEntryKey combines the two into the entry path.
     */
    protected String _keyName = new String();
    private String _subDirectory = new String();

    public ScjProfile() 
    { 
        super(); 
    }
    
    /**
     * Builds the provider's profile under /Repository/SybCentral/Profiles. Each space, tab, '=',
     * ':', newline or carriage return in the name becomes '_', so "My Server:1" is stored as
     * "My_Server_1". A null name leaves the key null, so every accessor then logs an error and
     * returns.
     */
    public ScjProfile(sctBaseProvider provider)
    { 
        super(); 
        String nameArg = provider.getName();

        if(nameArg != null)
        {
            StringBuffer sb = new StringBuffer(nameArg);

            // make sure there are no special characters in the name
            for(int i = 0; i < sb.length(); i++) 
            {
                char ch = sb.charAt(i);

                if(ch == ' ' || ch == '\t' || ch == '=' || 
                   ch == ':' || ch == '\n' || ch == '\r')
                {
                    sb.setCharAt(i, '_');
                }
            }

            nameArg = sb.toString();
        }

        _keyName = nameArg;
        _subDirectory = "/Repository/SybCentral/Profiles";

        // note, the entry will not be created until the
        // entry key is set when value properties are added.
    }

    /**
     * Builds a sub-profile with the same name cleaning. The parent's full path is read here, so
     * the parent must already be bound; openSubProfile makes sure of that before it calls this.
     */
    public ScjProfile(ScjProfile parentProfile, String nameArg) 
    { 
        super(); 
        if(nameArg != null)
        {
            StringBuffer sb = new StringBuffer(nameArg);

            // make sure there are no special characters in the name
            for(int i = 0; i < sb.length(); i++) 
            {
                char ch = sb.charAt(i);

                if(ch == ' ' || ch == '\t' || ch == '=' || 
                   ch == ':' || ch == '\n' || ch == '\r')
                {
                    sb.setCharAt(i, '_');
                }
            }

            nameArg = sb.toString();
        }

        _keyName = nameArg; 
        _subDirectory = parentProfile.getEntryFullPath(); 

        // note, the entry will not be created until the
        // entry key is set when value properties are added.
    }

    /**
     * Binds at once. _subDirectory is still empty here, so the entry path is "/" + keyName.
     */
    public ScjProfile(String keyName)
    { 
        super(); 
        _keyName = keyName;
        this.setEntryKey(keyName);
    }

    // methods required by IScjProfile
    public String readString(String name) 
    { 
        // Binds the entry on first use; the same step starts every accessor below.
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        // The entry stays null only when the key is null, because setEntryKey creates a missing
        // entry for any non-null key.
        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return(null);
        }
        else
        {
            return(_entry.getProperty(name));
        }
    }

    public String readEncryptedString(String name) 
    { 
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return(null);
        }
        else
        {
            // Same flow as readString, but the value is read through the entry's encrypted
            // property accessor.
            return(_entry.getEncryptedProperty(name));
        }
    }

    public void writeString(String name, String val) 
    { 
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName);
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return;
        }
        else
        {
            _entry.setProperty(name, val); 
        }
    }

    public void writeEncryptedString(String name, String val) 
    { 
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return;
        }
        else
        {
            _entry.setEncryptedProperty(name, val); 
        }
    }

    public void deleteString(String name)
    {
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return;
        }
        else
        {
            // Removes the named value child from this profile's entry.
            _entry.removeEntry(name); 
        }
    }

    public String[] getValueNames()
    {
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return(null);
        }

        Enumeration e = _entry.getAllNames();
        Vector entries = new Vector();
        String nameRet[] = null;

        while(e.hasMoreElements())
        {
            String name = (String)e.nextElement();
            // Children that are directories are sub-profiles, so they are left out of the value
            // names.
            Object oEntry = _entry.getEntry(name); 
            if(!(oEntry instanceof BODirectory))
            {
                entries.addElement(name);
            }
        }
        // Returns null rather than an empty array when there are no values.
        if(entries.size() == 0)
            return(nameRet);

        nameRet = new String[entries.size()];
        for(int i = 0; i < entries.size(); i++)
        {
            nameRet[i] = (String)entries.elementAt(i);
        }

        return(nameRet);
    }

    public IScjProfile openSubProfile(String subName)
    {
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return(null);
        }
        else
        {
            // The child entry is created only when the child is first accessed; subName goes
            // through the same character cleaning.
            return(new ScjProfile(this, subName));
        }
    }

    public String[] getSubProfileNames()
    {
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return(null);
        }
        else
        {
            Enumeration e = _entry.getAllEntries();
            String nameRet[] = null;
            Vector dirs = new Vector();

            while(e.hasMoreElements())
            {
                Object oFeedback = e.nextElement();
                if(oFeedback instanceof BODirectory)
                {
                    dirs.addElement(((BODirectory)oFeedback).getName());
                }
            }
            // Stays null when there are no sub-profiles, as getValueNames does.
            if(dirs.size() > 0)
            {
                nameRet = new String[dirs.size()];
                for(int i = 0; i < dirs.size(); i++)
                {
                    nameRet[i] = (String)dirs.elementAt(i);
                }
            }

            return(nameRet); 
        }
    }

    public void deleteSubProfile(String subName)
    {
        // openSubProfile returns null only when this profile has no entry. removeSelf then binds
        // the child, creating it if it is missing, and removes it.
        ScjProfile oBOProfile = (ScjProfile)this.openSubProfile(subName);
        if(oBOProfile != null)
        {
            oBOProfile.removeSelf();
            oBOProfile = null;
        }
    }

    // abstract methods from RepEntry
    public String getEntrySubDir()
    { 
        return(_subDirectory); 
    }

    /**
     * Profiles build no entries through these factories; both return null.
     */
    public RepEntry makeEntry(String key) 
    { 
        return(null);
    }

    public RepEntry[] makeEntries(int dim)
    {
        return(null);
    }

    // local methods
    void removeSelf()
    {
        if(_entryKey == null)
        {
            this.setEntryKey(_keyName); 
        }

        if(_entry == null) 
        { 
            LogFile.println("Error in ScjProfile!  Provider entry could not be made for " + _keyName);
            return;
        }
        else
        {
            // Removes this profile's whole entry through RepEntry.removeEntry.
            removeEntry(); 
        }
    }
}
