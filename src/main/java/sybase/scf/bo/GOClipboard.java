package sybase.scf.bo;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Clipboard manager.
 */
public class GOClipboard
{
    String clipboardName;
    Clipboard clipboard_;

/**
 * Creates a named clipboard; the system clipboard is replaced by a private one.
 */
public GOClipboard(String name) {
    super();
    try
    {
    	clipboard_ = Toolkit.getDefaultToolkit().getSystemClipboard(); 
    }
    catch(Exception e)
    {
    }

    // Every instance gets its own Clipboard named after the argument, so contents are not shared
    // between instances.
    clipboard_ = new Clipboard(name);
    clipboardName = name;
}
/**
 * Creates the default clipboard.
 */
public GOClipboard() {
	this("Default Clipboard");
 }
/**
* Return the clipboard name.
*/
public String getName() {
    return clipboardName;
}
/**
 * Put a Transferable object
 * in to the clipboard.
 */
public synchronized void setContents(Transferable t, ClipboardOwner owner) {
	clipboard_.setContents(t, owner);
}
/**
* Return the current clipboard Transferable.
*/
public synchronized Transferable getContents(Object requestor) {
	return clipboard_.getContents(requestor);
}
}
