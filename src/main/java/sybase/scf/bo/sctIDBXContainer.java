/*
 * Declares what a folder-like container gives the viewer: column headings and their format info,
 * open and close with a drill depth, a creation menu, and items by index. Most results come back
 * through array parameters instead of return values.
 */
package sybase.scf.bo;

public interface sctIDBXContainer
{
    public void GetNumHeadings(int[] headingRef);

    public void GetDisplayHeading(int index,
                                String[] headingTextRef);

    public void GetHeadingInfo(int index,
                               int[]  eFormat,
                               int[]  eLwidth,
                               int[]  eILabel);

    public void Open(int drillDepth);

    public void Close();

    public sctBaseMenu GetCreationMenu();

    public void GetItem(int index,
                          sctBaseItem[] result,
                          int[]  itemStatusInfoRef);
}
