package sybase.scf.util;

import java.util.Hashtable;
import java.util.Vector;

import sybase.scf.bo.Constants;
import sybase.scf.bo.sctDebugViewer;

/**
 * The module's log. Levels: 1 errors, 2 handled exceptions, 3 trace, 4 verbose.
 * A message is shown when its level is at most the configured level (2, or the
 * "debug" property: a level, or any other value but "n" for level 3), unless its
 * dotted group (e.g. "UL.SQL") was turned on or off with -T{group,...}=yes|no;
 * the most specific group setting wins ("UL.SQL" before "UL").
 * Messages go to System.err and, in debug mode, to the debug viewer window.
 */
public class LogFile
{
    private static LogFile _instance = null;
    private static int _level = Constants.MEDIUM_DEBUG_LEVEL;
    private static Hashtable _groups = new Hashtable();   // group -> Boolean shown, from -T
    private static Vector _knownGroups = new Vector();    // groups registered by the plug-ins

    private sctDebugViewer _viewer = null;

    private LogFile(boolean debug)
    {
        if (debug)
            _viewer = new sctDebugViewer(Constants.MAX_DEBUG_LEVEL);
    }

    public static LogFile getInstance()
    {
        return _instance;
    }

    public static synchronized void startDebugViewer()
    {
        if (_instance != null)
            return;
        String debug = SCToolkit.getProperty("debug", "n").toLowerCase();
        if (!debug.equals("n"))
        {
            try {
                _level = Integer.parseInt(debug);
            } catch (NumberFormatException e) {
                _level = Constants.MAX_DEBUG_LEVEL;
            }
        }
        _instance = new LogFile(!debug.equals("n"));
    }

    public static void show()
    {
        if (_instance != null && _instance._viewer != null)
            _instance._viewer.show();
    }

    public static void addGroup(String[] groups)
    {
        for (int i = 0; i < groups.length; i++)
            if (!_knownGroups.contains(groups[i]))
                _knownGroups.addElement(groups[i]);
    }

    public static void addToShownGroup(Vector groups)
    {
        setGroups(groups, Boolean.TRUE);
    }

    public static void addToHiddenGroup(Vector groups)
    {
        setGroups(groups, Boolean.FALSE);
    }

    private static void setGroups(Vector groups, Boolean shown)
    {
        for (int i = 0; i < groups.size(); i++)
            _groups.put(((String)groups.elementAt(i)).trim(), shown);
    }

    /**
     * Tells if a message of this level and group is shown.
     */
    public static boolean isShown(int level, String group)
    {
        for (String g = group; g != null; g = (g.lastIndexOf('.') > 0) ? g.substring(0, g.lastIndexOf('.')) : null)
        {
            Boolean shown = (Boolean)_groups.get(g);
            if (shown != null)
                return shown.booleanValue();
        }
        return level <= _level;
    }

    public static void print(String message)
    {
        write(message, Constants.MAX_DEBUG_LEVEL, null, false);
    }

    public static void println(String message)
    {
        write(message, Constants.MAX_DEBUG_LEVEL, null, true);
    }

    public static void println(String message, int level)
    {
        write(message, level, null, true);
    }

    public static void println(String message, String group)
    {
        write(message, Constants.MAX_DEBUG_LEVEL, group, true);
    }

    public static void println(String message, int level, String group)
    {
        write(message, level, group, true);
    }

    private static synchronized void write(String message, int level, String group, boolean newLine)
    {
        if (!isShown(level, group))
            return;
        if (newLine)
            System.err.println(message);
        else
            System.err.print(message);
        if (_instance != null && _instance._viewer != null)
            _instance._viewer.printError(message);
    }
}
