package sybase.scf.bo;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;

/**
 *	Base item class for the browser
 */
public class sctBaseItem extends sctBaseObj
implements sctIDBXItem, OnNotifyListener, ICommandHandler
{
	protected String 				_name;
	protected String 				_displayName;
	protected int 					_type = 0;
	protected VSOBase 				_thisVSO;
	protected sctBaseMenu			_contextMenu;
	protected sctBaseContainer 		_parent;
	protected sctBaseProvider 		_provider;
	protected sctPropertyMgr		_propertyMgr;
	protected BOXMenuRegister		_contextMenuExtRegister;  // ContextMenu Extensions

	protected Vector 				_onNotifyListeners;

	
	/** 
	 * A Constructor.
	 */
	public sctBaseItem()
	{
		_name = null;
		_contextMenu = null;
		_parent = null;
		_provider = null;
		// Starts with room for 5 listeners and grows by 2 at a time.
		_onNotifyListeners = new Vector(5, 2);	// allow for OnNotifyListeners
		_propertyMgr = new sctPropertyMgr();
	}

	
	/** 
	 * A Constructor.
	 *	@param 	provider 	Provider item was created from
	 *	@param 	parent 		The parent container of item
	 *	@param 	thisVSO 	The valid VSO of this item
	 */
	public sctBaseItem(sctBaseProvider provider, sctBaseContainer parent, 
						VSOBase thisVSO)
	{ 
		_name = null;
		_displayName = null;
		_contextMenu = null;
		_parent = parent;
		_provider = provider;
		_thisVSO = thisVSO;
		_onNotifyListeners = new Vector(5, 2);	// allow for OnNotifyListeners
		_propertyMgr = new sctPropertyMgr();
	}

	/** Gets VSO for item */
	public VSOBase getVSO() { return _thisVSO; }

	/** 
	 *	Sets VSO for item.
	 *	@param 	vso VSO to be set for item
	 */
	public void setVSO(VSOBase vso) { _thisVSO = vso; }

	/** Gets full (unique) name */
	public String getLongName()
	{
		// With no VSO the short name is used, which is null until setName is called.
		if (_thisVSO == null) 
			return getName();
		else
			return _thisVSO.getLongName();
	}

	/** Gets for SCT computer name it is attached to */
	public String getCompName()
	{
		// The computer name is the long name: the VSO's long name, or the short name when there is
		// no VSO.
		return getLongName();
	}

	/** Get Name (short name - try to avoid this as much as possible) */
	public String getName()
	{
		return _name;
	}

	/**	Gets type of item */
	public int getType()
	{
		return _type;
	}

	/** 
	 * 
	 * sets name of item
	 * 
	 *	@param	newName Name to set item to (char[])
	 */
	public void setName(char[] newName)
	{
		// A null array throws NullPointerException here.
		_name = new String(newName);
	}


	/** 
	 * sets name of item
	 * 
	 *	@param	newName Name to set item to
	 */
	public void setName(String newName)
	{
		// A null string throws NullPointerException here.
		_name = new String(newName);
	}


	/** 
	 * 
	 * Set type of item
	 * 
	 *	@param 	newType New type
	 */
	public void setType(int newType)
	{
		_type = newType;
	}


	/** 
	 * Set parent container
	 * 
	 *	@param 	newParent	new parent Container for item 
	 */
	public void setParentContainer(sctBaseContainer newParent)
	{
		_parent = newParent;
	}

	/**	Gets the parent Container for Item */
	public sctBaseContainer getParentContainer()
	{
		return _parent;
	}


	/** 
	 * sets the provider for the item
	 * 
	 *	@param	prov Provider for this item
	 */
	public void setProvider(sctBaseProvider prov)
	{
		_provider = prov;
	}

	/** gets the provider for this item */
	public sctBaseProvider getProvider()
	{
		return _provider;
	}


	/** gets name to be displayed for item */
	public String getDisplayName()
	{
		return _displayName;
	}

	/**
	 * Set display name for this item
	 *
	 * @param	displayName		display name for this item
	 */
	public void setDisplayName(String displayName)
	{
		_displayName = new String(displayName);
	}

	/**
	 * sets display name for this item
	 *
	 * @param	displayName		display name for this item (char[])
	 */
	public void setDisplayName(char[] displayName)
	{
		_displayName = new String(displayName);
	}

	/** 
	 * returns true if ok to batch this item. This method is not yet used
	 *
	 * @param	numItem		number of items to batch (not yet used)
	 *
	 * @return	true iff ok to batch this item
	 */
	public boolean isOkToBatch( int numItem) { return false; };


	/**
	 * Queries drop items. Item is target of drop. This method is not yet used.
	 *
	 * @param	numDroppedItems		new items being dropped onto this item (not yet used)
	 * @param	contextKeys			(out) drop effect, always set to 0
	 * @param	hGlobal				container of the dropped items (not used)
	 */
	public void QueryDropItems( int numDroppedItems, int[] contextKeys, sctBaseContainer hGlobal) 
	{
		// contextKeys must have at least one element.
		contextKeys[0] = 0; 
	}

 	/**
 	 *	Gets "key" (GUID) for item
 	 *
	 *	@param 	guid 	UUID of item
	 *	@param 	itemstring		Path in Framework db to where item is.
 	 *
 	 */
	public void GetKey(JavaGUID guid, String[] itemstring) { /* stub */}


	/** 
	 *	gets attributes for item. This method is not yet used
	 *
	 *	@param	attrs (out parm) 
	 */
	public void GetAttributes(int[] attrs) { /*stub*/}

	/**
	 * gets image indexes for this item. This method is not yet used.
	 * 
	 * @param	uImageIndex (out) 	image index for "closed" bitmap
	 * @param	uImageIndexClosed	
	 * @param	uImageIndexOpen
	 */
	public void GetImageIndex(int[] uImageIndex, int[] uImageIndexClosed, int[] uImageIndexOpen)
	{ /*stub*/ }
	
	/**
 	* gets image names for this item. This method is not yet used.
 	* 
 	* @param	uImageIndex (out) 	image name for "closed" bitmap
 	* @param	uImageIndexClosed	
 	* @param	uImageIndexOpen
 	*/
	public void GetImageName(String[] uImageIndex, String[] uImageIndexClosed, String[] uImageIndexOpen)
	{ /*stub*/ }

	/** executes command if appropriate */
	public void doCommand(AWTEvent event, int id) 
	{
		// The AWT event is not passed on, and OnCommand always gets a null container here.
		OnCommand(id, null);
	}


	/**
	 *	Item command handler. (ICommandHandler interface)
	 *
	 *	@param	id			Command id to execute
	 */
	public void OnCommand(int id, sctBaseContainer pExtInfo) { /* stub (for now) */ }

	/** Binds a menu to this item */
	public void bindContextMenu(BOBoundMenu menu)
	{
		// This item is passed both as the command handler and as the owning item.
		menu.setMenuItems(GetContextMenu(), this, getContextMenuExtRegister(), this);	
	}

	/** Binds a popup menu to this item */
	public void bindContextMenu(BOBoundPopupMenu menu)
	{
		menu.setMenuItems(GetContextMenu(), this, getContextMenuExtRegister(), this);
	}


	/**
	 * Merges the context menus of several items, for when a user has selected
	 * more than one item in the browser.
	 *
	 *	@param	menu		bound menu object to add menu components to
	 *	@param	items		vector of sctBaseItems whose context menus are merged together
	 *	@param	cmdHandler	handler to handle commands in menu
	 */
	public void mergeAndBindContextMenus(BOBoundMenu menu, java.util.Vector items,
										ICommandHandler cmdHandler)
	{
		// A null or empty selection leaves the bound menu unchanged.
		if ((items == null) || (items.size() == 0))
			return;

		// Get the first item's ContextMenu. Final merged menu items go here...
		sctBaseItem item = (sctBaseItem)items.firstElement();
		// Every element must be a sctBaseItem, or the cast throws ClassCastException. With a
		// single item, that item's own menu is bound as it is.
		sctBaseMenu mergedMenus = item.GetContextMenu();

		// Merge the rest of the menus into mergedMenus...
		for (int i = 1; i < items.size(); i++)
		{
			item = (sctBaseItem)items.elementAt(i);
			// Each pass keeps only entries the next menu also has, so the result holds what all
			// selected menus share. Entries stay the same objects as in the first item's menu.
			mergedMenus = mergeMenus(mergedMenus, item.GetContextMenu());
		}

		// now set the bound menu to have all the merged items.
		menu.setMenuItems(mergedMenus, cmdHandler, getContextMenuExtRegister(), this);	
	}
	

	/**
	 * Merges the context menus of several items, for when a user has selected
	 * more than one item in the browser.
	 *
	 *	@param	menu		bound popup menu object to add menu components to
	 *	@param	items		vector of sctBaseItems whose context menus are merged together
	 *	@param	cmdHandler	handler to handle commands in popup menu
	 */
	public void mergeAndBindContextMenus(BOBoundPopupMenu menu, java.util.Vector items,
										ICommandHandler cmdHandler)
	{
		// A null or empty selection leaves the popup menu unchanged.
		if ((items == null) || (items.size() == 0))
			return;

		// Get the first item's ContextMenu. Final merged menu items go here...
		sctBaseItem item = (sctBaseItem)items.firstElement();
		sctBaseMenu mergedMenus = item.GetContextMenu();

		// Merge the rest of the menus into mergedMenus...
		for (int i = 1; i < items.size(); i++)
		{
			item = (sctBaseItem)items.elementAt(i);
			// The result narrows to the entries every selected item's menu shares.
			mergedMenus = mergeMenus(mergedMenus, item.GetContextMenu());
		}

		// now set the menu to have all the merged items.
		menu.setMenuItems(mergedMenus, cmdHandler, getContextMenuExtRegister(), this);	
	}

	/** Gets ContextMenu for this item */
	public sctBaseMenu GetContextMenu()
	{
		return _contextMenu;
	}

	/**
 	* Gets the display name for item.
 	*
 	*	@param 		param		not used
 	*	@param 		name		(out) display name of the item
 	*	@param		flags		not used
 	*/
 	public void GetDisplayName(int param, String[] name, int flags)
 	{
 		// name needs at least one element. A null display name throws NullPointerException.
 		name[0] = new String(getDisplayName());
 	}

	/** Gets the "layout" of the toolbar buttons for this item from its provider */
	public int getViewerToolBarButtonLayout() 
	{ 
		// Needs a provider to be set.
		return getProvider().getViewerToolBarButtonLayout();
	}

	// ************************************************ //
	// **************** CLEANUP METHODS *************** 
	// ************************************************ //
	/** 
 	* called when item is no longer needed (defunct). Its more a hint to the item
 	* items release resources - still GC'ed
 	*/
 	public void releaseResources()
 	{
 	}


	// ************************************************ //
	// *********** OnNotifyListener methods ********** 
	// ************************************************ //
	/** gets OnNotifyListeners vector for item */
	public Vector getOnNotifyListeners()
	{
		return _onNotifyListeners;
	}


	/** 
	 *	Adds listener to _onNotifyListeners vector. Synchronized to preserve
	 *	consistency of _onNotifyListeners.
	 *	@param	l	OnNotifyListener to add to item's (re)broadcast list
	 */
	public synchronized void addOnNotifyListener(OnNotifyListener l)
	{
		// Duplicates are not checked, so a listener added twice is notified twice.
		_onNotifyListeners.addElement(l);
	}

	/** removes listener from list. Synchronized to preserve consistency of _onNotifyListners */
	public synchronized void removeOnNotifyListener(OnNotifyListener l)
	{
		try
		{
			// Walks backwards so that removing an entry does not shift entries not yet visited.
			// Every entry identical to l is removed.
			for (int ix = _onNotifyListeners.size()-1; ix >=0; ix--)
			{
				OnNotifyListener curListener = (OnNotifyListener)_onNotifyListeners.elementAt(ix);
				if (curListener == l)
					_onNotifyListeners.removeElementAt(ix);
			}
		}
		catch (Exception e)
		{
			String errStr = new String("ERROR: Exception in sctBaseContainer::removeOnNotifyListener() MESSAGE: " + e.toString());
			LogFile.println(errStr, 2, "BO");	
		}
	}
	


	/** Wraps the arguments in an OnNotifyEvent and processes it */
	public void OnNotify(int nOp, sctBaseItem pChangedObj) throws BOException
	{	
		// This item becomes the event's source.
		OnNotify(new OnNotifyEvent(this, nOp, pChangedObj));
	}


	/** Drives OnNotification processing */
	public void OnNotify(OnNotifyEvent e) throws BOException
	{
		LogFile.println("In OnNotify in Base Implementation of Item : " + getName(), 3, "BO");
		// The operation ids are 0 (data changed), 1 (build children) and 2 (delete). Every id is
		// forwarded to the listeners.
		switch (e.getOpID())
		{
			case 0:
				// data changed on item. pass along the changed opid to all who care
				sendEvent(e);
				break;
			case 1:
				// builds children of [this] item. pass along the same opid
				sendEvent(e);
				break;
			case 2:
				// delete the item.
				sendEvent(e); // pass delete onto all who care.
				// After a delete, the parent always gets a data-changed event naming this item,
				// even if the parent is not a registered listener.
				OnNotifyEvent refreshEvent = new OnNotifyEvent(this, 0, this);
				sctBaseContainer parent = getParentContainer();  
				if (parent != null)
					parent.OnNotify(refreshEvent);
				break;
		
			default:
				sendEvent(e);
				break;
		}
	}



	/** 
	 * Forwards the event to a snapshot of the registered listeners. The parent
	 * container is skipped for events with op id 0.
	 */
	protected void sendEvent(OnNotifyEvent e) throws BOException
	{
		try
		{
			Vector onNotifyListeners;
			synchronized (this)
			{
				// Listeners are copied under the lock and called outside it. A listener can add or
				// remove listeners while being notified, and no callback runs while this item's
				// monitor is held.
				onNotifyListeners = (Vector)_onNotifyListeners.clone();
			}
			if (onNotifyListeners.size() > 0)
			{
				for (int i = 0; i < onNotifyListeners.size(); i++)
				{
					OnNotifyListener sink = (OnNotifyListener) onNotifyListeners.elementAt(i);
					if ( sink != null)
					{
						// The parent container is skipped only for data-changed events. Delete and
						// the other ids still reach it if it is registered.
						if ( !((e.getOpID() == 0) && (sink == this.getParentContainer())))
							sink.OnNotify(e);
					}
				}
			}
			else
			{
				// Having no listeners is only logged and is not an error.
				String warnStr = new String("WARNING: In sendEvent() in Base Implementation of Item : " 
									+ getName() + " MESSAGE :: - sink is NULL");
				LogFile.println(warnStr, 1, "BO");
			}
		}
		catch (BOException ee)
		{
			// The first BOException from a listener stops delivery to the rest. It is rethrown
			// wrapped, with %0! and %1! filled by the item name and the message. Other exception
			// types pass through unwrapped.
			ee.printStackTrace();
			String errStr = new String("Exception in sendEvent() in Item " + getName() + " MESSAGE :: " + ee.toString());
			LogFile.println(errStr, 2, "BO");	
			BOException ee2 = new BOException("Exception in sendEvent() for item %0!.  Message is: %1!.");
			ee2.setArguments(getName(), ee.getLocalizedMessage());
			throw ee2;
		}
	}

	/** 
	 * Gets proxy id from Server side object. If object exists on a proxy
	 * then returns the proxyid. Otherwise -1
	 */
	public int getProxyID()
	{
		// sub-classes must get this info from server side object,
		// until then, return -1;
		return -1;
	}


	/**
	 * Returns if ok to "cut" item out of tree. Default is true. Override for implementation
	 *
	 * @return	true iff ok to cut item out of tree
	 */
	public boolean isOkToCut()
	{
		return true;
	}

	/**
	 * Returns if ok to copy item. Default is true. Override for implementation
	 * 
	 * @return	true iff ok to copy item
	 */
	public boolean isOkToCopy()
	{
		return true;
	}

	/**
	 * Method to associate a new property set with this item
	 *
	 * @param		propSetGuid		GUID that uniquely ID's this property set to a plugin
	 *
	 * @return		property set object associated with the guid added.
	 */
	public sctBasePropertySet addPropertySet(JavaGUID propSetGuid)
	{
		Vector propertySets = _propertyMgr.getPropertySets();
		sctBasePropertySet propSet = new sctBasePropertySet(propSetGuid);
		// A duplicate does not stop the loop: one error is logged for each existing set with the
		// same GUID.
		for (int i = 0; i < propertySets.size(); ++i)
		{
			try
			{
				// an existing set with the same GUID is only logged; the new set is still added
				if (((sctBasePropertySet)propertySets.elementAt(i)).getGUID().equals(propSetGuid))
					throw new BOException("Internal Error:  Propertyset already exists.");
			}
			catch (BOException e)
			{
				String errStr = new String("ERROR: SCT EXCEPTION in sctBaseProvider addProperty " + e.toString());
				LogFile.println(errStr, 2, "BO.PROPERTY");
			}
		}
		// The new set goes into the vector the property manager returned.
		propertySets.addElement(propSet);
		return propSet;	
	}


	/**
	 * Removes the property set with the given GUID from this item
	 *
	 * @param		propSetGuid		GUID that uniquely ID's the property set to remove
	 */	
	public void removePropertySet(JavaGUID propSetGuid)
	{
		LogFile.println("Entering: sctBaseProvider.removePropertySet", 3, "BO.PROPERTY");
		Vector propertySets = _propertyMgr.getPropertySets();
		for (int i = 0; i < propertySets.size(); ++i)
		{
			// Only the first set with the GUID is removed. A duplicate let in by addPropertySet
			// stays.
			if (((sctBasePropertySet)propertySets.elementAt(i)).getGUID().equals(propSetGuid))
			{
				propertySets.removeElementAt(i);
				LogFile.println("Exiting: sctBaseProvider.removePropertySet", 3, "BO.PROPERTY");
				return;
			}
		}
		LogFile.println("Exiting: sctBaseProvider.removePropertySet - no such property set", 3, "BO.PROPERTY");
	}


	/** Gets the property mgr for this item */
	public sctPropertyMgr getPropertyMgr()
	{
		return _propertyMgr;
	}

	/** Gets Extension Registry for manipulated context menus */
	protected BOXMenuRegister getContextMenuExtRegister()
	{
		return _contextMenuExtRegister;
	}

	/** Sets Extension Registry to be used for manipulating context menus. */
	protected void setContextMenuExtRegister(BOXMenuRegister contextMenuExtRegister)
	{
		_contextMenuExtRegister = contextMenuExtRegister;
	}

	/** Gets the Frame associated with the viewer this item is controlled by */
	protected Frame getViewerFrame()
	{
		// Provider, viewer support and viewer context must all be non-null.
		return getProvider().getViewerSupport().getViewerContext().getFrame();
	}


	// -------------------------------------------------------------------
	// --------------       Util Functions -----------------------------
	// -------------------------------------------------------------------
	/** 
	 * Merges two menus together to comprise a consistent set of menuItems/children that go with
	 * a single menu. Only the items of menu1 that menu2 also has are kept.
	 *
	 * @param		menu1		initial menu that you want merged
	 * @param		menu2		another menu to merge with menu1
	 *
	 * @return		new menu with the text of menu1 and the merged items
	 */

	private sctBaseMenu mergeMenus(sctBaseMenu menu1, sctBaseMenu menu2)
	{
		// A new menu is built, so menu1's own item list is never changed. The kept entries are the
		// same objects as in menu1.
		sctBaseMenu menu1Copy		= new sctBaseMenu();
		// removedCount counts menu1 entries dropped so far, so offset - removedCount is an entry's
		// index in menu1Copy. Example: menu1 [A, B, Sub] with A dropped puts Sub at index 2 - 1 =
		// 1.
		int 	removedCount		= 0;
		int 	sepCount 			= 0;


		menu1Copy.setMenuText(menu1.getMenuText());

		// Here we get all the menu's children and use them thusly
		Vector copyVector 		= menu1.getAllMenuItems();
		for (int offset = 0; offset < copyVector.size(); ++ offset)
		{
			// Get the next item in copyVector
			sctBaseMenuItem item = (sctBaseMenuItem)copyVector.elementAt(offset);
			// And lets go ahead and add the first item
			menu1Copy.addMenuItem(item);
			if (item instanceof sctBaseMenu)
			{
				// look for a sub menu of menu2 with the same text, skipping the first numMenus sub menus;
				// numMenus becomes -1 once the sub menu is merged or removed
				int numMenus = 0;
				while (numMenus != -1)
				{
					sctBaseMenu foundMenu = (sctBaseMenu)item;
					sctBaseMenu matchMenu = null;
					int loopCnt = 0;

    				Vector menuVector = menu2.getAllMenuItems();
    				for(int ix = 0; ix < menuVector.size(); ix++)
    				{
						sctBaseMenuItem foundMenuItem = (sctBaseMenuItem)menuVector.elementAt(ix);
						if ((foundMenuItem instanceof sctBaseMenu) == false)
							continue;
						if (loopCnt >= numMenus &&
							foundMenuItem.getMenuText().equals(foundMenu.getMenuText()))
						{
							matchMenu = (sctBaseMenu)foundMenuItem;
							break;
						}
						loopCnt++;
					}

					if (matchMenu != null)
					{
						sctBaseMenu returnMenu = mergeMenus(foundMenu, matchMenu);
						// A merge that leaves the sub menu empty counts as no match, and the next
						// candidate in menu2 is tried.
						if (returnMenu.getAllMenuItems().size() != 0)
						{	// replace the sub menu with the merged one
							menu1Copy.removeMenuItem(item);
							// The merged sub menu takes the old one's place rather than going to
							// the end.
							menu1Copy.insertMenuItemAt(returnMenu, offset - removedCount);
							numMenus = -1;
						}
						else
							numMenus++;	// try the next sub menu with the same text
					}
					else
					{	// no matching sub menu left in menu2
						menu1Copy.removeMenuItem(item);
						removedCount++;
						numMenus = -1;
					}

				}
			}
			else if (item instanceof sctBaseMenuSeparator)
			{
				// keep the separator only if menu2 has at least as many separators
				sepCount++;
				boolean foundItem = false;
				int loopCnt = 0;
				Vector menuVector = menu2.getAllMenuItems();
				for(int ix = 0; ix < menuVector.size(); ix++)
				{
					sctBaseMenuItem foundMenuItem = (sctBaseMenuItem)menuVector.elementAt(ix);
					if (foundMenuItem instanceof sctBaseMenuSeparator)
					{
						// Example: the third separator in menu1 is kept only if menu2 has at least
						// three separators, wherever they are.
						if (++loopCnt >= sepCount)
						{
							foundItem = true;
							break;
						}
    				}
				}

				if (foundItem == false)
				{
					menu1Copy.removeMenuItem(item);
					removedCount++;
				}
			}
			else
			{
				// Plain entries match on command id only, never on text.
				int menu1BO = item.getCommandId();

				// keep the item only if menu2 has an item with the same command id
				Vector compVector = menu2.getAllMenuItems();
				boolean foundItem = false;
				for(int ix = 0; ix < compVector.size(); ix++)
				{
					// Every entry of menu2 is compared here, sub menus and separators included.
					int menu2BO = ((sctBaseMenuItem)compVector.elementAt(ix)).getCommandId();
				
					if(menu1BO == menu2BO)
					{
						foundItem = true;
						break;
					}
				}

				if(foundItem == false)
				{
					menu1Copy.removeMenuItem(item);
					removedCount++;
				}
			}
		}

		return menu1Copy;
	}

}
