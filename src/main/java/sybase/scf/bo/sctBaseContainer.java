package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;

/**
	*
	* Base class for the interface's implementation for
	* a Container.
	*
	**/

public class sctBaseContainer extends sctBaseItem implements sctIDBXContainer {

    // Vector of child items
    private   Vector                   _containerItems;     // child items of Container
    /**
     * Stays null until setContainerExtRegister gets a non-null register, so every use below checks
     * it first.
     */
    private   BOXContainerList         _extensionItems;     // extension items of Container list
    protected boolean 				   _opened;             // on be expanded
    protected sctBaseMenu              _creationMenu;       // Container creation Menu
    private   boolean                  refreshForced_;      // the flag if to force this container to be refreshed everytime when 
                                                            // it is expanded under dbxview

    // DBX Headings Support    
    protected sctBaseDbxHeadingInfo  _dbxHeadingInfoList;
    protected BOXMenuRegister      _createMenuExtRegister;
    private   BOXContainerRegister   _containerExtRegister;

    /**
     * Constructor.
     */
    public sctBaseContainer(){
        super();
        // Both constructors set the same type value; keep them in step if it changes.
        _type = 1;
        this.setParentContainer(null);
        this.setProvider(null);
        _containerItems      = new Vector();
        _dbxHeadingInfoList  = new sctBaseDbxHeadingInfo();
        _displayName         = new String("Base Default Container");
        _opened              = false;
        refreshForced_       = false; // this is the default
        _creationMenu = null;
    }

    /**
     * Constructor for sctBaseContainer
     *
     * @param provider  Provider
     * @param parent    Parent Container
     * @param vso       VSO (if any)
     */
    public sctBaseContainer(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso){
        super(provider, parent, vso);
        
        _type = 1;
        this.setParentContainer(parent);
        this.setProvider(provider);
        _containerItems      = new Vector();
        _dbxHeadingInfoList  = new sctBaseDbxHeadingInfo();
        _opened              = false;
        refreshForced_       = false; // this is the default
        _creationMenu = null;
    }

    /**
     * Method to InitializeHeadingInfo
     */
    public void InitializeHeadingInfo(){
        // Adds one column with id 0, width 40 and flags 0. GetDisplayHeading(0, ...) looks it up
        // by that id.
        addHeading(new sctBaseDbxHeading(0, 40, 0, "Name"));
    }
    
    /**
     * Method to get isTopLevelContainer
     */
    public boolean isTopLevelContainer(){
        sctBaseProvider myProvider = getProvider();
        if(myProvider == null){
            // Without a provider this logs at level 1 and reports false. A container built with
            // the default constructor answers false until a provider is set.
            LogFile.println("ERROR: In sctBaseProvider::isTopLevelContainer() - Provider is NULL for container " + 
                            this.getName(), 1, "BO");
            return false;
        }
        return myProvider.isTopLevelContainer(this);
    }

    /**
     * Method to set the flag if the refrsh is forced each time when 
     * this container is expanded under dbxview.
     */
    public void setRefreshForced(boolean b)
    {
        refreshForced_ = b;
    }
    
    /**
     * Method to get the flag if the refrsh is forced each time when 
     * this container is expanded under dbxview.
     */
    public boolean isRefreshForced()
    {
        return refreshForced_;
    }
    
    /**
     * Method to get isOpened
     *
     * @return  true if opened, else false
     */
    public boolean isOpened () {
        return _opened;
    }

    /** 
     * Method to set whether the item is opened or not
     *
     * @param opened    Condition for the flag of _opened
     */
    public void setOpened (boolean opened) {
		_opened = opened;
	}

/*----------------------------------------------------------
*	---  Overridden sctBaseItem methods
*---------------------------------------------------------*/

    /**
     * Method to get the count of items in this container
     *
     * @return  number of items
     */
    public int getNumItems () {
        // The count is own items followed by extension items, the same order GetItem uses.
        // Example: 3 own items and 2 extension items give 5.
        if(_extensionItems != null)
            return _containerItems.size() + _extensionItems.getNumItems();
        else
            return _containerItems.size ();
	}

    /**
     * Method to get all items in this container
     *
     * @return  the all items in this container
     */
    public Vector getAllItems () {
		// Returns the field itself, so changes by the caller change this container. Extension
		// items are not in it.
		return _containerItems;
	}

    /**
     * Method to add an item to this container
     *
     * @param item  Item to add
     */
    public void AddItem (sctBaseItem item) {
        // Appends at the end. Nothing stops the same item being added twice.
        _containerItems.insertElementAt (item, _containerItems.size());
    }

    /**
     * Method to remove an item from this container
     *
     * @param item
     */
	public void removeItem (sctBaseItem item) {
        // Matches by identity and removes only the first match. The extension list is searched
        // only when the item is not among this container's own items.
        for (int i = 0; i < _containerItems.size(); i++) {
			sctBaseItem anItem = (sctBaseItem)_containerItems.elementAt(i);
			if (anItem == item) {
                _containerItems.removeElementAt(i);
				return;
			}
		}
        if(_extensionItems != null) {
              _extensionItems.removeItem(item);
		}
	}

    /**
     * Method to add new heading
     *
     * @param heading  New heading to add
     */
    public void addHeading(sctBaseDbxHeading heading){
        _dbxHeadingInfoList.addElement(heading);
    }

    /**
     * Method to get vector of Details Panel
     *
     * @return  the vector of Details Panel
     */
    public Vector getDetailsPanelsVector() {
        // Callers must handle a null result.
        return null;
    }

    /**
     * Method to get DetailsPanels
     *
     * @return  the integer array of DetailsPanels
     */
    public int[] getDetailsPanels() {
        // A new array on every call, so a caller may change it freely.
        int panelIDs[] = new int [1];
        panelIDs[0] = 1;
        return panelIDs;
    }

    /**
     * Method to get the number of headings
     *
     * @param count  The array receiving the number of headings
     */
    public void GetNumHeadings(int[] count) {

        // Out-parameter: the caller passes an array of at least one element and reads the count
        // from element 0.
        count[0] = _dbxHeadingInfoList.size();
    } 

    /**
     * Method to get disply heading
     *
     * @param columnId
     * @param headings
     */
    public void GetDisplayHeading(int columnId, String[] headings){
        // If no heading has this column id, headings[0] keeps whatever the caller put there.
        _dbxHeadingInfoList.GetDisplayHeading(columnId, headings);
    } 
    
    /**
     * Method to get heading information
     *
     * @param index
     * @param columnId
     * @param columnWidth
     * @param format
     */
    public void GetHeadingInfo(int index, int[] columnId, int[] columnWidth, int[] format) {
        // index is a position in the heading list, not a column id. An index out of range throws
        // ArrayIndexOutOfBoundsException from the Vector.
        sctBaseDbxHeading dbxHeading = _dbxHeadingInfoList.elementAt(index);
        
        columnId[0]    = dbxHeading.getId();
        columnWidth[0] = dbxHeading.getWidth();
        format[0]      = dbxHeading.getFlags(); 
    }

    /**
     * Method to open container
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
    
    public void Open(int options){
        // The base version only logs at level 3.
        LogFile.println ("In OPEN of BASE CONTAINER", 3, "BO");
    }

    /**
     * Method to perform Open processing before calling open    
     */
    public void onOpen(int options) {
        
        // This container's own Open runs before the extensions open, so extensions see the
        // container after its Open has finished.
        Open(options);

        // Call open for the extension containers
        if (_extensionItems != null)
            _extensionItems.openExtensions(this, options);
    }

    /**
     * Method to Close item
     */
	public void Close () {
        if (_containerItems.size() > 0) {
            // CLose the container items
            for (int i = 0; i < _containerItems.size(); i++) {
				// Each child releases its resources before the list is cleared. After clearing,
				// the items can no longer be reached through this container.
				sctBaseItem theItem = (sctBaseItem)_containerItems.elementAt(i);
				theItem.releaseResources();
			}
            _containerItems.removeAllElements();
            if(_extensionItems != null)
                _extensionItems.closeExtensions();
        }
    }

    /**
     * Method to provide Container creation menu.
     *
     * @return  the new created container menu
     */
    public sctBaseMenu GetCreationMenu () {
        return _creationMenu;
    }

    /**
     * Method to get the creation menu extension register.
     *
     * @return  the creation menu extension register
     */
    protected BOXMenuRegister getCreateMenuExtRegister () {
        return _createMenuExtRegister;
    }

    /**
     * Method to set the creation menu extension register.
     *
     * @param register the register to set
     */
    protected void setCreateMenuExtRegister (BOXMenuRegister register) {
        _createMenuExtRegister = register;
    } 

    /**
     * Method to get child item.
     *
     * @param nIndex  index of item
     * @param item    the child item of the index
     * @param type    the type of child item
     */
    public void GetItem (int nIndex, sctBaseItem[] item, int[] type) throws ArrayIndexOutOfBoundsException {
        // Indexes below the own-item count hit this container's list. Anything higher is handed to
        // the extension list, shifted down.
        if (nIndex < _containerItems.size()) {
            item[0] = (sctBaseItem)_containerItems.elementAt (nIndex);
            type[0] = item[0].getType ();
        }
        else {
            // Example: with 3 own items, index 4 becomes extension index 1. With no extensions,
            // any index at or past the own-item count throws.
            if(_extensionItems != null)
                _extensionItems.GetItem (nIndex - _containerItems.size(), item, type);
            else
                throw new ArrayIndexOutOfBoundsException ();
        }
    }

    /**
     * Method to determine if items can be dropped.
     *
     * @param items     Number of items
     * @param results   Result of the query
     * @param item      the item to query
     */
    public void QueryDropItems (int items, int[] results, sctBaseContainer item) {
        // By default, cannot drop on a container.
        results[0] = 0;
    }

    /**
     * Method to get key
     *
     * @param id    GUID
     * @param key   the key
     */
    public void GetKey(JavaGUID id, String[] key){

        //Still to be implemented
    }

    /**
     * Method to get attributes
     *
     * @param attributes   attributes of type SCI_ItemAttributes
     */
    public void GetAttributes(int[] attributes) {
        attributes[0] = 2;
    }    

    /**
     * Method to GetImageIndex
     *
     * @param imgIdx
     * @param selectImgIdx
     * @param overlayImgIdx
     */
    public void GetImageIndex(int[] imgIdx, int[] selectImgIdx, int[] overlayImgIdx){  
    }

    /**
     * Method used to show customized properties form.
     *
     * @param menuID         the menu id
     * @param parent         the new parent container
     */
    public void OnCommand(int menuID, sctBaseContainer parent){
       
        //Still to be implemented
    } 

    /**
     * Method to GetDisplayName
     *
     * @param nameType
     * @param displayName  the display name 
     */
    public void GetDisplayName(int nameType, String[] displayName, int flag){
        
        super.GetDisplayName(nameType, displayName, flag);
    }

    /**
     * Method to Advise
     *
     * @param listener the OnNotify objcect
     */
    public void Advise(OnNotifyListener listener) {
        addOnNotifyListener(listener);
    }

    /**
     * Method to unadvise all
     */
    public void UnAdviseAll(){
        // After this, UnAdvise for any earlier listener throws "not found".
        _onNotifyListeners.removeAllElements();
    }

    /**
     * Method to unadvise
     * @param listener
     */
    public int UnAdvise(OnNotifyListener listener) throws BOException {
        OnNotifyListener onNotifyObj = null;

        // The container name fills the %0 placeholder of the message.
        if (_onNotifyListeners == null) {
            BOException boException = new BOException("Internal Error:  OnNotifyListener is NULL for %0!.");
            boException.setArguments(getName());
            throw boException;
        }
        
        // Searches from the end by identity, so if a listener was registered twice, the later
        // registration is removed first and the other stays.
        for (int i = _onNotifyListeners.size() - 1; i >= 0 ; i--) {
            onNotifyObj = (OnNotifyListener)_onNotifyListeners.elementAt(i);

            if (onNotifyObj == listener) {
                // Save the proxy id of the caller
                int proxyId = onNotifyObj.getProxyID ();
                // Remove the listener from sctBaseContainer
                _onNotifyListeners.removeElementAt(i);
                
                // The proxy id is read before removal and returned to the caller.
                return proxyId;
            }
        }
        
        // Reached when the listener was never added or was already removed.
        BOException boException = new BOException("Internal Error:  OnNotifyListener not found for %0!.");
        boException.setArguments(getName());
        throw boException;
    }

    /**
     * Method to perform the OnNotify processing
     */
    public void OnNotify(OnNotifyEvent event) throws BOException{ 
    	// The item may be null; both log branches allow for that.
    	sctBaseItem item = event.getItemRef();
    	
        if(item != null){
            LogFile.println ("In OnNotify in Base Implementation of CTR : " + getName() + " with  Item Name : " + item.getName(), 3, "BO");    		
        }else{
            LogFile.println ("In OnNotify in Base Implementation of CTR : " + getName() + " with  Item Name :  NULL", 3, "BO");
    	}
    	// With a null item, op 1 and op 2 forward nothing, because instanceof is false for null.
    	switch (event.getOpID()) {
        
            case 0:
                sendEvent(event);
                break;
            
            case 1:
                // Only forward events for our own children
                if(item instanceof sctBaseItem && item.getParentContainer() == this){
                    sendEvent(event);
                }
                break;

            case 2:
                if (item instanceof sctBaseItem) {                 
                    // When this container itself is the subject, its own listeners are told first
                    // and then its parent. A container without a parent stops after its own
                    // listeners.
                    if (item == this) {
                        sendEvent(event);                     
                        // Notify the parent container as well
                        OnNotifyEvent anEvent = new OnNotifyEvent(this, 0, this);
                        // The parent receives a new event that refers to this container, not the
                        // original event.
                        sctBaseContainer parent = this.getParentContainer();
                        if (parent != null)
                            parent.OnNotify(anEvent);
                    }else{
                        // Just remove from our container vector
                        removeItem(item);
                    }
                }

                break;

            default:
                sendEvent(event);
                break;
        }// switch
	}// OnNotify

    /**
     * Method to set the value of container extension register
     * 
     * @param extensionRegister the register for the container extension
     */
    public void setContainerExtRegister(BOXContainerRegister extensionRegister) {
        // A null register leaves any earlier extension list in place. A non-null one replaces it
        // with a new list, dropping the extension items held until then.
        _containerExtRegister = extensionRegister;
        // Create the container list for holding the container items
        if(_containerExtRegister != null)
            _extensionItems = new BOXContainerList(_containerExtRegister, this);
    }
    
    /**
     * Method to get the value of container extension register
     * 
     * @return  the register for the container extension
     */
    public BOXContainerRegister getContainerExtRegister() {
        return _containerExtRegister;
    }

}// class sctBaseContainer
