/*
 * Declares the services the viewer offers providers: registering top-level containers,
 * connections, providers and images; loading images; property-set access by GUID; details panels;
 * clipboard; and messages. sctBaseProvider stores this object in Initialize and calls
 * unregisterTopLevelContainer on unload. Most operations report success as a boolean.
 */
package sybase.scf.bo;

import java.awt.Image;
import java.util.Vector;

public interface sctIDBXViewerSupport
{
    public boolean registerTopLevelContainer(sctBaseContainer newFolder);

    public boolean registerConnection(sctBaseConnProfile connProfile, String providerName);

    public boolean unregisterTopLevelContainer(sctBaseContainer oldFolder);
    
    public boolean unregisterConnection(sctBaseConnProfile connProfile);

    public boolean registerProvider(sctBaseProvider provider);

    public boolean registerImages(String pathName, String[] imageNames);
    public Image loadImage(String fileName);
    
    public sctViewerContext getViewerContext();

    public boolean openPropertySet(JavaGUID objRef);

    public boolean closePropertySet(JavaGUID objRef);

    public boolean getProperty(int requestedItem, Object[] objRef);

    public boolean setProperty(int requestedItem, Object objRef);

    public Vector getDetailsPanelsVector( int[] detailsPanelsVectorRef );

    public IScjClipboard getClipboard();
    
    public void showMessage(String titleRef);
}
