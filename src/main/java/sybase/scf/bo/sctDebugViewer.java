/*
 * An AWT frame that shows debug text in a read-only text area, filtered by a stored debug level.
 * The frame opens only when the starting level is nonzero, and a level of 0 also blocks all
 * printing. The Close button hides and disposes the frame.
 */
package sybase.scf.bo;

import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

public class sctDebugViewer extends Frame implements Constants
{
     private Button       close;
     private TextArea     debugArea;
     private String       data            = new String("\n-------------Start of Debug output------------\n");
     private int          _debugLevel;
     private sctBaseContainer _container;

    public sctDebugViewer(int debugLevel)
    {
        super("Java Debug Viewer");

        debugArea = new TextArea(data, 24, 80);
        debugArea.setEditable(false);

        add("Center", debugArea);
        close = new Button("Close");
        add("South", close);

        pack();

        // A level of 0 builds the frame but keeps it hidden. The level is stored only after pack
        // and show.
        if (debugLevel != 0)
            show();

        _debugLevel = debugLevel;
    }

    public boolean action(Event e, Object o)
    {
        // Only the Close button is handled. Any other action returns false so the event passes on.
        if (e.target == close)
        {
            hide();
            dispose();
            return true;
        }

        return false;
    }

    public void setDebugLevel(int debug_level)
    {
        _debugLevel = debug_level;
    }

    public void print(String message)
    {
        // Prints only when the stored level is 3 or more.
        if ((_debugLevel != 0) && (_debugLevel >= 3))
        {
            debugArea.appendText("\n");
            debugArea.appendText(message);
        }
    }

    public void print(String message, int debug_level)
    {
        // Prints when the message level is at least the stored level. With stored level 2, a
        // level-3 message is shown and a level-1 message is not.
        if ((_debugLevel != 0) && (debug_level >= _debugLevel))
        {
            debugArea.appendText("\n");
            debugArea.appendText(message);
        }
    }

    public void printError(String message)
    {
        // Errors ignore message levels and are blocked only when the stored level is 0.
        if (_debugLevel != 0)
        {
            debugArea.appendText("\n");
            debugArea.appendText(message);
        }
    }
    public void setContainer( sctBaseContainer _con )
  {
    _container=_con;
  }
}
