/* Stand-in for the outside WingSoft interface wingsoft.component.EditorEventListener: events of a TextEditorComponent
   (only the members this project calls). Lines and columns count from 1. */
package wingsoft.component;

public interface EditorEventListener
{
  void bufferModified();
  void totalLinesChanged(int lines);
  void currentLineChanged(int line);
  void currentColumnChanged(int col);
  void postMessage(String msg);
  void doubleClickLine(char[] line);
  void gotFocusEvent();
  void clearChanged();
}
