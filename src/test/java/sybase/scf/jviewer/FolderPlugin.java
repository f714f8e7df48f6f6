package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/** A plug-in for the viewer tests: "Test Folder" holds "Sub Folder" and "Item One" until disconnected; commands are logged. */
public class FolderPlugin extends sctBaseProvider
{
    static final String IMG = "/sybase/scf/resources/sc/pics/connect.gif";
    static Vector log = new Vector();
    static boolean disconnected;

    public FolderPlugin()
    {
        super("Test Plug-in");
        setDisplayName("Test Plug-in");
    }

    public void Initialize(sctIDBXViewerSupport support)
    {
        super.Initialize(support);
        support.registerImages(getDisplayName(), new String[] { IMG });
        support.registerTopLevelContainer(new Folder(this, null, "Test Folder"));
    }

    public int getViewerToolBarButtonLayout() { return 0x1111111; }

    public void Connect(String[] path, sctBaseConnProfile[] profile) { log.addElement("Connect"); }

    // as the UltraLite plug-in: the folder loses its items, then the viewer refreshes
    public void Disconnect(sctBaseConnProfile profile, int flags)
    {
        log.addElement("Disconnect");
        disconnected = true;
        ((ScjViewer) getViewerSupport().getViewerContext().getFrame()).getMainPanel().getTreePanel().refreshAllFolders();
    }

    static void logCommand(sctBaseItem item, int id, sctBaseContainer items)
    {
        log.addElement(item.getDisplayName() + " " + id + (items == null ? "" : " " + items.getAllItems()));
    }

    static class Folder extends sctBaseContainer
    {
        Folder(sctBaseProvider provider, sctBaseContainer parent, String name)
        {
            super(provider, parent, null);
            setName(name);
            setDisplayName(name);
            InitializeHeadingInfo();
        }

        public void Open(int flags)
        {
            if (getNumItems() == 0 && getParentContainer() == null && !disconnected)
            {
                AddItem(new Folder(getProvider(), this, "Sub Folder"));
                AddItem(new Item(getProvider(), this, "Item One"));
            }
        }

        public void GetImageName(String[] large, String[] small, String[] selected) { large[0] = small[0] = selected[0] = IMG; }

        public void OnCommand(int id, sctBaseContainer items) { logCommand(this, id, items); }

        public String toString() { return getDisplayName(); }
    }

    static class Item extends sctBaseItem
    {
        Item(sctBaseProvider provider, sctBaseContainer parent, String name)
        {
            // the clipboard takes only items with a VSO
            super(provider, parent, new VSOBase(name, VSOBase.root_) { protected RSOBase createInstance(SORef ref) { return null; } });
            setName(name);
            setDisplayName(name);
        }

        public void GetImageName(String[] large, String[] small, String[] selected) { large[0] = small[0] = selected[0] = IMG; }

        public void OnCommand(int id, sctBaseContainer items) { logCommand(this, id, items); }

        public String toString() { return getDisplayName(); }
    }
}
