package sybase.scf.ro;

import java.io.PrintWriter;

/**
 * Prints every thread group and thread of the VM.
 */
public class ThreadLister
{
    public static void listAllThreads(PrintWriter out)
    {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null)
        {
            root = root.getParent();
        }
        listGroup(out, root, "");
    }

    private static void listGroup(PrintWriter out, ThreadGroup group, String indent)
    {
        out.println(indent + "Thread Group: " + group.getName() + "  Max Priority: " + group.getMaxPriority());
        Thread[] threads = new Thread[group.activeCount()];
        int n = group.enumerate(threads, false);
        for (int i = 0; i < n; i++)
        {
            out.println(indent + "    Thread: " + threads[i].getName() + "  Priority: " + threads[i].getPriority()
                    + (threads[i].isDaemon() ? "  Daemon" : ""));
        }
        ThreadGroup[] groups = new ThreadGroup[group.activeGroupCount()];
        n = group.enumerate(groups, false);
        for (int i = 0; i < n; i++)
        {
            listGroup(out, groups[i], indent + "    ");
        }
    }
}
