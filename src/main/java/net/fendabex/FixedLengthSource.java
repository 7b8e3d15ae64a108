/*
 * The source stops at contentLength bytes by capping each read at the remaining count. It finishes
 * the body as soon as that count reaches zero. If the stream ends early it reports a protocol
 * error. On close it tries to skip whatever is left unread.
 */
package net.fendabex;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import concurrent.namedthreads.Util;
import buffers.Buffer;

import kotlin.jvm.internal.Intrinsics;
import util.Preconditions2;

/** An HTTP body with a fixed length specified in advance. */
public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec codec2;
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec codec, long contentLength) {
        super(codec);
        this.codec2 = codec;
        bytesRemaining = contentLength;
        // A zero-length body is finished at once, so the first read returns -1 without touching
        // the connection.
        if (bytesRemaining == 0L) finishRead();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (!(byteCount >= 0)) throw new IllegalArgumentException(Preconditions2.withPrefix(byteCount, "byteCount < 0: ").toString());
            if (!(!closed)) throw new IllegalStateException("closed".toString());

            if (bytesRemaining == 0L) return -1;

            // Reads never run past the body. For example, with 100 bytes remaining, a request for
            // 8192 asks for only 100. If 60 arrive, 40 remain.
            long read = super.read(sink, Math.min(bytesRemaining, byteCount));
            // The stream ended before the declared length was reached, so the connection takes no
            // more exchanges and the read fails with a ProtocolException.
            if (read == -1L) {
                codec2.connection.noNewExchanges();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                finishRead();
                throw e;
            }

            bytesRemaining -= read;
            if (bytesRemaining == 0L) finishRead();

            return read;
    }

    @Override
    public final void close() {
        if (closed) return;

        // Unread bytes are skipped so the connection can carry the next exchange. If skipping
        // fails, the connection is excluded and the body is finished.
        if (bytesRemaining != 0L && !Util.skipAll(this, TimeUnit.MILLISECONDS)) {
            codec2.connection.noNewExchanges();

            finishRead();
        }

        closed = true;
    }
}
