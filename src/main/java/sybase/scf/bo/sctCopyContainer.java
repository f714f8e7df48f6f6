/*
 * A container with fixed name, display name and type that appends items through AddItem.
 */
package sybase.scf.bo;

public class sctCopyContainer extends sctBaseContainer
{
    public sctCopyContainer()
    {
        _name = new String("Dummy Copy Container");
        _displayName = new String("Dummy Copy Container");
        _type = 1;
    }   
    
    public void AddItemToCopyContainer(sctBaseItem newItem)
    {
        AddItem(newItem);
    }
}
