/*
 * Declares how a menu reports its handle and the hint text for a selected id through arrays.
 */
package sybase.scf.bo;

public interface sctIDBXMenu
{
    public void GetMenuHndl(int[] menuHandleRef);

    public void GetMenuHint(int selectedID,
                             String[] hintRef);
}
