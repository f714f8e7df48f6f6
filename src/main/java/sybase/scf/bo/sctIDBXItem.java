/*
 * Declares what each item gives the viewer: paste checks, a key for a GUID, attributes, image
 * indices or image names, display names, a context menu, command handling and resource release.
 * Values come back through caller-supplied arrays.
 */
package sybase.scf.bo;

public interface sctIDBXItem
{
    public void QueryDropItems( int pasteSourceMode,
                              int[] canPaste,
                              sctBaseContainer sourceContainer);

    public void GetKey(JavaGUID guid,
                String[] keyRef);

    public void GetAttributes(int[] attribInfoRef);

    public void GetImageIndex(int[] imgIndexRef,
                                int[] selImgIndexRef,
                                int[] ovrImgIndexRef);

    public void OnCommand( int commandID,
                                    sctBaseContainer parentFolder);

    public void GetDisplayName(int index,
                            String[] nameRef,
                            int drillDepth);

    public sctBaseMenu GetContextMenu();

    public void GetImageName( String[] imgIndexRef,
                                String[] selImgIndexRef,
                                String[] ovrImgIndexRef);
                                
    public int     getViewerToolBarButtonLayout();
    public void releaseResources();
}
