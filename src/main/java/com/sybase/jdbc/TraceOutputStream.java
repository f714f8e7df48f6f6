/*
 * Forwards writes to a wrapped stream and, while state is 2, also passes the same bytes to a
 * Capture; single-byte writes reuse the array path, so both are recorded alike.
 */
package com.sybase.jdbc;

import com.sybase.utils.Debug;

import java.io.IOException;
import java.io.OutputStream;

public class TraceOutputStream extends OutputStream {
    private OutputStream _out;
    private Capture _cap;
    private int _state;

    TraceOutputStream(Capture capture, OutputStream outputStream, int state) {
        _cap = capture;
        _out = outputStream;
        Debug.assert_(this, state == 2 || state == 1, null);
        _state = state;
    }

    public void write(int value) throws IOException {
        byte[] buffer = new byte[1];
        buffer[0] = (byte) value;
        write(buffer, 0, 1);
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Bytes reach the wrapped stream first, so if it throws, nothing is captured.
        this._out.write(buffer, offset, length);
        // in capture state, the written bytes are also recorded
        if (this._state == 2) {
            this._cap.writeBuffer(1, buffer, offset, length);
        }
    }

    /**
     * Unlike the constructor, this takes any value unchecked; anything but 2 stops capturing.
     */
    protected void setState(int state) {
        this._state = state;
    }
}
