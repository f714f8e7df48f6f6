/*
 * Joins the item containers of all container extensions in a register into one indexed list.
 * Containers are built lazily on the first open and rebuilt when the register's update count
 * changes. openExtensions opens each container and records its size, and GetItem and removeItem
 * rely on those recorded sizes to turn a global index into a container and a local index.
 */
package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.util.LogFile;

public class BOXContainerList
{
	private Vector			_extensionContainers = new Vector();
	/**
	 * Item counts recorded at open time, in the same order as _extensionContainers.
	 */
	private int[]			_containerSizes;
	private BOXContainerRegister	_register;
	/**
	 * The register's update count as last seen; a mismatch means the extensions changed.
	 */
	private int				_registerUpdateCount;
	/**
	 * True until the containers are built, and again after resetContainers.
	 */
	private boolean			_createFlag = true;
	private sctBaseContainer    _container;


	public
	BOXContainerList(BOXContainerRegister extList, sctBaseContainer container)
	{
		_container = container;
		_register = extList;	
		if (_register != null) {
			_registerUpdateCount = _register.getUpdateCount();
		}
	}

	public sctBaseContainer
	getBaseContainer()
	{
	    return _container;
	}
	
	public void
	setBaseContainer(sctBaseContainer container)
	{
	    _container = container;
	}

	public void
	resetContainers()
	{
		if (_extensionContainers.size() > 0) {
			_extensionContainers.removeAllElements();
		}
		_createFlag = true;
	}


	public void
	createContainers(Object item)
	{
		if (_register != null) {
			_register.addExtContainers (_extensionContainers, item);
			// With no register, no sizes array is made and the list stays empty.
			_containerSizes = new int[_extensionContainers.size()];
		}
		_createFlag = false;
	}


	public void
	openExtensions(Object item, int mode)
	{	
		if (_register == null) {
			return;
		}

		// check if register has changed	
		if (_registerUpdateCount != _register.getUpdateCount()) {
			_registerUpdateCount = _register.getUpdateCount();
			resetContainers();
		}

		if (_createFlag) {
			createContainers(item);
		}

		// now open each extension container and record its size
		
		for (int i = 0; i < _extensionContainers.size(); i++) {
			try	{
				((sctBaseContainerExt)_extensionContainers.elementAt(i)).Open (mode);	
				// A container that throws while opening keeps its earlier recorded size.
				_containerSizes[i] = ((sctBaseContainerExt)_extensionContainers.elementAt(i)).getNumItems();
			} catch (Exception e) {
				LogFile.println("BOXContainerList.openExtensions exception for extension #" +i+
								" exception = " +e);
				e.printStackTrace();
			}
		}
	}


	public void
	closeExtensions()
	{
		// Containers that were never created are not closed.
		if (!_createFlag) {
			for (int i = 0; i < _extensionContainers.size(); i++) {
				((sctBaseContainerExt)_extensionContainers.elementAt(i)).Close();	
			}
		}
	}


	public int
	getNumItems()
	{
		int total = 0;
	
		// This asks each container for its live count, unlike GetItem, which uses the sizes
		// recorded at open.
		for (int i = 0; i < _extensionContainers.size(); i++) {
			total += ((sctBaseContainerExt)_extensionContainers.elementAt(i)).getNumItems();	
		}
		return total;
	}


	public void
	GetItem(int index, sctBaseItem[] item, int[] size)
				throws ArrayIndexOutOfBoundsException
	{
		int numExtensions = _extensionContainers.size();
		int containerIndex = index;

		// The index is walked through the recorded sizes; for example with sizes 3 and 5, index 4
		// becomes item 1 of the second container, and index 8 throws.
		for (int i = 0; i < numExtensions; i++) {
			if (containerIndex < _containerSizes[i]) {
				((sctBaseContainerExt)_extensionContainers.elementAt(i)).GetItem(containerIndex, item, size);
				return;	
			} else {
				containerIndex -= _containerSizes[i];
			}
		}
		throw new ArrayIndexOutOfBoundsException();
	}


    public void
	removeItem(sctBaseItem item)
	{
	    for (int i = 0; i < _extensionContainers.size(); i++) {
	        if (((sctBaseContainerExt)_extensionContainers.elementAt(i)).removeItem (item)) {
	            // Only the first container that accepts the removal has its recorded size lowered,
	            // by one.
	            _containerSizes[i]--;
	            return;
	        }
	    }
	}
}
