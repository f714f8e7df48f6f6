/*
 * Reads bytes from a native stream named by a long handle. The byte count given at construction is
 * what available() reports, and reads lower it. A zero handle makes every read return -1 without a
 * native call.
 */
package sybase.sql.ASA;

import java.io.InputStream;

final class SAInputStream extends InputStream
{
    private transient long m_strm;
    private transient int m_available;

    private native int privateRead(long strm);

    private native int privateTrunkRead(long strm, byte b[], int off, int len);

 
    public int read() throws java.io.IOException
    {
        if( m_strm == 0 )
            return -1;

        // Lowered only while positive, so a count of zero stays at zero.
        if( m_available > 0 )
            m_available--;
        return privateRead(m_strm);
    }

    public int read(byte b[], int off, int len) throws java.io.IOException
    {
        if( m_strm == 0 )
            return -1;

        int res = privateTrunkRead(m_strm, b, off, len);
        // Only positive results are subtracted, so a -1 end-of-stream result leaves the count as
        // it was.
        if( m_available > 0 && res > 0)
             m_available -= res;
        return res;
    }

    private SAInputStream(long strm, int nbytes) throws java.io.IOException
    {
        super();
        m_strm = strm;
        m_available = nbytes;
    }

    public int available()
    {
      return m_available;
    }
}
