/*
 * Sink with two modes chosen by kind, and the two shared Object fields change type with it. Kind 0
 * passes a body of known length straight to the codec's sink and sets codec state 3 on close.
 * Other kinds feed each source segment to a Deflater and pull the compressed output into segments
 * of a BufferedSink. close then finishes the stream, ends the deflater and closes the sink.
 */
package net.fendabex;

import java.io.IOException;
import java.util.zip.Deflater;

import buffers.Buffer;
import buffers.ForwardingTimeout;
import buffers.Segment;
import buffers.SegmentPool;
import buffers.Timeout;
import checks.Preconditions;

import okio.BufferedSink;
import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 writes a known-length body to an {@link Http1Codec}; any other kind
 * deflates into a {@link BufferedSink}.
 */
public final class DeflaterSink implements Sink {
    public boolean closed;
    public final int kind;
    /** The {@link Http1Codec} for kind 0, otherwise the {@link Deflater}. */
    public final Object codec;
    /** The {@link ForwardingTimeout} for kind 0, otherwise the {@link BufferedSink}. */
    public final Object sinkOrTimeout;

    public DeflaterSink(Http1Codec http1Codec) {
        kind = 0;
        codec = http1Codec;
        sinkOrTimeout = new ForwardingTimeout(http1Codec.sink.timeout());
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(source, "source");
                if (!(!this.closed)) throw new IllegalStateException("closed".toString());
                long size = source.size;
                // Rejects a negative byteCount or one larger than the buffered data. For example,
                // with 10 bytes buffered, a byteCount of 12 throws ArrayIndexOutOfBoundsException.
                if ((0L | byteCount) < 0L || 0L > size || size - 0L < byteCount) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                ((Http1Codec) codec).sink.write(source, byteCount);
            }
            default -> {
                Intrinsics.checkNotNullParameter(source, "source");
                Preconditions.checkOffsetAndCount(source.size, 0L, byteCount);

                // Works one head segment at a time. For example, with byteCount 10000 and 8192
                // readable bytes in the head, 8192 bytes are deflated first, then 1808 from the
                // next segment. setInput refers to the segment's array directly, and deflate
                // returns only once the deflater needs more input, so the segment is advanced or
                // recycled only after its bytes have been consumed.
                while (byteCount > 0) {
                    Segment head = source.head;
                    Intrinsics.checkNotNull(head);
                    int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
                    ((Deflater) codec).setInput(head.data, head.pos, toDeflate);

                    deflate(false);

                    source.size = source.size - toDeflate;
                    head.pos += toDeflate;

                    if (head.pos == head.limit) {
                        source.head = head.pop();
                        SegmentPool.recycle(head);
                    }

                    byteCount -= toDeflate;
                }
            }
        }
    }

    @Override
    public void flush() throws IOException {
        switch (kind) {
            case 0 -> {
                if (!closed) ((Http1Codec) codec).sink.flush();
            }
            default -> {
                deflate(true);
                ((BufferedSink) sinkOrTimeout).flush();
            }
        }
    }

    /**
     * Moves output from the deflater into the sink's buffer until the deflater asks for more
     * input. With syncFlush, SYNC_FLUSH forces all pending output out, so flush sends complete
     * data. The segment capacity of 8192 bytes is built into the arithmetic.
     */
    public void deflate(boolean syncFlush) throws IOException {
            BufferedSink sink = (BufferedSink) this.sinkOrTimeout;
            Buffer buffer = sink.getBuffer();
            while (true) {
                // writableSegment(1) returns a tail segment with at least one free byte. The
                // deflater fills space from limit up to the 8192 end.
                Segment s = buffer.writableSegment(1);

                Deflater deflater = (Deflater) codec;
                byte[] data = s.data;
                int deflated = syncFlush
                        ? deflater.deflate(data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
                        : deflater.deflate(data, s.limit, 8192 - s.limit);

                // When no output is produced and more input is not yet needed, the loop goes round
                // again to collect the rest.
                if (deflated > 0) {
                    s.limit += deflated;
                    buffer.size += deflated;
                    sink.emitCompleteSegments();
                } else if (deflater.needsInput()) {
                    // A segment that was just added and got no output is removed from the buffer,
                    // so no empty tail segment is left behind.
                    if (s.pos == s.limit) {
                        buffer.head = s.pop();
                        SegmentPool.recycle(s);
                    }
                    return;
                }
            }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0 -> {
                // Kind 0 only detaches its timeout and sets codec state 3. It does not close the
                // codec's sink.
                if (!closed) {
                    closed = true;
                    Http1Codec http1Codec = (Http1Codec) codec;
                    ForwardingTimeout timeout = (ForwardingTimeout) sinkOrTimeout;
                    Timeout oldDelegate = timeout.delegate;
                    timeout.delegate = Timeout.NONE;
                    oldDelegate.clearDeadline();
                    oldDelegate.clearTimeout();
                    http1Codec.state = 3;
                }
            }
            default -> {
                // In this mode every step of close is tried even after an earlier one fails. Only
                // the first throwable is kept, and closed is set before it is rethrown, so a
                // second close does nothing.
                if (closed) return;

                // Emit deflated data to the underlying sink. If this fails, we still need
                // to close the deflater and the sink.
                Throwable thrown = null;
                try {
                    ((Deflater) codec).finish();
                    deflate(false);
                } catch (Throwable e) {
                    thrown = e;
                }

                try {
                    ((Deflater) codec).end();
                } catch (Throwable e) {
                    if (thrown == null) thrown = e;
                }

                try {
                    ((BufferedSink) sinkOrTimeout).close();
                } catch (Throwable e) {
                    if (thrown == null) thrown = e;
                }

                this.closed = true;

                if (thrown != null) throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public Timeout timeout() {
        return switch (kind) {
            // Kind 0 exposes its own forwarding timeout. The deflating kinds pass through the
            // timeout of the wrapped sink.
            case 0 -> (ForwardingTimeout) sinkOrTimeout;
            default -> ((BufferedSink) sinkOrTimeout).timeout();
        };
    }

    @Override
    public String toString() {
        return switch (kind) {
            // Only kind 1 gets a descriptive string. Every other kind uses Object's default.
            case 1 -> "DeflaterSink(" + (BufferedSink) sinkOrTimeout + ")";
            default -> super.toString();
        };
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked exceptions such as IOException pass through
        // unwrapped. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
