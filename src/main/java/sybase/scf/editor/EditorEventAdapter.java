package sybase.scf.editor;

import wingsoft.component.EditorEventListener;

/**
 * Gives each listener callback here an empty body, so a subclass overrides only the editor events
 * it needs.
 */
public class EditorEventAdapter implements EditorEventListener {
	public void bufferModified() {} 
	public void totalLinesChanged(int lines) {} 
	public void currentLineChanged(int line) {} 
	public void currentColumnChanged(int col) {} 
	public void postMessage(String msg) {} 
	public void doubleClickLine(char []line) {} 
	public void gotFocusEvent() {}

	public void clearChanged() {}
}
