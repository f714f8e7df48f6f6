/*
 * Turns handles back into objects during deserialization: each Integer read from the stream goes
 * to the native handleToObject, and any other object passes through unchanged.
 */
package sybase.sql.ASA;

import java.io.InputStream;
import java.io.ObjectInputStream;

final class SAObjectInputStream  extends ObjectInputStream
{
    private native Object handleToObject(int handle);
    public Object resolveObject(Object other) throws java.io.IOException
    {
        if( other instanceof Integer )
        {
            return handleToObject(((Integer)other).intValue());
        }
        return other;
    }

    private SAObjectInputStream(InputStream strm) throws java.io.IOException
    {
        super(strm);
    }
}
