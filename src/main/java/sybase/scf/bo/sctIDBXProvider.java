/*
 * Declares the lifecycle a provider follows with the viewer: initialize, start up, connect and
 * disconnect, restore or edit connection profiles, supply help, and shut down. Results such as
 * display names and new profiles come back through array parameters. sctBaseProvider implements
 * all of it, writing into element 0 and leaving most callbacks empty.
 */
package sybase.scf.bo;

public interface sctIDBXProvider
{
    public void RestoreConnection(BODirectoryPersist connProfile);

    public boolean RestoreConnection(IScjProfile profile);

    public void OnHelpCommand(int commandID, int commandTarget);

    public void HelpShortcut(int editType);

    public boolean isOkToExit();

    public void EditConnection(BODirectoryPersist connProfile);

    public boolean EditConnection(IScjProfile profile);
    
    public void Shutdown();

    public void Configure();

    public void GetProviderGUID(int[] guidRef);

    public void Startup();
 
    public void Initialize(sctIDBXViewerSupport viewerSupport);

    public void Connect(String[] displayNamePrefixRef,
                        sctBaseConnProfile[] newConnProfileRef);

    public sctBaseMenu GetHelpMenu();

    public void Disconnect(sctBaseConnProfile connProfile,
                                                int connGUIDRef);

    public void GetDisplayName(String[] displayNameRef,
                            int requesterGUIDRef);
    
    public boolean supportsConnProfiles();
    
    public int     getViewerToolBarButtonLayout();
}
