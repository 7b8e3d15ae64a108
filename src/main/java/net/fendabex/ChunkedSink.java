/*
 * Writes a request body using HTTP chunked transfer encoding onto the codec's sink. Each write
 * becomes one chunk. close writes the terminating zero-length chunk, detaches the timeout and sets
 * the codec state to 3.
 */
package net.fendabex;

import java.io.IOException;

import buffers.Buffer;
import buffers.ForwardingTimeout;
import buffers.Timeout;

import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1Codec codec;

    public ChunkedSink(Http1Codec http1Codec) {
        this.codec = http1Codec;
        timeout = new ForwardingTimeout(codec.sink.timeout());
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(source, "source");
            if (!(!closed)) throw new IllegalStateException("closed".toString());
            // Writing zero bytes is skipped because an empty chunk would mark the end of the body.
            if (byteCount == 0L) return;

            // Each chunk is its size in hex, CRLF, the data and CRLF. For example, 26 bytes become
            // "1a\r\n", the 26 bytes, then "\r\n".
            codec.sink.writeHexadecimalUnsignedLong(byteCount);
            codec.sink.writeUtf8("\r\n");
            codec.sink.write(source, byteCount);
            codec.sink.writeUtf8("\r\n");
    }

    @Override
    public synchronized void flush() throws IOException {
            if (closed) return;
            codec.sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
            if (closed) return;

            closed = true;
            // The last chunk "0" followed by an empty trailer ends the body. Repeated close calls
            // return early, so it is written only once.
            codec.sink.writeUtf8("0\r\n\r\n");
            ForwardingTimeout timeout = this.timeout;
            Timeout oldDelegate = timeout.delegate;
            timeout.delegate = Timeout.NONE;
            oldDelegate.clearDeadline();
            oldDelegate.clearTimeout();
            codec.state = 3;
    }
}
