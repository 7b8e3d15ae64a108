/*
 * Base for HTTP/1 response body sources. Reads go straight to the codec's underlying source, and
 * the body gets its own forwarding timeout. finishRead moves the codec from state 5 to state 6 and
 * detaches that timeout. A read failure also stops the connection from taking new exchanges.
 */
package net.fendabex;

import java.io.IOException;

import buffers.Buffer;
import buffers.ForwardingTimeout;
import buffers.Timeout;

import okio.Source;

import kotlin.jvm.internal.Intrinsics;
import util.Preconditions2;

public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1Codec codec;

    public AbstractSource(Http1Codec http1Codec) {
        codec = http1Codec;
        timeout = new ForwardingTimeout(codec.source.timeout());
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(sink, "sink");
            try {
                return codec.source.read(sink, byteCount);
            } catch (IOException e) {
                // After an I/O error the connection is excluded from further exchanges and the
                // body is finished before the exception is rethrown.
                codec.connection.noNewExchanges();
                finishRead();
                throw e;
            }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    public final void finishRead() {
        Http1Codec codec = this.codec;
        int state = codec.state;
        // finishRead may be called more than once. Once the state is 6, later calls return at
        // once.
        if (state == 6) return;
        // Any state other than 5 or 6 is an error, reported with the current state value.
        if (state != 5) throw new IllegalStateException(Preconditions2.withPrefix(Integer.valueOf(codec.state), "state: "));

        ForwardingTimeout timeout = this.timeout;
        Timeout oldDelegate = timeout.delegate;
        // The delegate is swapped to Timeout.NONE before its deadline and timeout are cleared, so
        // this body no longer drives the shared source's timeout.
        timeout.delegate = Timeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();

        codec.state = 6;
    }
}
