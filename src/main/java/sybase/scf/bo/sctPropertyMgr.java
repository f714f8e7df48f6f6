/*
 * Keeps a list of property sets and looks them up by GUID to open, close or fetch one, or to read
 * and write a property in the first set found open. Every lookup walks the shared _propertySets
 * vector from index 0 in order. So when several sets are open, GetProperty and SetProperty act
 * only on the earliest one in the list. Nothing in this class adds sets to the list, and
 * getPropertySets hands out the vector itself. A set must be opened with OpenPropertySet before
 * GetProperty or SetProperty can see it.
 */
package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.util.LogFile;

/**
* Manages instances of property sets;
* implements the IDBXProperty interface
*/
public class sctPropertyMgr extends sctBaseObj implements sctIDBXProperty
{

    /**
     * Every method casts elements to sctBasePropertySet, so anything else stored here fails with
     * ClassCastException when walked.
     */
    private Vector _propertySets;

    public sctPropertyMgr()
    {
    	_propertySets = new Vector();
    }

    /**
    * open a property set
    */
    public boolean OpenPropertySet( JavaGUID propertySetID)
    {
    	LogFile.println("Entering: sctPropertyMgr.OpenPropertySet");

    	sctBasePropertySet aPropertySet;

    	// Stops at the first set whose GUID matches, so a later set with the same GUID is never
    	// opened.
    	for (int i=0; i<_propertySets.size(); i++)
    	{
    	    aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);
    	    if ( aPropertySet.getGUID().equals( propertySetID) )
    	    {
    	    	/* notify the property set that is has been opened... */
    	    	aPropertySet.open();
                LogFile.println("Exiting: sctBasePropertyMgr.OpenPropertySet - success");
    	    	return true;
    	    }
    	}
        LogFile.println("Exiting: sctPropertyMgr.OpenPropertySet - fail");
        // Also reached when the list is empty.
        return false;
    }


    /**
    * Close a property set
    */
    public void ClosePropertySet( JavaGUID propertySetID)
    {
        LogFile.println("Entering: sctPropertyMgr.ClosePropertySet");

        sctBasePropertySet aPropertySet;

        // Unlike OpenPropertySet, this loop does not stop at a match, so every set sharing the
        // GUID is closed.
        for (int i=0; i<_propertySets.size(); i++)
        {
            aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);
            if ( aPropertySet.getGUID().equals(propertySetID))
            {
                /* notify the property set that is has been closed... */
                aPropertySet.close();
            }
        }

        LogFile.println("Exiting: sctPropertyMgr.ClosePropertySet");
    }


    /*  Close all open property sets
    */
    public void ClosePropertySet()
    {
        LogFile.println("Entering: sctPropertyMgr.ClosePropertySet");

        sctBasePropertySet aPropertySet;

        // Only sets reporting isOpen are closed; the GUID plays no part here.
        for (int i=0; i<_propertySets.size(); i++)
        {
            aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);
                if  ( aPropertySet.isOpen())
                    aPropertySet.close();
        }

        LogFile.println("Exiting: sctPropertyMgr.ClosePropertySet");
    }


    /**
    * get a property set from it's property set id
    *
    */
    public sctBasePropertySet GetPropertySet(JavaGUID propertySetID)
    {
    	LogFile.println("Entering: sctPropertyMgr.getPropertySet");

    	sctBasePropertySet aPropertySet;

    	// Returns the first match, or null when none matches; neither path logs an exit.
    	for (int i=0; i<_propertySets.size(); i++)
    	{
    	    aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);
	    	if (aPropertySet.getGUID().equals(propertySetID))
	    		return aPropertySet;
        }

	    return null;
    }

    //
	// GetProperty -- get the value for the property 'name'
	//
    public Object GetProperty( int name)
    {
        LogFile.println("Entering: sctPropertyMgr.GetProperty");

        sctBasePropertySet aPropertySet;

        // Only the first open set is consulted; later open sets are never tried, even if that one
        // lacks the property.
        for ( int i=0; i<_propertySets.size(); i++ )
        {
            aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);
            if ( aPropertySet.isOpen() )
                return aPropertySet.getProperty( name).getVal();
        }

        // Reached only when no set in the list is open; the caller gets null.
        LogFile.println("Entering: sctPropertyMgr.GetProperty - fail");
        return null;
    }

	// SetProperty -- set the value for the property 'name' in the first open property set
    public synchronized boolean SetProperty( int name, Object val)
    {
		// Synchronized on this manager, so two SetProperty calls never interleave, though the
		// other methods take no lock.
		LogFile.println("Entering: sctPropertyMgr.SetProperty");

		sctBasePropertySet aPropertySet;

	    // The catch sits outside the loop, so a BOException thrown while setting ends the search
	    // and the method returns false rather than trying later open sets.
	    try
	    {
			for ( int i=0; i<_propertySets.size(); i++ )
			{
			    aPropertySet = (sctBasePropertySet) _propertySets.elementAt(i);

			    if ( aPropertySet.isOpen() )
			    {
                    aPropertySet.getProperty( name).setVal( val);
                    LogFile.println("Exiting: sctPropertyMgr.SetProperty - success");
    				return true;
    			}
            }
        }
        catch (BOException boe)
        {
        }

        LogFile.println("Exiting: sctPropertyMgr.SetProperty - failed");
        return false;
    }

    /**
     * Returns the backing vector itself, not a copy, so changes made to it by a caller are seen by
     * every lookup here.
     */
    public Vector getPropertySets() {
		return _propertySets;
	}
}
