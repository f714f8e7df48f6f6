package sybase.scf.editor;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The listener interface for receiving execute script events.
 * When a script is to be executed, the listener's
 * executeScript method is invoked.
 */
public interface EditorListener extends EventListener {
    
    /**
     * May throw any exception, which the caller has to handle.
     */
    public void executeScript(EventObject e) throws Exception;

}
