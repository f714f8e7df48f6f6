/*
 * Base class for providers: it keeps a provider's display name, connection flags, registered
 * images, top-level containers, property sets and extension registers, and gives no-op defaults
 * for most sctIDBXProvider callbacks. Static helpers enumerate every provider stored under
 * "/Main/Providers", either to run their extensions or to find a class loader by class-name
 * prefix. Initialize stores the viewer support that removeTopLevelContainers later calls.
 * Unloading runs doUnload first, and only if it returns true does it remove containers, the
 * directory entry and extensions, in that order. Extension registers live under this provider's
 * "Extensions/" entries, and other providers reach them by absolute path.
 */
package sybase.scf.bo;

import java.awt.AWTEvent;
import java.awt.Image;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scf.util.CCLoader;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCPlugginClassLoader;

public class sctBaseProvider extends BODirectory implements sctIDBXProvider, ICommandHandler
{
    protected  sctBaseMenu              _helpMenu;
    protected  sctIDBXViewerSupport     _IViewerSupportJ;
    protected  String                   _displayName;
    protected  VSOBase                  _thisVSO;           // Base VSO
    protected  IScjProfile              _providerProfile = null;
    
             private    boolean         connectState_;
             /**
              * Holds this provider's top-level containers in insertion order, with no two sharing
              * an identity or display name when added through addTopLevelContainer.
              */
             private    Vector          topLevelContainerList_;
             /**
              * Images are found by name or by slot index; a removed image leaves a null slot, so
              * the indices of the other images stay the same.
              */
             private    Vector          registeredImages;    
    protected           sctPropertyMgr  _propertyMgr;
            private     boolean         _connectable;
            /**
             * Stored and returned as given; nothing in this class uses it to load classes.
             */
            private     SCPlugginClassLoader    _plugginClassLoader         = null;
    
    public sctBaseProvider(String nameIn)
    {
        // The parent path is the same "/Main/Providers" directory that getProviders and
        // getPlugginClassLoaderByClassName enumerate.
        super("/Main/Providers", nameIn);
        _helpMenu = null;
        _displayName = null;
        connectState_ = false;
        // Initial capacity 10, growing by 5 elements when full.
        topLevelContainerList_ = new Vector(10, 5);
        _thisVSO = null;
        registeredImages = new Vector(20, 5);
        _propertyMgr = new sctPropertyMgr();
        
        // Providers are connectable by default; subclasses can clear this through the protected
        // setter.
        setConnectable(true);
     }
     
     public VSOBase  getVSO() 
     {
        return _thisVSO;
     }
     /**
      * Finds the class loader of the first registered provider whose class name starts with the
      * leading package segments of the given class name. It returns null if no provider matches,
      * or if the first match was not loaded by a CCLoader.
      */
     public static CCLoader getPlugginClassLoaderByClassName(String plugginClassName)
    {
        // Builds the same list that getProviders returns: only sctBaseProvider entries, and empty
        // when the directory is absent.
        BOProviderList list = new BOProviderList();
        BODirectory directory = (BODirectory) Root.getEntry("/Main/Providers");
        if (directory != null) {
            Enumeration entries = directory.getAllEntries();
            while (entries.hasMoreElements()) {
                Object obj = entries.nextElement();
                if (obj instanceof sctBaseProvider)
                    list.insertElement((sctBaseProvider) obj);
            }
        }
            BOProviderList providers = list;
        // The count is in tokens, and separators are tokens too. Five tokens keep three name
        // segments, and eleven keep six for class names with the prefix checked below.
        int levels = 5;
      if(plugginClassName.startsWith("com.sybase.jaguar.management.scp"))
            levels = 11;
        StringBuffer compareClassName = new StringBuffer();
        // With delimiters returned, "a.b.c.d.E" yields a, ., b, ., c as its first five tokens, so
        // the prefix built is "a.b.c". A name with fewer tokens is used whole.
        StringTokenizer tokenizer = new StringTokenizer(plugginClassName,".",true);
        for(int k = 0; tokenizer.hasMoreTokens() && k < levels; k++)
            compareClassName.append(tokenizer.nextToken());
            
        // Only the first matching provider is examined. A later match with a CCLoader is never
        // reached if the first one has another loader.
        for(int i = 0; i < providers.size(); i++)
            {
            sctBaseProvider toCompareProvider = providers.getElement(i);
            if(toCompareProvider.getClass().getName().startsWith(compareClassName.toString()))
            {
                if(toCompareProvider.getClass().getClassLoader() instanceof CCLoader)
                    return (CCLoader)toCompareProvider.getClass().getClassLoader();
                return null;
            }
                       }
            return null;
    }

  /**
   * Appends to the end, so the new image's index is the current image count. Duplicate names are
   * not rejected, and lookup by name returns the earliest one.
   */
  public void addProviderImage( String plugginNameIn, String imageNameIn, Image imageRefIn)
  {
    sctProviderImage newProvImg = new sctProviderImage(plugginNameIn, imageNameIn, imageRefIn);
    registeredImages.addElement(newProvImg );
  }
  
  public Image getProviderImageByName(String imageNameIn)
  {
    sctProviderImage currProvImg = null;
    
    // Null slots left by removeProviderImageByIndex are skipped. A missing name is logged and
    // yields null.
    for(int i = 0; i < registeredImages.size(); i++)
    {
        currProvImg = (sctProviderImage)registeredImages.elementAt(i);
        if(currProvImg != null && currProvImg.getImageName().equals(imageNameIn))
            return currProvImg.getImageRef();
    }
    LogFile.println("ERROR: No Registered Image found with name : " + imageNameIn, 1, "IMAGES");
    return null;
  }

  public Image getProviderImageByIndex( int imageIndexIn)
  {
    sctProviderImage currProvImg = null;
    
    try
    {
        // elementAt throws for an index below 0 or at or past the size; that is logged and returns
        // null. A slot that was removed also yields null, but without a log entry.
        currProvImg = (sctProviderImage)  registeredImages.elementAt(imageIndexIn);
    }
    catch(Exception e)
    {
        LogFile.println("ERROR: No Registered Image found with index : " + imageIndexIn , 1, "IMAGES");
        return null;    
    }
    
    if(currProvImg != null)
        return currProvImg.getImageRef();
    else
        return null;     
  }
  
  public void removeProviderImageByIndex( int imageIndexIn )
  {
        try
    {
        // The slot is nulled instead of removed so that later images keep their indices. An
        // out-of-range index is only logged at level 3.
        registeredImages.setElementAt(null, imageIndexIn);
        }
        catch(Exception e)
        {
            LogFile.println("removeProviderImageByIndex: No registered image found with index = " + imageIndexIn,3,"IMAGES");
        }                
  }
    public void setViewerSupport(sctIDBXViewerSupport viewerSupport)
    {
        _IViewerSupportJ = viewerSupport;
    }
    
    public sctIDBXViewerSupport getViewerSupport()
    {
        return _IViewerSupportJ;
    }
    
    public String  getDisplayName()
    {
        return _displayName;
    }
    
    public void  setDisplayName(char[] nameIn)
    {
        // Builds a new String from the chars, so later changes to the array do not affect the
        // stored name.
        _displayName = new String(nameIn);
    }

    public  void setDisplayName(String newDisplayName)
    {
        _displayName = new String(newDisplayName);
    }

    public  String getProviderVersion()
    {
        return "1.0";
    }    
    
    public void setConnected(boolean connectState)
    {
        connectState_ = connectState;
    }
    
    public boolean isConnected()
    {
        return connectState_;
    }
    
    public void setPlugginClassLoader(SCPlugginClassLoader spcLoader)
    {
        _plugginClassLoader = spcLoader;
    }
    
    public SCPlugginClassLoader getPlugginClassLoader()
    {
        return _plugginClassLoader;
    }         
    
    /**
     * Rejects a container already present by identity, or one whose display name equals an
     * existing container's. Both cases log and return false. Otherwise it appends the container
     * and returns true.
     */
    public boolean addTopLevelContainer(sctBaseContainer newContainer)
    {
        for(int i = 0; i < topLevelContainerList_.size(); i++)
        {
            sctBaseContainer toCompare = (sctBaseContainer)topLevelContainerList_.elementAt(i);
            if(toCompare == newContainer || toCompare.getDisplayName().equals(newContainer.getDisplayName()))
            {
                LogFile.println("ERROR: In sctBaseProvider::addTopLevelContainer() - Duplicate TopLevelContainer :"
                                                                        + newContainer.getDisplayName(), 1, "BO");
                return false;
            }
        }
        // Inserting at index size() appends, which keeps registration order.
        topLevelContainerList_.insertElementAt(newContainer, topLevelContainerList_.size());
        return true;
    }
    
    /**
     * Each container is unregistered from the viewer support and then notified, and the list
     * itself is left as it is. Any exception for one container, including a null viewer support,
     * is logged so the remaining containers are still processed.
     */
    public void removeTopLevelContainers()
    {
        for(int i = 0; i < topLevelContainerList_.size(); i++)
        {
            sctBaseContainer toDelete = (sctBaseContainer)topLevelContainerList_.elementAt(i);
            try
            {
                getViewerSupport().unregisterTopLevelContainer(toDelete);
                toDelete.OnNotify(new OnNotifyEvent(this, 2, toDelete));
            }
            catch(Exception e)
            {
                LogFile.println("removeTopLevelContainers(): Exception when Deleting Top Level Container = " + toDelete +
                                    " with exception = " + e, 2, "BO");
            }
        }
    }
    
    /**
     * Returns the live Vector, so changes made by callers change this provider's list.
     */
    public Vector getTopLevelContainerList()
    {
        return topLevelContainerList_;
    }
    
    /**
     * Matches by identity only, while addTopLevelContainer also treats equal display names as
     * duplicates.
     */
    public boolean isTopLevelContainer(sctBaseContainer container)
    {
        for(int i = 0; i < topLevelContainerList_.size(); i++)
        {
            sctBaseContainer toCompare = (sctBaseContainer)topLevelContainerList_.elementAt(i);
            if(toCompare == container)
                return true;
        }
        
        return false;
    }

    /**
     * This method and the connection, help, lifecycle and GUID callbacks below are empty or return
     * fixed values; subclasses supply the behaviour.
     */
    public void RestoreConnection(BODirectoryPersist profile)
    {
    }
    
    public boolean RestoreConnection(IScjProfile profile)
    {
        return false;
    }
    
    public void OnHelpCommand(int menuitemID, int bound)
    {
    }
    
    public void HelpShortcut( int menuitemID)
    {
    }
    
    public boolean isOkToExit()
    {
        return true;
    }

    public void EditConnection(BODirectoryPersist profile)
    {
    }
    
    public boolean EditConnection(IScjProfile profile)
    {
        return false;
    }

    public void Shutdown()
    {
    }
    
    public void Configure()
    {
    }       

    public void GetProviderGUID(int[] guidRef)
    {
    }
    
    public void Startup()
    {
    }
    
    public void setProfile(IScjProfile profileIn)
    {
        _providerProfile = profileIn;
    }
    
    public IScjProfile getProfile()
    {
        return _providerProfile;
    }

    public boolean supportsConnProfiles()
    {
        return false;
    }

    /**
     * Must run before removeTopLevelContainers, which reads the viewer support stored here.
     */
    public void Initialize(sctIDBXViewerSupport viewerSupport)
    {
        setViewerSupport(viewerSupport);
    }
        
    /**
     * Every command is routed to OnHelpCommand with bound 0, which does nothing unless overridden.
     */
    public void doCommand(AWTEvent e, int commandID) 
    {
        OnHelpCommand(commandID,0);
    }
    
    /**
     * Both arrays must have at least one element. The base version reports no profile and a fixed
     * placeholder folder path in element 0.
     */
    public void Connect(String[] folderPathRef, sctBaseConnProfile[] persistProfile)
    {
        persistProfile[0] = null;
        folderPathRef[0] = new String("NULL - Base Connect");
    }
    
    public void bindHelpMenu(BOBoundMenu rootMenu)
    {
        // Passes the result of GetHelpMenu(), which stays null unless a subclass assigns
        // _helpMenu.
        rootMenu.setMenuItems(GetHelpMenu(), this, null, null);
    }

    public sctBaseMenu GetHelpMenu()
    {
        return _helpMenu;
    }
    
    public void Disconnect(sctBaseConnProfile connProfile, 
                                                int connGUIDRef)
    {
    }
    
    public void GetDisplayName(String[] displayNameRef, int bound)
    {
        // The display name must be set first, because new String(null) throws
        // NullPointerException.
        displayNameRef[0] = new String(_displayName);
    }
    
    
    public sctBasePropertySet addPropertySet(JavaGUID newPropSetGUID)
    {
        // Changes go straight to the property manager's own Vector, which getPropertySets returns.
        Vector newPropSetVector = _propertyMgr.getPropertySets();
        sctBasePropertySet add = new sctBasePropertySet(newPropSetGUID);
        for(int i = 0; i < newPropSetVector.size(); i++)
            try
            {
                if(((sctBasePropertySet) newPropSetVector.elementAt(i)).getGUID().equals(newPropSetGUID))
                    throw new BOException("Internal Error:  Propertyset already exists.");
            }
            catch(BOException e)
            {
                LogFile.println("ERROR: SCT EXCEPTION in sctBaseProvider addProperty " + e.toString(), 2, "BO.PROPERTY");
            }

        newPropSetVector.addElement(add);
        return add;
    }
    
    public void removePropertySet(JavaGUID targetGUID)
    {
        LogFile.println("Entering: sctBaseProvider.removePropertySet", 3, "BO.PROPERTY");
        
        sctBasePropertySet target = null;
        Vector vec = _propertyMgr.getPropertySets();
        for(int i = 0; i < vec.size(); i++)
        {
            target = (sctBasePropertySet) vec.elementAt(i);
            // Removes only the first set whose GUID matches, then returns. A GUID that is not
            // present is logged and leaves the vector unchanged.
            if(target.getGUID().equals(targetGUID))
                {
                    vec.removeElementAt(i);
                    LogFile.println("Exiting: sctBaseProvider.removePropertySet", 3, "BO.PROPERTY");
                    return;
                }
        }
        LogFile.println("Exiting: sctBaseProvider.removePropertySet - no such property set", 3, "BO.PROPERTY");
        return;
    }
    
    public sctPropertyMgr getPropertyMgr() { return _propertyMgr; }
    
    public int getViewerToolBarButtonLayout()
    {
        return 0;
    }
    
    protected void setConnectable(boolean connectable)
    {
        _connectable = connectable;
    }
    
    public boolean isConnectable()
    {
        return _connectable;
    }
    
    // Folder extenders
    public static void extendProviders() 
    { 
        // Calls addExtensions() on each registered provider in directory order; the base version
        // does nothing.
        BOProviderList providers = getProviders(); 
        for (int providerNum = 0; providerNum < providers.size(); providerNum++) 
            providers.getElement(providerNum).addExtensions(); 
    } 
        
    /**
     * Collects every sctBaseProvider entry under "/Main/Providers" and skips entries of other
     * types. If the directory is missing, the list is empty, never null.
     */
    public static BOProviderList getProviders()
    {
        BOProviderList list = new BOProviderList();
        BODirectory directory = (BODirectory) Root.getEntry("/Main/Providers");
        if (directory != null) {
            Enumeration entries = directory.getAllEntries();
            while (entries.hasMoreElements()) {
                Object obj = entries.nextElement();
                if (obj instanceof sctBaseProvider)
                    list.insertElement((sctBaseProvider) obj);
            }
            return list;
        } else {
            return list;
        }
    }
    
    public void onLoad()
    {
        // Calls the no-argument hook, which does nothing here; subclasses can override it and pass
        // a register table to the array overload.
        addExtensionRegisters();
    }
    
    protected boolean doUnload()
    {
        return true;
    }
    
    public boolean onUnload()
    {
        // A false result from doUnload leaves everything registered and is returned unchanged.
        boolean ok = doUnload();
        if (ok)
        {
            // remove any top-level containers
            removeTopLevelContainers();
            
            // Unregister Provider from Directory
            removeBODirectory();
            
            // remove our extensions
            removeExtensions();
        }
        return ok;
    }
    
    public void addExtensionRegisters()
    { 
    }
    public void removeExtensionRegisters()
    {
    }

    public void addExtensions()
    { 
    }
    public void removeExtensions()
    {
    }

    /**
     * Registers each mapped register under its _entry name; see addExtensionRegister.
     */
    protected void addExtensionRegisters(BOXMapRegister[] registers)
    {
        for (int i = 0; i < registers.length; i++) {
            addExtensionRegister(registers[i]._entry, registers[i]._extList);
        }
    }
    protected void addExtensionRegister(String registerName, BOXRegister extReg)
    {
        // Each register is reset before it is added to "Extensions/<name>" under this directory.
        extReg.reset();
        addEntry("Extensions" + "/" + registerName, extReg);
    }
    /**
     * Looks up the name relative to this provider. An entry that is missing or is not a
     * BOXRegister is logged and returns null.
     */
    public BOXRegister getExtensionRegister(String registerName)
    {
        Object obj = getEntry("Extensions" + "/" + registerName);
        if (obj == null || !(obj instanceof BOXRegister)) {
            LogFile.println("Bad Extender Path: sctBaseProvider.getExtensionRegister(" + registerName
                    + ") = " + obj, 1, "BO.EXTENSION");
            return null;
        }
        return (BOXRegister) obj;
    }
    
    /**
     * For each mapped provider, it resolves that provider's absolute "Extensions/" directory.
     * Providers without such a directory are skipped without a log entry.
     */
    protected void addExtensions(BOXMapProvider[] providerExtList)
    {
        for (int i = 0; i < providerExtList.length; i++) {
            Object obj = getEntry("/Main/Providers" + "/" + providerExtList[i]._provider + "/" + "Extensions" + "/");
            if (obj == null || !(obj instanceof BODirectory)) {
                continue;
            }
            BODirectory pextDir = (BODirectory) obj;
            addExtensions(pextDir, providerExtList[i]._extensions);
        }
    }    
    
    protected void addExtensions(BODirectory pextDir, BOXMap[] extList)
    {
        for (int j = 0; j < extList.length; j++) {
            Object obj = pextDir.getEntry(extList[j]._extRegisterName);
            if (obj == null || !(obj instanceof BOXRegister)) {
                LogFile.println("Bad ExtensionRegister Path: sctBaseProvider.addExtensions(" + pextDir
                        + ", " + extList[j]._extRegisterName + ") = " + obj, 1, "BO.EXTENSION");
                // An unresolvable register name is logged and ends the loop, so the entries after
                // it in extList are not applied.
                break;
            }
            try {
                ((BOXRegister) obj).addExtension(extList[j]._extension);
            }
            catch (ClassCastException e) {
                LogFile.println("Unable to add Extension: sctBaseProvider.addExtensions(dir, list) = "
                        + obj + ", " + extList[j]._extension + " exception = " + e.toString(), 2, "BO.EXTENSION");
            }
        }                   
    }

    protected void addExtension(String pid, String extEntryPath, BOXBase ext)
    {
        // For pid "P" and extEntryPath "Menus", the path is "/Main/Providers/P/Extensions/Menus".
        String path = "/Main/Providers" + "/" + pid + "/" + "Extensions" + "/" + extEntryPath;
        Object obj = getEntry(path);
        if (obj == null || !(obj instanceof BOXRegister)) {
            LogFile.println("Bad ExtensionRegister Path: sctBaseProvider.addExtension(" + path + ", " 
                                + ext + ") = " + obj, 1, "BO.EXTENSION");
            return;
        }
        try {
            ((BOXRegister) obj).addExtension(ext);
        }
        catch (ClassCastException e) {
            LogFile.println("Unable to add Extension: sctBaseProvider.addExtension(" + path + ", " 
                                + ext + ") = " + obj + "exception = " + e.toString(), 2, "BO.EXTENSION");
        }                   
    }

    
    /**
     * Mirrors addExtensions(BOXMapProvider[]): the same absolute lookup, with missing directories
     * skipped without a log entry.
     */
    protected void removeExtensions(BOXMapProvider[] providerExtList)
    {
        for (int i = 0; i < providerExtList.length; i++) {
            Object obj = getEntry("/Main/Providers" + "/" + providerExtList[i]._provider + "/" + "Extensions" + "/");
            if (obj == null || !(obj instanceof BODirectory)) {
                continue;
            }
            BODirectory pextDir = (BODirectory) obj;
            removeExtensions(pextDir, providerExtList[i]._extensions);
        }
    }
 
    
    /**
     * As in the add variant, a bad register name is logged and stops the loop, so the remaining
     * extensions stay registered.
     */
    protected void removeExtensions(BODirectory pextDir, BOXMap[] extList)
    {       
        for (int j = 0; j < extList.length; j++) {
            Object obj = pextDir.getEntry(extList[j]._extRegisterName);
            if (obj == null || !(obj instanceof BOXRegister)) {
                LogFile.println("Bad ExtensionRegister Path: sctBaseProvider.removeExtensions(" + pextDir
                                    + ", " + extList[j]._extRegisterName + ") = " + obj, 1, "BO.EXTENSION");
                break;
            }
            try {
                ((BOXRegister) obj).removeExtension(extList[j]._extension);
            }
            catch (ClassCastException e) {
                LogFile.println("Unable to remove Extension: sctBaseProvider.removeExtensions(dir, list) = "
                                    + obj + ", " + extList[j]._extension + " exception = " + e.toString(), 2, "BO.EXTENSION");
            }
        }    
    }

    /**
     * Builds the same absolute path as addExtension. A missing or wrong-typed entry is logged and
     * nothing is removed.
     */
    protected void removeExtension(String pid, String extEntryPath, BOXBase ext)
    {
        String path = "/Main/Providers" + "/" + pid + "/" + "Extensions" + "/" + extEntryPath;
        Object obj = getEntry(path);
        if (obj == null || !(obj instanceof BOXRegister)) {
            LogFile.println("Bad ExtensionRegister Path: sctBaseProvider.removeExtension(" + path + ", " 
                                + ext + ") = " + obj, 1, "BO.EXTENSION");
            return;
        }
        BOXRegister reg = (BOXRegister) obj;
        try {
            reg.removeExtension(ext);
        }
        catch (ClassCastException e) {
            LogFile.println("Unable to remove Extension: sctBaseProvider.addExtension(" + path + ", " 
                                + ext + ") = " + obj + "exception = " + e.toString(), 2, "BO.EXTENSION");
        }                   
    }
}
