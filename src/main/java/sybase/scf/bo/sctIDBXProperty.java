/*
 * Declares property access that must open a set by GUID before getting or setting values.
 */
package sybase.scf.bo;

public interface sctIDBXProperty
{
    public boolean OpenPropertySet(JavaGUID guidRef);

    public void ClosePropertySet();
    
    public Object GetProperty(int flags);

    public boolean SetProperty(int flags, Object property);
}
