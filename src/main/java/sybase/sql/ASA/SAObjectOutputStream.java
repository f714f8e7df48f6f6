/*
 * Counterpart of SAObjectInputStream: replaceObject swaps each non-null object for an Integer
 * holding the handle from objectToHandle, so the stream carries handles; null stays null.
 */
package sybase.sql.ASA;

import java.io.ObjectOutputStream;
import java.io.OutputStream;

final class SAObjectOutputStream  extends ObjectOutputStream
{
    private native int objectToHandle(Object o);
    public Object replaceObject(Object other) throws java.io.IOException
    {
        if( other == null )
            return null;
        int handle = objectToHandle(other);
        return new Integer(handle);
    }

    private SAObjectOutputStream(OutputStream strm) throws java.io.IOException
    {
        super(strm);
    }
}
