package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * Register of extensions.
 */
public class BOXRegister
{
 /**
  * Holds BOXBase objects only; printExtensions casts every element to BOXBase.
  */
 protected Vector _extensions;
 protected String _description;
 private  int    _updateCount;

public BOXRegister() {
  super();

  _description   = "";
  _extensions    = new Vector();
}

public BOXRegister(String description)
{
  super();

  _description   = description;
  _extensions    = new Vector();
}
/**
* Insert a extension.
* 
* @param ex Extension.
*/
protected void insertExtension(BOXBase  ex) {
  // A null extension is not stored.
  if (ex != null)
    _extensions.addElement(ex);
  _updateCount++;
}
/**
* Delete a extension.
* 
* @param ex Extension.
*/
protected void deleteExtension(BOXBase  ex) {
  // Removes only the first element equal to ex; if ex is not registered the list stays as it was.
  _extensions.removeElement(ex);
  _updateCount++;
}
/**
* Add an extension.
* 
* @param ex Extension.
*/
public void addExtension(BOXBase  ex) {
  // Goes through the protected insertExtension, so a subclass that overrides it sees every public
  // add.
  insertExtension(ex);
}
/**
* Remove a extension.
* 
* @param ex Extension.
*/
public void removeExtension(BOXBase  ex) {
  // Goes through the protected deleteExtension, so a subclass that overrides it sees every public
  // remove.
  deleteExtension(ex);
}
/**
* Set the description of register.
* 
* @param d Description.
*/
public void setDescription(String d) {
  _description = d;
}
/**
* Retrieve description of register.
* 
* @return String Description.
*/
public String getDescription() {
  return _description;
}
/**
 * Returns the number of times the extensions have changed.
 */ 
 public int getUpdateCount()
 {
    return _updateCount;
 }
/**
* Reset the extension state.
*/
public void reset() {
  // Both the list and the change counter start again from zero.
  _updateCount = 0;
  _extensions.removeAllElements();
}
/**
* Print the registered extensions to the log.
*/
public void printExtensions()
{
  LogFile.println("BOXRegister: " + getDescription() );
  
  // Indexes match the current order, which shifts down after a removal.
  for (int i=0; i<_extensions.size(); i++)
  {
    BOXBase ex = (BOXBase)_extensions.elementAt(i);
    LogFile.println("Extension[" + i + "] = description: " + ex.getDescription() + ", controller: " + ex );
  }
}

/**
* Main routine.
* 
* @param args Program arguments.
*/
public static void main(String args[]) {
  LogFile.startDebugViewer();

// initialize testing the BOXBase object
  BOXBase bx1 = new BOXBase("first extension");
  BOXBase bx2 = new BOXBase("second extension");
  BOXBase bx3 = new BOXBase("third extension");

// create the register pool..
  BOXRegister pool = new BOXRegister("Login Create Menu");
  
// insert extensions...
  pool.addExtension(bx1);
  pool.addExtension(bx2);
  pool.addExtension(bx3);
  pool.printExtensions();
  
// now for deletion
  LogFile.println("\nNow let's remove the 1st and 3rd extension\n");
  // Removing the last element first leaves the index of the first one unchanged; the next print
  // shows the shifted order.
  pool.removeExtension(bx3);
  pool.printExtensions();
  pool.removeExtension(bx1);
  pool.printExtensions();
}
}
