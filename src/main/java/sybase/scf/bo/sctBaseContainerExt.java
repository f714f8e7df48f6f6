package sybase.scf.bo;

import java.util.Vector;

/**
 *  Class sctBaseContainerExt is the base container extension class.
 *  Container extensions will extend this class to add
 *  container specific functionality.
 *
 **/

public class sctBaseContainerExt {

    /**
     * Class's attributes
     */
    private  Vector          _containerItems; // vector of child items
    /**
     * Null after the empty constructor until setContainer is called. AddItem registers this
     * container as a listener, so it must be set before items are added.
     */
    private  sctBaseContainer  _container;       // reference to container
    private  sctBaseProvider   _provider;        // reference to provider

    /**
     * Empty Constructor
     */
    public sctBaseContainerExt() {
        _containerItems = new Vector();
    }

    /**
     * Constructor for sctBaseContainerExt
     *
     * @param container  Container
     */
    public sctBaseContainerExt(sctBaseContainer container) {
        _containerItems = new Vector();
        _container = container;
    }

    /**
     * Method used to set up the provider
     */
    public void setProvider (sctBaseProvider provider) {
        _provider = provider;
    }

    /**
     * Method used to get the provider
     */
    public sctBaseProvider getProvider () {
        return _provider;
    }

    /**
     * Method used to set up the container
     */
    public void setContainer (sctBaseContainer container) {
        _container = container;
    }

    /**
     * Method used to get the container
     */
    public sctBaseContainer getContainer () {
        return _container;
    }

    /**
     * Method used to reset the container 
     */
    public void resetContainers () {
        if (_containerItems.size() > 0) {
            _containerItems.removeAllElements ();
        }
    }

    /**
     * Method used to get the numbers of items
     */
    public int getNumItems () {
        return _containerItems.size ();
    }

    /**
     * Method used to initiate open. If any providers need to implement this
     * they would create an extension that specific to this method
     *
     * @param    options    Options used for the open, if any.  This 
     *                      value can contain an OR of one or more 
     *                      options, or the value EXISTING_ONLY.
     *                      Passed to open to: 
     *                          1) determine how to open 
     *                             infoView from search page
     *                          2) determine values to select on 
     *                             infoView query page
     *                          3) change view type from
     *                             infoView from Open Document to 
     *                             Edit Query or View Query page. 
     *                          4) to specify NEW if user wants new 
     *                             document
     */
    public void Open (int options) {
    }

    /**
     * Method used to get all items
     */
    public Vector getAllItems () {
        // Returns the field itself, so caller changes affect this extension.
        return _containerItems;
    }

    /**
     * Method to add the item to the vector 
     *
     * @param item  sctBaseItem to be added
     */
    public void AddItem (sctBaseItem item) {        
        // We need to forward our notifications to the container
        item.addOnNotifyListener(_container);

        // The container is registered as listener before the item is stored, so notifications from
        // the item reach the container.
        _containerItems.insertElementAt(item, this._containerItems.size());        
    }

    /**
     * Method to remove the item from vector
     *
     * @param item  sctBaseItem to be removed
     */
    public boolean removeItem (sctBaseItem item) {        
        // Matches by identity and removes only the first match. Returns false when the item is not
        // held here.
        for (int i = 0; i < _containerItems.size(); i++) {
            if((sctBaseItem)_containerItems.elementAt(i) == item) {
                _containerItems.removeElementAt(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Method to Close the containers.
     */
    public void Close() {
        if (_containerItems.size() > 0) {

            _containerItems.removeAllElements();
        }
    }

    // Desc: return the child item at specified index

    public void GetItem (int index, sctBaseItem[] item, int[] type) {

        // index counts from the start of this extension's own list. There is no bounds check, so
        // an index out of range throws ArrayIndexOutOfBoundsException from the Vector.
        item[0] = (sctBaseItem)_containerItems.elementAt(index);
        type[0] = item[0].getType ();
    }   
}
