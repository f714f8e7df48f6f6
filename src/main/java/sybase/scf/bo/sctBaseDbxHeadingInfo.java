package sybase.scf.bo;

import java.util.Vector;

/**
 *  Class to store DBX Heading Information.
 *
 **/

public class sctBaseDbxHeadingInfo {


    /**
     * Package-private, so code in this package can reach the Vector without going through the
     * synchronized wrappers.
     */
    Vector _dbxHeadingList;

    /**
     * Constructor.
     */
    public sctBaseDbxHeadingInfo(){
        _dbxHeadingList = new Vector();
    }
    
	/**
	* public final synchronized void addElement(Object obj)
	* Appends the specified component to the end of this vector.
	**/
	final public synchronized void addElement(Object obj){
         // Accepts any object, but elementAt casts to sctBaseDbxHeading. Anything else added here
         // fails later with ClassCastException.
         _dbxHeadingList.addElement(obj);
    }


	/**
	* public final synchronized void elementAt(int index)
	* Returns the component at the specified index.
	**/
	final public synchronized sctBaseDbxHeading elementAt(int index) {
        return (sctBaseDbxHeading)_dbxHeadingList.elementAt(index);
    }


	/**
	* public final boolean isEmpty()
	* Tests if this vector has no components.
	**/
	final public boolean isEmpty () {
	    return _dbxHeadingList.isEmpty();
	}


	/**
	* public final synchronized void removeAllElements()
	* Removes all components from this vector and sets its size to zero.
	**/
	final public synchronized void removeAllElements(){
	    _dbxHeadingList.removeAllElements();
	}


	/** 
	* public final int size()
	* Returns the number of components in this vector.
	**/
	final public int size(){
	    return _dbxHeadingList.size();
	}


	/** 
	 * public final synchronized void removeElement(Object obj)
	 * Removes the first occurrence of the argument from this vector. 
	 **/ 
	 final public synchronized void removeElement (Object obj) {
	    _dbxHeadingList.removeElement(obj);
	 }


	 /**
	  * public final synchronized void removeElementAt(int index)
	  * Deletes the component at the specified index.
	  **/
	 final public synchronized void removeElementAt(int index) {
	    _dbxHeadingList.removeElementAt(index);    
	 }


    /**
     * Method to GetDisplayHeading
     */
    public void GetDisplayHeading(int columnId, String[] headings){
		// Linear scan in which the first matching id wins, so a later heading with the same id is
		// never shown. The lock is taken per element, not across the loop.
		for(int i=0; i<_dbxHeadingList.size(); i++){
			sctBaseDbxHeading dbxHeadingObj = elementAt(i);
			int tempId = dbxHeadingObj.getId();
		
			if(tempId == columnId){
	  			// Copies the text. A null heading text throws NullPointerException here.
	  			headings[0] = new String(dbxHeadingObj.getHeadingText()); 
				break;
			}
        }
    }
}
