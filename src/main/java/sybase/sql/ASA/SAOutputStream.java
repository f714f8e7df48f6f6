/*
 * Forwards each written byte to the native privateWrite with the long handle set at construction.
 * The inherited array write methods of OutputStream reach it one byte at a time.
 */
package sybase.sql.ASA;

import java.io.OutputStream;

final class SAOutputStream extends OutputStream
{
    private transient long m_strm;

    private native void privateWrite(long strm, int b);

    public void write(int b) throws java.io.IOException
    {
        privateWrite(m_strm, b);
    }

    private SAOutputStream(long strm) throws java.io.IOException
    {
        super();
        m_strm = strm;
    }
}
