/* Stand-in for jConnect's internal com.sybase.jdbc.Capture: records the bytes a TraceOutputStream copies to it, each buffer as
   its type, its length and the bytes, on the given stream (only the member this project calls). */
package com.sybase.jdbc;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Capture {
    private DataOutputStream _out;

    public Capture(OutputStream out) {
        _out = new DataOutputStream(out);
    }

    public void writeBuffer(int type, byte[] buffer, int offset, int length) throws IOException {
        _out.writeInt(type);
        _out.writeInt(length);
        _out.write(buffer, offset, length);
    }
}
