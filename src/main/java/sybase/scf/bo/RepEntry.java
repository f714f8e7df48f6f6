package sybase.scf.bo;

import java.util.Arrays;
import java.util.Enumeration;

/**
 * RepEntry
 *  - base class for anything that fits in the Sybcentral Repository.
 *
 */
public abstract class RepEntry
{

    /**
     * All three stay null until a key or an existing entry is set, so getEntry and both paths
     * return null before then.
     */
    String _entryKey = null;
    String _entryFullPath = null;
    BODirectoryPersist _entry = null;

    public RepEntry() 
    { 
        super();
    }
    
    public RepEntry(String key) 
    { 
        super();
        // This calls getEntrySubDir before subclass fields are initialized, so it suits only
        // subclasses that return a constant path.
        setEntryKey(key);
    }

    /**
     * getEntrySubDir - return the directory of this kind of object
     */
    public abstract String getEntrySubDir();

    /**
     * makeEntry - new RepEntry from key
     */
    public abstract RepEntry makeEntry(String key);

    /**
     * makeEntries - new array of RepEntries from dimension;
     */
    public abstract RepEntry[] makeEntries(int dim);

    /**
     * setEntryKey(String key) 
     *  - Set the unique key (name) for the object.   Must be 
     *  - called before any BO operations.
     */
    public void setEntryKey(String key) 
    { 
        // A null key is ignored and the previous binding stays in place.
        if(key != null)
        {
            _entryKey = key;
            _entryFullPath = getEntrySubDir() + "/" + _entryKey;
            // Reuse an existing entry at subdir/key, otherwise create one there.
            _entry = (BODirectoryPersist)BODirectory.Root.getEntry(_entryFullPath);
            if(_entry == null)
            {
                _entry = new BODirectoryPersist(getEntrySubDir(), _entryKey);
            }
        }
    }

    /**
     * setEntryKey(BODirectoryPersist entry)
     *  - force the BO into an existing entry
     */
    public void setEntryKey(BODirectoryPersist entry) 
    { 
        if(entry != null)
        {
            _entry = entry;
            _entryKey = _entry.getName();
            _entryFullPath = _entry.getFullName();
        }
    }

    /**
     * getEntryFullPath() 
     *  - Get the full repository path of the object.
     */
    public String getEntryFullPath()
    { 
        return(_entryFullPath); 
    }

    /**
     * makePathName(String key) 
     *  - Get the object's base path, then append key
     */
    public String  makePathName(String key)
    { 
        // Meaningful only after a key is set; before that the path starts with "null".
        return(getEntryFullPath() + "/" + key);
    }

    public BODirectoryPersist getEntry()
    { 
        return(_entry); 
    }

    public void save() throws Exception 
    { 
        if(_entry != null)
            _entry.save(); 
    }

    public void removeEntry()
    {
        if(_entry != null)
            _entry.removeBODirectory();
    }

    public RepEntry[] getEntries()
    {
        RepEntry[] refs;
        int i = 0;

        BODirectory dir =
            (BODirectory) BODirectory.Root.getEntry(getEntrySubDir());
        if(dir == null)
        {
            return(makeEntries(0));
        }
        int num = dir.numEntries();
        if(num > 0)
        {
            // Sized for every name, then trimmed because non-directory names are skipped. Five
            // names of which three are directories give an array of three.
            refs = makeEntries(num);    
            for(Enumeration e = dir.getAllNames() ; e.hasMoreElements() ;)
            {
                String temp = (String) e.nextElement();
                if(dir.getEntry(temp) instanceof BODirectory)
                {
                    refs[i++] = makeEntry(temp);
                }
            }
            // copyOf keeps the runtime array type, so callers can cast the result to the subclass
            // array.
            refs = Arrays.copyOf(refs, i);
        }
        else
        {
            refs = makeEntries(0);
        }
        return refs;
    }

    public BODirectory[] getEntryDirs()
    {
        BODirectory[] refs;
        int i = 0;

        BODirectory dir =
            (BODirectory) BODirectory.Root.getEntry(getEntrySubDir());
        if(dir == null)
        {
            return(new BODirectory[0]);
        }
        int num = dir.numEntries();
        if(num > 0)
        {
            refs = new BODirectory[num];    
            for(Enumeration e = dir.getAllEntries() ; e.hasMoreElements() ;)
            {
                Object temp = e.nextElement();
                if(temp instanceof BODirectory)
                {
                    refs[i++] = (BODirectory) temp;
                }
            }
            refs = Arrays.copyOf(refs, i);
        }
        else
        {
            refs = new BODirectory[0];
        }
        return refs;
    }
}
