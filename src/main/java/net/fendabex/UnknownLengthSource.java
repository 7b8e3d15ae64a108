/*
 * Source for a body with no declared length. It reads until the underlying stream ends, then
 * finishes the body. Later reads return -1 without going back to the connection.
 */
package net.fendabex;

import java.io.IOException;

import buffers.Buffer;

import kotlin.jvm.internal.Intrinsics;
import util.Preconditions2;

public final class UnknownLengthSource extends AbstractSource {
    public boolean inputExhausted;

    public UnknownLengthSource(Http1Codec http1Codec) {
        super(http1Codec);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (!(byteCount >= 0)) {
                throw new IllegalArgumentException(Preconditions2.withPrefix(byteCount, "byteCount < 0: ").toString());
            }
            if (!(!closed)) throw new IllegalStateException("closed".toString());
            if (inputExhausted) return -1;

            long read = super.read(sink, byteCount);
            if (read == -1L) {
                // The end of the stream is the end of the body here, so it is reported as -1
                // rather than as an error.
                inputExhausted = true;
                finishRead();
                return -1;
            }

            return read;
    }

    @Override
    public final void close() {
        if (closed) return;
        // Closing before the end finishes the body without reading the rest. Once the stream is
        // exhausted, finishRead has already run.
        if (!inputExhausted) finishRead();
        closed = true;
    }
}
